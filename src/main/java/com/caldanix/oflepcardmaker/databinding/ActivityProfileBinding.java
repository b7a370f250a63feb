/*
 * Binds the views of the activity_profile layout to typed public fields under one RelativeLayout
 * root. Inflating through either inflate method ends in bind. bind looks up 25 required views by
 * id, one after another, and gives up at the first missing one with an exception naming it. On
 * success the private constructor stores every reference once, and because the fields are final, a
 * binding always reflects the views found at bind time.
 */
package com.caldanix.oflepcardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Mixes view kinds: text fields held as TextView and EditText, three RadioButton fields beside a
 * RadioGroup, and four Spinner fields, each used through the type declared here.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as TextView, not EditText, so only the TextView API is exposed through it; contact,
   * country and dob are typed the same way.
   */
  @NonNull
  public final TextView anivDate;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView camera;

  @NonNull
  public final LinearLayout cityLay;

  /**
   * A second LinearLayout with its own id, R.id.city_lay2, distinct from cityLay.
   */
  @NonNull
  public final LinearLayout cityLay2;

  @NonNull
  public final Spinner citySpnr;

  @NonNull
  public final Spinner citySpnr2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText familyDetails;

  /**
   * female, male and other are found by their own ids, separately from radiogroup, so each can be
   * reached directly without going through the group.
   */
  @NonNull
  public final RadioButton female;

  /**
   * CircleImageView comes from the circleimageview library; the layout must use that class or a
   * subclass under R.id.image.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText name;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final RelativeLayout profileLay;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Spinner religionSpnr;

  @NonNull
  public final LinearLayout stateLay;

  @NonNull
  public final Spinner stateSpnr;

  /**
   * ElasticButton is from the elasticviews library, so callers get its API here without a cast.
   */
  @NonNull
  public final ElasticButton submit;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private; bind calls it only after all 25 lookups returned views, which is what backs the
   * NonNull marks on the fields.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView anivDate,
      @NonNull ImageView back, @NonNull CardView camera, @NonNull LinearLayout cityLay,
      @NonNull LinearLayout cityLay2, @NonNull Spinner citySpnr, @NonNull Spinner citySpnr2,
      @NonNull TextView contact, @NonNull TextView country, @NonNull TextView dob,
      @NonNull EditText email, @NonNull EditText familyDetails, @NonNull RadioButton female,
      @NonNull CircleImageView image, @NonNull ProgressBar loader, @NonNull RadioButton male,
      @NonNull EditText name, @NonNull RadioButton other, @NonNull RelativeLayout profileLay,
      @NonNull RadioGroup radiogroup, @NonNull Spinner religionSpnr,
      @NonNull LinearLayout stateLay, @NonNull Spinner stateSpnr, @NonNull ElasticButton submit,
      @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.anivDate = anivDate;
    this.back = back;
    this.camera = camera;
    this.cityLay = cityLay;
    this.cityLay2 = cityLay2;
    this.citySpnr = citySpnr;
    this.citySpnr2 = citySpnr2;
    this.contact = contact;
    this.country = country;
    this.dob = dob;
    this.email = email;
    this.familyDetails = familyDetails;
    this.female = female;
    this.image = image;
    this.loader = loader;
    this.male = male;
    this.name = name;
    this.other = other;
    this.profileLay = profileLay;
    this.radiogroup = radiogroup;
    this.religionSpnr = religionSpnr;
    this.stateLay = stateLay;
    this.stateSpnr = stateSpnr;
    this.submit = submit;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, typed as RelativeLayout after the cast there.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params at
    // this step.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs on the root after any attach, so a failed lookup throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aniv_date;
      // Each lookup's result is cast to the declared local type; a view of another class under the
      // id throws ClassCastException rather than counting as missing.
      TextView anivDate = ViewBindings.findChildViewById(rootView, id);
      if (anivDate == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      CardView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.city_lay;
      LinearLayout cityLay = ViewBindings.findChildViewById(rootView, id);
      if (cityLay == null) {
        break missingId;
      }

      id = R.id.city_lay2;
      LinearLayout cityLay2 = ViewBindings.findChildViewById(rootView, id);
      if (cityLay2 == null) {
        break missingId;
      }

      id = R.id.citySpnr;
      Spinner citySpnr = ViewBindings.findChildViewById(rootView, id);
      if (citySpnr == null) {
        break missingId;
      }

      id = R.id.citySpnr2;
      Spinner citySpnr2 = ViewBindings.findChildViewById(rootView, id);
      if (citySpnr2 == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.family_details;
      EditText familyDetails = ViewBindings.findChildViewById(rootView, id);
      if (familyDetails == null) {
        break missingId;
      }

      id = R.id.female;
      // Each RadioButton is looked up on its own id, so if female exists but male does not, id
      // holds R.id.male when the break happens.
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.profile_lay;
      RelativeLayout profileLay = ViewBindings.findChildViewById(rootView, id);
      if (profileLay == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.religionSpnr;
      Spinner religionSpnr = ViewBindings.findChildViewById(rootView, id);
      if (religionSpnr == null) {
        break missingId;
      }

      id = R.id.state_lay;
      LinearLayout stateLay = ViewBindings.findChildViewById(rootView, id);
      if (stateLay == null) {
        break missingId;
      }

      id = R.id.stateSpnr;
      Spinner stateSpnr = ViewBindings.findChildViewById(rootView, id);
      if (stateSpnr == null) {
        break missingId;
      }

      id = R.id.submit;
      // If only submit and top_lay were missing, the break happens here and the message names
      // submit.
      ElasticButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // Runs only if no break occurred; rootView must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityProfileBinding((RelativeLayout) rootView, anivDate, back, camera, cityLay,
          cityLay2, citySpnr, citySpnr2, contact, country, dob, email, familyDetails, female,
          image, loader, male, name, other, profileLay, radiogroup, religionSpnr, stateLay,
          stateSpnr, submit, topLay);
    }
    // Resolves the failing int id to a name for the message below, e.g.
    // "com.caldanix.oflepcardmaker:id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view by throwing, so a binding with null fields cannot be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
