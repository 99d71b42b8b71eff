/*
 * Shows a list of sampling records as RecyclerView rows, filling each row's text views from one
 * SamplingListModel.Data entry. Rows are inflated in onCreateViewHolder, their views are looked up
 * by the ViewBinding class through ButterKnife.bind, and onBindViewHolder fills them per position.
 * The backing list is the caller's own ArrayList, so addData and clearData change that same list
 * and then notify the RecyclerView.
 */
package com.db.surveyapp.sampling.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.sampling.model.SamplingListModel;

import java.util.ArrayList;

public class SamplingListAdapter extends RecyclerView.Adapter<SamplingListAdapter.MyViewHolder> {
    /**
     * Same list object the caller passed in, not a copy; it may be null, which getItemCount and
     * clearData allow for.
     */
    private ArrayList<SamplingListModel.Data> samplingList;
    Context context;


    public SamplingListAdapter( ArrayList<SamplingListModel.Data> list, Context context) {
        this.samplingList = list;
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
        @BindView(R.id.txtSamplingDay)
        TextView txtSamplingDay;
        @BindView(R.id.verifySampleDay)
        ImageView verifySampleDay;
        @BindView(R.id.lin_main)
        LinearLayout linMain;
        @BindView(R.id.btnConPaid)
        Button btnConPaid;


        public MyViewHolder(View view) {
            super(view);
            // itemView is the view handed to super, so binding fills the annotated fields from
            // this row's layout.
            ButterKnife.bind(this,itemView);

        }


    }

    /**
     * Appends at the end, so the new item's index is size - 1; with three items already present it
     * lands at index 3.
     */
    public void addData(SamplingListModel.Data sample) {
        samplingList.add(sample);
        notifyItemInserted(samplingList.size() - 1);
    }

    /**
     * Does nothing when the list is null; otherwise a full refresh is signalled because every row
     * is gone.
     */
    public void clearData() {
        if (samplingList != null) {
            samplingList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sampling_copy, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Does nothing in this class, and nothing in this adapter calls it.
     */
    public void OnIteamClick(int position){

    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        SamplingListModel.Data model = samplingList.get(position);

        // Positions are zero-based but the label is one-based, so position 0 shows "#1".
        int new_pos = position + 1;
        holder.txtIndex.setText("#" +new_pos);
        holder.txtName.setText(model.getFirstName() + " " + model.getLastName());
        holder.txtMobile.setText(model.getMobileNo());
        // Parts are joined with ", " whatever their content, so an empty part still leaves its
        // separator.
        holder.txtAddress.setText(model.getHouseNo() + ", " + model.getBuildingName() + ", "
                + model.getStreet() + ", " + model.getCity() + ", " + model.getState() + ", "
                + model.getPincode());
        holder.txtSamplingDay.setText(model.getPunchingCount());
        holder.txtDate.setText(model.getCreatedDate());

        // Matched case-insensitively, so "yes" also shows the button; the else branch is needed
        // because recycled rows would otherwise keep a previous row's VISIBLE state.
        if(model.getIs_four_day().equalsIgnoreCase("Yes")){
            holder.btnConPaid.setVisibility(View.VISIBLE);
        }else{
            holder.btnConPaid.setVisibility(View.GONE);
        }
        holder.btnConPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to dailogOpen.
                dailogOpen(position);
            }
        });

        holder.verifySampleDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sempleVerify(position);
            }
        });

    }

    /**
     * Does nothing here; the verify icon's listener calls it with the bound position, so a
     * subclass override supplies the action.
     */
    public void sempleVerify(int position){

    }

    /**
     * Does nothing here; the button's listener routes its position here so an override can act on
     * it.
     */
    public void dailogOpen(int position){

    }



    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return samplingList != null ? samplingList.size() : 0;
    }


}
