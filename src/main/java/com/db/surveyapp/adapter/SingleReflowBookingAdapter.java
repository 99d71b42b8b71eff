package com.db.surveyapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.model.RevisitBean;

import java.util.ArrayList;

/**
 * Shows RevisitBean.Data rows in item_revisit_single cards and filters them by name, mobile or
 * area. Same as SingleRevisitAdapter, plus a mobile number line.
 */
public class SingleReflowBookingAdapter extends RecyclerView.Adapter<SingleReflowBookingAdapter.ViewHolder> implements Filterable {
    SingleReflowBookingAdapter.OnItemClickListener onItemClickListener;
    ArrayList<RevisitBean.Data> list;
    ArrayList<RevisitBean.Data> mFilteredList;
    Context context;

    public SingleReflowBookingAdapter(ArrayList<RevisitBean.Data> list, Context context) {
        this.list = list;
        // Both fields start as the same list object, so until a non-empty filter runs, clearing or
        // changing one changes the other.
        this.mFilteredList = list;
        this.context = context;
    }

    //to set item click
    public void setOnItemClickListener(SingleReflowBookingAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SingleReflowBookingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_revisit_single, parent, false);

        SingleReflowBookingAdapter.ViewHolder holder = new SingleReflowBookingAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SingleReflowBookingAdapter.ViewHolder holder, final int position) {
        // Positions index the filtered list, not the full list, so "Visit N" numbers follow the
        // current filter.
        final RevisitBean.Data bean = mFilteredList.get(position);
        String team_name = "", level_name = "";
        if (bean.getTeam_name() != null) {
            team_name = bean.getTeam_name();
        }
        if (bean.getLevel_name() != null) {
            level_name = bean.getLevel_name();
        }
        // House number and apartment are joined with no separator. A null part is appended as the
        // text "null".
        String address = bean.getA_house_no();
        address += bean.getA_apartment();
        address += "," + bean.getA_society();
        address += "," + bean.getA_landmark();
        address += "," + bean.getA_street();
        address += "," + bean.getA_pin_code();
        // Collapses repeated commas and whitespace. For example "12A,,  Main St" becomes "12A,
        // Main St". A leading or trailing comma is kept.
        address = address.replaceAll(",+", ",").replaceAll("\\s+", " ");
        holder.txtName.setText(bean.getFirst_name() + " " + bean.getLast_name());
        holder.txtAddress.setText(address);
        // getBooking_date() must not be null here.
        holder.txtBookingDate.setText(bean.getBooking_date().replaceAll("\\s+"," "));
        holder.txtRevisitDate.setText(bean.getCl_date() + " " + bean.getCl_time());
        // Numbered from 1 by adapter position, so the same booking can get a different number
        // after filtering.
        holder.txtTotalVisit.setText("Visit " + (position + 1));
        // Null names were turned into "" above, so a blank or missing team hides both label and
        // value. Views are recycled and this branch never sets them back to VISIBLE, so a hidden
        // row can stay hidden when reused for a bean that has a team.
        if (!team_name.trim().isEmpty()) {
            holder.txtVisitedBy.setText(team_name);
        } else {
            holder.txtVisitedBy.setVisibility(View.GONE);
            holder.lblVisitedBy.setVisibility(View.GONE);
        }
        if (!level_name.trim().isEmpty()) {
            holder.txtVisitedWith.setText(level_name);
        } else {
            holder.txtVisitedWith.setVisibility(View.GONE);
            holder.lblVisitedWith.setVisibility(View.GONE);
        }
        holder.txtreason.setText(bean.getRsn());
        // getMobile_no1() must not be null. When it is empty, the view keeps whatever visibility
        // and text it already had.
        if(!bean.getMobile_no1().equalsIgnoreCase("")) {
            holder.txtMobile.setVisibility(View.VISIBLE);
            holder.txtMobile.setText(bean.getMobile_no1());
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 rather than throwing while the list is null.
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtreason)
        TextView txtreason;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtBookingDate)
        TextView txtBookingDate;
        @BindView(R.id.txtRevisitDate)
        TextView txtRevisitDate;
        @BindView(R.id.txtVisitedBy)
        TextView txtVisitedBy;
        @BindView(R.id.lblVisitedBy)
        TextView lblVisitedBy;
        @BindView(R.id.lblVisitedWith)
        TextView lblVisitedWith;
        @BindView(R.id.txtVisitedWith)
        TextView txtVisitedWith;
        @BindView(R.id.txtTotalVisit)
        TextView txtTotalVisit;
        @BindView(R.id.txtMobile)
        TextView txtMobile;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        public void onItemClickListener(int pos, RevisitBean.Data bean);
    }

    /**
     * Clears the shared list in place, which also empties the unfiltered list when no filter is
     * active.
     */
    public void reset() {
        if (mFilteredList != null) {
            mFilteredList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A null constraint would throw here.
                String charString = charSequence.toString();
                // An empty query restores the full list without copying it.
                if (charString.isEmpty()) {
                    mFilteredList = list;
                } else {
                    // Matches a case-insensitive substring of first name, last name, mobile or
                    // area. None of those getters may return null.
                    String query = charString.toLowerCase();
                    ArrayList<RevisitBean.Data> filteredList = new ArrayList<>();
                    for (RevisitBean.Data model : list) {
                        if (model.getFirst_name().toLowerCase().contains(query) || model.getLast_name().toLowerCase().contains(query) || model.getMobile_no1().toLowerCase().contains(query) || model.getA_area().toLowerCase().contains(query)) {
                            filteredList.add(model);
                        }
                    }
                    // mFilteredList is assigned on the filter's worker thread, before
                    // publishResults runs on the UI thread.
                    mFilteredList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = mFilteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast relies on performFiltering always storing an ArrayList of beans.
                mFilteredList = (ArrayList<RevisitBean.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
