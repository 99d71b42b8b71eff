package com.db.surveyapp.activity.tl_dsr;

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
 * Bookings of the chosen SMT (reader, mobile, booklet); a row's Visit button reports the row to
 * {@link #okClick(int)}, which the TL DSR screen overrides to submit the visit.
 */
public class SMTBookingListAdapter extends RecyclerView.Adapter<SMTBookingListAdapter.ViewHolder> {

    /**
     * May be null (a failed reply still rebinds); it then shows no rows.
     */
    private ArrayList<TLSmtBookingListModel.Data> list;
    private Activity activity;

    public SMTBookingListAdapter(ArrayList<TLSmtBookingListModel.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Called with the row position when its Visit button is tapped. Does nothing here.
     */
    public void okClick(int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smt_booking_record, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TLSmtBookingListModel.Data data = list.get(position);
        holder.txtSequence.setText((position + 1) + ".");
        holder.txtName.setText(data.getName());
        holder.txtMobile.setText(data.getMobile_no());
        holder.txtBookletNo.setText(data.getBooklet_no());
        holder.btnVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    okClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSequence, txtName, txtMobile, txtBookletNo;
        Button btnVisit;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSequence = (TextView) itemView.findViewById(R.id.txtSequence);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtMobile = (TextView) itemView.findViewById(R.id.txtMobile);
            txtBookletNo = (TextView) itemView.findViewById(R.id.txtBookletNo);
            btnVisit = (Button) itemView.findViewById(R.id.btnVisit);
        }
    }
}
