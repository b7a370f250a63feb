/*
 * Lists the user's business profiles. Each row shows a logo loaded with Picasso, the name, the
 * business type and edit, delete and default buttons. Edit opens MyBussinessEditActivity with
 * every profile field copied into intent extras. Delete and set-default go to the owning
 * MyBussinessActivity by profile id, and this adapter itself writes the chosen default profile
 * into MyPreferences. The rows come from the list passed in, held by reference, so the activity
 * changes that list and notifies the adapter when rows must change.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.UI.MyBussinessEditActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.skydoves.elasticviews.ElasticButton;
import com.skydoves.elasticviews.ElasticImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BussinessProfileAdapter extends RecyclerView.Adapter<BussinessProfileAdapter.ViewHolder> {

    Context mcontext;
    MyBussinessActivity activity;
    /**
     * Stored as given, not copied; getServices returns this same list.
     */
    private List<BussinessRequest> services;

    public BussinessProfileAdapter(Context context, List<BussinessRequest> services, MyBussinessActivity activity) {
        this.mcontext = context;
        this.services = services;
        this.activity = activity;
    }

    public List<BussinessRequest> getServices() {
        return services;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the root layout params from the XML apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bussiness_profile_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The profile is captured in a final local so the click listeners below act on the profile
        // this row was bound to.
        final BussinessRequest service = services.get(holder.getAdapterPosition());

        // The logo path is appended to the shared IMAGE_URL base; fit() waits until the ImageView
        // is measured, and centerCrop() fills it, cropping the overflow.
        Picasso.get().load(Constant.IMAGE_URL + service.getLogo())
                .fit().centerCrop().into(holder.logo);

        holder.name.setText(service.getName());
        holder.profType.setText(service.getBusinessType());

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, MyBussinessEditActivity.class);
                // Both ids are turned into strings with + "", so the edit screen has to read
                // BusinessProfileId and BusinessCateId as string extras, not ints.
                intent.putExtra("BusinessProfileId", service.getBusinessProfileId() + "");
                intent.putExtra("BusinessCateId", service.getBusinessCateId() + "");
                intent.putExtra("Logo", service.getLogo());
                intent.putExtra("BusinessType", service.getBusinessType());
                intent.putExtra("Name", service.getName());
                intent.putExtra("EmailId", service.getEmailId());
                intent.putExtra("ContactNo", service.getContactNo());
                intent.putExtra("Designation", service.getDesignation());
                intent.putExtra("BusinessName", service.getBusinessName());
                intent.putExtra("BusinessTagline", service.getBusinessTagline());
                intent.putExtra("Website", service.getWebsite());
                intent.putExtra("Address", service.getAddress());
                intent.putExtra("PartyName", service.getPartyName());
                intent.putExtra("PositionInParty", service.getPositionInParty());
                intent.putExtra("FbId", service.getFbId());
                intent.putExtra("InstaId", service.getInstaId());
                intent.putExtra("SocialIcons", service.getSocialIcons());
                // Needed because mcontext may not be an Activity, and starting an activity from a
                // non-Activity context requires a new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mcontext.startActivity(intent);
            }
        });

        // Binding the default row also rewrites the default profile in preferences. The stored
        // copy is therefore refreshed from the list data each time that row is shown, not only
        // when the user taps it.
        if (service.getIsDefault()){
            holder.defaultBtn.setBackgroundColor(Color.parseColor("#000000"));
            holder.defaultBtn.setText("Default");


            MyPreferences.getInstance(mcontext.getApplicationContext()).saveDefaultBusiness(service.getBusinessProfileId(),
                    service.getBusinessCateId(), service.getLogo(),
                    service.getBusinessType(),service.getName(),
                    service.getEmailId(),service.getContactNo(),
                    service.getDesignation(),service.getBusinessName(),
                    service.getBusinessTagline(),service.getWebsite(),
                    service.getAddress(),service.getPartyName(),
                    service.getPositionInParty(),service.getFbId(),
                    service.getInstaId(),service.getSocialIcons());
        }else {
            // Both branches set colour and text, because a recycled holder may still show the
            // other state from an earlier row.
            holder.defaultBtn.setBackgroundColor(Color.parseColor("#AEAEAE"));
            holder.defaultBtn.setText("Set as default");
        }

        holder.defaultBtn.setCornerRadius(10);



        holder.defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is told first and the profile is then saved locally. The button
                // look changes only when the list is rebound with updated isDefault values.
                activity.setDefaultBusns(service.getBusinessProfileId());
                MyPreferences.getInstance(mcontext.getApplicationContext()).saveDefaultBusiness(service.getBusinessProfileId(),
                        service.getBusinessCateId(), service.getLogo(),
                        service.getBusinessType(),service.getName(),
                        service.getEmailId(),service.getContactNo(),
                        service.getDesignation(),service.getBusinessName(),
                        service.getBusinessTagline(),service.getWebsite(),
                        service.getAddress(),service.getPartyName(),
                        service.getPositionInParty(),service.getFbId(),
                        service.getInstaId(),service.getSocialIcons());
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id goes to the activity; this adapter removes nothing from its list.
                activity.deleteBusns(service.getBusinessProfileId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding never searches the view hierarchy
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        CardView mCard;
        ImageView logo;
        ElasticImageView edit, delete;
        TextView name,profType;
        ElasticButton defaultBtn;

        public ViewHolder(View itemView) {

            super(itemView);

            mCard = itemView.findViewById(R.id.mcard);
            logo = itemView.findViewById(R.id.logo);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
            name = itemView.findViewById(R.id.name);
            profType = itemView.findViewById(R.id.prof_type);
            defaultBtn = itemView.findViewById(R.id.default_btn);

        }
    }

}
