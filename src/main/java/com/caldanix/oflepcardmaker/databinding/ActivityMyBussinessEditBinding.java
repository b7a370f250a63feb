/*
 * Binds the views of the activity_my_bussiness_edit layout to typed public fields. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind; both paths end in bind, which looks up 25 required views by id in a fixed order. The first
 * lookup that returns null ends the search and is reported as an exception naming that id. So an
 * instance exists only when every view was found, and its fields are never reassigned.
 */
package com.caldanix.oflepcardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldanix.oflepcardmaker.R;
import com.skydoves.elasticviews.ElasticButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Several fields share one view type, such as the EditText and Spinner fields, so each is told
 * apart only by the id it was found under in bind.
 */
public final class ActivityMyBussinessEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText bsnsName;

  @NonNull
  public final EditText bsnsTagLine;

  @NonNull
  public final LinearLayout businessLay;

  @NonNull
  public final Spinner bussinessSpnr;

  /**
   * Typed as CardView from the cardview library, so the view under R.id.camera must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CardView camera;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText designation;

  /**
   * Typed as ElasticButton from the elasticviews library, so callers get its own API without a
   * cast.
   */
  @NonNull
  public final ElasticButton done;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fbId;

  /**
   * Typed as CircleImageView from the circleimageview library, so the layout must declare that
   * class under R.id.image.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final EditText instaId;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout partyLay;

  @NonNull
  public final Spinner partyNameSpnr;

  @NonNull
  public final EditText partyPosition;

  @NonNull
  public final LinearLayout profTypeLay;

  /**
   * A RelativeLayout found under R.id.profile_lay, distinct from the root, which is held
   * separately in rootView.
   */
  @NonNull
  public final RelativeLayout profileLay;

  @NonNull
  public final Spinner profiletypeSpnr;

  /**
   * Held as TextView rather than EditText, so only the TextView API is exposed through this field.
   */
  @NonNull
  public final TextView socialMedia;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final EditText website;

  /**
   * Private and reached only from bind, after all 25 arguments were checked for null, which is
   * what backs the NonNull mark on every field.
   */
  private ActivityMyBussinessEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address, @NonNull ImageView back, @NonNull EditText bsnsName,
      @NonNull EditText bsnsTagLine, @NonNull LinearLayout businessLay,
      @NonNull Spinner bussinessSpnr, @NonNull CardView camera, @NonNull EditText contact,
      @NonNull EditText designation, @NonNull ElasticButton done, @NonNull EditText email,
      @NonNull EditText fbId, @NonNull CircleImageView image, @NonNull EditText instaId,
      @NonNull ProgressBar loader, @NonNull EditText name, @NonNull LinearLayout partyLay,
      @NonNull Spinner partyNameSpnr, @NonNull EditText partyPosition,
      @NonNull LinearLayout profTypeLay, @NonNull RelativeLayout profileLay,
      @NonNull Spinner profiletypeSpnr, @NonNull TextView socialMedia, @NonNull LinearLayout topLay,
      @NonNull EditText website) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.bsnsName = bsnsName;
    this.bsnsTagLine = bsnsTagLine;
    this.businessLay = businessLay;
    this.bussinessSpnr = bussinessSpnr;
    this.camera = camera;
    this.contact = contact;
    this.designation = designation;
    this.done = done;
    this.email = email;
    this.fbId = fbId;
    this.image = image;
    this.instaId = instaId;
    this.loader = loader;
    this.name = name;
    this.partyLay = partyLay;
    this.partyNameSpnr = partyNameSpnr;
    this.partyPosition = partyPosition;
    this.profTypeLay = profTypeLay;
    this.profileLay = profileLay;
    this.profiletypeSpnr = profiletypeSpnr;
    this.socialMedia = socialMedia;
    this.topLay = topLay;
    this.website = website;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout reference that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityMyBussinessEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, which leaves placing
    // the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBussinessEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false here lets the inflater use the parent's layout
    // params for the root without adding it.
    View root = inflater.inflate(R.layout.activity_my_bussiness_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with a null parent and a true attachToParent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyBussinessEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      // Each lookup searches the children of rootView and their descendants, not rootView itself,
      // so only views inside this layout can match.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bsns_name;
      EditText bsnsName = ViewBindings.findChildViewById(rootView, id);
      if (bsnsName == null) {
        break missingId;
      }

      id = R.id.bsns_tag_line;
      EditText bsnsTagLine = ViewBindings.findChildViewById(rootView, id);
      if (bsnsTagLine == null) {
        break missingId;
      }

      id = R.id.business_lay;
      LinearLayout businessLay = ViewBindings.findChildViewById(rootView, id);
      if (businessLay == null) {
        break missingId;
      }

      id = R.id.bussinessSpnr;
      // The generic result is cast to Spinner at this assignment, so a view of another class under
      // this id throws ClassCastException here rather than counting as missing.
      Spinner bussinessSpnr = ViewBindings.findChildViewById(rootView, id);
      if (bussinessSpnr == null) {
        break missingId;
      }

      id = R.id.camera;
      CardView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.designation;
      EditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.done;
      ElasticButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fb_id;
      EditText fbId = ViewBindings.findChildViewById(rootView, id);
      if (fbId == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insta_id;
      EditText instaId = ViewBindings.findChildViewById(rootView, id);
      if (instaId == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.party_lay;
      LinearLayout partyLay = ViewBindings.findChildViewById(rootView, id);
      if (partyLay == null) {
        break missingId;
      }

      id = R.id.partyNameSpnr;
      Spinner partyNameSpnr = ViewBindings.findChildViewById(rootView, id);
      if (partyNameSpnr == null) {
        break missingId;
      }

      id = R.id.party_position;
      EditText partyPosition = ViewBindings.findChildViewById(rootView, id);
      if (partyPosition == null) {
        break missingId;
      }

      id = R.id.prof_type_lay;
      LinearLayout profTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (profTypeLay == null) {
        break missingId;
      }

      id = R.id.profile_lay;
      RelativeLayout profileLay = ViewBindings.findChildViewById(rootView, id);
      if (profileLay == null) {
        break missingId;
      }

      id = R.id.profiletypeSpnr;
      Spinner profiletypeSpnr = ViewBindings.findChildViewById(rootView, id);
      if (profiletypeSpnr == null) {
        break missingId;
      }

      id = R.id.social_media;
      TextView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.website;
      EditText website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Only reachable when every lookup above returned a view; casting rootView to RelativeLayout
      // throws ClassCastException for any other root type.
      return new ActivityMyBussinessEditBinding((RelativeLayout) rootView, address, back, bsnsName,
          bsnsTagLine, businessLay, bussinessSpnr, camera, contact, designation, done, email, fbId,
          image, instaId, loader, name, partyLay, partyNameSpnr, partyPosition, profTypeLay,
          profileLay, profiletypeSpnr, socialMedia, topLay, website);
    }
    // getResourceName gives "package:id/entry". For example, "com.caldanix.oflepcardmaker:id/website"
    // results if website was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller can receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
