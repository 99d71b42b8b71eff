/*
 * Shows each work allocation as a row with a 1-based sequence, employee name, mobile and the
 * allocated text, plus a Delete button. Delete opens a confirm dialog on the activity; Yes
 * dismisses it and passes the row's position and allocation id to activity.deleteAllocation, while
 * No only dismisses it. The list is held by reference, so rows follow whatever list the activity
 * passed in, shown after RecyclerView is notified of changes.
 */
package com.db.surveyapp.adapter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.WorkAllocationListActivity;
import com.db.surveyapp.model.WorkAllocationList;

import java.util.ArrayList;

/**
 * Lists work allocations (employee, mobile, what is allocated); Delete asks for confirmation and
 * then hands the allocation id to the activity, which reloads the list.
 */
public class WorkAllocationListAdapter extends RecyclerView.Adapter<WorkAllocationListAdapter.ViewHolder> {

    /**
     * Same list the activity passed; not copied.
     */
    private ArrayList<WorkAllocationList.Data> list;
    /**
     * Typed as WorkAllocationListActivity because the Yes button calls its deleteAllocation, and
     * it also serves as the dialog's context.
     */
    private WorkAllocationListActivity activity;

    public WorkAllocationListAdapter(ArrayList<WorkAllocationList.Data> list, WorkAllocationListActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_allocation, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both position and data are final so the click listeners below can use them; they hold
        // the values of this bind.
        final WorkAllocationList.Data data = list.get(position);
        holder.txtSequence.setText((position + 1) + ".");
        holder.txtName.setText(data.getFirst_name() + " " + data.getLast_name());
        holder.txtMobile.setText(data.getMobile_no());
        holder.txtAllocated.setText(data.getAllocated());
        // Each bind sets a new listener over the old one, so a recycled holder deletes the item it
        // now shows.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCancelable(false) means Back and taps outside do not close the dialog; only
                // Yes or No do.
                new AlertDialog.Builder(activity)
                        .setMessage("Are you sure you want to delete this allocation ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismissed before the activity call, so the dialog is closed
                                // whatever that call does.
                                dialog.dismiss();
                                // Hands over both the list position and the server id of this
                                // row's allocation.
                                activity.deleteAllocation(position, data.getAllocation_id());
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No leaves the list and the server untouched.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSequence, txtName, txtMobile, txtAllocated;
        Button btnDelete;

        /**
         * Views are found once here and reused for every item this holder shows.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtSequence = (TextView) itemView.findViewById(R.id.txtSequence);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtMobile = (TextView) itemView.findViewById(R.id.txtMobile);
            txtAllocated = (TextView) itemView.findViewById(R.id.txtAllocated);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
        }
    }
}
