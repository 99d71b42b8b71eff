/*
 * Each bind fills one item_cash_collection row from the entry at that position. The row number is
 * the position plus one, and every other text is copied from a getter unchanged, so the remaining
 * amount shown is the model's own value, not the total minus the paid amount. The rows have no
 * listeners, and the list is read by reference on every bind.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.model.CashCollectionListModel;

import java.util.ArrayList;

/**
 * Read-only list of cash handovers: who paid, when, and the total, paid and remaining amounts as
 * the server sent them.
 */
public class CashCollEmployeeListAdapter extends RecyclerView.Adapter<CashCollEmployeeListAdapter.ViewHolder> {

    /**
     * The caller's list itself, so the owner changes it and then notifies the adapter.
     */
    private ArrayList<CashCollectionListModel.Data> list;
    private Context context;

    public CashCollEmployeeListAdapter(ArrayList<CashCollectionListModel.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_collection, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashCollectionListModel.Data data = list.get(position);
        // Position 0 reads "1." and position 4 reads "5.".
        holder.txtSequence.setText((position + 1) + ".");
        holder.txtName.setText(data.getFull_name());
        holder.txtMobile.setText(data.getMobile_no());
        holder.txtTotalAmt.setText(data.getTotal_amount());
        holder.txtPaidAmt.setText(data.getPaid_amount());
        holder.txtRemainingAmt.setText(data.getRemaining_amount());
        holder.txtPaidDate.setText(data.getPaid_date());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSequence, txtName, txtMobile, txtTotalAmt, txtPaidAmt, txtRemainingAmt, txtPaidDate;

        /**
         * The seven views are found once, when the holder is made, and reused on every bind after
         * that.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtSequence = (TextView) itemView.findViewById(R.id.txtSequence);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtMobile = (TextView) itemView.findViewById(R.id.txtMobile);
            txtTotalAmt = (TextView) itemView.findViewById(R.id.txtTotalAmt);
            txtPaidAmt = (TextView) itemView.findViewById(R.id.txtPaidAmt);
            txtRemainingAmt = (TextView) itemView.findViewById(R.id.txtRemainingAmt);
            txtPaidDate = (TextView) itemView.findViewById(R.id.txtPaidDate);
        }
    }
}
