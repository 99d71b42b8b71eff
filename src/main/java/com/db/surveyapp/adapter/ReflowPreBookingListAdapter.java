/*
 * Shows pre-booking rows in a RecyclerView from an ArrayList that addData appends to and clearData
 * empties. Each row shows name, joined address, booking date, mobile number and a status badge.
 * The badge is chosen from p_status together with reason_name, and a cancel reason is shown only
 * for canceled rows. Tapping the visit count opens SingleReflowBookingActivity for that booking.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.SingleReflowBookingActivity;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.StringUtils;

import java.util.ArrayList;

public class ReflowPreBookingListAdapter extends RecyclerView.Adapter<ReflowPreBookingListAdapter.MyViewHolder>{

    Context context;

    /**
     * Held by reference, so addData and clearData also change the list the caller passed in.
     */
    private ArrayList<RevisitBean.Data> reflowBookingListModels;

    public ReflowPreBookingListAdapter(ArrayList<RevisitBean.Data> bookingList,Context context) {
        this.reflowBookingListModels = bookingList;
        this.context=context;
    }

    /**
     * Appends the booking and notifies only the new last index; after adding to a list of three
     * items, index 3 is announced.
     */
    public void addData(RevisitBean.Data booking) {
        reflowBookingListModels.add(booking);
        notifyItemInserted(reflowBookingListModels.size() - 1);
    }

    /**
     * Empties the list in place and redraws; a null list is left alone.
     */
    public void clearData() {
        if(reflowBookingListModels!=null) {
            this.reflowBookingListModels.clear();
            notifyDataSetChanged();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtAddress)
        TextView txtAddress;

        @BindView(R.id.txtBookingDate)
        TextView txtBookingDate;

        @BindView(R.id.line_main)
        LinearLayout line_main;

        @BindView(R.id.txtTotalVisit)
        TextView txtTotalVisit;

        @BindView(R.id.txtMobile)
        TextView txtMobile;

        @BindView(R.id.txt_stats)
        TextView txt_stats;

        @BindView(R.id.txtReson)
        TextView txtReson;

        @BindView(R.id.lin_reason)
        LinearLayout lin_reason;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; they are null before this call.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reflow_bookinglist_item, parent, false);

        return new MyViewHolder(itemView);
    }

    public void OnIteamClick(int position){

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final RevisitBean.Data model = reflowBookingListModels.get(position);

        String tot_visit="";
        // The visit count is hidden on every bind, even though its text and tap action are still
        // set below.
        holder.txtTotalVisit.setVisibility(View.GONE);
        if(model.getTotal_visit()!=null) {
            tot_visit = model.getTotal_visit();
        }

        // A null part is treated as empty.
        String address = StringUtils.orEmpty(model.getA_house_no());
        address += StringUtils.orEmpty(model.getA_apartment());
        address += ","+StringUtils.orEmpty(model.getA_society());
        address += ","+StringUtils.orEmpty(model.getA_landmark());
        address += ","+StringUtils.orEmpty(model.getA_street());
        address += ","+StringUtils.orEmpty(model.getA_pin_code());
        // Each run of commas becomes " , " and whitespace collapses. House "5", empty apartment,
        // society "Lake", empty landmark, street "Road" and pin "400001" give "5 , Lake , Road ,
        // 400001".
        address = address.replaceAll(",+", " , ").replaceAll("\\s+", " ");

        holder.txtName.setText(model.getFirst_name()+" "+model.getLast_name());
        holder.txtAddress.setText(address);
        holder.txtBookingDate.setText(model.getBooking_date());

        // The click handler captures the position this holder was bound at.
        holder.line_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OnIteamClick(position);

            }
        });

        holder.txtTotalVisit.setText("Visits "+tot_visit);
        holder.txtTotalVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String p_book_id = model.getP_booking_id();
                Intent i = new Intent(context, SingleReflowBookingActivity.class);
                i.putExtra("p_booking_id",p_book_id);
                context.startActivity(i);
            }
        });

        // The mobile view is shown only when a number is present, and hidden otherwise.
        if (model.getMobile_no1() != null && !model.getMobile_no1().equalsIgnoreCase("")){
            holder.txtMobile.setVisibility(View.VISIBLE);
            holder.txtMobile.setText(model.getMobile_no1());
        } else {
            holder.txtMobile.setVisibility(View.GONE);
        }

        // The badge and reason views are reset on every bind, so a reused holder does not keep a
        // reason from an earlier row.
        holder.txt_stats.setVisibility(View.VISIBLE);
        holder.lin_reason.setVisibility(View.GONE);

        String status="";

        // Status "Completed", in any letter case, gives a Completed badge. Any other status, or a
        // null status, gives Pending when reason_name is null and Canceled with the reason shown
        // otherwise. For example, status "pending" with reason "Not home" shows Canceled and "Not
        // home".
        if(model.getP_status()!=null){
            status = model.getP_status();
            if(status.equalsIgnoreCase("Completed")){
                holder.txt_stats.setText("Completed");
                holder.txt_stats.setBackgroundResource(R.drawable.rounded_complate);
            }else{
                if(model.getReason_name()==null){
                    holder.txt_stats.setText("Pending");
                    holder.txt_stats.setBackgroundResource(R.drawable.rounded_panding);
                }else {
                    holder.txt_stats.setText("Canceled");
                    holder.txt_stats.setBackgroundResource(R.drawable.rounded_panding);
                    // lin_reason is hidden at the start of each bind and shown only here.
                    holder.lin_reason.setVisibility(View.VISIBLE);
                    holder.txtReson.setText(model.getReason_name());
                }
            }
        }else {
            if(model.getReason_name()==null){
                holder.txt_stats.setText("Pending");
                holder.txt_stats.setBackgroundResource(R.drawable.rounded_panding);
            }else {
                holder.txt_stats.setText("Canceled");
                holder.txt_stats.setBackgroundResource(R.drawable.rounded_panding);
                holder.lin_reason.setVisibility(View.VISIBLE);
                holder.txtReson.setText(model.getReason_name());
            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (reflowBookingListModels != null) ? reflowBookingListModels.size() : 0;
    }
}
