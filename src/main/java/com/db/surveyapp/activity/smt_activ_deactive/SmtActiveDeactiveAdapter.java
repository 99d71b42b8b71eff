/*
 * Renders each SMT row from the shared list and turns a button tap into a changeStatus call with
 * the row's current position. State is read only at bind time, so after the list changes the
 * caller must notify the adapter for the labels to update.
 */
package com.db.surveyapp.activity.smt_activ_deactive;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.db.surveyapp.R;

import java.util.ArrayList;

/**
 * Rows of the TL's SMTs with their state (status "1" = active); the row button reports the row to
 * {@link #changeStatus(int)}, which the screen overrides to confirm and toggle.
 */
public class SmtActiveDeactiveAdapter extends RecyclerView.Adapter<SmtActiveDeactiveAdapter.ViewHolder> {

    private ArrayList<SmtActiveDeactiveModel.Data> list;
    private Activity activity;

    public SmtActiveDeactiveAdapter(ArrayList<SmtActiveDeactiveModel.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Called with the row position when its button is tapped. Does nothing here.
     */
    public void changeStatus(int pos) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smt_active_deactive, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SmtActiveDeactiveModel.Data data = list.get(position);
        // equalsIgnoreCase on the literal makes a null status count as inactive: "1" gives Active
        // with a Deactivate button, while "0" or null gives Inactive with Activate.
        boolean active = "1".equalsIgnoreCase(data.getStatus());
        // 1-based: position 2 shows "3.".
        holder.txtSequence.setText((position + 1) + ".");
        holder.txtSmtName.setText(data.getSmt_name());
        holder.txtStatus.setText(active ? "Active" : "Inactive");
        holder.btnChange.setText(active ? "Deactivate" : "Activate");
        // A new listener replaces the old one on each bind, since the holder is reused for other
        // rows.
        holder.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, because rows
                // may have moved; NO_POSITION means the row is being removed or laid out, and the
                // tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    changeStatus(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSequence, txtSmtName, txtStatus;
        Button btnChange;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSequence = (TextView) itemView.findViewById(R.id.txtSequence);
            txtSmtName = (TextView) itemView.findViewById(R.id.txtSmtName);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            btnChange = (Button) itemView.findViewById(R.id.btnChange);
        }
    }
}
