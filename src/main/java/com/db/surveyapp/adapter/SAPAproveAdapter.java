/*
 * Shows CopyImplemented records as numbered RecyclerView rows with name, joined mobile numbers,
 * area, amount, booking date, booklet number and payment type. A tapped row's record is passed to
 * a listener set through setOnItemClickListener. The views are looked up by id once per holder and
 * filled again on each bind.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

public class SAPAproveAdapter extends RecyclerView.Adapter<SAPAproveAdapter.ViewHolder>{
    /**
     * Read by index in onBindViewHolder and read in getItemCount, so it must not be null.
     */
    ArrayList<CopyImplemented> mListData;
    Activity mActivity;
    OnSAPAproveItemListner itemListner;

    public SAPAproveAdapter(ArrayList<CopyImplemented> mListData, Activity mActivity) {
        this.mListData = mListData;
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(OnSAPAproveItemListner itemListner) {
        this.itemListner = itemListner;
    }

    @Override
    public SAPAproveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_booking, parent, false);
        SAPAproveAdapter.ViewHolder holder = new SAPAproveAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SAPAproveAdapter.ViewHolder holder, int position) {

        // Rows are numbered from 1, so position 0 shows 1.
        int pos = position + 1;
        holder.txtCount.setText(pos + ".");

        final CopyImplemented copyImplemented = mListData.get(position);

        holder.name.setText(copyImplemented.getFirst_name() + " " + copyImplemented.getLast_name());
        // Starts with the label alone, and later steps compare against it to tell whether a number
        // was already added. For numbers empty, 98 and 97 the result is Mobile : 98 , 97.
        String mobile = "Mobile : ";
        // Every mobile getter must return non-null, or isEmpty throws. The separator is added
        // before the second and third numbers only after a number already shown.
        if (!copyImplemented.getMobile_no1().isEmpty()) {
            mobile += copyImplemented.getMobile_no1();
        }
        if (!copyImplemented.getMobile_no2().isEmpty()) {
            mobile += (mobile.equals("Mobile : ") ? "" : " , ") + copyImplemented.getMobile_no2();
        }
        if (!copyImplemented.getMobile_no3().isEmpty()) {
            mobile += (mobile.equals("Mobile : ") ? "" : " , ") + copyImplemented.getMobile_no3();
        }

        holder.mobile.setText(mobile);
        holder.address.setText(copyImplemented.getA_area());
        holder.payment.setText("AMOUNT :" + copyImplemented.getPayment_amount());
        holder.date.setText(copyImplemented.getBooking_date());
        holder.scheme.setText("BKLT NO: " + copyImplemented.getBooklet_no());
        holder.paymentType.setText(copyImplemented.getPayment_type());

        // The listener is looked up at click time and gets the record at the row's bound position.
        // Nothing happens if no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListner != null) {
                    itemListner.onAproveClick(mListData.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface OnSAPAproveItemListner{
        void onAproveClick(CopyImplemented copyImplemented);
    }


    /**
     * Finds the eight text views once in the inflated item_row_booking row. The date, scheme and
     * payment type fields use the dateTxt, schemeTxt and typeTxt ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCount,name,mobile,address,payment,date,scheme,paymentType;

        public ViewHolder(View itemView) {
            super(itemView);
            txtCount=(TextView) itemView.findViewById(R.id.txtCount);
            mobile=(TextView) itemView.findViewById(R.id.mobile);
            name=(TextView) itemView.findViewById(R.id.name);
            payment=(TextView) itemView.findViewById(R.id.payment);
            date=(TextView) itemView.findViewById(R.id.dateTxt);
            scheme=(TextView) itemView.findViewById(R.id.schemeTxt);
            paymentType=(TextView) itemView.findViewById(R.id.typeTxt);
            address=(TextView) itemView.findViewById(R.id.address);
        }
    }
}
