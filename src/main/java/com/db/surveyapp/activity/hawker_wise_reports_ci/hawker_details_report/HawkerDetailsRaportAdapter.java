/*
 * RecyclerView adapter that shows hawker detail report rows, one per Data record, and filters them
 * by a search text. Two lists are kept: list holds every record and is what the filter searches,
 * while mFilteredList holds the rows on screen and is what getItemCount and onBindViewHolder read.
 * Both lists start as the same object. The filter builds a new list off the main thread, and
 * publishResults swaps that list in and redraws. When a row is bound, each optional section is
 * shown or hidden by whether its field is empty, and each branch sets visibility so recycled
 * holders do not carry state from an earlier row.
 */
package com.db.surveyapp.activity.hawker_wise_reports_ci.hawker_details_report;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.model.TracerRecordBean;
import com.db.surveyapp.utils.StringUtils;

import java.util.ArrayList;

public class HawkerDetailsRaportAdapter extends RecyclerView.Adapter<HawkerDetailsRaportAdapter.ViewHolder> implements Filterable {
    /**
     * The full record set. The filter always searches this list, so repeated queries never narrow
     * results already filtered.
     */
    ArrayList<HawkerDetailsReportModel.Data> list;
    /**
     * The rows currently displayed. The filter replaces this reference rather than changing the
     * list's contents.
     */
    ArrayList<HawkerDetailsReportModel.Data> mFilteredList;
    Context context;

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The caller's list is stored as is, not copied, so both fields point at the caller's object
     * until the first non-empty filter result.
     */
    public HawkerDetailsRaportAdapter(ArrayList<HawkerDetailsReportModel.Data> list, Context context) {
        this.list = list;
        this.mFilteredList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters, with attachToRoot false, because
        // RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ci_verify, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Sequence numbers start at 1 and follow the position in the filtered list, so position 0
        // shows "1." and rows are renumbered after each filter.
        int pos = position + 1;
        holder.txtSequence.setText(pos + ".");

        // The position indexes the filtered list, never the full list.
        final HawkerDetailsReportModel.Data data = mFilteredList.get(position);

        // Any exception while binding is caught and printed, so the fields after the failing step
        // keep whatever the holder showed before.
        try {
            // A null part appends an empty piece.
            StringBuilder address = new StringBuilder();
            address.append(StringUtils.orEmpty(data.getA_house_no()));
            address.append("," + StringUtils.orEmpty(data.getA_apartment()));
            address.append("," + StringUtils.orEmpty(data.getA_society()));
            address.append("," + StringUtils.orEmpty(data.getA_landmark()));
            address.append("," + StringUtils.orEmpty(data.getA_street()));
            address.append("," + StringUtils.orEmpty(data.getA_pin_code()));

            // Runs of commas collapse to one, and runs of whitespace collapse to one space. For
            // example, "12", null, "Green", "", "MG Road", "400001" gives "12,,Green,,,MG
            // Road,400001", which becomes "12,Green,MG Road,400001". A leading or trailing comma
            // from an empty first or last part is kept.
            String address1 = address.toString().replaceAll(",+", ",").replaceAll("\\s+", " ");
            // Java string concatenation turns a null name part into the text "null".
            holder.txtName.setText(data.getFirst_name() + " " + data.getLast_name());
            holder.txtAddress.setText(address1);
            holder.txtDate.setText(data.getBooking_date());

            holder.txtMobile.setText(data.getMobile_no1());

            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the geo row.
            if (!TextUtils.isEmpty(data.getGeo_location())) {
                holder.llGeo.setVisibility(View.VISIBLE);
                holder.txtGeoAddress.setText(data.getGeo_location());
            } else {
                holder.llGeo.setVisibility(View.GONE);
            }

            // All four verification views follow the tracer date. The CI line appears only when a
            // tracer date exists, even if a CI date is present.
            if (TextUtils.isEmpty(data.getTracer_verify_on())) {
                holder.txtVerifyDate.setVisibility(View.GONE);
                holder.txtVerifyDateStr.setVisibility(View.GONE);
                holder.txtVerifyCIDate.setVisibility(View.GONE);
                holder.txtVerifyCIDateStr.setVisibility(View.GONE);
            } else {
                holder.txtVerifyDate.setVisibility(View.VISIBLE);
                holder.txtVerifyDateStr.setVisibility(View.VISIBLE);
                holder.txtVerifyDate.setText("Tracer");
                holder.txtVerifyDateStr.setText(": " + data.getTracer_verify_on());

                holder.txtVerifyCIDate.setVisibility(View.VISIBLE);
                holder.txtVerifyCIDateStr.setVisibility(View.VISIBLE);

                // Only null counts as not verified here, so an empty CI date shows ": " in the
                // default colors.
                if (data.getCi_verify_on() != null) {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": " + data.getCi_verify_on());
                    // This restores the colors captured when the holder was built, undoing red
                    // left on a recycled holder by the other branch.
                    holder.txtVerifyCIDateStr.setTextColor(holder.ciDateDefaultColors);
                } else {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": Not Verified");
                    // The red color is set here; the other branch restores the holder's default
                    // colors.
                    holder.txtVerifyCIDateStr.setTextColor(Color.RED);
                }
            }


            // Null and empty names both hide the hawker name row.
            if (TextUtils.isEmpty(data.getHawker_name())) {
                holder.lin_howker_details.setVisibility(View.GONE);

            } else {
                String firstcapital = StringUtils.capitalize(data.getHawker_name());

                holder.lin_howker_details.setVisibility(View.VISIBLE);
                holder.txtHowkerNameTitle.setText("Hawker Name");
                holder.txtHowkerNameValue.setText(": " + firstcapital);

                // Colors are set on every bind, not only once, so they are reapplied on each
                // recycled holder.
                holder.txtHowkerNameTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtHowkerNameValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }

