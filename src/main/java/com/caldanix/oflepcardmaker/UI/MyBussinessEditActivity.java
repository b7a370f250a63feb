/*
 * Business-profile form. onCreate sets up the type and party spinners, fills the fields from the
 * intent when editing, sets the listeners and starts the category fetch. The category response
 * fills parallel name and id lists, and SaveApi indexes both with the same spinner position.
 * Picking a logo stores a compressed Base64 copy in logoBase64, and the social dialog replaces
 * socialIcons; SaveApi puts both, with the text fields, into one BussinessRequest. The loader
 * shows while each request is in flight and is hidden again in both of its callbacks.
 */
package com.caldanix.oflepcardmaker.UI;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.caldanix.oflepcardmaker.Adapter.SpinnerAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.BussinessModel;
import com.caldanix.oflepcardmaker.Model.BussinessRequest;
import com.caldanix.oflepcardmaker.Model.MessageResponse;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.caldanix.oflepcardmaker.databinding.ActivityMyBussinessEditBinding;
import com.caldanix.oflepcardmaker.databinding.SocialDialogBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a business profile, or edits the one whose fields BussinessProfileAdapter put in the
 * String extras (BusinessProfileId present means editing). Done saves it through
 * saveBusinessProfile and closes on "Success".
 */
public class MyBussinessEditActivity extends AppCompatActivity {

    /**
     * View binding for the whole form; every field, spinner and button is reached through it.
     */
    ActivityMyBussinessEditBinding binding;
    /**
     * Supplies the user id sent with each save.
     */
    MyPreferences preferences;

    /**
     * Filled together by CategoryApi, so index i of cateNames and index i of cateIds describe the
     * same category; the spinner shows the names, and SaveApi maps the selected position through
     * cateIds.
     */
    List<String> cateNames = new ArrayList<>();
    List<Integer> cateIds = new ArrayList<>();

    // Only "Political" profiles have a party name and position.
    List<String> profileTypes = Arrays.asList("Business", "Political");
    /**
     * These display strings are also what gets sent as PartyName, so an edited profile's party is
     * reselected only when its stored name matches one of them exactly.
     */
    List<String> partyNames = Arrays.asList("Bharatiya Janata Party", "Indian National Congress",
            "Bahujan Samaj Party", "Aam Aadmi Party", "Samajwadi Party", "Other");

    // The icon names SliderAdapterLarge and ImageEditActivity look for in the stored string.
    String socialIcons = "";
    // Base64 of a newly picked logo; null keeps the logo path of the edited profile.
    String logoBase64;

    /**
     * Raw String extras from an edit intent; profileId and cateId are parsed to int later, and all
     * three stay null for a new profile.
     */
    String profileId, cateId, logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBussinessEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        // Hidden at the start; CategoryApi shows it again once the listeners are set.
        binding.loader.setVisibility(View.GONE);
        preferences = new MyPreferences(getApplicationContext());

        binding.profiletypeSpnr.setAdapter(new SpinnerAdapter(profileTypes));
        binding.partyNameSpnr.setAdapter(new SpinnerAdapter(partyNames));
        // Hidden until the type spinner reports Political; from then on the listener below
        // decides.
        binding.partyLay.setVisibility(View.GONE);

