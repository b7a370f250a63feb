/*
 * Builds the dashboard of card categories. Each row shows a category name above a strip whose
 * cards come from that category's own list. Tapping a row header is gated by the static
 * HomeFragment.days and HomeFragment.Active values. If either passes, a user with no saved
 * business profile id is sent to MyBussinessActivity, and otherwise DBVCItemActivity opens on the
 * row's first card. If both fail, Constant.RechargePopup is shown, and categories with no cards
 * are collapsed.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.DBVCDashboardModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.DBVCItemActivity;
import com.caldanix.oflepcardmaker.UI.Fragment.HomeFragment;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;

import java.util.List;

/**
 * DBVCActivity rows, one per business card category. Each row holds a horizontal strip of
 * DBVCSubAdapter cards.
 */
public class DBVCAdapter  extends RecyclerView.Adapter<DBVCAdapter.ViewHolder> {

    Context mcontext;
    private List<DBVCDashboardModel.DBVCDashboard> services;

    public DBVCAdapter(Context context, List<DBVCDashboardModel.DBVCDashboard> services) {
        this.mcontext = context;
        this.services = services;
    }

    public List<DBVCDashboardModel.DBVCDashboard> getServices() {
        return services;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashboard_recycler, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final DBVCDashboardModel.DBVCDashboard service = services.get(holder.getAdapterPosition());
        // A fresh MyPreferences is made on each bind; the click handler reads the profile id from
        // it at tap time, not at bind time.
        MyPreferences preferences = new MyPreferences(mcontext);

        // An empty card list hides the row. It also guarantees that get(0) in the click handler
        // below has an element.
        if (service.getDBVCModel().size()!=0) {
            holder.catLay.setVisibility(View.VISIBLE);
            holder.catName.setText(service.getName());

            try {
                // A new sub-adapter is built on every bind, so a recycled row's strip always shows
                // this category's cards.
                DBVCSubAdapter subAdapter = new DBVCSubAdapter(mcontext, service.getDBVCModel(),
                        service.getBusinessCategoryId());
                holder.recyclerView.setAdapter(subAdapter);
            } catch (Exception e) {
                // Any failure building the strip is only logged; the row stays visible with its
                // name and click handler.
                Log.e("Exception", e.getLocalizedMessage());
            }

            holder.catLay.setOnClickListener(v -> {
                // days > 0 is checked first and Active only when it fails. Both branches navigate
                // the same way, so either one unlocks the category.
                if (HomeFragment.days > 0) {
                    // A profile id of 0 means no default business is saved, so the user is sent to
                    // pick or create one first.
                    if (preferences.getBusinessProfileId() == 0) {
                        Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    } else {

                        Intent intent = new Intent(mcontext, DBVCItemActivity.class);
                        intent.putExtra("cat_id", service.getBusinessCategoryId() + "");
                        // The item screen opens on the row's first card; imgId is that card's
                        // category id, while cat_id is the row's.
                        intent.putExtra("img", service.getDBVCModel().get(0).getImagePath());
                        intent.putExtra("imgId", service.getDBVCModel().get(0).getBusinessCategoryId() + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    }
                } else if (HomeFragment.Active) {
                    if (preferences.getBusinessProfileId() == 0) {
                        Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    } else {

                        Intent intent = new Intent(mcontext, DBVCItemActivity.class);
                        intent.putExtra("cat_id", service.getBusinessCategoryId() + "");
                        intent.putExtra("img", service.getDBVCModel().get(0).getImagePath());
                        intent.putExtra("imgId", service.getDBVCModel().get(0).getBusinessCategoryId() + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);

                    }
                } else {
                    // Reached only when days is 0 or less and Active is false.
                    Constant.RechargePopup(mcontext);
                }

            });
        }else {
            // Set explicitly because a recycled holder may still be visible from a category that
            // had cards.
            holder.catLay.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView catName;
        RecyclerView recyclerView;
        LinearLayout catLay;

        public ViewHolder(View itemView) {

            super(itemView);

            catName = itemView.findViewById(R.id.cat_name);
            catLay = itemView.findViewById(R.id.cat_lay);


            recyclerView = itemView.findViewById(R.id.recycler_view);
            // Each holder gets its own horizontal LinearLayoutManager, made once here rather than
            // on each bind. mcontext is the adapter's field, reachable because ViewHolder is an
            // inner class.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.HORIZONTAL, false));

        }
    }

}
