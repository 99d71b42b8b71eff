/*
 * Shows a list of CopyImplemented records in a RecyclerView using the booking row layout, one
 * numbered row per entry. onCreateViewHolder inflates item_row_booking, and the ViewHolder finds
 * its text views once. onBindViewHolder fills name, joined mobile numbers, area, amount, date,
 * booklet number and payment type from the entry at that position. Tapping anywhere on a row
 * passes the entry's string form to the OnFAQItemClick listener, if one has been set.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.FAQFragment;
import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's argument, which must not be null because getItemCount and each
     * bind use it directly.
     */
    ArrayList<CopyImplemented> mListData = null;

    /**
     * Activity instance reference
     */
    Activity mActivity;

    /**
     * Instance of OnFAQItemClick
     */
    FAQFragment.OnFAQItemClick onFAQItemClick;

    /**
     * Constructor with two parameter
     *
     * @param listData
     * @param activity
     */
    public FAQAdapter(ArrayList<CopyImplemented> listData, Activity activity) {
        super();
        this.mListData = listData;
        this.mActivity = activity;

    }

    /**
     * setOnItemClickListener
     *
     * @param onFAQItemClick
     */
    public void setOnItemClickListener(FAQFragment.OnFAQItemClick onFAQItemClick) {
        this.onFAQItemClick = onFAQItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        /**
         * Creating Instance of the LayoutInflator and assigning layout to it
         */
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_row_booking, viewGroup, false);

        /**
         * Creating instance of the ViewHolder and assigning whole view
         */
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        int pos = i + 1;
        viewHolder.txtCount.setText(pos + ".");
        CopyImplemented data = mListData.get(i);

        // First and last name are joined by one space, so "A" and "B" give "A B".
        viewHolder.name.setText(data.getFirst_name() + " " + data.getLast_name());
        String mobile = "Mobile : ";
        // The mobile getters must not return null. Empty numbers are skipped, and " , " goes only
        // after a number already shown.
        if (!data.getMobile_no1().isEmpty()) {
            mobile = mobile + data.getMobile_no1();
        }
        if (!data.getMobile_no2().isEmpty()) {
            // Worked through: numbers "", "11" and "22" give "Mobile : 11" after this step, since
            // the text still equals the prefix. The next step then gives "Mobile : 11 , 22".
            mobile = mobile + (mobile.equals("Mobile : ") ? "" : " , ") + data.getMobile_no2();
        }
        if (!data.getMobile_no3().isEmpty()) {
            mobile = mobile + (mobile.equals("Mobile : ") ? "" : " , ") + data.getMobile_no3();
        }

        viewHolder.mobile.setText(mobile);
        viewHolder.address.setText(data.getA_area());
        // No space follows the colon, so an amount of 500 shows as "AMOUNT :500".
        viewHolder.payment.setText("AMOUNT :" + data.getPayment_amount());
        viewHolder.date.setText(data.getBooking_date());
        viewHolder.scheme.setText("BKLT NO: " + data.getBooklet_no());
        viewHolder.paymentType.setText(data.getPayment_type());

        //get user all data as String data

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFAQItemClick != null) {
                    /**
                     * Passing the string form of the item to the listener
                     */
                    onFAQItemClick.OnFAQClick(mListData.get(i).toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These use the booking row layout's ids, since that is the layout inflated for each row.
         */
        TextView name, mobile, address, payment, date, scheme, paymentType, txtCount;

        public ViewHolder(View view) {
            super(view);
            txtCount = (TextView) view.findViewById(R.id.txtCount);
            mobile = (TextView) view.findViewById(R.id.mobile);
            name = (TextView) view.findViewById(R.id.name);
            payment = (TextView) view.findViewById(R.id.payment);
            date = (TextView) view.findViewById(R.id.dateTxt);
            scheme = (TextView) view.findViewById(R.id.schemeTxt);
            paymentType = (TextView) view.findViewById(R.id.typeTxt);
            address = (TextView) view.findViewById(R.id.address);
        }
    }


}
