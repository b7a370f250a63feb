/*
 * Read-only variant for HomeFragment. It reuses the business profile row layout but hides the
 * edit, delete and business-type views, leaving the logo, name, type text and default button.
 * Tapping the default button asks the fragment to make that profile the default by id, then saves
 * the full profile to MyPreferences. Unlike the MyBussinessActivity list, binding the current
 * default row writes nothing to preferences.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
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
import com.caldanix.oflepcardmaker.UI.Fragment.HomeFragment;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.skydoves.elasticviews.ElasticButton;
import com.skydoves.elasticviews.ElasticImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BussinessProfileAdapter2 extends RecyclerView.Adapter<BussinessProfileAdapter2.ViewHolder> {

    Context mcontext;
    HomeFragment fragment;
    /**
     * Held by reference, not copied; getServices returns this same list.
     */
    private List<BussinessRequest> services;

    public BussinessProfileAdapter2(Context context, List<BussinessRequest> services, HomeFragment fragment) {
        this.mcontext = context;
        this.services = services;
        this.fragment = fragment;
    }

    public List<BussinessRequest> getServices() {
        return services;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Same row layout as the profile list screen, which is why some of its views are hidden on
        // each bind below.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bussiness_profile_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Captured as final so the default button's listener saves the profile this row was bound
        // to.
        final BussinessRequest service = services.get(holder.getAdapterPosition());

        Picasso.get().load(Constant.IMAGE_URL + service.getLogo())
                .fit().centerCrop().into(holder.logo);

        holder.name.setText(service.getName());
        holder.profType.setText(service.getBusinessType());

        // Hidden on every bind, so no row ever shows them; GONE also removes the space they would
        // take.
        holder.edit.setVisibility(View.GONE);
        holder.delete.setVisibility(View.GONE);
        holder.bsnsType.setVisibility(View.GONE);

        // Both branches set colour and text because recycled holders may carry the other state
        // from a previous row.
        if (service.getIsDefault()){
            holder.defaultBtn.setBackgroundColor(Color.parseColor("#000000"));
            holder.defaultBtn.setText("Default");
        }else {
            holder.defaultBtn.setBackgroundColor(Color.parseColor("#AEAEAE"));
            holder.defaultBtn.setText("Set as default");
        }

        holder.defaultBtn.setCornerRadius(10);



        holder.defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is told first and the profile is then saved locally. The button
                // text changes only after the fragment rebinds the list with new default flags.
                fragment.setDefaultBusns(service.getBusinessProfileId());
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

    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        CardView mCard;
        ImageView logo;
        ElasticImageView edit, delete;
        TextView name,profType,bsnsType;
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
            // Only this holder looks up bsns_type, because only this adapter hides it.
            bsnsType = itemView.findViewById(R.id.bsns_type);

        }
    }

}
