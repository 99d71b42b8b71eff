/*
 * Lists the bookings still waiting for a vendor, one row per list entry. Rows are inflated from
 * item_vendor_pending, and Butter Knife binds their views in the holder. Each bind writes the
 * reader's name, mobile, joined address and created date, then sets the row tap. Unlike the CI
 * verification rows, these rows carry no vendor fields. The list is kept by reference, so a change
 * to it shows only after a notify call.
 */
package com.db.surveyapp.sampling.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.sampling.model.SamplingListModel;

import java.util.ArrayList;

/**
 * Shows the sampling bookings that still wait for a vendor. Tapping a row calls dailogOpen, which
 * the screen overrides to open its vendor dialog.
 */
public class VendorPendingListAdapter extends RecyclerView.Adapter<VendorPendingListAdapter.MyViewHolder> {
    /**
     * May be null; getItemCount then returns zero, so no row is bound.
     */
    private ArrayList<SamplingListModel.Data> bookingList;
    Context context;

    public VendorPendingListAdapter(ArrayList<SamplingListModel.Data> list, Context context) {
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
        @BindView(R.id.lin_main)
        LinearLayout linMain;

        public MyViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vendor_pending, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        SamplingListModel.Data model = bookingList.get(position);

        // Rows are numbered from one, so position 0 shows "#1".
        holder.txtIndex.setText("#" + (position + 1));
        // First and last name are joined by one space; a null part shows as the text null.
        holder.txtName.setText(model.getFirstName() + " " + model.getLastName());
        holder.txtMobile.setText(model.getMobileNo());
        holder.txtAddress.setText(model.getHouseNo() + ", " + model.getBuildingName() + ", "
                + model.getStreet() + ", " + model.getCity() + ", " + model.getState() + ", "
                + model.getPincode());
        holder.txtDate.setText(model.getCreatedDate());

        holder.linMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, so it tracks rows that moved since
                // binding; it is NO_POSITION (-1) if the holder no longer maps to a row.
                dailogOpen(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Empty hook for a row tap, left for the screen to override.
     */
    public void dailogOpen(int position) {

    }

    @Override
    public int getItemCount() {
        return bookingList != null ? bookingList.size() : 0;
    }
}
