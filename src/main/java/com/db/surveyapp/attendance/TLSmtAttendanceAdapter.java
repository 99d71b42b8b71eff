package com.db.surveyapp.attendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.smt_attendance.SmtAttendanceModel;

import java.util.ArrayList;

/**
 * Rows of the TL's SMTs with the SMT's own punch-in time and the TL's punch time; Punch reports the
 * row to {@link #punch(int)}.
 */
public class TLSmtAttendanceAdapter extends RecyclerView.Adapter<TLSmtAttendanceAdapter.ViewHolder> {

    private ArrayList<SmtAttendanceModel.Data> list;
    private Activity activity;

    public TLSmtAttendanceAdapter(ArrayList<SmtAttendanceModel.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Called with the row position when its Punch button is tapped. Does nothing here; the screen
     * overrides it to send the punch.
     */
    public void punch(int pos) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smt_attendance, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SmtAttendanceModel.Data data = list.get(position);
        holder.txtSequence.setText((position + 1) + ".");
        holder.txtSmtName.setText(data.getSmt_name());
        holder.txtInTime.setText(data.getIn_time());
        holder.txtTlTime.setText(data.getTime());
        holder.btnPunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position, so a recycled row punches the SMT it shows.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    punch(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSequence, txtSmtName, txtInTime, txtTlTime;
        Button btnPunch;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSequence = (TextView) itemView.findViewById(R.id.txtSequence);
            txtSmtName = (TextView) itemView.findViewById(R.id.txtSmtName);
            txtInTime = (TextView) itemView.findViewById(R.id.txtInTime);
            txtTlTime = (TextView) itemView.findViewById(R.id.txtTlTime);
            btnPunch = (Button) itemView.findViewById(R.id.btnPunch);
        }
    }
}
