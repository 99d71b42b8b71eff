/*
 * Shows parked tracer records in a RecyclerView, one card per entry of the list passed to the
 * constructor, numbered from 1. onCreateViewHolder inflates item_parked_data, and the ViewHolder
 * looks up its child views once. onBindViewHolder then fills those views from the Data at that
 * position and wires two click paths. A card tap goes to itemClick and a tap on the change-vendor
 * button goes to vendorChange, each with the bound position, so a subclass overrides those methods
 * to act on a row. The list is held by reference, and getList hands out that same list.
 */
package com.db.surveyapp.activity.vendor_otp_parked.tracer_parked_order;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.AllBookingFragment;

import java.util.ArrayList;
import java.util.List;

public class ParkedTracerAdapter extends RecyclerView.Adapter<ParkedTracerAdapter.ViewHolder> {

    /**
     * Set by the constructor and never replaced here. It must not be null once rows are bound,
     * because getItemCount calls size on it.
     */
    ArrayList<ParkedTracerDataModel.Data> mListData = null;

    /**
     * Activity instance reference
     */
    Activity mActivity;

    /**
     * Instance of OnBookItemClick
     */
    AllBookingFragment.OnBookItemClick onBookItemClick;

    /**
     * Constructor with two parameter
     *
     * @param listData
     * @param activity
     */
    public ParkedTracerAdapter(ArrayList<ParkedTracerDataModel.Data> listData, Activity activity) {
        super();
        this.mListData = listData;
        this.mActivity = activity;

    }

    /**
     * setOnItemClickListener
     *
     * @param onBookItemClick
     */
    public void setOnItemClickListener(AllBookingFragment.OnBookItemClick onBookItemClick) {
        this.onBookItemClick = onBookItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        /**
         * Creating Instance of the LayoutInflator and assigning layout to it
         */
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_parked_data, viewGroup, false);

        /**
         * Creating instance of the ViewHolder and assigning whole view
         */
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Rows are labelled 1-based: position 0 shows "1." and position 4 shows "5.".
        int pos = i + 1;
        viewHolder.txt_srno.setText(pos + ".");

        ParkedTracerDataModel.Data model = mListData.get(i);


        viewHolder.name.setText(model.getName());
        viewHolder.mobile.setText(model.getMobile_no());
        viewHolder.address.setText(model.getAddress());
        viewHolder.vendor_name.setText(model.getVendor_name());
        viewHolder.vendor_mobile.setText(model.getVendor_number());

        viewHolder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick(i);
            }
        });

        // The button is made visible again before the type check because holders are reused.
        // Without this, a holder last bound to a type "3" row would keep the button hidden for the
        // next row.
        viewHolder.btn_change_vendor.setVisibility(View.VISIBLE);

        viewHolder.btn_change_vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vendorChange(i);
            }
        });

        // Rows whose type is "3" get no change-vendor button. getType must not return null, or
        // this line throws.
        if (model.getType().equalsIgnoreCase("3"))
            viewHolder.btn_change_vendor.setVisibility(View.GONE);
    }

    public void itemClick(int pos) {

    }

    public void vendorChange(int pos) {

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, mobile, address, txt_srno, vendor_name, vendor_mobile;
        Button btn_change_vendor;
        CardView card_view;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            mobile = (TextView) view.findViewById(R.id.mobile);
            address = view.findViewById(R.id.address);
            txt_srno = view.findViewById(R.id.txt_srno);
            vendor_name = view.findViewById(R.id.vendor_name);
            vendor_mobile = view.findViewById(R.id.vendor_mobile);
            card_view = view.findViewById(R.id.card_view);
            btn_change_vendor = view.findViewById(R.id.btn_change_vendor);

        }
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it show in the rows only
     * once the adapter is notified.
     */
    public List<ParkedTracerDataModel.Data> getList() {
        return mListData;
    }


}
