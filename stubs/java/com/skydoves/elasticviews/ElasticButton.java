// Stand-in for com.skydoves.elasticviews.ElasticButton (skydoves ElasticViews library), which no
// registry here serves: a Button whose background is a rounded shape in its colour.
package com.skydoves.elasticviews;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ElasticButton extends AppCompatButton {

    public ElasticButton(Context context) {
        super(context);
    }

    public ElasticButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds the background: a shape background gets the radius, a plain colour background
     * becomes a rounded shape of that colour. Other backgrounds stay as they are.
     */
    public void setCornerRadius(float radius) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setCornerRadius(radius);
        } else if (background instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) background).getColor());
            shape.setCornerRadius(radius);
            setBackground(shape);
        }
    }
}
