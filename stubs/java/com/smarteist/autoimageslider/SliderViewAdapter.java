// Stand-in for com.smarteist.autoimageslider.SliderViewAdapter (smarteist AutoImageSlider library),
// which no registry here serves: supplies the pages a SliderView shows.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** Number of pages. */
    public abstract int getCount();

    /** Creates the views of one page; parent is the SliderView. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Fills the page views for position. */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Holds the root view of one page. */
    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
