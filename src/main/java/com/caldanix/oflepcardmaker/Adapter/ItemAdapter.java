/*
 * Shows SliderData images as cards in a list, giving each card one of two backgrounds chosen by
 * backgroundType. Tapping any card opens CardItemActivity with no extras.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.SliderData;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.CardItemActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    Context mcontext;
    private List<SliderData> services;
    /**
     * A value of 1 or 2 selects the card background. Any other value leaves whatever background
     * the inflated layout has.
     */
    int backgroundType;

    public ItemAdapter(Context context, List<SliderData> services, int backgroundType) {
        this.mcontext = context;
        this.services = services;
        this.backgroundType = backgroundType;
    }

    public List<SliderData> getServices() {
        return services;
    }

    @Override
    public ItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new ItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemAdapter.ViewHolder holder, int position) {
        // The image source comes straight from getImage_id, with no base URL added. pic1 is shown
        // while the image loads and again if loading fails.
        Picasso.get().load(services.get(position).getImage_id()).fit().centerCrop()
                .placeholder(R.drawable.pic1)
                .error(R.drawable.pic1).into(holder.image);
        // The background is chosen the same way as in DashboardSubAdapter, from the same pair of
        // drawables.
        if (backgroundType == 1) {
            holder.llout.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.product_card_background));
        } else if (backgroundType == 2) {
            holder.llout.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.product_card_background2));
        }
        holder.llout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so CardItemActivity receives no cat_id, img or type from
                // this adapter.
                Intent intent = new Intent(mcontext, CardItemActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout llout;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            llout = itemView.findViewById(R.id.llout);
        }
    }
}
