/*
 * Shows every reader of a booklet with the same row: getView and getDropDownView both call
 * createRow. createRow reuses the recycled row when one is given, or inflates the layout passed to
 * the constructor, then writes "name - mobile" into its txtReader view. That layout must therefore
 * contain a TextView with id txtReader.
 */
package com.db.surveyapp.coupon_collcation.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.coupon_collcation.model.UserCouponDataModel;

import java.util.ArrayList;

/**
 * Spinner adapter for the readers of a booklet; each reader shows as its name and mobile, in the
 * closed spinner and in its drop-down alike.
 */
public class CustomArrayAdapter extends ArrayAdapter<UserCouponDataModel.Data> {
    /**
     * One layout serves both the closed spinner and its drop-down.
     */
    private final int resourceId;

    public CustomArrayAdapter(@NonNull Context context, int resourceId, ArrayList<UserCouponDataModel.Data> items) {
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
        // A recycled row is taken as-is, which relies on it coming from the same layout.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
        UserCouponDataModel.Data reader = getItem(position);
        TextView txtReader = (TextView) row.findViewById(R.id.txtReader);
        // A reader named R with mobile M shows as "R - M"; a null field prints as "null".
        txtReader.setText(reader.getName() + " - " + reader.getMobileNo());
        return row;
    }
}
