/*
 * Binds each TracerFTDYTD.V_ytd to an item_trace_ftd_ytd row, the same layout the FTD adapter
 * uses, showing the row number, the vendor name and the count. The holder's views are injected by
 * ButterKnife as each holder is built. The click listener may be left unset or swapped later,
 * because each tap looks it up afresh. Without a listener, a tap has no effect.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.model.TracerFTDYTD;

import java.util.ArrayList;

/**
 * Lists the tracer's vendors with the bookings implemented this year (YTD tab of ImplementedActivity);
 * a tap hands the vendor to the listener.
 */
public class TraceYTDAdapter extends RecyclerView.Adapter<TraceYTDAdapter.ViewHolder> {

    ArrayList<TracerFTDYTD.V_ytd> list;
    Context context;
    /**
     * Stays null until setOnItemClickListener is called; every click tests it again.
     */
    OnItemClickListener onItemClickListener;

    public TraceYTDAdapter(ArrayList<TracerFTDYTD.V_ytd> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trace_ftd_ytd, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TracerFTDYTD.V_ytd data = list.get(position);

        // The first row reads "1.", and each later row adds one to its position.
        holder.txtSequence.setText((position + 1) + ".");
        holder.txtVendorName.setText(data.getVendor_name());
        holder.txtCount.setText(data.getCount());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tested at tap time, so rows bound before the listener was set still report their
                // clicks, using the position they were bound with.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClickListener(position, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row views, bound from item_trace_ftd_ytd by TraceYTDAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSequence)
        TextView txtSequence;
        @BindView(R.id.txtVendorName)
        TextView txtVendorName;
        @BindView(R.id.txtCount)
        TextView txtCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Injecting here gives each holder its views before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Called with the bind-time position and the V_ytd entry shown in that row.
         */
        void onItemClickListener(int position, TracerFTDYTD.V_ytd bean);
    }
}
