/*
 * Shows a list of CopyImplemented records in a RecyclerView, one booking-style row per record,
 * with a 1-based serial number, name, joined mobile numbers, area, amount, date, booklet number
 * and payment type. The adapter keeps the list reference it is given, so the caller owns the data
 * and must notify the adapter after changing it. An optional listener receives the tapped record
 * as its toString text.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.ImplementedFragment;
import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

public class ImplementedAdapter extends RecyclerView.Adapter<ImplementedAdapter.ViewHolder> {
    /**
     * Shared with the caller rather than copied; getItemCount and every bind read it directly.
     */
    ArrayList<CopyImplemented> mListData;
    Activity mActivity;
    ImplementedFragment.OnCopyItemClick onCopyItemClick;

    public ImplementedAdapter(ArrayList<CopyImplemented> listData, Activity mActivity) {
        this.mListData = listData;
        this.mActivity = mActivity;
    }

    /**
     * May be set before or after rows are bound, because each click reads this field at click
     * time.
     */
    public void setOnItemClickListener(ImplementedFragment.OnCopyItemClick onItemClickListener) {
        this.onCopyItemClick = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_booking, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView payment, name, mobile, txtCount, date, scheme, paymentType, address;
        public ViewHolder(View itemView) {
            super(itemView);
            txtCount = itemView.findViewById(R.id.txtCount);
            mobile = itemView.findViewById(R.id.mobile);
            name = itemView.findViewById(R.id.name);
            payment = itemView.findViewById(R.id.payment);
            date = itemView.findViewById(R.id.dateTxt);
            scheme = itemView.findViewById(R.id.schemeTxt);
            paymentType = itemView.findViewById(R.id.typeTxt);
            address = itemView.findViewById(R.id.address);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Serial numbers are 1-based: position 0 shows "1." and position 4 shows "5.".
        holder.txtCount.setText((position + 1) + ".");
        CopyImplemented copyImplemented = mListData.get(position);
        // Java string joining prints a null name part as "null".
        holder.name.setText(copyImplemented.getFirst_name() + " " + copyImplemented.getLast_name());
        // Empty numbers are skipped, and a later number gets a leading " , " only after a number
        // already shown. A null number throws here.
        String mobileString = "Mobile : ";
        if (!(copyImplemented.getMobile_no1()).isEmpty())
            mobileString += copyImplemented.getMobile_no1();
        // Example: no1 empty, no2 "111", no3 "222" gives "Mobile : 111" and then "Mobile : 111 ,
        // 222".
        if (!(copyImplemented.getMobile_no2()).isEmpty())
            mobileString += (mobileString.equals("Mobile : ") ? "" : " , ") + copyImplemented.getMobile_no2();
        if (!(copyImplemented.getMobile_no3()).isEmpty())
            mobileString += (mobileString.equals("Mobile : ") ? "" : " , ") + copyImplemented.getMobile_no3();
        holder.mobile.setText(mobileString);
        holder.address.setText(copyImplemented.getA_area());
        holder.payment.setText("AMOUNT :" + copyImplemented.getPayment_amount() );
        holder.date.setText(copyImplemented.getBooking_date());
        holder.scheme.setText("BKLT NO: "+copyImplemented.getBooklet_no());
        holder.paymentType.setText(copyImplemented.getPayment_type());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCopyItemClick != null) {
                    // Uses the position captured at bind time to fetch the record, then passes
                    // only its string form.
                    onCopyItemClick.OnCopyItem(mListData.get(position).toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return mListData.size();
    }
}
