/*
 * Shows one row per tracer record, with a 1-based name, town and six counts: tracer YTD, FTD and
 * rejected, and CI FTD, YTD and pending. The name bar turns green when the record's active status
 * is "1" and red otherwise. Each of the six count sections reports taps to an optional listener
 * with the row position, a string tag and the record. View fields are filled by ButterKnife when
 * each holder is created, so bind only sets content and listeners.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.model.ImplementedDIBean;

import java.util.ArrayList;

public class ImplementedDIAdapter extends RecyclerView.Adapter<ImplementedDIAdapter.ViewHolder> {
    /**
     * Kept as given, not copied; the caller changes it and notifies the adapter.
     */
    ArrayList<ImplementedDIBean.Tracer_data> list;
    /**
     * Null until set; taps on any section are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;
    Context context;
    public ImplementedDIAdapter(ArrayList<ImplementedDIBean.Tracer_data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_implemented_tracer_2, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ImplementedDIBean.Tracer_data tracer_data = list.get(position);
        // Logs every record each time a row is bound, including when recycled rows are rebound.
        Log.d("dadad", tracer_data.toString());
        // Any exception while filling text or colour is printed and ends the rest of this block.
        // The click listeners below are still attached.
        try {
            // Position 0 shows as "1. " followed by the name.
            holder.txtName.setText((position + 1) + ". " + tracer_data.getName());
            holder.txtTown.setText(tracer_data.getTown());
            holder.txtTYTD.setText(tracer_data.getTracer_ytd());
            holder.txtTFTD.setText(tracer_data.getTracer_ftd());
            holder.txtTREJ.setText(tracer_data.getTracer_rejected());
            holder.txtCIFTD.setText(tracer_data.getFtd());
            holder.txtCIYTD.setText(tracer_data.getYtd());
            holder.txtCIPEND.setText(tracer_data.getCi_pending());

            // Only the exact string "1" gives green. A null status throws here and is caught,
            // leaving a recycled row's earlier colour in place.
            if (tracer_data.getActive_status().equals("1")) {
                holder.layNameContainer.setBackgroundColor(Color.parseColor("#7CB342"));
            } else {
                holder.layNameContainer.setBackgroundColor(Color.parseColor("#EF5350"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tags sent to the listener: "0" CI YTD, "1" CI FTD, "2" CI pending, "3" tracer rejected,
        // "4" tracer FTD, "5" tracer YTD. The receiver must switch on these same strings.
        holder.layCIYTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position captured when bound selects the record passed to the listener.
                    onItemClickListener.onItemClickListener(position, "0", list.get(position));//ci ytd 0
                }
            }
        });
        holder.layCIFTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "1", list.get(position));//ci ftd 1
                }
            }
        });
        holder.layCIPEND.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "2", list.get(position));//ci pending 2
                }
            }
        });
        holder.layTREJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "3", list.get(position));//tracer rejected 3
                }
            }
        });
        holder.layTFTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "4", list.get(position));//tracer ftd 4

                }
            }
        });
        holder.layTYTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "5", list.get(position));//tracer ytd 5
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the shared list's current size.
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only defers to the base class and adds nothing of its own.
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The tag values "0" to "5" each name one tapped section, as listed above the listeners. The
     * receiver gets the position and the record too.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, String tag, ImplementedDIBean.Tracer_data tracer_data);
    }

    /**
     * Fields are package-private so the ButterKnife binding class can assign them. They are set to
     * null again only if that binding is unbound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtTown)
        TextView txtTown;
        @BindView(R.id.txtTYTD)
        TextView txtTYTD;
        @BindView(R.id.txtTFTD)
        TextView txtTFTD;
        @BindView(R.id.txtTREJ)
        TextView txtTREJ;
        @BindView(R.id.txtCIFTD)
        TextView txtCIFTD;
        @BindView(R.id.txtCIYTD)
        TextView txtCIYTD;
        @BindView(R.id.txtCIPEND)
        TextView txtCIPEND;
        @BindView(R.id.layTYTD)
        LinearLayout layTYTD;
        @BindView(R.id.layTFTD)
        LinearLayout layTFTD;
        @BindView(R.id.layTREJ)
        LinearLayout layTREJ;
        @BindView(R.id.layCIFTD)
        LinearLayout layCIFTD;
        @BindView(R.id.layCIYTD)
        LinearLayout layCIYTD;
        @BindView(R.id.layCIPEND)
        LinearLayout layCIPEND;
        @BindView(R.id.layNameContainer)
        LinearLayout layNameContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from this row and fails at once if a required view is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
