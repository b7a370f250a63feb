/*
 * Draws the cards of one dashboard category as a horizontal strip inside a DBVCAdapter row. Each
 * card shows its image and, when one is set, a date badge. Tapping a card uses the same gate as
 * the row header: HomeFragment.days above zero or HomeFragment.Active lets the user through. A
 * user with no saved business profile id goes to MyBussinessActivity, and otherwise
 * DBVCItemActivity opens on this card. If both checks fail, Constant.RechargePopup is shown.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.DBVCDashboardModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.DBVCItemActivity;
import com.caldanix.oflepcardmaker.UI.Fragment.HomeFragment;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.skydoves.elasticviews.ElasticButton;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DBVCSubAdapter extends RecyclerView.Adapter<DBVCSubAdapter.ViewHolder> {

    Context mcontext;
    /**
     * Category id of the parent row, given by DBVCAdapter when it builds this strip.
     */
    int catId;
    private List<DBVCDashboardModel.DBVCDashboard.DBVCModel> services;

    public DBVCSubAdapter(Context context, List<DBVCDashboardModel.DBVCDashboard.DBVCModel> services, int catId) {
        this.mcontext = context;
        this.services = services;
        this.catId = catId;
    }

    public List<DBVCDashboardModel.DBVCDashboard.DBVCModel> getServices() {
        return services;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dbvc_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final DBVCDashboardModel.DBVCDashboard.DBVCModel service = services.get(holder.getAdapterPosition());
        // A fresh MyPreferences per bind; the saved profile id is read when the card is tapped,
        // not now.
        MyPreferences preferences = new MyPreferences(mcontext);

        // The image path is appended to the IMAGE_URL base, and pic1 is shown when loading fails.
        Picasso.get().load(Constant.IMAGE_URL + service.getImagePath())
                .fit().centerCrop().error(R.drawable.pic1).into(holder.image);

        // A null date hides the badge. Both branches set visibility because holders are recycled
        // between cards with and without dates.
        if (service.getDate() != null) {
            holder.dateBtn.setVisibility(View.VISIBLE);
            // The "" + turns the date into text whatever type getDate returns.
            holder.dateBtn.setText("" + service.getDate());
        } else {
            holder.dateBtn.setVisibility(View.GONE);
        }


        holder.llout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // days > 0 is checked first and Active only when it fails; both branches navigate
                // the same way.
                if (HomeFragment.days > 0) {
                    // A profile id of 0 means no default business is saved, so the user must set
                    // one up before opening a card.
                    if (preferences.getBusinessProfileId() == 0) {
                        Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    } else {

                        Intent intent = new Intent(mcontext, DBVCItemActivity.class);
                        intent.putExtra("cat_id", service.getBusinessCategoryId() + "");
                        // Unlike the row header, which opens on the row's first card, this passes
                        // the tapped card's own image. cat_id and imgId both carry this card's
                        // category id.
                        intent.putExtra("img", service.getImagePath());
                        intent.putExtra("imgId", service.getBusinessCategoryId() + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    }
                } else if (HomeFragment.Active) {
                    if (preferences.getBusinessProfileId() == 0) {
                        Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    } else {

                        Intent intent = new Intent(mcontext, DBVCItemActivity.class);
                        intent.putExtra("cat_id", service.getBusinessCategoryId() + "");
                        intent.putExtra("img", service.getImagePath());
                        intent.putExtra("imgId", service.getBusinessCategoryId() + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    }
                } else {
                    // Reached only when days is 0 or less and Active is false.
                    Constant.RechargePopup(mcontext);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView image;
        RelativeLayout llout;
        ElasticButton dateBtn;

        public ViewHolder(View itemView) {

            super(itemView);

            image = itemView.findViewById(R.id.image);
            llout = itemView.findViewById(R.id.llout);
            // No listener is set on date_btn; it only shows the card's date.
            dateBtn = itemView.findViewById(R.id.date_btn);

        }
    }

}
