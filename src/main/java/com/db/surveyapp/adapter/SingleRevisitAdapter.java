/*
 * Lists revisit entries in a RecyclerView and filters them by a typed query on name, mobile or
 * area. The full entries live in list, and the displayed subset lives in mFilteredList. Both start
 * as one object, and filtering replaces only mFilteredList. The Filter from getFilter builds
 * matches on a worker thread, then its publishResults swaps the displayed list on the UI thread
 * and redraws. Each bound row shows name, joined address, booking and revisit dates, a visit
 * number, team and level, and reason. Team and level are hidden with their labels when blank.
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

public class SingleRevisitAdapter extends RecyclerView.Adapter<SingleRevisitAdapter.ViewHolder> implements Filterable {

    SingleRevisitAdapter.OnItemClickListener onItemClickListener;
    ArrayList<RevisitBean.Data> list;
    /**
     * The rows on screen. getItemCount and onBindViewHolder read only this list.
     */
    ArrayList<RevisitBean.Data> mFilteredList;
    Context context;

    public SingleRevisitAdapter(ArrayList<RevisitBean.Data> list, Context context) {
        this.list = list;
        // No copy is made: until a filter publishes, both fields refer to the caller's list.
        this.mFilteredList = list;
        this.context = context;
    }

    //to set item click
    public void setOnItemClickListener(SingleRevisitAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SingleRevisitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_revisit_single, parent, false);

        SingleRevisitAdapter.ViewHolder holder = new SingleRevisitAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SingleRevisitAdapter.ViewHolder holder, final int position) {
        // position refers to the filtered rows, so with a query active it is the index among
        // matches.
        final RevisitBean.Data bean = mFilteredList.get(position);
        String team_name = "", level_name = "";
        if (bean.getTeam_name() != null) {
            team_name = bean.getTeam_name();
        }
        if (bean.getLevel_name() != null) {
            level_name = bean.getLevel_name();
        }
        // No separator between house number and apartment. Null parts are treated as empty.
        String address = StringUtils.orEmpty(bean.getA_house_no());
        address += StringUtils.orEmpty(bean.getA_apartment());
        address += "," + StringUtils.orEmpty(bean.getA_society());
        address += "," + StringUtils.orEmpty(bean.getA_landmark());
        address += "," + StringUtils.orEmpty(bean.getA_street());
        address += "," + StringUtils.orEmpty(bean.getA_pin_code());
        // Empty parts leave adjacent commas, which collapse to one. Whitespace runs become one
        // space. For example, "5", "", "Green Court", "", "Main  Rd", "110001" becomes "5,Green
        // Court,Main Rd,110001".
        address = address.replaceAll(",+", ",").replaceAll("\\s+", " ");
        // Concatenation renders a null name part as the word null.
        holder.txtName.setText(bean.getFirst_name() + " " + bean.getLast_name());
        holder.txtAddress.setText(address);
        // The booking date must not be null, because replaceAll is called on it directly.
        holder.txtBookingDate.setText(bean.getBooking_date().replaceAll("\\s+", " "));
        holder.txtRevisitDate.setText(bean.getCl_date() + " " + bean.getCl_time());
        // Numbered by position in the filtered list, starting at one. The third shown row reads
        // "Visit 3".
        holder.txtTotalVisit.setText("Visit " + (position + 1));
        // Missing or blank names hide label and value. Present names make recycled views visible
        // again here.
        if (!team_name.trim().isEmpty()) {
            holder.txtVisitedBy.setText(team_name);
            holder.txtVisitedBy.setVisibility(View.VISIBLE);
            holder.lblVisitedBy.setVisibility(View.VISIBLE);
        } else {
            holder.txtVisitedBy.setVisibility(View.GONE);
            holder.lblVisitedBy.setVisibility(View.GONE);
        }
        if (!level_name.trim().isEmpty()) {
            holder.txtVisitedWith.setText(level_name);
            holder.txtVisitedWith.setVisibility(View.VISIBLE);
            holder.lblVisitedWith.setVisibility(View.VISIBLE);
        } else {
            holder.txtVisitedWith.setVisibility(View.GONE);
            holder.lblVisitedWith.setVisibility(View.GONE);
        }
        // Set on each bind, so recycled rows always show the current entry's reason.
        holder.txtreason.setText(bean.getRsn());
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * One row's views, filled by ButterKnife from the BindView ids, which must all exist in
     * item_revisit_single.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The callback carries the row position and its entry.
     */
    public interface OnItemClickListener {
        public void onItemClickListener(int pos, RevisitBean.Data bean);
    }

    /**
     * While no filter result has been published, this clears list too, because both fields are one
     * object.
     */
    public void reset() {
        if (mFilteredList != null) {
            mFilteredList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is built on each call. performFiltering runs off the UI thread, and
        // publishResults runs on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<RevisitBean.Data> result;
                if (charString.isEmpty()) {
                    // An empty query yields the full list object itself.
                    result = list;
                } else {
                    // A case-insensitive substring match on name, mobile or area. A null field
                    // matches as empty text.
                    String query = charString.toLowerCase();
                    ArrayList<RevisitBean.Data> filteredList = new ArrayList<>();
                    for (RevisitBean.Data model : list) {
                        if (StringUtils.orEmpty(model.getFirst_name()).toLowerCase().contains(query) || StringUtils.orEmpty(model.getLast_name()).toLowerCase().contains(query) || StringUtils.orEmpty(model.getMobile_no1()).toLowerCase().contains(query) || StringUtils.orEmpty(model.getA_area()).toLowerCase().contains(query)) {
                            filteredList.add(model);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast matches what performFiltering stores, which is always an ArrayList of
                // entries.
                mFilteredList = (ArrayList<RevisitBean.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
