/*
 * Fills one category's horizontal strip with cards. Each card loads its image from
 * Constant.IMAGE_URL followed by the item's image path and uses one of two backgrounds chosen by
 * backgroundType. When catId is 0, a card also shows its title and, if one is set, its post date.
 * A tap opens CardItemActivity, opens MyBussinessActivity, or shows the recharge popup, depending
 * on catId, HomeFragment.days, HomeFragment.Active and the stored business profile id.
 * DashboardAdapter creates one of these per row, passing type 1 or 2 and the row's category id.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.DashboardModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.CardItemActivity;
import com.caldanix.oflepcardmaker.UI.Fragment.HomeFragment;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.skydoves.elasticviews.ElasticButton;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DashboardSubAdapter extends RecyclerView.Adapter<DashboardSubAdapter.ViewHolder> {
    Context mcontext;
    private List<DashboardModel.Datalst.Sub> services;
    /**
     * A value of 1 or 2 sets one of two card backgrounds. Any other value sets no background here.
     */
    int backgroundType;
    /**
     * catId is fixed for the adapter's lifetime. A value of 0 switches every card to title mode:
     * the title is shown, the date may be shown, and taps pass the name instead of the id.
     */
    int catId;

    public DashboardSubAdapter(Context context, List<DashboardModel.Datalst.Sub> services, int backgroundType, int catId) {
        this.mcontext = context;
        this.services = services;
        this.backgroundType = backgroundType;
        this.catId = catId;
    }

    public List<DashboardModel.Datalst.Sub> getServices() {
        return services;
    }

    @Override
    public DashboardSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new DashboardSubAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashboardSubAdapter.ViewHolder holder, int position) {
        // The holder's adapter position is used to pick the item instead of the position
        // parameter.
        DashboardModel.Datalst.Sub s = services.get(holder.getAdapterPosition());
        // The date starts hidden because views are recycled and may still show an earlier item's
        // date. The check below decides whether to show it again.
        holder.dateBtn.setVisibility(View.GONE);
        MyPreferences preferences = new MyPreferences(mcontext);
        // The image path is appended to the base URL. fit resizes the image to the ImageView's
        // measured size, and centerCrop fills that area by cropping. If loading fails, img_back is
        // shown.
        Picasso.get().load(Constant.IMAGE_URL + s.getSubImg()).fit().centerCrop().error(R.drawable.img_back).into(holder.image);


        if (backgroundType == 1) {
            holder.llout.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.product_card_background));
        } else if (backgroundType == 2) {
            holder.llout.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.product_card_background2));
        }
        // The date appears only when all three conditions hold: it is non-null, it is non-empty,
        // and catId is 0. For example, a card in category 3 that has a date still hides it.
        if (s.getPostDate() != null && s.getPostDate().length() != 0 && catId == 0) {
            holder.dateBtn.setVisibility(View.VISIBLE);
            holder.dateBtn.setText(s.getPostDate() + "");
            Log.e("Dateeee", s.getPostDate() + "");
        } else {
            holder.dateBtn.setVisibility(View.GONE);
            Log.e("Date", s.getPostDate() + "");
        }
        // The title row is hidden explicitly for non-zero ids so that a recycled view does not
        // keep an earlier title.
        if (catId == 0) {
            holder.titleLay.setVisibility(View.VISIBLE);
            holder.title.setText(s.getSubName());
        } else {
            holder.titleLay.setVisibility(View.GONE);
        }

        holder.llout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For catId 0 there is no Active check and no recharge popup. If days is positive,
                // the profile check applies first. If days is 0 or less, the tap opens
                // CardItemActivity directly.
                if (catId == 0) {
                    if (HomeFragment.days > 0) {
                        if (preferences.getBusinessProfileId() == 0) {
                            Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mcontext, CardItemActivity.class);
                            // cat_id carries this card's name with type "title". The img extra is
                            // the raw image path, without the IMAGE_URL prefix.
                            intent.putExtra("cat_id", s.getSubName() + "");
                            intent.putExtra("img", s.getSubImg());
                            intent.putExtra("type", "title");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mcontext, CardItemActivity.class);
                        intent.putExtra("cat_id", s.getSubName() + "");
                        intent.putExtra("img", s.getSubImg());
                        intent.putExtra("type", "title");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);
                    }
                } else {
                    // Non-zero categories follow the same gate as the row header in
                    // DashboardAdapter. Here cat_id is the strip's catId as text with type "id",
                    // and img is the tapped card's own image, not the first item's.
                    if (HomeFragment.days <= 0) {
                        if (HomeFragment.Active) {
                            if (preferences.getBusinessProfileId() == 0) {
                                Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mcontext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mcontext, CardItemActivity.class);
                                intent.putExtra("cat_id", catId + "");
                                intent.putExtra("img", s.getSubImg());
                                intent.putExtra("type", "id");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mcontext.startActivity(intent);
                            }
                        } else {
                            Constant.RechargePopup(mcontext);
                        }
                    } else {
                        if (preferences.getBusinessProfileId() == 0) {
                            Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mcontext, CardItemActivity.class);
                            intent.putExtra("cat_id", catId + "");
                            intent.putExtra("img", s.getSubImg());
                            intent.putExtra("type", "id");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        }
                    }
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
        /**
         * The ElasticButton is used here only to display the post date. No click listener is set
         * on it.
         */
        ElasticButton dateBtn;
        LinearLayout titleLay;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            llout = itemView.findViewById(R.id.llout);
            dateBtn = itemView.findViewById(R.id.date_btn);
            titleLay = itemView.findViewById(R.id.title_lay);
            title = itemView.findViewById(R.id.title);

        }
    }
}
