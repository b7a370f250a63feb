/*
 * Holds direct references to the views of the slider_layout_large layout, so callers can fill in
 * text and images without searching the tree again. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each required child by id beneath the root and builds the
 * object only once all of them are present. If any one is absent, bind throws a
 * NullPointerException naming that id, so a half-filled binding never exists. The fields are final
 * and point at the views inside the inflated tree, so changes made through them act on the
 * displayed layout.
 */
package com.caldanix.oflepcardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldanix.oflepcardmaker.R;

public final class SliderLayoutLargeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView fullImg;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final LinearLayout layer1;

  @NonNull
  public final LinearLayout layer2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout newLay;

  @NonNull
  public final RelativeLayout oldLay;

  /**
   * pos1 through pos6 are six distinct TextViews, each looked up under its own id rather than held
   * as a list.
   */
  @NonNull
  public final TextView pos1;

  @NonNull
  public final TextView pos2;

  @NonNull
  public final TextView pos3;

  @NonNull
  public final TextView pos4;

  @NonNull
  public final TextView pos5;

  @NonNull
  public final TextView pos6;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final TextView website;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final ImageView youtube;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the values without checking.
   */
  private SliderLayoutLargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView contact, @NonNull TextView email, @NonNull ImageView facebook,
      @NonNull ImageView fullImg, @NonNull LinearLayout icons, @NonNull ImageView image,
      @NonNull ImageView insta, @NonNull LinearLayout layer1, @NonNull LinearLayout layer2,
      @NonNull ImageView logo, @NonNull TextView name, @NonNull RelativeLayout newLay,
      @NonNull RelativeLayout oldLay, @NonNull TextView pos1, @NonNull TextView pos2,
      @NonNull TextView pos3, @NonNull TextView pos4, @NonNull TextView pos5, @NonNull TextView pos6,
      @NonNull TextView tagline, @NonNull ImageView twitter, @NonNull TextView website,
      @NonNull ImageView whatsapp, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.address = address;
    this.contact = contact;
    this.email = email;
    this.facebook = facebook;
    this.fullImg = fullImg;
    this.icons = icons;
    this.image = image;
    this.insta = insta;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.logo = logo;
    this.name = name;
    this.newLay = newLay;
    this.oldLay = oldLay;
    this.pos1 = pos1;
    this.pos2 = pos2;
    this.pos3 = pos3;
    this.pos4 = pos4;
    this.pos5 = pos5;
    this.pos6 = pos6;
    this.tagline = tagline;
    this.twitter = twitter;
    this.website = website;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and the layout
   * root's layout_ attributes are not applied; the returned root is left detached.
   */
  @NonNull
  public static SliderLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only supplies
    // LayoutParams, and inflating with true would return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.slider_layout_large, parent, false);
    // A caller asking to attach must pass a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutLargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path with
    // id still set to the lookup that failed; for example, if address and contact are found but
    // email is not, id equals R.id.email and the remaining lookups never run.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.full_img;
      ImageView fullImg = ViewBindings.findChildViewById(rootView, id);
      if (fullImg == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.layer1;
      LinearLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      LinearLayout layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_lay;
      RelativeLayout newLay = ViewBindings.findChildViewById(rootView, id);
      if (newLay == null) {
        break missingId;
      }

      id = R.id.old_lay;
      RelativeLayout oldLay = ViewBindings.findChildViewById(rootView, id);
      if (oldLay == null) {
        break missingId;
      }

      id = R.id.pos1;
      TextView pos1 = ViewBindings.findChildViewById(rootView, id);
      if (pos1 == null) {
        break missingId;
      }

      id = R.id.pos2;
      TextView pos2 = ViewBindings.findChildViewById(rootView, id);
      if (pos2 == null) {
        break missingId;
      }

      id = R.id.pos3;
      TextView pos3 = ViewBindings.findChildViewById(rootView, id);
      if (pos3 == null) {
        break missingId;
      }

      id = R.id.pos4;
      TextView pos4 = ViewBindings.findChildViewById(rootView, id);
      if (pos4 == null) {
        break missingId;
      }

      id = R.id.pos5;
      TextView pos5 = ViewBindings.findChildViewById(rootView, id);
      if (pos5 == null) {
        break missingId;
      }

      id = R.id.pos6;
      TextView pos6 = ViewBindings.findChildViewById(rootView, id);
      if (pos6 == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view of any other class fails here
      // with ClassCastException after all children were found.
      return new SliderLayoutLargeBinding((RelativeLayout) rootView, address, contact, email,
          facebook, fullImg, icons, image, insta, layer1, layer2, logo, name, newLay, oldLay, pos1,
          pos2, pos3, pos4, pos5, pos6, tagline, twitter, website, whatsapp, youtube);
    }
    // getResourceName turns the numeric id back into its package:id/entry form, so the message
    // names the view, for example ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are discarded, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
