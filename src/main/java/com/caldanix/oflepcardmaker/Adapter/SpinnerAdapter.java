/*
 * Feeds a list of strings to a spinner: the count, each item and each id come straight from the
 * list by position, and every row is a new view showing the string at that position.
 */
package com.caldanix.oflepcardmaker.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldanix.oflepcardmaker.databinding.SpinnerLayoutBinding;

import java.util.List;

/**
 * Spinner items as spinner_layout TextViews, for the closed spinner and its drop-down alike.
 */
public class SpinnerAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getView read it live each time they run.
     */
    List<String> items;

    public SpinnerAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id only keeps pointing at the same string while the
        // list order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a new row and writes the string into
        // its state TextView.
        SpinnerLayoutBinding item = SpinnerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        item.state.setText(items.get(position));
        return item.getRoot();
    }
}
