/*
 * Fills a profile form from the values kept in MyPreferences, lets the user change them, and posts
 * the result to the server. Three chained lookups fill the address spinners: StateApi runs on
 * start, choosing a state runs DistrictApi, and choosing a district runs CityApi. Each lookup
 * rebuilds its pair of parallel name and id lists and gives its spinner a new adapter. A photo
 * picked from the gallery is turned into Base64 in onActivityResult and kept until submit.
 * UpdateApi then builds one Tblcus from the form, with stored values filling any field left at its
 * placeholder.
 */
package com.caldanix.oflepcardmaker.UI;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.caldanix.oflepcardmaker.Adapter.SpinnerAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.CityModel;
import com.caldanix.oflepcardmaker.Model.DistrictModel;
import com.caldanix.oflepcardmaker.Model.LoginModel;
import com.caldanix.oflepcardmaker.Model.StateModel;
import com.caldanix.oflepcardmaker.Model.Tblcus;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;
import com.caldanix.oflepcardmaker.databinding.ActivityProfileBinding;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the stored customer. Submit sends the whole customer to CustomerUpdate; only a "Success"
 * answer is written back to MyPreferences, anything else leaves the stored profile as it was.
 */
public class ProfileActivity extends AppCompatActivity {

    ActivityProfileBinding binding;
    MyPreferences preferences;

    // Position 0 of every list is a "Select ..." entry with id 0: leaving it keeps the stored value.
    List<String> stateNames = new ArrayList<>();
    /**
     * Each ids list runs parallel to its names list: spinner position i shows names.get(i), and
     * ids.get(i) is that entry's server id. The matching callback always clears and refills both
     * lists together.
     */
    List<Integer> stateIds = new ArrayList<>();
    List<String> distNames = new ArrayList<>();
    List<Integer> distIds = new ArrayList<>();
    List<String> cityNames = new ArrayList<>();
    List<Integer> cityIds = new ArrayList<>();

    // Religion is stored as the position in this list.
    List<String> religions = Arrays.asList("Select Religion", "Hindu", "Muslim", "Christian", "Sikh",
            "Buddhist", "Jain", "Other");

    // Base64 of a newly picked photo; null keeps the stored one.
    String imgBase64;

