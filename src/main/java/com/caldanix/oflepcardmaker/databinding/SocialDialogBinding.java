/*
 * Gives typed access to the social_dialog layout: two ElasticButton controls and five CheckBox
 * views under a LinearLayout root. The inflate overloads inflate the layout and call bind. bind
 * resolves every child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.caldanix.oflepcardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldanix.oflepcardmaker.R;
import com.skydoves.elasticviews.ElasticButton;

public final class SocialDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticButton cancel;

  @NonNull
  public final ElasticButton done;

  @NonNull
  public final CheckBox facebook;

  @NonNull
  public final CheckBox insta;

  @NonNull
  public final CheckBox twitter;

  @NonNull
  public final CheckBox whatsapp;

  @NonNull
  public final CheckBox youtube;

  private SocialDialogBinding(@NonNull LinearLayout rootView, @NonNull ElasticButton cancel,
      @NonNull ElasticButton done, @NonNull CheckBox facebook, @NonNull CheckBox insta,
      @NonNull CheckBox twitter, @NonNull CheckBox whatsapp, @NonNull CheckBox youtube) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.facebook = facebook;
    this.insta = insta;
    this.twitter = twitter;
    this.whatsapp = whatsapp;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams; attaching is done by addView below so
    // that bind receives the layout root. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.social_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // id always holds the last id tried, so after a break it identifies the missing view; if both
    // cancel and done are absent, only cancel is reported because the search stops at the first
    // gap.
    missingId: {
      id = R.id.cancel;
      ElasticButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      ElasticButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.facebook;
      CheckBox facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.insta;
      CheckBox insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.twitter;
      CheckBox twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      CheckBox whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.youtube;
      CheckBox youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new SocialDialogBinding((LinearLayout) rootView, cancel, done, facebook, insta,
          twitter, whatsapp, youtube);
    }
    // Converts the id to its resource name so the exception text ends with the entry name, such as
    // id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
