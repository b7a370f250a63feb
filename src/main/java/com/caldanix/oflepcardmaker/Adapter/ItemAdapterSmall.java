/*
 * Shows a category's images as small thumbnails, each loaded from Constant.IMAGE_URL plus its
 * image path. Tapping a thumbnail passes that item's image path to the activity given in the
 * constructor, through its setImage method.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.CategoryImageModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.CardItemActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemAdapterSmall extends RecyclerView.Adapter<ItemAdapterSmall.ViewHolder> {
    Context mcontext;
    private List<CategoryImageModel.Datalst> services;
    /**
     * The activity is kept so that taps can call back into it. The context argument is stored
     * separately.
     */
    CardItemActivity activity;

    public ItemAdapterSmall(Context context, List<CategoryImageModel.Datalst> services, CardItemActivity activity) {
        this.mcontext = context;
        this.services = services;
        this.activity = activity;
    }

    public List<CategoryImageModel.Datalst> getServices() {
        return services;
    }

    @Override
    public ItemAdapterSmall.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_small, parent, false);
        return new ItemAdapterSmall.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemAdapterSmall.ViewHolder holder, int position) {
        // The URL is built the same way as in DashboardSubAdapter. There is no placeholder, and
        // pic1 is shown only if loading fails.
        Picasso.get().load(Constant.IMAGE_URL + services.get(position).getSubImg()).fit().centerCrop()
                .error(R.drawable.pic1).into(holder.image);


        holder.llout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read when the tap happens, so the callback gets the item
                // shown now. setImage receives the raw path without the base URL.
                activity.setImage(services.get(holder.getAdapterPosition()).getSubImg());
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
