/*
 * Binds the activity_navigation layout, whose root is a ConstraintLayout, to a binding holding
 * that root and one BottomNavigationView. inflate always ends in bind, which either returns an
 * instance or throws when the navigation view is absent.
 */
package com.caldanix.oflepcardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldanix.oflepcardmaker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView botttomnavigation;

  /**
   * Private; bind calls it only after the lookup below has returned a non-null view.
   */
  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView botttomnavigation) {
    this.rootView = rootView;
    this.botttomnavigation = botttomnavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, which needs a non-null parent, is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.botttomnavigation;
      BottomNavigationView botttomnavigation = ViewBindings.findChildViewById(rootView, id);
      if (botttomnavigation == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, botttomnavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id here can only hold R.id.botttomnavigation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
