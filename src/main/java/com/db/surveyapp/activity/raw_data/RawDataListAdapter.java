/*
 * Shows one row per raw data record, reading the list at bind time; since the list is shared with
 * the caller, any change to it needs a notify call before the RecyclerView shows it.
 */
package com.db.surveyapp.activity.raw_data;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;

import java.util.ArrayList;

/**
 * Binds raw data records to item_raw_data: serial number, name, mobile and address. The list
 * passed in is held by reference, not copied.
 */
public class RawDataListAdapter extends RecyclerView.Adapter<RawDataListAdapter.ViewHolder> {

    ArrayList<RawDataModel.Data> mListData;
    Activity mActivity;

    public RawDataListAdapter(ArrayList<RawDataModel.Data> mListData, Activity mActivity) {
        this.mListData = mListData;
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_raw_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The serial number is 1-based: position 0 shows "1.".
        holder.txt_srno.setText((position + 1) + ".");
        // Position is always below getItemCount(), so get cannot go out of range while the list
        // and the adapter agree.
        RawDataModel.Data model = mListData.get(position);
        holder.name.setText(model.getName());
        holder.mobile.setText(model.getMobile_no());
        holder.address.setText(model.getAddress());
    }

    @Override
    public int getItemCount() {
        // A null list throws here; pass an empty list to show no rows.
        return mListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_srno, name, mobile, address;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder and reused across binds.
            this.txt_srno = (TextView) itemView.findViewById(R.id.txt_srno);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.mobile = (TextView) itemView.findViewById(R.id.mobile);
            this.address = (TextView) itemView.findViewById(R.id.address);
        }
    }
}
