package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.DownloadsModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of the user's saved downloads, used by MyDownloads (and, through CustomDownloadsAdapter, of
 * the custom designs). Each cell shows the stored image.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {

    Context mcontext;
    private List<? extends DownloadsModel.MydownloadModel> services;

    public DownloadsAdapter(Context context, List<? extends DownloadsModel.MydownloadModel> services) {
        this.mcontext = context;
        this.services = services;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_downloads_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The stored path is relative to IMAGE_URL; pic1 shows while loading and when loading fails.
        Picasso.get().load(Constant.IMAGE_URL + services.get(position).getImagePath()).fit().centerCrop()
                .placeholder(R.drawable.pic1)
                .error(R.drawable.pic1).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
