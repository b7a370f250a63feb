/*
 * Binds the views of the activity_my_bussiness layout to typed fields so callers reach them
 * without doing their own id lookups. Both inflate methods end in bind. bind looks up six required
 * children of the root by id and stops at the first one that is absent. When all six are found, it
 * builds an instance whose root and fields then stay fixed.
 */
package com.caldanix.oflepcardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldanix.oflepcardmaker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMyBussinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RelativeLayout notFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private, so bind is the only way in, and an instance exists only once every view was found.
   */
  private ActivityMyBussinessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FloatingActionButton fab, @NonNull ProgressBar loader,
      @NonNull RelativeLayout notFound, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.back = back;
    this.fab = fab;
    this.loader = loader;
    this.notFound = notFound;
    this.recyclerView = recyclerView;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so any attach is done by addView below; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_my_bussiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBussinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // Because id is set before each lookup, with fab and loader both absent the break leaves
      // R.id.fab in id, and the message names fab, the earlier of the two.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityMyBussinessBinding((RelativeLayout) rootView, back, fab, loader, notFound,
          recyclerView, topLay);
    }
    // Turns the int id into a readable name for the message, e.g.
    // "com.caldanix.oflepcardmaker:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
