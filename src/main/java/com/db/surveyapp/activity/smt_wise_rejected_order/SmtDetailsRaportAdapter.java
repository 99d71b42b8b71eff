/*
 * Shows a list of SmtDetailsReportModel.Data records as RecyclerView rows, with a text filter on
 * name and mobile number. Two lists are kept: list, the full set that filtering searches, and
 * mFilteredList, the set that is counted and drawn; the constructor points both at the same list.
 * The filter builds a new list on each search, swaps it into mFilteredList and asks for a full
 * redraw. onBindViewHolder then reads mFilteredList by position and shows or hides each optional
 * block of the row. The ViewHolder gets its views through ButterKnife when it is built.
 */
package com.db.surveyapp.activity.smt_wise_rejected_order;

import android.content.Context;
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

public class SmtDetailsRaportAdapter extends RecyclerView.Adapter<SmtDetailsRaportAdapter.ViewHolder>implements Filterable {
    /**
     * list is searched by the filter and restored when the query is empty. mFilteredList backs
     * getItemCount and onBindViewHolder, so both must read the same list or positions go out of
     * range.
     */
    ArrayList<SmtDetailsReportModel.Data>list,mFilteredList;
    Context context;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;
    public SmtDetailsRaportAdapter(ArrayList<SmtDetailsReportModel.Data>list, Context context) {
        this.list =list;
        this.mFilteredList =list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SmtDetailsRaportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smt_rejects_details, parent, false);
        SmtDetailsRaportAdapter.ViewHolder holder = new SmtDetailsRaportAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SmtDetailsRaportAdapter.ViewHolder holder, int position) {
        // RecyclerView positions start at zero and the shown sequence starts at one, so position 0
        // is shown as "1.".
        int pos = position+1;
        holder.txtSequence.setText(pos + ".");

        // Read from the filtered list, whose size getItemCount reports, so position always matches
        // what is on screen.
        final SmtDetailsReportModel.Data data = mFilteredList.get(position);
        // Any exception in this block is printed and not rethrown. Binding stops at the failing
        // step, and later steps for this row do not run.
        try {
            // A null address part is left empty.
            String address = StringUtils.orEmpty(data.getA_house_no());
            address = address + "," + StringUtils.orEmpty(data.getA_apartment());
            address = address + "," + StringUtils.orEmpty(data.getA_society());
            address = address + "," + StringUtils.orEmpty(data.getA_landmark());
            address = address + "," + StringUtils.orEmpty(data.getA_street());
            address = address + "," + StringUtils.orEmpty(data.getA_pin_code());

            // The first replace collapses runs of commas left by empty parts, and the second
            // collapses runs of whitespace to one space. Example: parts "12", "", "Park", "",
            // "Main St", "400001" join to "12,,Park,,Main St,400001", which becomes "12,Park,Main
            // St,400001". If the house number is empty, one leading comma remains.
            address = address.replaceAll(",+", ",").replaceAll("\\s+", " ");
            // String concatenation writes a null first or last name as the text "null".
            holder.txtName.setText(data.getFirst_name() + " " + data.getLast_name());
            holder.txtAddress.setText(address);
            holder.txtDate.setText(data.getBooking_date());
            holder.txtMobile.setText(data.getMobile_no1());

            // TextUtils.isEmpty is true for both null and "", so either one hides the geo block.
            if (!TextUtils.isEmpty(data.getGeo_location())) {
                holder.llGeo.setVisibility(View.VISIBLE);
                holder.txtGeoAddress.setText(data.getGeo_location());
            } else {
                holder.llGeo.setVisibility(View.GONE);
            }

            // Every branch sets the visibility of all four date views. Holders are reused across
            // rows, so a view left untouched would keep the state of the record bound before it.
            // The CI line is shown only when a tracer date exists.
            if (TextUtils.isEmpty(data.getTracer_verify_on())) {
                holder.txtVerifyDate.setVisibility(View.GONE);
                holder.txtVerifyCIDate.setVisibility(View.GONE);
                holder.txtVerifyDateStr.setVisibility(View.GONE);
                holder.txtVerifyCIDateStr.setVisibility(View.GONE);
            } else {
                //Tracer
                holder.txtVerifyDate.setVisibility(View.VISIBLE);
                holder.txtVerifyDateStr.setVisibility(View.VISIBLE);
                holder.txtVerifyDate.setText("Tracer");
                holder.txtVerifyDateStr.setText(": " + data.getTracer_verify_on());
                //CI
                holder.txtVerifyCIDate.setVisibility(View.VISIBLE);
                holder.txtVerifyCIDateStr.setVisibility(View.VISIBLE);
                // A null CI date is shown as ": Not Verified" in red; a CI date resets the colour.
                if (data.getCi_verify_on() != null) {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": " + data.getCi_verify_on());
                    holder.txtVerifyCIDateStr.setTextColor(context.getResources().getColor(R.color.secondary_text));
                } else {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": Not Verified");
                    holder.txtVerifyCIDateStr.setTextColor(Color.parseColor("#FF0000"));
                }

            }
            // Like the other optional blocks, this one is hidden for null or empty and sets its
            // titles, values and colours again when shown, because the reused holder may carry an
            // earlier row's values.
            if (TextUtils.isEmpty(data.getHawker_name())) {
                holder.lin_howker_details.setVisibility(View.GONE);
            } else {
                String chars = StringUtils.capitalize(data.getHawker_name());

                holder.lin_howker_details.setVisibility(View.VISIBLE);
                holder.txtHowkerNameTitle.setText("Hawker Name");
                holder.txtHowkerNameValue.setText(": " + chars);
                holder.txtHowkerNameTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtHowkerNameValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }



            // The remark value uses the md_red_A700 colour, while the other value fields use
            // secondary_text.
            if (TextUtils.isEmpty(data.getRemark())) {
                holder.lin_remark_title.setVisibility(View.GONE);
            } else {
                String chars = StringUtils.capitalize(data.getRemark());

                holder.lin_remark_title.setVisibility(View.VISIBLE);
                holder.txtRemarkTitle.setText("Tele Remark");
                holder.txtRemarkValue.setText(": " + chars);
                holder.txtRemarkTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtRemarkValue.setTextColor(context.getResources().getColor(R.color.md_red_A700));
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

            // A null or empty newspaper hides the block.
            if (data.getNewspaper() != null) {
                // The null check above guards only the equals-style reads. TextUtils.isEmpty alone
                // would also cover null, so both paths end in GONE for a missing newspaper.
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

            // The status image shows only when ci_verify is exactly "1". Null, "0" or any other
            // string hides it.
            if (data.getCi_verify() != null) {
                if (data.getCi_verify().equals("1")) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                }
            } else {
                holder.imgStatus.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Android runs performFiltering on a worker thread and
        // publishResults on the UI thread, so only publishResults touches mFilteredList.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<SmtDetailsReportModel.Data> result;
                // An empty query hands back the full list itself, not a copy, so the shown list
                // and list are the same object again.
                if (charString.isEmpty()) {
                    result = list;
                } else {
                    ArrayList<SmtDetailsReportModel.Data> filteredList = new ArrayList<>();
                   // Because && binds tighter than ||, each null check guards only its own field.
                   // A record matches if any one of first name, last name or mobile contains the
                   // query, ignoring case; for example, query "RA" matches first name "Rahul".
                   for (SmtDetailsReportModel.Data bean : list) {
                        // A null name or number does not match.
                        if (bean.getFirst_name() != null && bean.getFirst_name().toLowerCase().contains(charString.toLowerCase()) ||
                                bean.getLast_name() != null && bean.getLast_name().toLowerCase().contains(charString.toLowerCase()) ||
                                bean.getMobile_no1() != null && bean.getMobile_no1().toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(bean);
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
                // Replaces the shown list with the result and redraws every row, since the filter
                // gives no per-item changes.
                mFilteredList = (ArrayList<SmtDetailsReportModel.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The field names and ids here must match those used by
     * SmtDetailsRaportAdapter$ViewHolder_ViewBinding, which fills and clears them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtSequence)
        TextView txtSequence;

        @BindView(R.id.txtVerifyCIDate)
        TextView txtVerifyCIDate;

        @BindView(R.id.txtVerifyCIDateStr)
        TextView txtVerifyCIDateStr;

        @BindView(R.id.txtVerifyDate)
        TextView txtVerifyDate;

        @BindView(R.id.txtVerifyDateStr)
        TextView txtVerifyDateStr;

        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.txtGeoAddress)
        TextView txtGeoAddress;
        @BindView(R.id.llGeo)
        LinearLayout llGeo;
        @BindView(R.id.lin_howker_details)
        LinearLayout lin_howker_details;

        @BindView(R.id.txtHowkerNameTitle)
        TextView txtHowkerNameTitle;

        @BindView(R.id.txtHowkerNameValue)
        TextView txtHowkerNameValue;

        @BindView(R.id.lin_remark_title)
        LinearLayout lin_remark_title;

        @BindView(R.id.txtRemarkTitle)
        TextView txtRemarkTitle;

        @BindView(R.id.txtRemarkValue)
        TextView txtRemarkValue;

        @BindView(R.id.lin_howker_details_number)
        LinearLayout lin_howker_details_number;

        @BindView(R.id.txtHowkerNumberTitle)
        TextView txtHowkerNumberTitle;

        @BindView(R.id.txtHowkerNumberValue)
        TextView txtHowkerNumberValue;

        @BindView(R.id.lin_news_paper)
        LinearLayout lin_news_paper;

        @BindView(R.id.txtNewsPaperTitle)
        TextView txtNewsPaperTitle;

        @BindView(R.id.txtNewsPaperValue)
        TextView txtNewsPaperValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback receives a TracerRecordBean.Data, not the SmtDetailsReportModel.Data that this
     * adapter's rows hold.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, TracerRecordBean.Data Data);
    }
}
