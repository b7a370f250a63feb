/*
 * Backs an auto-scrolling image slider. Each page loads one SliderData image into the slide
 * layout, and getCount tells the slider how many pages there are.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldanix.oflepcardmaker.Model.SliderData;
import com.caldanix.oflepcardmaker.R;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

    List<SliderData> mSliderItems;
    Context context;

    public SliderAdapter(Context context, List<SliderData> mSliderItems) {
        this.mSliderItems = mSliderItems;
        this.context = context;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // With a null root, the slide layout's root element has its layout_ attributes ignored.
        // The slider's own defaults size the page.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);
        return new SliderAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
        // The image is resized to the view's size, with bnr1 shown if loading fails. No
        // placeholder is set, so the view stays empty while the image loads.
        Picasso.get().load(mSliderItems.get(position).getImage_id()).fit()
                .error(R.drawable.bnr1).into(viewHolder.imageViewBackground);
    }

    @Override
    public int getCount() {
        // One page is created per SliderData item. An empty list gives a slider with no pages.
        return mSliderItems.size();
    }

    public class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.image);
            this.itemView = itemView;
        }
    }
}
