/*
 * Feeds the booklet's readers to a spinner, building the closed view and each drop-down row with
 * the same method and layout, so a reader looks the same in both places.
 */
package com.db.surveyapp.GDC.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.db.surveyapp.GDC.model.GDCUserModelArray;
import com.db.surveyapp.R;

import java.util.ArrayList;

/**
 * Spinner adapter for the readers found on a booklet; each reader shows as its name and mobile,
 * in the closed spinner and in its drop-down alike.
 */
public class GDCUserListSpinnerAdapter extends ArrayAdapter<GDCUserModelArray.Data> {
    /**
     * Layout inflated for every row; createRow expects a TextView with id txtReader in it.
     */
    private final int resourceId;

    public GDCUserListSpinnerAdapter(@NonNull Context context, int resourceId, ArrayList<GDCUserModelArray.Data> items) {
        super(context, resourceId, items);
        this.resourceId = resourceId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createRow(position, convertView, parent);
    }

    private View createRow(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, since its text is overwritten below for the new
        // position.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
        GDCUserModelArray.Data reader = getItem(position);
        TextView txtReader = (TextView) row.findViewById(R.id.txtReader);
        // The label reads "first last - mobile"; a missing part is concatenated as the text
        // "null", so a reader with no last name shows as "first null - mobile".
        txtReader.setText(reader.getFirstName() + " " + reader.getLastName() + " - " + reader.getMobileNo());
        return row;
    }
}
