/*
 * Turns two parallel arrays into list rows. The base ArrayAdapter holds the labels and supplies
 * getItem and the row count. getView inflates list_row, or reuses a recycled row, and fills that
 * row's icon and text for the same position.
 */
package com.calnoria.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] imgid;

    public CustomListAdapter(Activity context, String[] itemname, Integer[] imgid) {
        super(context, R.layout.list_row, itemname);
        this.context = context;
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView skips inflation for recycled rows. Row count comes from itemname, so
        // imgid must be at least as long.
        View row = convertView != null ? convertView : this.context.getLayoutInflater().inflate(R.layout.list_row, parent, false);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(this.imgid[position]);
        ((TextView) row.findViewById(R.id.item)).setText(getItem(position));
        return row;
    }
}
