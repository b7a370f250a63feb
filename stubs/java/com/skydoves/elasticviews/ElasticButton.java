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

    private GradientDrawable shape;

    public ElasticButton(Context context) {
        super(context);
    }

    public ElasticButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the colour in the rounded shape, so a corner radius set before or after stays.
     */
    @Override
    public void setBackgroundColor(int color) {
        shape().setColor(color);
        setBackground(shape);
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
            shape().setColor(((ColorDrawable) background).getColor());
            shape.setCornerRadius(radius);
            setBackground(shape);
        }
    }

    private GradientDrawable shape() {
        if (shape == null) {
            shape = new GradientDrawable();
        }
        return shape;
    }
}
