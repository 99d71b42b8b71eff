/*
 * Shows a list of sampling bookings as numbered rows of reader name, mobile, address and date. The
 * adapter keeps the caller's list object itself, so the caller must call a notify method after
 * changing it.
 */
package com.db.surveyapp.sampling.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.sampling.model.SamplingListModel;

import java.util.ArrayList;

/**
 * Read-only list of sampling bookings or rejections: reader, mobile, address and date.
 */
public class BookingRejectedListAdapter extends RecyclerView.Adapter<BookingRejectedListAdapter.MyViewHolder> {
    private ArrayList<SamplingListModel.Data> bookingList;
    Context context;

    public BookingRejectedListAdapter(ArrayList<SamplingListModel.Data> list, Context context) {
        this.bookingList = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_index)
        TextView txtIndex;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDate)
        TextView txtDate;

        public MyViewHolder(View view) {
            super(view);
            // Binding against itemView fills the five @BindView fields through
            // BookingRejectedListAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booking_rejected, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SamplingListModel.Data model = bookingList.get(position);

        // Rows are numbered from one, so position 0 shows "#1".
        holder.txtIndex.setText("#" + (position + 1));
        holder.txtName.setText(model.getFirstName() + " " + model.getLastName());
        holder.txtMobile.setText(model.getMobileNo());
        // Parts are joined with ", " as they come, so a null part shows as the text "null" and an
        // empty one leaves ", , ".
        holder.txtAddress.setText(model.getHouseNo() + ", " + model.getBuildingName() + ", "
                + model.getStreet() + ", " + model.getCity() + ", " + model.getState() + ", "
                + model.getPincode());
        holder.txtDate.setText(model.getCreatedDate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be set before any data arrives.
        return bookingList != null ? bookingList.size() : 0;
    }
}
