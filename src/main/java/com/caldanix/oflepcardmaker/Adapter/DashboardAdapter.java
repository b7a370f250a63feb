/*
 * Shows a vertical list of categories, each row holding a name and a horizontal strip of that
 * category's sub-items, which DashboardSubAdapter draws. mList keeps the full list passed to the
 * constructor, and filterdList is the list on screen. getFilter narrows filterdList by category
 * name and then calls notifyDataSetChanged. Tapping a row's header is routed by three checks:
 * whether the category id is 0, the static HomeFragment.days and HomeFragment.Active values, and
 * whether a business profile id is stored. Depending on these, the tap opens the business profile
 * screen, opens CardItemActivity, or shows the recharge popup.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanix.oflepcardmaker.Model.DashboardModel;
import com.caldanix.oflepcardmaker.R;
import com.caldanix.oflepcardmaker.UI.CardItemActivity;
import com.caldanix.oflepcardmaker.UI.Fragment.HomeFragment;
import com.caldanix.oflepcardmaker.UI.MyBussinessActivity;
import com.caldanix.oflepcardmaker.Utils.Constant;
import com.caldanix.oflepcardmaker.Utils.MyPreferences;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> implements Filterable {
    Context mcontext;
    private List<DashboardModel.Datalst> filterdList;
    private List<DashboardModel.Datalst> mList;

    /**
     * Both fields start as the same list reference, so until a non-empty query runs, the shown
     * list and the full list are one object. An empty query puts that same reference back.
     */
    public DashboardAdapter(Context mcontext, List<DashboardModel.Datalst> dataLists) {
        this.mcontext = mcontext;
        filterdList = dataLists;
        mList = dataLists;
    }

    @Override
    public DashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_recycler, parent, false);
        return new DashboardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashboardAdapter.ViewHolder holder, int position) {
        // The item comes from the holder's adapter position, but the odd/even style below uses the
        // position parameter. Both are indexes into filterdList, not into mList.
        DashboardModel.Datalst datalst = filterdList.get(holder.getAdapterPosition());
        // The click listener captures this instance and reads the profile id when the row is
        // tapped, not when it is bound.
        MyPreferences preferences = new MyPreferences(mcontext);
        holder.catName.setText(datalst.getCatName());
        try {
            DashboardSubAdapter dashboardSubAdapter;
            // Odd positions pass background type 1 and even positions pass type 2. For example,
            // row 0 gets 2, row 1 gets 1 and row 2 gets 2. Because position indexes the filtered
            // list, a category's style can change after filtering.
            if (position % 2 != 0)
                dashboardSubAdapter = new DashboardSubAdapter(mcontext, datalst.getSubList(),1, datalst.getCatId());
            else
                dashboardSubAdapter = new DashboardSubAdapter(mcontext, datalst.getSubList(),2, datalst.getCatId());
            holder.recyclerView.setAdapter(dashboardSubAdapter);
        } catch (Exception e) {
            // If building or attaching the strip throws, the error is logged and the row shows
            // only its name. The header click listener below is still set.
            Log.e("Exception", e.getLocalizedMessage());
        }

        // The routing is the same for both kinds of category. If days is 0 or less, the tap goes
        // on only when Active is true; otherwise it shows the recharge popup. If days is positive,
        // Active is not checked. Once the user gets through, a stored profile id of 0 opens
        // MyBussinessActivity, and any other id opens CardItemActivity.
        holder.catLay.setOnClickListener(view -> {
            // Rows with category id 0 open cards by title: cat_id carries the first sub-item's
            // name and type is "title". Other rows send the numeric id as text with type "id".
            // Both cases read getSubList().get(0), so tapping a row whose sub-list is empty
            // throws.
            if (datalst.getCatId() == 0) {
                if (HomeFragment.days <= 0) {
                    if (HomeFragment.Active) {
                        // A profile id of 0 is treated as "no business profile yet", so the user
                        // is sent to create one before reaching the card screen.
                        if (preferences.getBusinessProfileId() == 0) {
                            Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK lets the activity start even when mcontext is
                            // not an Activity context. Starting an activity from any other kind of
                            // context requires this flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mcontext, CardItemActivity.class);
                            intent.putExtra("cat_id", datalst.getSubList().get(0).getSubName() + "");
                            intent.putExtra("img", datalst.getSubList().get(0).getSubImg());
                            intent.putExtra("type", "title");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        }
                    } else {
                        Constant.RechargePopup(mcontext);
                    }
                } else {
                    // With days above 0 the Active flag is not consulted, and the tap goes
                    // straight to the profile check.
                    if (preferences.getBusinessProfileId() == 0) {
                        Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mcontext, CardItemActivity.class);
                        intent.putExtra("cat_id", datalst.getSubList().get(0).getSubName() + "");
                        intent.putExtra("img", datalst.getSubList().get(0).getSubImg());
                        intent.putExtra("type", "title");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);
                    }
                }
            } else {
                if (HomeFragment.days <= 0) {
                    if (HomeFragment.Active) {
                        if (preferences.getBusinessProfileId() == 0) {
                            Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mcontext, CardItemActivity.class);
                            // The id is appended to an empty string, so cat_id is a String extra
                            // in both modes, matching the title case above.
                            intent.putExtra("cat_id", datalst.getCatId() + "");
                            intent.putExtra("img", datalst.getSubList().get(0).getSubImg());
                            intent.putExtra("type", "id");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mcontext.startActivity(intent);
                        }
                    } else {
                        Constant.RechargePopup(mcontext);
                    }
                } else {
                    if (preferences.getBusinessProfileId() == 0) {
                        Intent intent = new Intent(mcontext, MyBussinessActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mcontext, CardItemActivity.class);
                        intent.putExtra("cat_id", datalst.getCatId() + "");
                        intent.putExtra("img", datalst.getSubList().get(0).getSubImg());
                        intent.putExtra("type", "id");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. Any other query keeps, in their original
                // order, the categories whose name contains it, ignoring case.
                // This runs on a worker thread, so the shown filterdList changes only in publishResults.
                String charString = charSequence.toString();
                List<DashboardModel.Datalst> result;
                if (charString.isEmpty()) {
                    result = mList;
                } else {

                    ArrayList<DashboardModel.Datalst> filteredList = new ArrayList<>();

                    for (DashboardModel.Datalst datalst : mList) {

                        // Both sides are lower-cased with the default locale, so "card" matches
                        // "Wedding Card". The query is lower-cased again for each category.
                        if (datalst.getCatName().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(datalst);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The list reference is replaced rather than copied. notifyDataSetChanged then
                // makes the RecyclerView rebind every row and read the new size from getItemCount.
                filterdList = (ArrayList<DashboardModel.Datalst>) filterResults.values;

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // This is the size of the shown list, so it is 0 when no category name matches the query.
        return filterdList.size();
    }

    /**
     * The holder is an inner class because its constructor needs the adapter's mcontext to build
     * the strip's layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView catName;
        LinearLayout catLay;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            catName = itemView.findViewById(R.id.cat_name);
            catLay = itemView.findViewById(R.id.cat_lay);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // setHasFixedSize tells the RecyclerView that content changes will not change the
            // strip's own size, so it can skip re-measuring it.
            recyclerView.setHasFixedSize(true);
            // Each strip scrolls horizontally in normal order, with the first sub-item at the
            // start.
            recyclerView.setLayoutManager(new LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false));
        }
    }
}
