/*
 * Shows revisit entries as RecyclerView rows and narrows them by a text query. It keeps two lists:
 * list holds every entry and is the source for filtering, and mFilteredList holds the rows shown,
 * read by onBindViewHolder and getItemCount. Both start as the same object. getFilter returns a
 * Filter that builds a result from list off the UI thread, then swaps mFilteredList and redraws on
 * the UI thread. Binding formats name, address, dates, visit number, team, level, reason and
 * mobile into each row, hiding a label and its value when the value is blank.
 */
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
import com.db.surveyapp.utils.StringUtils;

import java.util.ArrayList;

public class SingleReflowBookingAdapter extends RecyclerView.Adapter<SingleReflowBookingAdapter.ViewHolder> implements Filterable {
    SingleReflowBookingAdapter.OnItemClickListener onItemClickListener;
    ArrayList<RevisitBean.Data> list;
    /**
     * Row positions index this list, not list. An empty query makes it the same object as list
     * again.
     */
    ArrayList<RevisitBean.Data> mFilteredList;
    Context context;

    public SingleReflowBookingAdapter(ArrayList<RevisitBean.Data> list, Context context) {
        this.list = list;
        // Both fields hold the caller's list object; nothing is copied.
        this.mFilteredList = list;
        this.context = context;
    }

    //to set item click
    public void setOnItemClickListener(SingleReflowBookingAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself. The parent is
     * passed only for its layout params.
     */
    @Override
    public SingleReflowBookingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_revisit_single, parent, false);

        // The holder constructor runs the view lookups, so the fields are ready before any bind.
        SingleReflowBookingAdapter.ViewHolder holder = new SingleReflowBookingAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SingleReflowBookingAdapter.ViewHolder holder, final int position) {
        // position is counted within the filtered rows. With a query active, position 0 is the
        // first match, not the first entry of list.
        final RevisitBean.Data bean = mFilteredList.get(position);
        String team_name = "", level_name = "";
        if (bean.getTeam_name() != null) {
            team_name = bean.getTeam_name();
        }
        if (bean.getLevel_name() != null) {
            level_name = bean.getLevel_name();
        }
        // House number and apartment are joined with no separator. A null part is treated as
        // empty.
        String address = StringUtils.orEmpty(bean.getA_house_no());
        address += StringUtils.orEmpty(bean.getA_apartment());
        address += "," + StringUtils.orEmpty(bean.getA_society());
        address += "," + StringUtils.orEmpty(bean.getA_landmark());
        address += "," + StringUtils.orEmpty(bean.getA_street());
        address += "," + StringUtils.orEmpty(bean.getA_pin_code());
        // Runs of commas collapse to one comma and whitespace runs to one space. For example,
        // house "12", apartment null, society null, landmark "Near  Park", street "" and pin
        // "400001" build "12,,Near  Park,,400001", which becomes "12,Near Park,400001". A leading
        // or trailing comma remains, so all parts empty give ",".
        address = address.replaceAll(",+", ",").replaceAll("\\s+", " ");
        // String concatenation shows a null first or last name as the text null.
        holder.txtName.setText(bean.getFirst_name() + " " + bean.getLast_name());
        holder.txtAddress.setText(address);
        // The booking date has no null check, so it must be set on every entry.
        holder.txtBookingDate.setText(bean.getBooking_date().replaceAll("\\s+"," "));
        holder.txtRevisitDate.setText(bean.getCl_date() + " " + bean.getCl_time());
        // The number comes from the row position in the current filtered list, so it changes when
        // the filter changes. Position 0 gives "Visit 1".
        holder.txtTotalVisit.setText("Visit " + (position + 1));
        // Null names were turned into "" above, so a blank or missing team hides both label and
        // value. Views are recycled, so a present team sets them back to VISIBLE.
        if (!team_name.trim().isEmpty()) {
            holder.txtVisitedBy.setVisibility(View.VISIBLE);
            holder.lblVisitedBy.setVisibility(View.VISIBLE);
            holder.txtVisitedBy.setText(team_name);
        } else {
            holder.txtVisitedBy.setVisibility(View.GONE);
            holder.lblVisitedBy.setVisibility(View.GONE);
        }
        if (!level_name.trim().isEmpty()) {
            holder.txtVisitedWith.setVisibility(View.VISIBLE);
            holder.lblVisitedWith.setVisibility(View.VISIBLE);
            holder.txtVisitedWith.setText(level_name);
        } else {
            holder.txtVisitedWith.setVisibility(View.GONE);
            holder.lblVisitedWith.setVisibility(View.GONE);
        }
        // The reason text is set on every bind, so a recycled row never keeps the previous entry's
        // reason.
        holder.txtreason.setText(bean.getRsn());
        // When the mobile number is null or empty, the view is hidden and cleared.
        if(!StringUtils.orEmpty(bean.getMobile_no1()).equalsIgnoreCase("")) {
            holder.txtMobile.setVisibility(View.VISIBLE);
            holder.txtMobile.setText(bean.getMobile_no1());
        } else {
            holder.txtMobile.setText("");
            holder.txtMobile.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Returns zero when there is no list, so a null list shows no rows.
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Holds one row's views. The binding class fills its fields through ButterKnife.bind, and each
     * field's BindView id must exist in item_revisit_single.
     */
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
            // Runs every lookup for this holder on the inflated row.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The callback receives the row position and its entry.
     */
    public interface OnItemClickListener {
        public void onItemClickListener(int pos, RevisitBean.Data bean);
    }

    /**
     * Until a filter result is published, mFilteredList is the same object as list, so clearing it
     * here also empties list.
     */
    public void reset() {
        if (mFilteredList != null) {
            mFilteredList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<RevisitBean.Data> result;
                if (charString.isEmpty()) {
                    // An empty query returns the full list object itself, not a copy.
                    result = list;
                } else {
                    // Matches a case-insensitive substring of first name, last name, mobile or
                    // area. A null field matches as empty text.
                    String query = charString.toLowerCase();
                    ArrayList<RevisitBean.Data> filteredList = new ArrayList<>();
                    for (RevisitBean.Data model : list) {
                        if (StringUtils.orEmpty(model.getFirst_name()).toLowerCase().contains(query) || StringUtils.orEmpty(model.getLast_name()).toLowerCase().contains(query) || StringUtils.orEmpty(model.getMobile_no1()).toLowerCase().contains(query) || StringUtils.orEmpty(model.getA_area()).toLowerCase().contains(query)) {
                            filteredList.add(model);
                        }
                    }
                    // mFilteredList is assigned only in publishResults, on the UI thread.
                    result = filteredList;
                }

                // Only values is set. publishResults reads nothing else.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList of entries in
                // values.
                mFilteredList = (ArrayList<RevisitBean.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
