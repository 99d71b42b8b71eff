package com.db.surveyapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.WorkAllocationActivity;
import com.db.surveyapp.model.AreaModel;

import java.util.ArrayList;

/**
 * Checkbox rows of the areas of the one checked village; the activity reads the ticks on submit.
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    /**
     * Kept by reference, so the ticks written here are the ones the activity reads.
     */
    private ArrayList<AreaModel.Data> list;
    private WorkAllocationActivity activity;

    public AreaAdapter(ArrayList<AreaModel.Data> list, WorkAllocationActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_district, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AreaModel.Data data = list.get(position);
        holder.txtDistrictName.setText(data.getArea_name());
        // Detached first, so restoring a recycled row's tick does not report a change.
        holder.cbSelection.setOnCheckedChangeListener(null);
        holder.cbSelection.setChecked(data.isChecked());
        holder.cbSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setChecked(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The adapter's own list, not a copy.
     */
    public ArrayList<AreaModel.Data> getAreaList() {
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDistrictName;
        CheckBox cbSelection;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDistrictName = (TextView) itemView.findViewById(R.id.txtDistrictName);
            cbSelection = (CheckBox) itemView.findViewById(R.id.cbSelection);
        }
    }
}
