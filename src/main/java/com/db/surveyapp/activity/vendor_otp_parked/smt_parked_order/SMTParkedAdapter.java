/*
 * Turns a list of parked-order records into RecyclerView rows, one item_parked_data row per
 * SMTParkedDataModel.Data. The adapter keeps the list it is given and reads it by position, so
 * getItemCount and onBindViewHolder both follow that same list. ViewHolder looks up each row's
 * text views once, when the row is created. onBindViewHolder then fills those views and shows or
 * hides the tracer part of the row for each record.
 */
package com.db.surveyapp.activity.vendor_otp_parked.smt_parked_order;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.AllBookingFragment;

import java.util.ArrayList;
import java.util.List;

public class SMTParkedAdapter  extends RecyclerView.Adapter<SMTParkedAdapter.ViewHolder>{

    /**
     * Held by reference, not copied: getList returns this same object. Changes made through either
     * reach the rows only after the RecyclerView is told to refresh.
     */
    ArrayList<SMTParkedDataModel.Data> mListData;
    Activity mActivity;
    AllBookingFragment.OnBookItemClick onBookItemClick;


    public SMTParkedAdapter(ArrayList<SMTParkedDataModel.Data> mOrders, Activity mActivity) {
        this.mListData = mOrders;
        this.mActivity = mActivity;
    }

    // Setter for listener
    public void setOnItemClickListener(AllBookingFragment.OnBookItemClick eventListener) {
        this.onBookItemClick = eventListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parked_data, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Serial numbers start at 1: position 0 shows "1." and position 4 shows "5.".
        int pos = position + 1;
        holder.txt_srno.setText(pos + ".");
        SMTParkedDataModel.Data model = mListData.get(position);
        holder.name.setText(model.getName());
        holder.mobile.setText(model.getMobile_no());
        holder.address.setText(model.getAddress());
        holder.vendor_name.setText(model.getVendor_name());
        holder.vendor_mobile.setText(model.getVendor_number());

        // Tracer views are made visible here when there is a tracer name. An empty or null tracer
        // name hides the tracer section.
        if (model.getTracer_name() != null && !model.getTracer_name().equalsIgnoreCase("")) {
            holder.txt_tracer_details.setVisibility(View.VISIBLE);
            holder.tracer_name.setVisibility(View.VISIBLE);
            holder.parked_imp_date.setVisibility(View.VISIBLE);
            holder.tracer_name.setText(model.getTracer_name());
        } else {
            holder.txt_tracer_details.setVisibility(View.GONE);
            holder.tracer_name.setVisibility(View.GONE);
            holder.parked_imp_date.setVisibility(View.GONE);
        }

        // Rows are recycled, so each branch sets visibility both ways; otherwise a row reused from
        // a record with a tracer mobile would keep showing it. The tracer mobile is checked on its
        // own, so it can show even when the tracer name part is hidden.
        if (model.getTracer_mobile_no() != null && !model.getTracer_mobile_no().equalsIgnoreCase("")) {
          holder.tracer_mobile.setText(model.getTracer_mobile_no());
          holder.tracer_mobile.setVisibility(View.VISIBLE);
        } else {
          holder.tracer_mobile.setVisibility(View.GONE);
        }
        // Without a date, parked_imp_date is cleared.
        if (model.getVedor_otp_date() != null && !model.getVedor_otp_date().equalsIgnoreCase("")) {
           // The visibility of this view comes from the tracer-name check above, not from the
           // date. A record with a tracer name but no date shows a visible, empty date, and a date
           // without a tracer name stays hidden.
           holder.parked_imp_date.setText(model.getVedor_otp_date());
        } else {
           holder.parked_imp_date.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public List<SMTParkedDataModel.Data> getList() {
        return mListData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Filled once per row in the constructor. findViewById returns null for an id missing from
         * the layout, and onBindViewHolder would then throw on that view.
         */
        TextView  name,mobile,address,txt_srno,vendor_name,vendor_mobile,tracer_name,tracer_mobile,parked_imp_date,txt_tracer_details;

        public ViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.mobile = (TextView) itemView.findViewById(R.id.mobile);
            this.address = (TextView) itemView.findViewById(R.id.address);
            this.txt_srno = (TextView) itemView.findViewById(R.id.txt_srno);
            this.vendor_name = (TextView) itemView.findViewById(R.id.vendor_name);
            this.vendor_mobile = (TextView) itemView.findViewById(R.id.vendor_mobile);
            this.tracer_name = (TextView) itemView.findViewById(R.id.tracer_name);
            this.tracer_mobile = (TextView) itemView.findViewById(R.id.tracer_mobile);
            this.parked_imp_date = (TextView) itemView.findViewById(R.id.parked_imp_date);
            this.txt_tracer_details = (TextView) itemView.findViewById(R.id.txt_tracer_details);
        }
    }


}
