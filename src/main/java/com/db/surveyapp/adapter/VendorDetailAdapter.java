/*
 * Binds each VendorDetail.Data row of the caller's list to an item_vendor_detail row: a 1-based
 * sequence, full name, mobile, booklet number, booking date, a comma-joined delivery address and
 * the vendor name. The list is kept by reference and read at every bind, so the rows follow that
 * list, and RecyclerView shows changes to it only after the caller notifies the adapter. Each
 * holder's views are looked up once, by ButterKnife, when the holder is created.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.model.VendorDetail;
import com.db.surveyapp.utils.StringUtils;

import java.util.ArrayList;

/**
 * Read-only list of one vendor's bookings (VendorDetailActivity, ImplementedVendorDetailActivity):
 * customer, mobile, booklet, booking date, delivery address and vendor.
 */
public class VendorDetailAdapter extends RecyclerView.Adapter<VendorDetailAdapter.ViewHolder> {

    /**
     * Assigned, not copied, so getItemCount and every bind read the caller's current list.
     */
    ArrayList<VendorDetail.Data> list;
    Context context;

    public VendorDetailAdapter(ArrayList<VendorDetail.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VendorDetail.Data data = list.get(position);

        // Position 0 shows "1.", position 4 shows "5.".
        holder.txtSequence.setText((position + 1) + ".");
        // String concatenation writes a null part as the text "null".
        holder.txtName.setText(data.getFirst_name() + " " + data.getLast_name());
        holder.txtMobile.setText(data.getMobile_no1());
        holder.txtBookletNo.setText(data.getBooklet_no());
        holder.txtDate.setText(data.getBooking_date());

        // Same address form as the trace lists: parts joined by commas, runs of commas and
        // whitespace collapsed. A null part is treated as empty.
        String address = StringUtils.orEmpty(data.getA_house_no()) + "," + StringUtils.orEmpty(data.getA_society()) + "," + StringUtils.orEmpty(data.getA_area())
                + "," + StringUtils.orEmpty(data.getA_pin_code());
        // Example: "12", null, "MG Road", "400001" joins to "12,,MG Road,400001" and collapses to
        // "12,MG Road,400001"; an edge comma stays, so all-empty parts give ",".
        address = address.replaceAll(",+", ",").replaceAll("\\s+", " ");
        holder.txtAddress.setText(address);
        holder.txtVendorName.setText(data.getVendor_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row views, bound from item_vendor_detail by VendorDetailAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSequence)
        TextView txtSequence;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.txtBookletNo)
        TextView txtBookletNo;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtVendorName)
        TextView txtVendorName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; it runs after super, so the fields are set
            // before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
