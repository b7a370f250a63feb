/*
 * Shows card thumbnails for DBVCItemActivity. On tap, it passes the tapped card's image path and
 * category id to that activity's setImage.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.DBVCCatModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.DBVCItemActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DBVCItemAdapter extends RecyclerView.Adapter<DBVCItemAdapter.ViewHolder> {

    Context mcontext;
    DBVCItemActivity activity;
    /**
     * Held by reference, not copied; getServices returns this same list.
     */
    private List<DBVCCatModel.DBVCModel> services;

    public DBVCItemAdapter(Context context, List<DBVCCatModel.DBVCModel> services, DBVCItemActivity activity) {
        this.mcontext = context;
        this.services = services;
        this.activity = activity;
    }

    public List<DBVCCatModel.DBVCModel> getServices() {
        return services;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dbvc_item_small, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The image path is appended to the IMAGE_URL base, and pic1 is shown when loading fails.
        Picasso.get().load(Constant.IMAGE_URL + services.get(position).getImagePath())
                .fit().centerCrop().error(R.drawable.pic1).into(holder.image);


        holder.llout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at tap time with getAdapterPosition, so inserts or
                // removals since binding do not select the wrong card.
                activity.setImage(services.get(holder.getAdapterPosition()).getImagePath(),
                        services.get(holder.getAdapterPosition()).getBusinessCategoryId());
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
