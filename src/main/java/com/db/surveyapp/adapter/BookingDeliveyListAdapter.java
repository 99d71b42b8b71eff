/*
 * Lists booking deliveries in a RecyclerView and lets them be narrowed by a
 * BookingOrderListFilter. Each row is numbered from 1 and filled from the Data at its position in
 * mListData, which is public. Only a tap on the payment view is reported, to the listener set
 * through setOnItemClickListener, with both the item's string form and the item itself. getFilter
 * builds the filter on its first call from this adapter and the list held at that moment, and
 * returns the same filter afterwards.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.BookingListDelivertFragment;
import com.db.surveyapp.model.BookingDeliveryBean;
import com.db.surveyapp.search.BookingOrderListFilter;

import java.util.ArrayList;

public class BookingDeliveyListAdapter extends RecyclerView.Adapter<BookingDeliveyListAdapter.ViewHolder> implements Filterable {

    /**
     * Must not be null, since getItemCount and every bind read it directly.
     */
    public ArrayList<BookingDeliveryBean.Data> mListData;

    BookingListDelivertFragment.OnBookingListItemListener onBookingListItemListener;
    /**
     * Activity instance reference
     */
    Activity mActivity;
    BookingOrderListFilter filter;

    /**
     * Constructor with two parameter
     *
     * @param listData
     * @param activity
     */
    public BookingDeliveyListAdapter(ArrayList<BookingDeliveryBean.Data> listData, Activity activity) {
        super();
        this.mListData = listData;
        this.mActivity = activity;

    }

    /**
     * setOnItemClickListener
     *
     * @param onBookingListItemListener
     */
    public void setOnItemClickListener(BookingListDelivertFragment.OnBookingListItemListener onBookingListItemListener) {
        this.onBookingListItemListener = onBookingListItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        /**
         * Creating Instance of the LayoutInflator and assigning layout to it
         */
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_row_booking_delivery, viewGroup, false);

        /**
         * Creating instance of the ViewHolder and assigning whole view
         */
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Positions are 0-based but labels are 1-based: position 2 shows "3.".
        int pos = i + 1;
        viewHolder.txtCount.setText(pos + ".");
        BookingDeliveryBean.Data data = mListData.get(i);

        viewHolder.name.setText(data.first_name + " " + data.last_name);
        // The mobile fields must not be null, because isEmpty is called on each. With numbers "a",
        // "b" and "c" the text is "Mobile : a , b , c"; an empty third number leaves "Mobile : a ,
        // b".
        String mobile = "Mobile : ";
        if (!data.mobile_no1.isEmpty()) {
            mobile = mobile + data.mobile_no1;
        }
        if (!data.mobile_no2.isEmpty()) {
            mobile = mobile + " , " + data.mobile_no2;
        }
        if (!data.mobile_no3.isEmpty()) {
            mobile = mobile + " , " + data.mobile_no3;
        }

        viewHolder.mobile.setText(mobile);
        viewHolder.address.setText(data.a_area);
        viewHolder.date.setText(data.booking_date);

        viewHolder.scheme.setText("BKLT NO: " + data.booklet_no);
        viewHolder.paymentType.setText(data.payment_type);

        //get user all data as String data

        viewHolder.payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBookingListItemListener != null) {
                    /**
                     * Passing the string form and the booking itself to the listener
                     */
                    onBookingListItemListener.onBookingListItemClick(mListData.get(i).toString(), mListData.get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and then reused. It keeps the list reference it got here even
        // if mListData is later pointed at another list.
        if (null == filter) {
            filter = new BookingOrderListFilter(this, mListData);
        }
        return filter;
    }

    /**
     * ViewHolder Class
     * <p>
     * Below are the field inside the class
     * <p>
     * <tt> TextView name, mobile, address, payment, date, scheme, paymentType </tt>
     * TextView for showing the relevant data for the booking
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * payment gets no text in onBindViewHolder; it serves as the tap target.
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
