/*
 * Shows tracer records in a RecyclerView, one item_ci_verify row per record, and lets the user
 * narrow them with a text query. Two lists are kept: list is the full source, and mFilteredList is
 * what positions, counts and clicks refer to. They start as the same object; the Filter from
 * getFilter builds a new mFilteredList from list and triggers a full refresh. onBindViewHolder
 * fills a reused holder and sets each optional section to VISIBLE or GONE on every bind, rather
 * than relying on the row's defaults. Taps are passed to an optional OnItemClickListener with the
 * position and the record.
 */
package com.db.surveyapp.adapter;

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
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.StringUtils;

import java.util.ArrayList;

/**
 * Filterable lets a caller obtain the Filter below. getItemCount and onBindViewHolder both read
 * mFilteredList.
 */
public class TracerVerifiedAdapter extends RecyclerView.Adapter<TracerVerifiedAdapter.ViewHolder> implements Filterable {

    /**
     * The unfiltered records. Filtering reads this list and never changes it here, and an empty
     * query hands back this same object.
     */
    ArrayList<TracerRecordBean.Data> list;
    /**
     * The records currently shown. publishResults replaces it; nothing here modifies it in place.
     */
    ArrayList<TracerRecordBean.Data> mFilteredList;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Used to resolve colors and drawables during binding.
     */
    Context context;

    public TracerVerifiedAdapter(ArrayList<TracerRecordBean.Data> list, Context context) {
        this.list = list;
        // Both fields refer to one list at first, so until a filter runs, any change the caller
        // makes to that list shows up in both.
        this.mFilteredList = list;
        this.context = context;
    }

