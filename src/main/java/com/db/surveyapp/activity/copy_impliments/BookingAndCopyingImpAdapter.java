/*
 * Binds each CopyImplemented record to a row of item_row_booking, showing its position counted
 * from 1, name, joined mobile numbers, area, amount, booking date, booklet number, payment type
 * and remark. The row background follows the record's status: the red drawable for "0", the green
 * one for "1" and the plain one otherwise. The list passed to the constructor is used directly as
 * the data. A click on a row passes that record's toString to the listener given through
 * setOnItemClickListener, if one is set.
 */
package com.db.surveyapp.activity.copy_impliments;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.AllBookingFragment;
import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

public class BookingAndCopyingImpAdapter extends RecyclerView.Adapter<BookingAndCopyingImpAdapter.ViewHolder> {
    ArrayList<CopyImplemented> mListData;
    Activity mActivity;
    /**
     * Null unless setOnItemClickListener has been called, and the click handler checks for that.
     */
    AllBookingFragment.OnBookItemClick onBookItemClick;

    public BookingAndCopyingImpAdapter(ArrayList<CopyImplemented> mListData, Activity mActivity) {
        this.mListData = mListData;
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(AllBookingFragment.OnBookItemClick onBookItemClick) {
        this.onBookItemClick = onBookItemClick;
    }

    @Override
    public BookingAndCopyingImpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_booking, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BookingAndCopyingImpAdapter.ViewHolder holder, final int position) {
        // Adding 1 numbers rows from 1, so the third row shows "3.".
        holder.txtCount.setText((position + 1) + ".");
        CopyImplemented copyImplemented = mListData.get(position);
        holder.name.setText(copyImplemented.getFirst_name() + " " + copyImplemented.getLast_name());
        // Example: no1 empty, no2 "98" and no3 "77" give "Mobile : 98 , 77", while three empty
        // numbers leave only "Mobile : ".
        String mobile = "Mobile : ";
        if (!copyImplemented.getMobile_no1().isEmpty()) {
            mobile = mobile + copyImplemented.getMobile_no1();
        }
        if (!copyImplemented.getMobile_no2().isEmpty()) {
            // The separator is added only after a number already shown.
            mobile = mobile + (mobile.endsWith(": ") ? "" : " , ") + copyImplemented.getMobile_no2();
        }
        if (!copyImplemented.getMobile_no3().isEmpty()) {
            mobile = mobile + (mobile.endsWith(": ") ? "" : " , ") + copyImplemented.getMobile_no3();
        }
        holder.mobile.setText(mobile);
        holder.address.setText(copyImplemented.getA_area());
        holder.payment.setText("AMOUNT :" + copyImplemented.getPayment_amount());
        holder.date.setText(copyImplemented.getBooking_date());
        holder.scheme.setText("BKLT NO: " + copyImplemented.getBooklet_no());
        holder.paymentType.setText(copyImplemented.getPayment_type());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBookItemClick != null) {
                    // position is fixed when the row is bound, so the record sent is the one at
                    // that index of mListData when the click happens.
                    onBookItemClick.OnBookItem(mListData.get(position).toString());
                }
            }
        });
        holder.remark.setVisibility(View.VISIBLE);
        holder.remark.setText(copyImplemented.getRemark());
        // With a null or empty status the default style is used, so a recycled row does not keep
        // the colour of the record it showed before.
        if (copyImplemented.getCurr_status() != null && !copyImplemented.getCurr_status().isEmpty()) {
            switch (copyImplemented.getCurr_status()) {
                case "0":
                    Drawable drwlNotImp = mActivity.getResources().getDrawable(R.drawable.layer_style_red);
                    holder.layItemContainer.setBackground(drwlNotImp);
                    break;
                case "1":
                    Drawable drwlImp = mActivity.getResources().getDrawable(R.drawable.layer_style_green);
                    holder.layItemContainer.setBackground(drwlImp);
                    break;
                default:
                    Drawable drwlDefault = mActivity.getResources().getDrawable(R.drawable.layer_style);
                    holder.layItemContainer.setBackground(drwlDefault);
                    break;
            }
        } else {
            holder.layItemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.layer_style));
        }


    }

    @Override
    public int getItemCount() {
        // Size of the list given to the constructor; the activity builds this adapter only for a
        // non-empty list and shows txt_norecord otherwise.
        return mListData.size();
    }

    /**
     * Finds every row view once per inflated row, so onBindViewHolder makes no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layItemContainer;
        TextView txtCount, mobile, name, payment, date, scheme, paymentType, address, remark;

        public ViewHolder(View itemView) {
            super(itemView);
            layItemContainer = (LinearLayout) itemView.findViewById(R.id.layItemContainer);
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
