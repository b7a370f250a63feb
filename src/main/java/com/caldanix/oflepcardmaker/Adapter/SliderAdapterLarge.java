/*
 * Binds slider pages that preview business-card designs, filling each page from the business
 * profile stored in MyPreferences. For each position, the item's image id picks one of two
 * layouts. The five frame drawables show newLay, with a full-frame image and six text slots filled
 * in a per-frame order. Any other image shows oldLay, with a background image and named fields.
 * onBindViewHolder also copies the bound page's six slot views into adapter fields, which
 * setValues later writes to, so setValues only reaches the page bound most recently.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldanix.oflepcardmaker.Model.SliderData2;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SliderAdapterLarge extends SliderViewAdapter<SliderAdapterLarge.SliderAdapterViewHolder> {
    Context context;
    List<SliderData2> mSliderItems;
    /**
     * Refer to the slot views of the page bound most recently, not to every page; they stay null
     * until the first bind, so setValues can only be called after that.
     */
    TextView pos1,pos2,pos3,pos4,pos5,pos6;

    /**
     * Keeps the caller's list itself rather than a copy, so getCount and binding see later changes
     * the caller makes to it.
     */
    public SliderAdapterLarge(Context context, List<SliderData2> sliderDataArrayList) {
        this.mSliderItems = sliderDataArrayList;
        this.context = context;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the layout_* attributes on the layout's root element
        // are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout_large, null);

        return new SliderAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
        // A new MyPreferences is built on every bind, so each page shows the profile values stored
        // at that moment.
        MyPreferences preferences = new MyPreferences(context);
        // Stays empty when no website is stored, so a frame slot that takes the website is set to
        // an empty text.
        String website = "";
        if (preferences.getBWebsite() != null) {
            website = "" + preferences.getBWebsite();
        }


        // The business text goes to the page being bound.
        pos1 = viewHolder.pos1; pos2 = viewHolder.pos2; pos3 = viewHolder.pos3;
        pos4 = viewHolder.pos4; pos5 = viewHolder.pos5; pos6 = viewHolder.pos6;
        Log.d("position",""+position+" "+mSliderItems.get(position).getPos());
        // The five frame drawables select newLay and any other image selects oldLay; for example,
        // an item whose image is R.drawable.fram3 shows newLay and loads into fullFrame.
        if (!(mSliderItems.get(position).getImage_id() == R.drawable.fram1
                || mSliderItems.get(position).getImage_id() == R.drawable.fram2
                || mSliderItems.get(position).getImage_id() == R.drawable.fram3
                || mSliderItems.get(position).getImage_id() == R.drawable.fram4
                || mSliderItems.get(position).getImage_id() == R.drawable.fram5)) {
            // INVISIBLE keeps the hidden layout's space in the page, which GONE would give up.
            viewHolder.oldLay.setVisibility(View.VISIBLE);
            viewHolder.newLay.setVisibility(View.INVISIBLE);

            // fit() scales the drawable to the measured size of the target view, and bnr1 is shown
            // if loading fails.
            Picasso.get().load(mSliderItems.get(position).getImage_id())

                    .fit()

                    .error(R.drawable.bnr1)        //Add a drawable to show when error occurred
                    .into(viewHolder.imageViewBackground);
            } else{
            viewHolder.oldLay.setVisibility(View.INVISIBLE);
            viewHolder.newLay.setVisibility(View.VISIBLE);
            // The frame path sets no error drawable, so a failed load leaves fullFrame with
            // whatever it held before.
            Picasso.get().load(mSliderItems.get(position).getImage_id())
                    .fit()
                   .into(viewHolder.fullFrame);


        }
        // Each frame maps the profile fields to the six slots in its own order, and "" clears the
        // slot that frame leaves empty. For fram2, slot 1 gets the email, 3 the address, 4 the
        // name, 5 the website and 6 the contact number, while 2 is blank. The ids are distinct, so
        // at most one block runs, and for non-frame images the slots keep their earlier text.
        if(mSliderItems.get(position).getImage_id()==R.drawable.fram2){
            pos1.setText(preferences.getBEmailId());
            pos2.setText("");
            pos3.setText(preferences.getBAddress());
            pos4.setText(preferences.getBName());
            pos5.setText(website);
            pos6.setText(preferences.getBContactNo());
            Log.d("yes","a"+position+" "+mSliderItems.get(position).getPos());
        }
        if(mSliderItems.get(position).getImage_id()==R.drawable.fram3){
            pos1.setText(preferences.getBContactNo());
            pos2.setText(preferences.getBName() );
            pos3.setText(preferences.getBEmailId());
            pos4.setText(preferences.getBAddress() );
            pos5.setText("");
            pos6.setText(website);
            Log.d("yes","b"+position+" "+mSliderItems.get(position).getPos());
        }
        if(mSliderItems.get(position).getImage_id()==R.drawable.fram4){
            pos1.setText("");
            pos2.setText(preferences.getBAddress());
            pos3.setText( website);
            pos4.setText(preferences.getBContactNo() );
            pos5.setText(preferences.getBName());
            pos6.setText(preferences.getBEmailId());
            Log.d("yes","c"+position+" "+mSliderItems.get(position).getPos());
        }
        if(mSliderItems.get(position).getImage_id()==R.drawable.fram5){
            pos1.setText( "");
            pos2.setText(preferences.getBContactNo());
            pos3.setText(preferences.getBAddress() );
            pos4.setText(preferences.getBName());
            pos5.setText(website);
            pos6.setText(preferences.getBEmailId() );
            Log.d("yes","d"+position+" "+mSliderItems.get(position).getPos());
        }
        if(mSliderItems.get(position).getImage_id()==R.drawable.fram1){
            pos1.setText(preferences.getBAddress());
            pos2.setText("");
            pos3.setText(preferences.getBContactNo());
            pos4.setText(website);
            pos5.setText(preferences.getBName());
            pos6.setText(preferences.getBEmailId());
            Log.d("yes","e"+position+" "+mSliderItems.get(position).getPos());
        }

        // The named fields are filled for every page, whichever layout is visible.
        viewHolder.name.setText(preferences.getBName());
        viewHolder.email.setText(preferences.getBEmailId());
        viewHolder.contact.setText(preferences.getBContactNo());
        viewHolder.address.setText(preferences.getBAddress());

        // With no stored website, this view keeps whatever text it already had.
        if (preferences.getBWebsite() != null) {
            viewHolder.website.setText(preferences.getBWebsite());
        }

        viewHolder.address.setText(preferences.getBAddress());
        // The logo URL is Constant.IMAGE_URL followed by the stored logo name, and the logo
        // drawable is shown on error; with no stored logo the view is hidden.
        if (preferences.getBLogo() != null)
            Picasso.get().load(Constant.IMAGE_URL + preferences.getBLogo())

                    .fit()
                    .centerCrop()
                    .error(R.drawable.logo)
                    .into(viewHolder.logo);
        else viewHolder.logo.setVisibility(View.GONE);

        if (preferences.getBusinessTagline() != null)
            viewHolder.tagline.setText(preferences.getBusinessTagline());

        Log.e("Preferences", preferences.getBSocialIcons() + "     " + preferences.getBLogo() + "  " + preferences.getBAddress());

        // Each icon is shown when the stored string contains that platform's name as a substring.
        // For example, "Facebook,Youtube" shows two icons and hides the other three. When nothing
        // is stored, the icons keep their current visibility.
        if (preferences.getBSocialIcons() != null) {

            if (preferences.getBSocialIcons().contains("Facebook")) {
                viewHolder.facebook.setVisibility(View.VISIBLE);

            } else viewHolder.facebook.setVisibility(View.GONE);

            if (preferences.getBSocialIcons().contains("Twitter")) {
                viewHolder.twitter.setVisibility(View.VISIBLE);

            } else viewHolder.twitter.setVisibility(View.GONE);

            if (preferences.getBSocialIcons().contains("Instagram")) {
                viewHolder.insta.setVisibility(View.VISIBLE);

            } else viewHolder.insta.setVisibility(View.GONE);

            if (preferences.getBSocialIcons().contains("Whatsapp")) {
                viewHolder.whatsapp.setVisibility(View.VISIBLE);

            } else viewHolder.whatsapp.setVisibility(View.GONE);

            if (preferences.getBSocialIcons().contains("Youtube")) {
                viewHolder.youtube.setVisibility(View.VISIBLE);

            } else viewHolder.youtube.setVisibility(View.GONE);

        }
    }

    @Override
    public int getCount() {
        // One page per list item.
        return mSliderItems.size();
    }

    /**
     * Looks up every view once per inflated page, so binding reuses these references instead of
     * searching again.
     */
    public class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        // Holds the views of one slider page.
        View itemView;
        ImageView imageViewBackground;
        TextView website;
        TextView contact;
        TextView email;
        TextView address;
        TextView name;
        ImageView logo;
        TextView tagline;
        ImageView facebook;
        ImageView whatsapp;
        ImageView twitter;
        ImageView insta;
        ImageView youtube;
        /**
         * Six positional text slots of the frame layout, filled in a per-frame order by
         * onBindViewHolder.
         */
        TextView pos1,pos2,pos3,pos4,pos5,pos6;


        /**
         * Only one of these two layouts is visible at a time; onBindViewHolder toggles them by
         * image id.
         */
        RelativeLayout newLay;
        RelativeLayout oldLay;

         ImageView fullFrame;

        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.image);
            website = itemView.findViewById(R.id.website);
            contact = itemView.findViewById(R.id.contact);
            email = itemView.findViewById(R.id.email);
            address = itemView.findViewById(R.id.address);
            name = itemView.findViewById(R.id.name);
            logo = itemView.findViewById(R.id.logo);
            facebook = itemView.findViewById(R.id.facebook);
            insta = itemView.findViewById(R.id.insta);
            twitter = itemView.findViewById(R.id.twitter);
            whatsapp = itemView.findViewById(R.id.whatsapp);
            youtube = itemView.findViewById(R.id.youtube);
            tagline = itemView.findViewById(R.id.tagline);
            fullFrame=itemView.findViewById(R.id.full_img);

            pos1=itemView.findViewById(R.id.pos1);
            pos2=itemView.findViewById(R.id.pos2);
            pos3=itemView.findViewById(R.id.pos3);
            pos4=itemView.findViewById(R.id.pos4);
            pos5=itemView.findViewById(R.id.pos5);

            pos6=itemView.findViewById(R.id.pos6);
            newLay=itemView.findViewById(R.id.new_lay);
            oldLay=itemView.findViewById(R.id.old_lay);
            this.itemView = itemView;
        }
    }

    /**
     * Overwrites the six slots of the most recently bound page only, in slot order text1 to text6;
     * it must run after at least one bind, since the slot fields start null.
     */
    public void setValues(String text1,String text2,String text3,String text4,String text5,String text6)
    {
        MyPreferences preferences = new MyPreferences(context);

        pos1.setText(text1);
        pos2.setText(text2);
        pos3.setText(text3);
        pos4.setText(text4);
        pos5.setText(text5);
        pos6.setText(text6);

    }

}
