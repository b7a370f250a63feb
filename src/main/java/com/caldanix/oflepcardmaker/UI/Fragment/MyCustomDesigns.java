/*
 * Lists the customer's own downloaded custom designs in a two-column grid. On view creation it
 * asks the main API for the downloads tied to the stored customer id. When the response arrives, a
 * non-empty list is handed to CustomDownloadsAdapter. A null body shows a short error toast, and a
 * network failure is only logged.
 */
package com.caldanix.oflepcardmaker.UI.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Adapter.CustomDownloadsAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.CustDownloadModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCustomDesigns extends Fragment {


    RecyclerView recyclerView;
    /**
     * Hidden at first and shown only while the downloads request is pending.
     */
    ProgressBar loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_custom_designs, container, false);

        loader = view.findViewById(R.id.loader);
        loader.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Two columns, so items fill the grid left to right, two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext() ,2);
        recyclerView.setLayoutManager(layoutManager);

        // Called once per view creation. A new view means a fresh request and a new adapter.
        DownloadsApi();

        return view;
    }

    private void DownloadsApi() {
        try {
            final MyPreferences preferences = new MyPreferences(getContext());
            ServiceApi apiInterface = ApiClient.getClient().create(ServiceApi.class);
            // The request is keyed by the stored customer id, so it depends on that id being saved
            // at login.
            Call<CustDownloadModel> call = apiInterface.doMyCustomDownloads(preferences.getCusId());

            loader.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<CustDownloadModel>() {
                @Override
                public void onResponse(Call<CustDownloadModel> call, Response<CustDownloadModel> response) {
                    // Hidden before inspecting the body so that every response path clears the
                    // spinner.
                    loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        // An empty list sets no adapter, so the grid stays blank with no message.
                        if (response.body().getMyCustomdownloadModel().size() != 0) {

                            CustomDownloadsAdapter adapter = new CustomDownloadsAdapter(getContext(), response.body().getMyCustomdownloadModel());
                            recyclerView.setAdapter(adapter);

                            Log.d("response", "" + String.valueOf(response.body()));
                        }
                    } else {
                        // A null body, for example from a non-2xx status, is the only case that
                        // tells the user anything went wrong.
                        Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CustDownloadModel> call, Throwable t) {
                    // Network-level failures hide the loader and log the message, but show nothing
                    // to the user.
                    loader.setVisibility(View.GONE);
                    Log.d("Error", "" + t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            Log.e("Exception", e.getLocalizedMessage());
        }
    }
}