    /**
     * Formats the dates written into dob and anivDate. Calendar months count from 0 and MM prints
     * them from 1, so month index 2 from the picker appears as 03 in the text.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        // The loader stays hidden until StateApi or UpdateApi starts a request.
        binding.loader.setVisibility(View.GONE);
        preferences = new MyPreferences(getApplicationContext());

        binding.name.setText(preferences.getName());
        binding.email.setText(preferences.getEmail());
        binding.familyDetails.setText(preferences.getFamilyDetails());
        binding.contact.setText(preferences.getMobile());
        // With no stored country the field falls back to India, and that text is what UpdateApi
        // sends.
        binding.country.setText(preferences.getCountry() != null ? preferences.getCountry() : "India");
        binding.dob.setText(preferences.getDob());
        binding.anivDate.setText(preferences.getAnivDate());

        // Only the exact stored strings Male, Female or Other check a button. Any other value
        // leaves all three unchecked, and UpdateApi then sends the stored gender back unchanged.
        if ("Male".equals(preferences.getGender())) {
            binding.male.setChecked(true);
        } else if ("Female".equals(preferences.getGender())) {
            binding.female.setChecked(true);
        } else if ("Other".equals(preferences.getGender())) {
            binding.other.setChecked(true);
        }

        // The stored value is a path appended to IMAGE_URL. A failed load shows the person icon,
        // and with no stored path the view keeps its layout image.
        if (preferences.getProfImg() != null)
            Picasso.get().load(Constant.IMAGE_URL + preferences.getProfImg())
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_baseline_person_24)
                    .into(binding.image);

        binding.religionSpnr.setAdapter(new SpinnerAdapter(religions));
        // An out-of-range stored index leaves the spinner at position 0, so submit sends the
        // stored value back as it is.
        if (preferences.getReligion() < religions.size())
            binding.religionSpnr.setSelection(preferences.getReligion());

        // citySpnr lists districts and citySpnr2 lists cities. Both start on the empty lists and
        // get new adapters each time their lists are refilled.
        binding.citySpnr.setAdapter(new SpinnerAdapter(distNames));
        binding.citySpnr2.setAdapter(new SpinnerAdapter(cityNames));

        binding.back.setOnClickListener(v -> onBackPressed());

        binding.dob.setOnClickListener(v -> pickDate(binding.dob));
        binding.anivDate.setOnClickListener(v -> pickDate(binding.anivDate));

        // Request code 100 is the one onActivityResult checks before it reads the picked image.
        binding.camera.setOnClickListener(v -> {
            Intent pickphoto = new Intent(Intent.ACTION_PICK);
            pickphoto.setType("image/*");
            startActivityForResult(pickphoto, 100);
        });

        // Position 0 is the placeholder and fetches nothing, so the district list keeps its
        // previous entries. StateApi restoring the stored state also lands here, which loads that
        // state's districts without any user action.
        binding.stateSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    DistrictApi(stateIds.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A chosen district id loads its cities. A new district adapter fires position 0 here,
        // which is ignored.
        binding.citySpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    CityApi(distIds.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.submit.setOnClickListener(v -> UpdateApi());

        // Listeners are attached before this, so the state selection restored in StateApi's
        // callback reaches the state listener.
        StateApi();
    }

    /**
     * The picker always opens on today's date, not on the date already in the field. It writes the
     * chosen day into the given TextView using sdf.
     */
    private void pickDate(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(ProfileActivity.this, (view, year, month, dayOfMonth) -> {
            // set(year, month, day) keeps the current time of day, but sdf prints only the date,
            // so the time has no effect.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            textView.setText(sdf.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void StateApi() {
        try {
            Call<StateModel> call = ApiClient.getClient().create(ServiceApi.class).doStates();
            binding.loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<StateModel>() {
                @Override
                public void onResponse(@NonNull Call<StateModel> call, @NonNull Response<StateModel> response) {
                    binding.loader.setVisibility(View.GONE);
                    // A missing body or list leaves the lists and spinner as they were. The loader
                    // has already been hidden either way.
                    if (response.body() != null && response.body().getDatalst() != null) {
                        stateNames.clear();
                        stateIds.clear();
                        stateNames.add("Select State");
                        stateIds.add(0);
                        for (StateModel.Datalst state : response.body().getDatalst()) {
                            stateNames.add(state.getName());
                            stateIds.add(state.getId());
                        }
                        binding.stateSpnr.setAdapter(new SpinnerAdapter(stateNames));
                        // The check is greater than 0 because -1 means the stored id is not in the
                        // list and 0 is the placeholder. A stored state of 0 therefore matches the
                        // placeholder and selects nothing.
                        if (stateIds.indexOf(preferences.getState()) > 0)
                            binding.stateSpnr.setSelection(stateIds.indexOf(preferences.getState()));
                        Log.d("response", "" + response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StateModel> call, @NonNull Throwable ex) {
                    binding.loader.setVisibility(View.GONE);
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            // Only errors thrown while building or enqueuing the call end up here. Network errors
            // go to onFailure.
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    private void DistrictApi(int id) {
        try {
            Call<DistrictModel> call = ApiClient.getClient().create(ServiceApi.class).doDist(id);
            call.enqueue(new Callback<DistrictModel>() {
                @Override
                public void onResponse(@NonNull Call<DistrictModel> call, @NonNull Response<DistrictModel> response) {
                    if (response.body() != null && response.body().getDatalst() != null) {
                        distNames.clear();
                        distIds.clear();
                        distNames.add("Select District");
                        distIds.add(0);
                        for (DistrictModel.Datalst dist : response.body().getDatalst()) {
                            distNames.add(dist.getName());
                            distIds.add(dist.getId());
                        }
                        // The old cities belonged to the previous district, so they are dropped.
                        // citySpnr2 then has no items, and getSelectedItemPosition returns -1,
                        // which UpdateApi treats like the placeholder.
                        binding.citySpnr.setAdapter(new SpinnerAdapter(distNames));
                        cityNames.clear();
                        cityIds.clear();
                        binding.citySpnr2.setAdapter(new SpinnerAdapter(cityNames));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DistrictModel> call, @NonNull Throwable ex) {
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    private void CityApi(int id) {
        try {
            Call<CityModel> call = ApiClient.getClient().create(ServiceApi.class).doCity(id);
            call.enqueue(new Callback<CityModel>() {
                @Override
                public void onResponse(@NonNull Call<CityModel> call, @NonNull Response<CityModel> response) {
                    if (response.body() != null && response.body().getDatalst() != null) {
                        cityNames.clear();
                        cityIds.clear();
                        cityNames.add("Select City");
                        cityIds.add(0);
                        for (CityModel.Datalst city : response.body().getDatalst()) {
                            cityNames.add(city.getName());
                            cityIds.add(city.getId());
                        }
                        binding.citySpnr2.setAdapter(new SpinnerAdapter(cityNames));
                        // The stored city is selected again only if the chosen district's list
                        // contains it.
                        if (cityIds.indexOf(preferences.getCity()) > 0)
                            binding.citySpnr2.setSelection(cityIds.indexOf(preferences.getCity()));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CityModel> call, @NonNull Throwable ex) {
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    private void UpdateApi() {
        try {
            Tblcus tblcus = new Tblcus();
            // The id, mobile and entry date come from preferences, not the form, so text typed
            // into the contact field is not sent.
            tblcus.setCustId(preferences.getCusId());
            tblcus.setMobile(preferences.getMobile());
            tblcus.setEntryDateStr(preferences.getEntryDateStr());
            tblcus.setName(binding.name.getText().toString());
            tblcus.setEmail(binding.email.getText().toString());
            tblcus.setFamilyDetail(binding.familyDetails.getText().toString());
            tblcus.setCountry(binding.country.getText().toString());
            tblcus.setDob(binding.dob.getText().toString());
            tblcus.setAnivDate(binding.anivDate.getText().toString());
            // Position 0 (Select Religion) sends the stored index instead.
            tblcus.setReligion(binding.religionSpnr.getSelectedItemPosition() != 0
                    ? binding.religionSpnr.getSelectedItemPosition() : preferences.getReligion());
            // "Select ..." keeps the stored state; the stored city only stays with the stored state.
            int statePos = binding.stateSpnr.getSelectedItemPosition();
            int cityPos = binding.citySpnr2.getSelectedItemPosition();
            // Example: stored state 5 with city 12. Leaving the state at Select gives state 5 and
            // city 12. Picking state 7 empties the city list (position -1), giving state 7 and
            // city 0. Picking a city gives that city's id.
            int stateId = statePos > 0 ? stateIds.get(statePos) : preferences.getState();
            tblcus.setState(stateId);
            tblcus.setCity(cityPos > 0 ? cityIds.get(cityPos)
                    : stateId == preferences.getState() ? preferences.getCity() : 0);
            // With no button checked, the stored gender is sent, which may be null.
            if (binding.male.isChecked()) {
                tblcus.setGender("Male");
            } else if (binding.female.isChecked()) {
                tblcus.setGender("Female");
            } else if (binding.other.isChecked()) {
                tblcus.setGender("Other");
            } else {
                tblcus.setGender(preferences.getGender());
            }
            // A newly picked photo goes as Base64 in ProfImage; otherwise the stored path is sent back.
            tblcus.setProfImage(imgBase64 != null ? imgBase64 : preferences.getProfImg());

            Call<LoginModel> call = ApiClient.getClient().create(ServiceApi.class).doCustomerUpdate(tblcus);
            // The loader is shown only after the call was built, so a build error never leaves it
            // visible.
            binding.loader.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(@NonNull Call<LoginModel> call, @NonNull Response<LoginModel> response) {
                    binding.loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // The values saved are the ones the server returns in its Tblcus, not the
                        // ones sent. Any other message is shown as a toast, and the form stays
                        // open so the user can resubmit.
                        if ("Success".equals(response.body().getMessage())) {
                            Tblcus cus = response.body().getTblcus();
                            MyPreferences.getInstance(getApplicationContext()).saveLogin(cus.getCustId(),
                                    cus.getReligion(),
                                    cus.getName(),
                                    cus.getMobile(),
                                    cus.getFamilyDetail(),
                                    cus.getDob(),
                                    cus.getAnivDate(),
                                    cus.getCountry(),
                                    cus.getGender(),
                                    cus.getProfImage(),
                                    cus.getEmail(),
                                    cus.getEntryDateStr(),
                                    cus.getState(),
                                    cus.getCity());
                            Toast.makeText(ProfileActivity.this, "Profile updated", Toast.LENGTH_SHORT).show();
                            // Closing happens only after the new values are stored, so the screen
                            // that opened this one can read them.
                            finish();
                        } else {
                            Toast.makeText(ProfileActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        Log.d("response", "" + response.body());
                    } else {
                        // A response with no parsable body, for example an error status, gets this
                        // generic message.
                        Toast.makeText(ProfileActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LoginModel> call, @NonNull Throwable ex) {
                    binding.loader.setVisibility(View.GONE);
                    Toast.makeText(ProfileActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    Log.d("Error", "" + ex.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Cancelled picks, other request codes and a missing Intent are ignored, and imgBase64
            // keeps its previous value.
            if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                // The full-size image is loaded and shown at once. Its compressed Base64 form
                // waits in imgBase64 for the next submit.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                binding.image.setImageBitmap(bitmap);
                imgBase64 = ImageEditActivity.convertToBase64Compressed(bitmap);
            }
        } catch (Exception e) {
            // An unreadable image is only logged, so the preview and imgBase64 stay as they were.
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
}