            if (TextUtils.isEmpty(data.getHawker_number())) {
                holder.lin_howker_details_number.setVisibility(View.GONE);

            } else {
                holder.lin_howker_details_number.setVisibility(View.VISIBLE);
                holder.txtHowkerNumberTitle.setText("Hawker Mob.");
                holder.txtHowkerNumberValue.setText(": " + data.getHawker_number());

                holder.txtHowkerNumberTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtHowkerNumberValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }

            // A null newspaper hides lin_news_paper.
            if (data.getNewspaper() != null) {
                // A non-null but empty newspaper also hides the row, so null and "" end the same
                // way.
                if (TextUtils.isEmpty(data.getNewspaper())) {
                    holder.lin_news_paper.setVisibility(View.GONE);

                } else {
                    holder.lin_news_paper.setVisibility(View.VISIBLE);
                    holder.txtNewsPaperTitle.setText("Newspaper");
                    holder.txtNewsPaperValue.setText(": " + data.getNewspaper());

                    holder.txtNewsPaperTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                    holder.txtNewsPaperValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
                }
            } else {
                holder.lin_news_paper.setVisibility(View.GONE);
            }

            // The status image shows only for exactly "1". Values such as "0", " 1" or "true" hide
            // it, as null does.
            if (data.getCi_verify() != null) {
                if (data.getCi_verify().equals("1")) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                }
            } else {
                holder.imgStatus.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(data.getRemark())) {
                holder.lin_remark_title.setVisibility(View.GONE);

            } else {
                // Title and value follow the same pattern as the hawker name, but the value is
                // drawn in the md_red_A700 color.
                String firstcapital = StringUtils.capitalize(data.getRemark());

                holder.lin_remark_title.setVisibility(View.VISIBLE);
                holder.txtRemarkTitle.setText("Tele Remark");
                holder.txtRemarkValue.setText(": " + firstcapital);

                holder.txtRemarkTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtRemarkValue.setTextColor(context.getResources().getColor(R.color.md_red_A700));
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a query with no matches leaves zero rows.
        return mFilteredList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Inner, non-static holder. Its view fields are filled by ButterKnife.bind in the constructor
     * and must be bound before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.txtGeoAddress)
        TextView txtGeoAddress;
        @BindView(R.id.llGeo)
        LinearLayout llGeo;
        @BindView(R.id.txtVerifyCIDate)
        TextView txtVerifyCIDate;
        @BindView(R.id.txtVerifyCIDateStr)
        TextView txtVerifyCIDateStr;
        @BindView(R.id.txtVerifyDate)
        TextView txtVerifyDate;
        @BindView(R.id.txtVerifyDateStr)
        TextView txtVerifyDateStr;
        @BindView(R.id.txtSequence)
        TextView txtSequence;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtHowkerNameTitle)
        TextView txtHowkerNameTitle;
        @BindView(R.id.txtHowkerNameValue)
        TextView txtHowkerNameValue;
        @BindView(R.id.txtHowkerNumberTitle)
        TextView txtHowkerNumberTitle;
        @BindView(R.id.txtHowkerNumberValue)
        TextView txtHowkerNumberValue;
        @BindView(R.id.txtNewsPaperTitle)
        TextView txtNewsPaperTitle;
        @BindView(R.id.txtNewsPaperValue)
        TextView txtNewsPaperValue;
        @BindView(R.id.lin_howker_details_number)
        LinearLayout lin_howker_details_number;
        @BindView(R.id.lin_news_paper)
        LinearLayout lin_news_paper;
        @BindView(R.id.lin_remark_title)
        LinearLayout lin_remark_title;
        @BindView(R.id.lin_howker_details)
        LinearLayout lin_howker_details;
        @BindView(R.id.txtRemarkTitle)
        TextView txtRemarkTitle;
        @BindView(R.id.txtRemarkValue)
        TextView txtRemarkValue;
        /**
         * Text colors of the CI date value as the layout defines them, used to undo the red "Not
         * Verified" color.
         */
        ColorStateList ciDateDefaultColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind can turn the text red, so it holds the
            // layout's own colors.
            ciDateDefaultColors = txtVerifyCIDateStr.getTextColors();
        }
    }


    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // The query is lowercased before matching. Whether record fields are compared
                // case-insensitively depends on StringUtils.containsIgnoreNull.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<HawkerDetailsReportModel.Data> result;
                // An empty query restores the full list itself, not a copy.
                if (charString.isEmpty()) {
                    result = list;
                } else {

                    ArrayList<HawkerDetailsReportModel.Data> filteredList = new ArrayList<>();

                    // Each record is tested against the query in list order, so matches keep their
                    // original order.
                    for (HawkerDetailsReportModel.Data data : list) {

                        // Matches a substring of first name, last name or mobile number. Any of
                        // these being null does not match.
                        if (StringUtils.containsIgnoreNull(data.getFirst_name(), charString)
                                || StringUtils.containsIgnoreNull(data.getLast_name(), charString)
                                || StringUtils.containsIgnoreNull(data.getMobile_no1(), charString)) {
                            filteredList.add(data);
                        }
                    }
                    // Handed to publishResults, which swaps it in on the UI thread.
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList of Data in
                // values.
                mFilteredList = (ArrayList<HawkerDetailsReportModel.Data>) filterResults.values;
                // Redraws every row, which also renumbers the sequence labels.
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        /**
         * The callback receives a TracerRecordBean.Data, not the HawkerDetailsReportModel.Data
         * this adapter lists.
         */
        void onItemClickListener(int pos, TracerRecordBean.Data data);
    }
}
