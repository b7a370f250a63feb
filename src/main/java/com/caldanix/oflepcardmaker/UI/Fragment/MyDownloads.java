/*
 * Shows the signed-in customer's downloads as a two-column grid. onCreateView builds the views,
 * then DownloadsApi requests the list for the customer id saved in MyPreferences. When the reply
 * arrives, an adapter is put on the grid. The progress bar is visible only while the request is
 * out.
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

import com.caldanix.oflepcardmaker.Adapter.DownloadsAdapter;
import com.caldanix.oflepcardmaker.Api.ApiClient;
import com.caldanix.oflepcardmaker.Api.ServiceApi;
import com.caldanix.oflepcardmaker.Model.DownloadsModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyDownloads extends Fragment {

    /**
     * Both views are set in onCreateView before DownloadsApi runs, because its callbacks use them.
     */
    RecyclerView recyclerView;
    ProgressBar loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_downloads, container, false);


        loader = view.findViewById(R.id.loader);
        // Hidden at first; DownloadsApi shows it just before the request goes out.
        loader.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Called last, once loader and recyclerView exist.
        DownloadsApi();

        return view;

    }



        /**
         * getCusId gives 0 when nobody has logged in, and that 0 is sent as it is. The call runs
         * asynchronously, and Retrofit delivers onResponse or onFailure on the main thread, where
         * the views may be touched. Exceptions while building the call are only logged.
         */
        private void DownloadsApi() {
            try {
                MyPreferences preferences = new MyPreferences(getContext());
                Call<DownloadsModel> call = ApiClient.getClient().create(ServiceApi.class)
                        .doMyDownloads(preferences.getCusId());
                loader.setVisibility(View.VISIBLE);
                call.enqueue(new Callback<DownloadsModel>() {
                    @Override
                    public void onResponse(Call<DownloadsModel> call, Response<DownloadsModel> response) {



                        // Every outcome hides the loader first.
                        loader.setVisibility(View.GONE);
                        // A null body, as with an error status, gets a toast. A body with an empty
                        // list leaves the grid without an adapter, so nothing shows and no message
                        // appears.
                        if (response.body() != null) {
                            if (response.body().getMydownloadModel().size() != 0) {


                                DownloadsAdapter downloadsAdapter = new DownloadsAdapter(getContext(),
                                        response.body().getMydownloadModel());
                                recyclerView.setAdapter(downloadsAdapter);

                                Log.d("response", "" + String.valueOf(response.body()));
                            }

                        } else {
                            Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DownloadsModel> call, Throwable t) {
                        loader.setVisibility(View.GONE);
                        // Network or parsing failures are only logged; the user sees the loader
                        // vanish over an empty grid.
                        Log.d("Error", "" + t.getLocalizedMessage());
                    }
                });

            } catch (Exception e) {
                Log.e("Exception", e.getLocalizedMessage());
            }


        }


}