        Intent intent = getIntent();
        profileId = intent.getStringExtra("BusinessProfileId");
        // Only a BusinessProfileId extra marks editing; without it the form stays empty and the
        // ids stay null.
        if (profileId != null) {
            cateId = intent.getStringExtra("BusinessCateId");
            logo = intent.getStringExtra("Logo");
            binding.name.setText(intent.getStringExtra("Name"));
            binding.email.setText(intent.getStringExtra("EmailId"));
            binding.contact.setText(intent.getStringExtra("ContactNo"));
            binding.designation.setText(intent.getStringExtra("Designation"));
            binding.bsnsName.setText(intent.getStringExtra("BusinessName"));
            binding.bsnsTagLine.setText(intent.getStringExtra("BusinessTagline"));
            binding.website.setText(intent.getStringExtra("Website"));
            binding.address.setText(intent.getStringExtra("Address"));
            binding.partyPosition.setText(intent.getStringExtra("PositionInParty"));
            binding.fbId.setText(intent.getStringExtra("FbId"));
            binding.instaId.setText(intent.getStringExtra("InstaId"));
            // Checked first so that a missing extra leaves socialIcons as "" rather than null,
            // which the contains calls in SocialDialog rely on.
            if (intent.getStringExtra("SocialIcons") != null) {
                socialIcons = intent.getStringExtra("SocialIcons");
                binding.socialMedia.setText(socialIcons);
            }
            // indexOf gives -1 for a missing or unknown type, and the spinner then keeps position
            // 0, "Business".
            if (profileTypes.indexOf(intent.getStringExtra("BusinessType")) >= 0)
                binding.profiletypeSpnr.setSelection(profileTypes.indexOf(intent.getStringExtra("BusinessType")));
            // An unknown or missing party leaves the party spinner on its first entry.
            if (partyNames.indexOf(intent.getStringExtra("PartyName")) >= 0)
                binding.partyNameSpnr.setSelection(partyNames.indexOf(intent.getStringExtra("PartyName")));
            // Loads only a stored logo path, prefixed with IMAGE_URL; without one the layout's own
            // image stays, and a failed load shows the logo drawable.
            if (logo != null)
                Picasso.get().load(Constant.IMAGE_URL + logo)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.logo)
                        .into(binding.image);
        }

        binding.profiletypeSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 1 is "Political" and shows partyLay; position 0 hides it.
                binding.partyLay.setVisibility(profileTypes.get(position).equals("Political") ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.back.setOnClickListener(v -> onBackPressed());

        // Request code 100 ties this pick to the matching branch in onActivityResult.
        binding.camera.setOnClickListener(v -> {
            Intent pickphoto = new Intent(Intent.ACTION_PICK);
            pickphoto.setType("image/*");
            startActivityForResult(pickphoto, 100);
        });

        binding.socialMedia.setOnClickListener(v -> SocialDialog());

        binding.done.setOnClickListener(v -> SaveApi());

        // Started last, after the edit extras have set cateId, so the response can preselect the
        // stored category.
        CategoryApi();
    }

    /**
     * Five checkboxes start from the current socialIcons; Done replaces the string, and Cancel
     * leaves it unchanged.
     */
    private void SocialDialog() {
        Dialog dialog = new Dialog(MyBussinessEditActivity.this);
        SocialDialogBinding dialogBinding = SocialDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        // Substring checks, so a box is ticked when its name appears anywhere in the string,
        // whatever the order or separator.
        dialogBinding.facebook.setChecked(socialIcons.contains("Facebook"));
        dialogBinding.twitter.setChecked(socialIcons.contains("Twitter"));
        dialogBinding.insta.setChecked(socialIcons.contains("Instagram"));
        dialogBinding.whatsapp.setChecked(socialIcons.contains("Whatsapp"));
        dialogBinding.youtube.setChecked(socialIcons.contains("Youtube"));

        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.done.setOnClickListener(v -> {
            // Stored comma-separated, e.g. "Facebook,Instagram,Youtube".
            List<String> icons = new ArrayList<>();
            if (dialogBinding.facebook.isChecked()) icons.add("Facebook");
            if (dialogBinding.twitter.isChecked()) icons.add("Twitter");
            if (dialogBinding.insta.isChecked()) icons.add("Instagram");
            if (dialogBinding.whatsapp.isChecked()) icons.add("Whatsapp");
            if (dialogBinding.youtube.isChecked()) icons.add("Youtube");
            // With no box checked, join returns "", so socialIcons becomes empty, not null.
            socialIcons = TextUtils.join(",", icons);
            binding.socialMedia.setText(socialIcons);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Fetches the business categories; a usable response replaces both lists and sets a new
     * adapter on the category spinner.
     */
    private void CategoryApi() {
        try {
            // The call is built before the loader is shown, so an exception while building it goes
            // to the catch below with the loader still hidden.
            Call<BussinessModel> call = ApiClient.getClient().create(ServiceApi.class).doBussiness();
            binding.loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<BussinessModel>() {
                @Override
                public void onResponse(@NonNull Call<BussinessModel> call, @NonNull Response<BussinessModel> response) {
                    binding.loader.setVisibility(View.GONE);
                    // A null body or list leaves the earlier lists and spinner as they were; the
                    // loader is already hidden.
                    if (response.body() != null && response.body().getDatalst() != null) {
                        // Cleared together so that both lists keep the same length and order.
                        cateNames.clear();
                        cateIds.clear();
                        for (BussinessModel.Datalst cate : response.body().getDatalst()) {
                            cateNames.add(cate.getName());
                            cateIds.add(cate.getId());
                        }
                        binding.bussinessSpnr.setAdapter(new SpinnerAdapter(cateNames));
                        // Example: cateId "7" parses to 7; if cateIds holds 7 at index 2, the
                        // spinner moves to position 2, and an id not in the list leaves position
                        // 0.
                        if (cateId != null && cateIds.indexOf(Integer.parseInt(cateId)) >= 0)
                            binding.bussinessSpnr.setSelection(cateIds.indexOf(Integer.parseInt(cateId)));
                        Log.d("response", "" + response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BussinessModel> call, @NonNull Throwable ex) {
                    // On failure the category spinner gets no adapter, and SaveApi then falls back
                    // to cateId.
                    binding.loader.setVisibility(View.GONE);
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Copies the form into a BussinessRequest and posts it; only a reply whose message is
     * "Success" closes the activity.
     */
    private void SaveApi() {
        try {
            BussinessRequest request = new BussinessRequest();
            // 0 asks the server for a new profile.
            request.setBusinessProfileId(profileId != null ? Integer.parseInt(profileId) : 0);
            request.setUserId(preferences.getCusId());
            // The spinner position is used only once CategoryApi has filled cateIds; otherwise the
            // edited profile's cateId is sent, and a new profile sends no category.
            if (binding.bussinessSpnr.getSelectedItemPosition() >= 0 && !cateIds.isEmpty())
                request.setBusinessCateId(cateIds.get(binding.bussinessSpnr.getSelectedItemPosition()));
            else if (cateId != null)
                request.setBusinessCateId(Integer.parseInt(cateId));
            // A newly picked logo goes as Base64 in Logo; otherwise the edited profile's path is sent back.
            request.setLogo(logoBase64 != null ? logoBase64 : logo);
            // The type read here also decides below whether the party fields are sent.
            String type = profileTypes.get(binding.profiletypeSpnr.getSelectedItemPosition());
            request.setBusinessType(type);
            request.setName(binding.name.getText().toString());
            request.setEmailId(binding.email.getText().toString());
            request.setContactNo(binding.contact.getText().toString());
            request.setDesignation(binding.designation.getText().toString());
            request.setBusinessName(binding.bsnsName.getText().toString());
            request.setBusinessTagline(binding.bsnsTagLine.getText().toString());
            request.setWebsite(binding.website.getText().toString());
            request.setAddress(binding.address.getText().toString());
            // For Business the party fields stay null, so values typed while Political was
            // selected are not sent.
            if (type.equals("Political")) {
                request.setPartyName(partyNames.get(binding.partyNameSpnr.getSelectedItemPosition()));
                request.setPositionInParty(binding.partyPosition.getText().toString());
            }
            request.setFbId(binding.fbId.getText().toString());
            request.setInstaId(binding.instaId.getText().toString());
            request.setSocialIcons(socialIcons);

            // Built inside the try, so an exception while filling the request skips the network
            // call and is only logged.
            Call<MessageResponse> call = ApiClient.getClient().create(ServiceApi.class).doSaveBussiness(request);
            binding.loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(@NonNull Call<MessageResponse> call, @NonNull Response<MessageResponse> response) {
                    binding.loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // The message of every non-null body is shown, whether it reports success
                        // or not.
                        Toast.makeText(MyBussinessEditActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Exact, case-sensitive match; any other message keeps the form open for
                        // another try.
                        if ("Success".equals(response.body().getMessage())) {
                            finish();
                        }
                        Log.d("response", "" + response.body());
                    } else {
                        // Retrofit gives a null body for non-2xx replies, so HTTP errors land here
                        // too.
                        Toast.makeText(MyBussinessEditActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MessageResponse> call, @NonNull Throwable ex) {
                    binding.loader.setVisibility(View.GONE);
                    Toast.makeText(MyBussinessEditActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    /**
     * Acts only on a completed pick started with code 100; a cancelled pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                // Any failure while reading the image is caught below and leaves logoBase64 as it
                // was.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                binding.image.setImageBitmap(bitmap);
                // Set after the preview, so if encoding throws, the preview shows the new image
                // while a save still sends the previous logo value.
                logoBase64 = ImageEditActivity.convertToBase64Compressed(bitmap);
            }
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
}
