/*
 * Shows one row for each ImplementedZIBean.Data entry using item_implemented_zi. Each row holds a
 * numbered name, a unit, YTD and FTD values, and a name container coloured by active status. The
 * two value areas report taps to the optional OnItemClickListener: layTFTD sends type "4" and
 * layTYTD sends type "5", each with the position and the entry. The list is held by reference and
 * read at bind, tap and count time.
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
import com.db.surveyapp.model.ImplementedZIBean;

import java.util.ArrayList;

public class ImplementedZIAdapter extends RecyclerView.Adapter<ImplementedZIAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list itself, not a copy. Changes need a notify call before the rows reflect
     * them.
     */
    ArrayList<ImplementedZIBean.Data> list;

    /**
     * Optional. While it is null, taps on the value areas are ignored.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position, String type, ImplementedZIBean.Data data);
    }

    public ImplementedZIAdapter(ArrayList<ImplementedZIBean.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ImplementedZIAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_implemented_zi, parent, false);
        ImplementedZIAdapter.ViewHolder holder = new ImplementedZIAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Throws if position is outside the list. This happens before the try block, so it is not
        // caught.
        ImplementedZIBean.Data data = list.get(position);
        Log.d("dadad", data.toString());
        // Text failures are printed and swallowed. The click listeners and background colour below
        // are still set.
        try {
            // For example, position 2 with name "Ward A" shows "3. Ward A". A null name shows "3.
            // null".
            holder.txtName.setText((position + 1) + ". " + data.getName());
            holder.txtTown.setText(data.getUnit());
            holder.txtTYTD.setText(data.getYtd());
            holder.txtTFTD.setText(data.getFtd());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping the FTD area reports type "4". The entry is fetched again at tap time using the
        // position from this bind.
        holder.layTFTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "4", list.get(position));
                }
            }
        });

        // Tapping the YTD area reports type "5", so one receiver can tell the two areas apart.
        holder.layTYTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "5", list.get(position));
                }
            }
        });

        // Outside the try block: a null active_status is treated as not "1". Only "1" gives
        // green; any other value gives red.
        if ("1".equals(data.getActive_status())) {
            // The colour is set on every bind, so a reused row never keeps the previous item's
            // colour.
            holder.layNameContainer.setBackgroundColor(Color.parseColor("#7CB342"));
        } else {
            holder.layNameContainer.setBackgroundColor(Color.parseColor("#EF5350"));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size.
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtTown)
        TextView txtTown;

        @BindView(R.id.txtTYTD)
        TextView txtTYTD;

        @BindView(R.id.txtTFTD)
        TextView txtTFTD;

        @BindView(R.id.layTYTD)
        LinearLayout layTYTD;

        @BindView(R.id.layTFTD)
        LinearLayout layTFTD;

        @BindView(R.id.layNameContainer)
        LinearLayout layNameContainer;


        /**
         * ButterKnife.bind fills the seven fields before the adapter binds this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
