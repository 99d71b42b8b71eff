package com.db.surveyapp.adapter;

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

/**
 * An adapter class to show the list of all booking order
 * <p>
 * Below are the field inside the class
 * <p>
 * <tt> Activity mActivity </tt> Reference of the hosting activity
 * <p>
 * <tt> ArrayList mListData </tt> List of all the bookings whose details have to be display
 * <p>
 */
public class AllBookingAdapter extends RecyclerView.Adapter<AllBookingAdapter.ViewHolder> {

    /**
     * Bookings to show, held by reference; it must not be null, since getItemCount reads its size.
     */
    ArrayList<CopyImplemented> mListData;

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
    public AllBookingAdapter(ArrayList<CopyImplemented> listData, Activity activity) {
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
                .inflate(R.layout.item_row_booking, viewGroup, false);

        /**
         * Creating instance of the ViewHolder and assigning whole view
         */
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * Fills one booking row; the row background reflects the current status.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        int pos = i + 1;
        viewHolder.txtCount.setText(pos + ".");
        CopyImplemented data = mListData.get(i);

        // Null names are shown as the text "null", because string concatenation does not skip
        // them.
        viewHolder.name.setText(data.getFirst_name() + " " + data.getLast_name());
        // Only non-empty numbers are added, separated by " , " after the first shown number.
        String mobile = "Mobile : ";
        // The mobile getters must not return null, or isEmpty throws.
        if (!data.getMobile_no1().isEmpty()) {
            mobile = mobile + data.getMobile_no1();
        }
        if (!data.getMobile_no2().isEmpty()) {
            mobile = mobile + (mobile.endsWith(": ") ? "" : " , ") + data.getMobile_no2();
        }
        if (!data.getMobile_no3().isEmpty()) {
            mobile = mobile + (mobile.endsWith(": ") ? "" : " , ") + data.getMobile_no3();
        }

        viewHolder.mobile.setText(mobile);
        viewHolder.address.setText(data.getA_area());
        viewHolder.payment.setText("AMOUNT :" + data.getPayment_amount());
        viewHolder.date.setText(data.getBooking_date());

        viewHolder.scheme.setText("BKLT NO: " + data.getBooklet_no());
        viewHolder.paymentType.setText(data.getPayment_type());

        //get user all data as String data

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; clicks are ignored until one is set.
                if (onBookItemClick != null) {
                    /**
                     * Passing the string form of the booking to the listener
                     */
                    onBookItemClick.OnBookItem(mListData.get(i).toString());
                }
            }
        });

        // With a null or empty status the neutral style is used.
        if (data.getCurr_status() != null && !data.getCurr_status().isEmpty()) {

            switch (data.getCurr_status()) {
                // Status "0" means not implemented and shows red.
                case "0": {
                    //booking is not implemented
                    Drawable drwlNotImp = mActivity.getResources().getDrawable(R.drawable.layer_style_red);
                    viewHolder.layItemContainer.setBackground(drwlNotImp);
                    break;
                }
                // Status "1" means implemented and shows green.
                case "1": {
                    //booking is implemented
                    Drawable drwlImp = mActivity.getResources().getDrawable(R.drawable.layer_style_green);
                    viewHolder.layItemContainer.setBackground(drwlImp);
                    break;
                }

                // Any other status uses the neutral style.
                default: {
                    Drawable drwlDefault = mActivity.getResources().getDrawable(R.drawable.layer_style);
                    viewHolder.layItemContainer.setBackground(drwlDefault);
                    break;
                }
            }
        } else {
            viewHolder.layItemContainer.setBackground(mActivity.getResources().getDrawable(R.drawable.layer_style));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * ViewHolder Class
     * <p>
     * Below are the field inside the class
     * <p>
     * <tt> LinearLayout layItemContainer </tt> Linear layout for holding the whole view
     * <p>
     * <tt> TextView name, mobile, address, payment, date, scheme, paymentType </tt>
     * TextView for showing the relevant data for the booking
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, mobile, address, payment, date, scheme, paymentType, txtCount;
        LinearLayout layItemContainer;

        public ViewHolder(View view) {
            super(view);
            layItemContainer = (LinearLayout) view.findViewById(R.id.layItemContainer);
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