    public void setOnItemClickListener(TracerVerifiedAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is passed
        // only so the layout's params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ci_verify, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Displayed numbers are 1-based and follow the filtered order. Position 0 shows "1.", and
        // after filtering the numbers restart from 1 over the matching rows.
        int pos = position + 1;
        holder.txtSequence.setText(pos + ".");

        // Read from the filtered list, matching getItemCount.
        final TracerRecordBean.Data data = mFilteredList.get(position);
        // Any exception in this block is printed and swallowed. Views it had not yet reached keep
        // whatever the reused holder last showed. Binding then goes on with the click listener and
        // the sections after the block.
        try {
            // Six address parts are joined with commas, and a null part becomes empty. With only
            // street "Park St" and pin "400001", the join is ",,,,Park St,400001", which the
            // collapse turns into ",Park St,400001". A leading or trailing comma stays when the
            // first or last part is empty.
            String address = StringUtils.orEmpty(data.getA_house_no());
            address = address + "," + StringUtils.orEmpty(data.getA_apartment());
            address = address + "," + StringUtils.orEmpty(data.getA_society());
            address = address + "," + StringUtils.orEmpty(data.getA_landmark());
            address = address + "," + StringUtils.orEmpty(data.getA_street());
            address = address + "," + StringUtils.orEmpty(data.getA_pin_code());
            // Collapses repeated commas and whitespace runs; for example "12,,Park St" becomes
            // "12,Park St". A null part is appended as an empty string.
            address = address.replaceAll(",+", ",").replaceAll("\\s+", " ");
            holder.txtName.setText(data.getFirst_name() + " " + data.getLast_name());
            holder.txtAddress.setText(address);
            holder.txtDate.setText(data.getBooking_date());
            holder.txtMobile.setText(data.getMobile_no1());
            // A null or empty geo location hides the whole llGeo container.
            if (!TextUtils.isEmpty(data.getGeo_location())) {
                holder.llGeo.setVisibility(View.VISIBLE);
                holder.txtGeoAddress.setText(data.getGeo_location());
            } else {
                holder.llGeo.setVisibility(View.GONE);
            }
            // With no tracer date the tracer and CI date views and their Str views are all hidden.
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
                // Only null counts as not verified here. An empty CI date string still takes this
                // branch and shows just ": ".
                if (data.getCi_verify_on() != null) {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": " + data.getCi_verify_on());
                    // Restores the colors captured when the holder was built, because a reused
                    // holder may still carry red from a record that had no CI date.
                    holder.txtVerifyCIDateStr.setTextColor(holder.ciDateDefaultColors);
                } else {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": " + "Not Verified");
                    // Red is set here; the other branch restores the default CI date colors.
                    holder.txtVerifyCIDateStr.setTextColor(Color.RED);
                }
            }
            // Each optional section below follows one pattern. An empty value hides its container;
            // otherwise the title, the prefixed value and both colors are set, so a reused row
            // does not show another record's text or color.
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

            if (TextUtils.isEmpty(data.getHawker_number())) {
                holder.lin_howker_details_number.setVisibility(View.GONE);
            } else {
                holder.lin_howker_details_number.setVisibility(View.VISIBLE);
                holder.txtHowkerNumberTitle.setText("Hawker Mob.");
                holder.txtHowkerNumberValue.setText(": " + data.getHawker_number());
                holder.txtHowkerNumberTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtHowkerNumberValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }
            // A null or empty newspaper hides lin_news_paper.
            if (data.getNewspaper() != null) {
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
            // Only the exact string "1" shows the status icon; null or any other value hides it.
            if (data.getCi_verify() != null) {
                if (data.getCi_verify().equals("1")) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                }
            } else {
                holder.imgStatus.setVisibility(View.GONE);
            }
            // Hidden before the date work, so that if a step below throws, the marker does not
            // keep the state the previous record left.
            holder.img_today_confirm.setVisibility(View.GONE);
            DateFormater.parseDateToddMMyyyy(data.getBooking_date());
            // dt is built from the booking date by DateFormater.addDay. dif is
            // DateFormater.dateDif of dt and the tracer date; DateFormater decides what unit dif
            // counts.
            String dt = DateFormater.addDay(data.getBooking_date());
            long dif = DateFormater.dateDif(DateFormater.strToDate(dt),
                    DateFormater.strToDate(data.getTracer_verify_on()));
            // An empty tracer date hides the marker. Otherwise a dif above 1 shows the red circle,
            // and any other value, including 1, 0 or a negative number, shows the green one. For
            // example, a dif of 2 is red and a dif of 1 is green.
            if (!data.getTracer_verify_on().equalsIgnoreCase("")) {
                if (dif > 1) {
                    holder.img_today_confirm.setVisibility(View.VISIBLE);
                    holder.img_today_confirm.setImageDrawable(context.getDrawable(R.drawable.network_circle_red));

                } else {
                    holder.img_today_confirm.setVisibility(View.VISIBLE);
                    holder.img_today_confirm.setImageDrawable(context.getDrawable(R.drawable.ic_circle_green));
                }
            } else {
                holder.img_today_confirm.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener is set on every bind. It captures the bind-time position but reads
        // mFilteredList at tap time, so a tap between a filter change and the rebind reports the
        // record now at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, mFilteredList.get(position));
                }
            }
        });


        // The sections from here run even when the try block above failed.
        if (TextUtils.isEmpty(data.getRemark())) {
            holder.lin_remark_title.setVisibility(View.GONE);
        } else {
            String chars = StringUtils.capitalize(data.getRemark());
            holder.lin_remark_title.setVisibility(View.VISIBLE);
            holder.txtRemarkTitle.setText("Tele Remark");
            holder.txtRemarkValue.setText(": " + chars);
            holder.txtRemarkTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            // The remark value alone uses md_red_A700 instead of secondary_text.
            holder.txtRemarkValue.setTextColor(context.getResources().getColor(R.color.md_red_A700));
        }

        if (TextUtils.isEmpty(data.getStatus())) {
            holder.lin_telly_status_title.setVisibility(View.GONE);
        } else {
            String chars = StringUtils.capitalize(data.getStatus());
            holder.lin_telly_status_title.setVisibility(View.VISIBLE);
            holder.txtTellyStatusTitle.setText("Tele Status");
            holder.txtTellyStatusValue.setText(": " + chars);
            holder.txtTellyStatusTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtTellyStatusValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }

        if (TextUtils.isEmpty(data.getTc_address())) {
            holder.lin_telly_address_title.setVisibility(View.GONE);
        } else {
            String chars = StringUtils.capitalize(data.getTc_address());
            holder.lin_telly_address_title.setVisibility(View.VISIBLE);
            holder.txtTellyAddressTitle.setText("Tele Address");
            holder.txtTellyAddressValue.setText(": " + chars);
            holder.txtTellyAddressTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtTellyAddressValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }

        // The literal text "null", in any letter case, is treated like an empty value and hides
        // the section.
        if (TextUtils.isEmpty(data.getTc_np()) || data.getTc_np().equalsIgnoreCase("null")) {
            holder.lin_telly_newspaper_title.setVisibility(View.GONE);
        } else {
            String chars = StringUtils.capitalize(data.getTc_np());
            holder.lin_telly_newspaper_title.setVisibility(View.VISIBLE);
            holder.txtTellyNewspaperTitle.setText("Tele Newspaper");
            holder.txtTellyNewspaperValue.setText(": " + chars);
            holder.txtTellyNewspaperTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtTellyNewspaperValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }

        // Uses the same "null" rule as above. The booklet number is shown as given, without
        // capitalize, in the accent color.
        if (TextUtils.isEmpty(data.getBooklet_no()) || data.getBooklet_no().equalsIgnoreCase("null")) {
            holder.lin_booket_no.setVisibility(View.GONE);
        } else {
            holder.lin_booket_no.setVisibility(View.VISIBLE);
            holder.txtBookletnoTitle.setText("Booklet No");
            holder.txtBookletNoValue.setText(": " + data.getBooklet_no());
            holder.txtBookletnoTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtBookletNoValue.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so this is the full size until a query narrows it.
        return mFilteredList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Adds nothing to the base behavior.
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. It holds no state of its own; it reads list and
        // writes this adapter's mFilteredList.
        return new Filter() {
            // Android runs this on a Filter worker thread. It only reads list and returns a
            // result, writing nothing on the adapter.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // fields are compared in lower case, so the query is too
                String charString = charSequence.toString().toLowerCase();

                ArrayList<TracerRecordBean.Data> result;
                // An empty query restores the full list by reference, not as a copy. A query made
                // only of spaces is not empty and is searched for as text.
                if (charString.isEmpty()) {

                    result = list;

                } else {

                    ArrayList<TracerRecordBean.Data> filteredList = new ArrayList<>();

                    // A null compared field simply does not match.
                    for (TracerRecordBean.Data  bean : list) {

                        // A record matches when the query occurs in its first name, last name,
                        // mobile number, hawker name or hawker number. It is added once even if
                        // several fields match, and list order is kept. For example, "98" matches
                        // a record whose mobile number contains "98".
                        if (StringUtils.containsIgnoreNull(bean.getFirst_name(), charString) ||
                                StringUtils.containsIgnoreNull(bean.getLast_name(), charString) ||
                                StringUtils.containsIgnoreNull(bean.getMobile_no1(), charString) ||
                                StringUtils.containsIgnoreNull(bean.getHawker_name(), charString) ||
                                StringUtils.containsIgnoreNull(bean.getHawker_number(), charString)) {

                            filteredList.add(bean);
                        }
                    }

                    // Assigned to mFilteredList only in publishResults, on the main thread.
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList of records in
                // values.
                mFilteredList = (ArrayList<TracerRecordBean.Data>) filterResults.values;
                // A full refresh rebinds every visible row, which also gives each click listener
                // its new position.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * An inner class. When ButterKnife.bind runs in the constructor, the ViewBinding class fills
     * its view fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtSequence)
        TextView txtSequence;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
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
        @BindView(R.id.txtVerifyDate)
        TextView txtVerifyDate;
        @BindView(R.id.txtVerifyDateStr)
        TextView txtVerifyDateStr;
        @BindView(R.id.txtVerifyCIDate)
        TextView txtVerifyCIDate;
        @BindView(R.id.txtVerifyCIDateStr)
        TextView txtVerifyCIDateStr;
        @BindView(R.id.img_today_confirm)
        ImageView img_today_confirm;

        @BindView(R.id.lin_howker_details)
        LinearLayout lin_howker_details;
        @BindView(R.id.txtHowkerNameTitle)
        TextView txtHowkerNameTitle;
        @BindView(R.id.txtHowkerNameValue)
        TextView txtHowkerNameValue;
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
        @BindView(R.id.lin_remark_title)
        LinearLayout lin_remark_title;
        @BindView(R.id.txtRemarkTitle)
        TextView txtRemarkTitle;
        @BindView(R.id.txtRemarkValue)
        TextView txtRemarkValue;

        @BindView(R.id.lin_telly_status_title)
        LinearLayout lin_telly_status_title;
        @BindView(R.id.txtTellyStatusTitle)
        TextView txtTellyStatusTitle;
        @BindView(R.id.txtTellyStatusValue)
        TextView txtTellyStatusValue;
        @BindView(R.id.lin_telly_address_title)
        LinearLayout lin_telly_address_title;
        @BindView(R.id.txtTellyAddressTitle)
        TextView txtTellyAddressTitle;
        @BindView(R.id.txtTellyAddressValue)
        TextView txtTellyAddressValue;
        @BindView(R.id.lin_telly_newspaper_title)
        LinearLayout lin_telly_newspaper_title;
        @BindView(R.id.txtTellyNewspaperTitle)
        TextView txtTellyNewspaperTitle;
        @BindView(R.id.txtTellyNewspaperValue)
        TextView txtTellyNewspaperValue;

        @BindView(R.id.lin_booket_no)
        LinearLayout lin_booket_no;
        @BindView(R.id.txtBookletnoTitle)
        TextView txtBookletnoTitle;
        @BindView(R.id.txtBookletNoValue)
        TextView txtBookletNoValue;

        /**
         * The CI date text colors as the layout first defines them, captured before any bind can
         * turn them red.
         */
        ColorStateList ciDateDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come before reading txtVerifyCIDateStr below, because every view field is null
            // until bind runs.
            ButterKnife.bind(this, itemView);
            ciDateDefaultColors = txtVerifyCIDateStr.getTextColors();
        }
    }


    /**
     * position is the adapter position at bind time, and data is the record read from the filtered
     * list at tap time.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, TracerRecordBean.Data data);
    }
}
