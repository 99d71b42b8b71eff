package com.db.surveyapp.activity.tl_dsr;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.db.surveyapp.R;
import com.db.surveyapp.model.WorkAllocationEmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * Checklist of the TL's SMTs for a group meeting; a tick is stored on the item itself
 * (setSelected), and the screen reads the ticks back through {@link #getList()}.
 */
public class SMTGroupMeetingListAdapter extends RecyclerView.Adapter<SMTGroupMeetingListAdapter.ViewHolder> {

    private ArrayList<WorkAllocationEmployee.Data> list;
    private Activity activity;

    public SMTGroupMeetingListAdapter(ArrayList<WorkAllocationEmployee.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smt_group_meeting, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WorkAllocationEmployee.Data data = list.get(position);
        holder.cbSmt.setText(data.toString());
        // Detached first, so restoring a recycled row's tick does not change another item.
        holder.cbSmt.setOnCheckedChangeListener(null);
        holder.cbSmt.setChecked(data.isSelected());
        holder.cbSmt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setSelected(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The adapter's own list with the ticks, not a copy.
     */
    public List<WorkAllocationEmployee.Data> getList() {
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSmt;

        public ViewHolder(View itemView) {
            super(itemView);
            cbSmt = (CheckBox) itemView.findViewById(R.id.cbSmt);
        }
    }
}
