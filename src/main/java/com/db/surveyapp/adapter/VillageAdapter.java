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
import com.db.surveyapp.model.VillageModel;

import java.util.ArrayList;

/**
 * Checkbox rows of the villages of the one checked district; the activity reads the ticks on submit.
 */
public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.ViewHolder> {

    /**
     * Kept by reference, so the ticks written here are the ones the activity reads.
     */
    private ArrayList<VillageModel.Data> list;
    private WorkAllocationActivity activity;

    public VillageAdapter(ArrayList<VillageModel.Data> list, WorkAllocationActivity activity) {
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
        final VillageModel.Data data = list.get(position);
        holder.txtDistrictName.setText(data.getVillage_name());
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
     * Number of ticked rows.
     */
    public int getCountOfSelected() {
        int count = 0;
        for (VillageModel.Data data : list)
            if (data.isChecked())
                count++;
        return count;
    }

    /**
     * The adapter's own list, not a copy.
     */
    public ArrayList<VillageModel.Data> getVillageList() {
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
