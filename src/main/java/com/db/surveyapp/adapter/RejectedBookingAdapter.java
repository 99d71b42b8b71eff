/*
 * Lists rejected bookings in a RecyclerView. Each row shows a 1-based number, name, mobile numbers
 * joined into one line, area, amount, booking date, booklet number, payment type and remark.
 * Tapping a row passes the item's string form to the OnCopyItemClick listener, if one was set
 * through setOnItemClickListener. ViewHolder finds its text views once when it is created.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.RejectedBookingFragment;
import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

public class RejectedBookingAdapter extends RecyclerView.Adapter<RejectedBookingAdapter.ViewHolder> {

    /**
     * Held by reference and read directly by getItemCount, so it must not be null.
     */
    ArrayList<CopyImplemented> mListData;
    Activity mActivity;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    RejectedBookingFragment.OnCopyItemClick onCopyItemClick;

    public RejectedBookingAdapter(ArrayList<CopyImplemented> copyImplementedArrayList, Activity mActivity) {
        this.mListData = copyImplementedArrayList;
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(RejectedBookingFragment.OnCopyItemClick onItemClickListener) {
        this.onCopyItemClick = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_booking, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are numbered from 1: position 0 shows "1.".
        final int pos = position + 1;
        holder.txtCount.setText(pos + ".");

        CopyImplemented copyImplemented = mListData.get(position);
        holder.name.setText(copyImplemented.getFirst_name() + " " + copyImplemented.getLast_name());
        // Empty numbers are skipped, and " , " goes only after a number already shown. A null
        // number throws.
        String mobileList = "Mobile : ";
        if (!copyImplemented.getMobile_no1().isEmpty())
            mobileList = mobileList + copyImplemented.getMobile_no1();
        if (!copyImplemented.getMobile_no2().isEmpty())
            mobileList = mobileList + (mobileList.equals("Mobile : ") ? "" : " , ") + copyImplemented.getMobile_no2();
        if (!copyImplemented.getMobile_no3().isEmpty())
            mobileList = mobileList + (mobileList.equals("Mobile : ") ? "" : " , ") + copyImplemented.getMobile_no3();

        holder.mobile.setText(mobileList);
        holder.address.setText(copyImplemented.getA_area());
        // No space follows the colon, so an amount of 500 reads "AMOUNT :500".
        holder.payment.setText("AMOUNT :" + copyImplemented.getPayment_amount());
        holder.date.setText(copyImplemented.getBooking_date());
        holder.scheme.setText("BKLT NO: " + copyImplemented.getBooklet_no());
        holder.paymentType.setText(copyImplemented.getPayment_type());
        // The remark is made visible on every bind, so a reused holder always shows it.
        holder.remark.setVisibility(View.VISIBLE);
        holder.remark.setText(copyImplemented.getRemark());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCopyItemClick != null) {
                    // Uses the position from bind time and reads the item from the list when the
                    // tap happens.
                    onCopyItemClick.OnCopyItem(mListData.get(position).toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCount, mobile, name, payment, date, scheme, paymentType, address, remark;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, not on every bind.
            txtCount = (TextView) itemView.findViewById(R.id.txtCount);
            mobile = (TextView) itemView.findViewById(R.id.mobile);
            name = (TextView) itemView.findViewById(R.id.name);
            payment = (TextView) itemView.findViewById(R.id.payment);
            date = (TextView) itemView.findViewById(R.id.dateTxt);
            scheme = (TextView) itemView.findViewById(R.id.schemeTxt);
            paymentType = (TextView) itemView.findViewById(R.id.typeTxt);
            address = (TextView) itemView.findViewById(R.id.address);
            remark = (TextView) itemView.findViewById(R.id.remark);

        }
    }
}
