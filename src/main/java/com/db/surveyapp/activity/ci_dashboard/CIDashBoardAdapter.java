/*
 * Adapts the hawker rows for the dashboard list and filters them by a search string. The
 * constructor receives the parsed list, getItemCount and onBindViewHolder read the filtered list,
 * and the filter builds a new filtered list from the full one, then swaps it in and refreshes.
 * Each row shows the name with the SAP id, base, orders given, cnps and reference number.
 */
package com.db.surveyapp.activity.ci_dashboard;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.db.surveyapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the per-hawker rows; mListData keeps the full list and mFilteredList is what
 * is actually displayed.
 */
public class CIDashBoardAdapter extends RecyclerView.Adapter<CIDashBoardAdapter.ViewHolder> implements Filterable {

    ArrayList<CIDashBordModel.Data> mListData;
    Activity mActivity;
    List<CIDashBordModel.Data> mFilteredList;

    /**
     * No copy is made: the caller's list, mListData and mFilteredList are one object until a
     * filter publishes a new list.
     */
    public CIDashBoardAdapter(ArrayList<CIDashBordModel.Data> mListImpl, Activity mActivity) {
        mListData = mListImpl;
        this.mActivity = mActivity;
        mFilteredList = mListImpl;
    }

    @Override
    public CIDashBoardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ci_dashbord, parent, false);
        CIDashBoardAdapter.ViewHolder holder = new CIDashBoardAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(CIDashBoardAdapter.ViewHolder holder, final int position) {
        int incremnt = position + 1;
        // position indexes the filtered list, so after a search row 0 is the first match, not the
        // first hawker.
        final CIDashBordModel.Data hawker = mFilteredList.get(position);
        // For name "Name" and SAP id "1001" this shows "Name (1001)"; a null part is printed as
        // the text "null".
        holder.txt_hawker_name.setText(hawker.getHalker_name() + " ("+hawker.getHalker_sap_id()+")");
        holder.txt_base_nps.setText(hawker.getBase());
        holder.txt_order_given.setText(hawker.getOrder_given());
        holder.txt_cnps.setText(hawker.getCnps());
        holder.txt_ref.setText(hawker.getRef_no());
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * Each call returns a new Filter; Android runs performFiltering off the main thread and
     * publishResults on it.
     */
    public Filter getFilter() {
        return new Filter() {
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CIDashBordModel.Data> result;
                if (charString.isEmpty()) {
                    // An empty query restores the full list object itself, not a copy.
                    result = mListData;
                } else {
                    ArrayList<CIDashBordModel.Data> filteredList = new ArrayList<>();
                    // Case-insensitive substring match on name or SAP id: the query "10" matches
                    // SAP id "1001", and "NA" matches "Name".
                    for (CIDashBordModel.Data bean : mListData) {
                        // A null name or SAP id does not match.
                        if (bean.getHalker_name() != null && bean.getHalker_name().toLowerCase().contains(charString.toLowerCase())
                                || bean.getHalker_sap_id() != null && bean.getHalker_sap_id().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(bean);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both branches produce an ArrayList: mListData or the new
                // filteredList.
                mFilteredList = (ArrayList) filterResults.values;
                // Redraws every row, since the new list may differ anywhere from the old one.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the row's text views once per inflated row, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layItemContainer;
        TextView txt_hawker_name, txt_base_nps, txt_order_given, txt_cnps, txt_ref;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_hawker_name = itemView.findViewById(R.id.txt_hawker_name);
            txt_base_nps = itemView.findViewById(R.id.txt_base_nps);
            txt_order_given = itemView.findViewById(R.id.txt_order_given);
            txt_cnps = itemView.findViewById(R.id.txt_cnps);
            txt_ref = itemView.findViewById(R.id.txt_ref);
        }
    }

}
