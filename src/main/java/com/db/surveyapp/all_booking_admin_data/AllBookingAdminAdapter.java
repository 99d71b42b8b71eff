/*
 * Shows admin booking records as rows of a RecyclerView and lets a text query narrow them. The
 * adapter keeps two lists: list, the full set it was given, and mFilteredList, the rows on screen.
 * Both start as the same object. getFilter returns a Filter whose performFiltering picks matches
 * from list on a worker thread, and whose publishResults swaps mFilteredList and redraws.
 * onBindViewHolder fills each row from mFilteredList, shows or hides optional sections by whether
 * their fields are empty, and colors a circle from a date difference. The holder keeps the CI
 * date's original text colors so a recycled row can undo a red "Not Verified".
 */
package com.db.surveyapp.all_booking_admin_data;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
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
import java.util.Date;

public class AllBookingAdminAdapter extends RecyclerView.Adapter<AllBookingAdminAdapter.ViewHolder> implements Filterable {

    /**
     * The rows on screen, read by getItemCount and onBindViewHolder. It is only ever replaced as a
     * whole, never added to or removed from here. Until a non-empty query is published, it is the
     * very list passed to the constructor.
     */
    ArrayList<AllBookingAdminRecordModel.Data> mFilteredList;
    /**
     * The full record set, stored as passed in without copying. Every query is matched against
     * this list, so an empty query brings back every row.
     */
    ArrayList<AllBookingAdminRecordModel.Data> list;
    /**
     * Used for resource colors and drawables while binding. It is held for the adapter's lifetime.
     */
    Context context;

    public AllBookingAdminAdapter(ArrayList<AllBookingAdminRecordModel.Data> list, Context context) {
        this.list = list;
        this.mFilteredList = list;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_booking_admin,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        int pos = position + 1;
        holder.txtSequence.setText(pos+".");

        final AllBookingAdminRecordModel.Data data=mFilteredList.get(position);
        // An exception anywhere in this block is printed and the rest of the block is skipped. The
        // remark, status, address and newspaper sections after the catch are still bound. Views
        // the block did not reach keep whatever the recycled holder last showed.
        try
        {
            // The parts are joined with commas in a fixed order: house, apartment, society,
            // landmark, street, pin code.
            String address = StringUtils.orEmpty(data.getA_house_no());
            String address1 = address + "," + StringUtils.orEmpty(data.getA_apartment());
            String address2 = address1 + "," + StringUtils.orEmpty(data.getA_society());
            String address3 = address2 + "," + StringUtils.orEmpty(data.getA_landmark());
            String address4 = address3 + "," + StringUtils.orEmpty(data.getA_street());
            String address5 = address4 + "," + StringUtils.orEmpty(data.getA_pin_code());
            // Runs of commas collapse to one and runs of whitespace to one space, so "12,,,A Road"
            // becomes "12,A Road". A missing part is treated as empty, and a leading or trailing
            // comma is kept.
            String address_val = address5.replaceAll(",+", ",").replaceAll("\\s+", " ");

            // String concatenation writes a null name part as the text "null", so a record with no
            // last name shows the first name followed by "null".
            holder.txtName.setText(data.getFirst_name()+" "+data.getLast_name());
            holder.txtAddress.setText(address_val);
            holder.txtDate.setText(data.getBooking_date());
            holder.txtMobile.setText(data.getMobile_no1());

            // A non-empty geo location is shown; otherwise llGeo is hidden.
            if (!TextUtils.isEmpty(data.getGeo_location())){
                holder.llGeo.setVisibility(View.VISIBLE);
                holder.txtGeoAddress.setText(data.getGeo_location());
            }else {
                holder.llGeo.setVisibility(View.GONE);
            }

            // With no tracer date the tracer and CI date views and their Str views are all hidden.
            if(TextUtils.isEmpty(data.getTracer_verify_on())){
                holder.txtVerifyDate.setVisibility(View.GONE);
                holder.txtVerifyDateStr.setVisibility(View.GONE);
                holder.txtVerifyCIDate.setVisibility(View.GONE);
                holder.txtVerifyCIDateStr.setVisibility(View.GONE);
            }else {
                holder.txtVerifyDate.setVisibility(View.VISIBLE);
                holder.txtVerifyDateStr.setVisibility(View.VISIBLE);
                holder.txtVerifyDate.setText("Tracer");
                holder.txtVerifyDateStr.setText(": "+data.getTracer_verify_on());

                holder.txtVerifyCIDate.setVisibility(View.VISIBLE);
                holder.txtVerifyCIDateStr.setVisibility(View.VISIBLE);

                // Only null counts as unverified here. An empty CI date still shows ": " in the
                // default colors. The text is reset in both branches because the holder may be
                // recycled from a row of the other kind.
                if (data.getCi_verify_on() != null){
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": "+data.getCi_verify_on());
                    holder.txtVerifyCIDateStr.setTextColor(holder.ciDateDefaultColors);
                }else {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": Not Verified");
                    // Red is set here; the other branch restores the default CI date colors.
                    holder.txtVerifyCIDateStr.setTextColor(Color.RED);
                }
            }

            // Hawker name, remark, status and tele address are passed through
            // StringUtils.capitalize before display. The hawker number and the newspaper are shown
            // as stored.
            if(TextUtils.isEmpty(data.getHawker_name())) {
                holder.lin_howker_details.setVisibility(View.GONE);
            }else {
                String chars = StringUtils.capitalize(data.getHawker_name());
                holder.lin_howker_details.setVisibility(View.VISIBLE);
                holder.txtHowkerNameTitle.setText("Hawker Name");
                holder.txtHowkerNameValue.setText(": "+chars);
                // Title and value colors are set on every bind rather than once, so each row's
                // colors are set here and not left to the layout.
                holder.txtHowkerNameTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtHowkerNameValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }

            if(TextUtils.isEmpty(data.getHawker_number())) {
                holder.lin_howker_details_number.setVisibility(View.GONE);
            }else {
                holder.lin_howker_details_number.setVisibility(View.VISIBLE);
                holder.txtHowkerNumberTitle.setText("Hawker Mob.");
                holder.txtHowkerNumberValue.setText(": "+data.getHawker_number());
                holder.txtHowkerNumberTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtHowkerNumberValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }

            // A null or empty newspaper hides lin_news_paper.
            if(data.getNewspaper() == null) {
                holder.lin_news_paper.setVisibility(View.GONE);
            }else {
                if(TextUtils.isEmpty(data.getNewspaper())) {
                    holder.lin_news_paper.setVisibility(View.GONE);
                }else {
                    holder.lin_news_paper.setVisibility(View.VISIBLE);
                    holder.txtNewsPaperTitle.setText("Newspaper");
                    holder.txtNewsPaperValue.setText(": "+data.getNewspaper());
                    holder.txtNewsPaperTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                    holder.txtNewsPaperValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
                }
            }

            // The status icon appears only when ci_verify is exactly "1". Null, "0" or any other
            // text hides it.
            if (data.getCi_verify() != null){
                if (data.getCi_verify().equals("1")){
                    holder.imgStatus.setVisibility(View.VISIBLE);
                }else {
                    holder.imgStatus.setVisibility(View.GONE);
                }
            }else {
                holder.imgStatus.setVisibility(View.GONE);
            }

            // Hidden first, so that if anything below throws, the catch leaves the icon hidden
            // rather than showing a recycled row's circle.
            holder.img_today_confirm.setVisibility(View.GONE);
            String booking_date = data.getBooking_date();

            DateFormater.parseDateToddMMyyyy(booking_date);

            String dt = DateFormater.addDay(booking_date);  // Start date

            // d1 comes from the booking date moved by DateFormater.addDay, and d2 from the tracer
            // date. dateDif's result decides the circle's color below.
            Date d1 = DateFormater.strToDate(dt);
            Date d2 = DateFormater.strToDate(data.getTracer_verify_on());

            long dif = DateFormater.dateDif(d1, d2);

            // A null tracer date makes this call throw. The catch then leaves the icon hidden, as
            // set above. An empty tracer date hides it explicitly.
            if(!data.getTracer_verify_on().equalsIgnoreCase("")){
                // Only a difference greater than 1 gives the red circle. A dif of 2 shows red,
                // while 1, 0 or a negative value shows green.
                if(dif > 1){
                    holder.img_today_confirm.setVisibility(View.VISIBLE);
                    holder.img_today_confirm.setImageDrawable(context.getDrawable(R.drawable.network_circle_red));
                }else {
                    holder.img_today_confirm.setVisibility(View.VISIBLE);
                    holder.img_today_confirm.setImageDrawable(context.getDrawable(R.drawable.ic_circle_green));
                }
            }else {
                holder.img_today_confirm.setVisibility(View.GONE);
            }


        }catch (Exception ex){
            ex.printStackTrace();
        }

        if(TextUtils.isEmpty(data.getRemark())) {
            holder.lin_remark_title.setVisibility(View.GONE);
        }else {
            String chars = StringUtils.capitalize(data.getRemark());
            holder.lin_remark_title.setVisibility(View.VISIBLE);
            holder.txtRemarkTitle.setText("Tele Remark");
            holder.txtRemarkValue.setText(": "+chars);
            holder.txtRemarkTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            // Unlike the other value texts, which use secondary_text, the remark value is drawn in
            // md_red_A700.
            holder.txtRemarkValue.setTextColor(context.getResources().getColor(R.color.md_red_A700));
        }

        if(TextUtils.isEmpty(data.getStatus())) {
            holder.lin_telly_status_title.setVisibility(View.GONE);
        }else {
            String chars = StringUtils.capitalize(data.getStatus());
            holder.lin_telly_status_title.setVisibility(View.VISIBLE);
            holder.txtTellyStatusTitle.setText("Tele Status");
            holder.txtTellyStatusValue.setText(": "+chars);
            holder.txtTellyStatusTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtTellyStatusValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }

        if(TextUtils.isEmpty(data.getTc_address())) {
            holder.lin_telly_address_title.setVisibility(View.GONE);
        }else {
            String chars = StringUtils.capitalize(data.getTc_address());
            holder.lin_telly_address_title.setVisibility(View.VISIBLE);
            holder.txtTellyAddressTitle.setText("Tele Address");
            holder.txtTellyAddressValue.setText(": "+chars);
            holder.txtTellyAddressTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtTellyAddressValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }

        // Also hidden when the field holds the literal text "null" in any case, such as "NULL" or
        // "Null". Only the tele newspaper field gets this check.
        if(!TextUtils.isEmpty(data.getTc_np()) && !data.getTc_np().equalsIgnoreCase("null")) {
            String chars = StringUtils.capitalize(data.getTc_np());
            holder.lin_telly_newspaper_title.setVisibility(View.VISIBLE);
            holder.txtTellyNewspaperTitle.setText("Tele Newspaper");
            holder.txtTellyNewspaperValue.setText(": "+chars);
            holder.txtTellyNewspaperTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtTellyNewspaperValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }else {
            holder.lin_telly_newspaper_title.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, so a query with no matches gives 0 and an empty list on
        // screen.
        return mFilteredList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is lower-cased like the fields below, so matching ignores case.
                String charString = charSequence.toString().toLowerCase();

                ArrayList<AllBookingAdminRecordModel.Data> result;
                if (charString.isEmpty()) {

                    // The empty query returns list itself, not a copy, so after publishing,
                    // mFilteredList and list are again the same object.
                    result = list;
                } else {

                    ArrayList<AllBookingAdminRecordModel.Data> filteredList = new ArrayList<>();

                    // Matching keeps the original order of list, and a booking is added at most
                    // once, because the || checks stop at the first field that matches.
                    for (AllBookingAdminRecordModel.Data booking : list) {

                        // A null compared field simply does not match.
                        if (StringUtils.containsIgnoreNull(booking.getFirst_name(), charString) ||
                                StringUtils.containsIgnoreNull(booking.getLast_name(), charString) ||
                                StringUtils.containsIgnoreNull(booking.getMobile_no1(), charString) ||
                                StringUtils.containsIgnoreNull(booking.getHawker_name(), charString) ||
                                StringUtils.containsIgnoreNull(booking.getHawker_number(), charString)) {

                            filteredList.add(booking);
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
                // Runs on the main thread after performFiltering. The unchecked cast holds because
                // performFiltering only ever stores an ArrayList of Data in values.
                // notifyDataSetChanged redraws all rows, since the new list can differ anywhere.
                mFilteredList = (ArrayList<AllBookingAdminRecordModel.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSequence)
        TextView txtSequence;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.llGeo)
        LinearLayout llGeo;
        @BindView(R.id.txtGeoAddress)
        TextView txtGeoAddress;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtVerifyDate)
        TextView txtVerifyDate;
        @BindView(R.id.txtVerifyDateStr)
        TextView txtVerifyDateStr;
        @BindView(R.id.txtVerifyCIDate)
        TextView txtVerifyCIDate;
        @BindView(R.id.txtVerifyCIDateStr)
        TextView txtVerifyCIDateStr;

        @BindView(R.id.lin_howker_details)
        LinearLayout lin_howker_details;
        @BindView(R.id.lin_howker_details_number)
        LinearLayout lin_howker_details_number;
        @BindView(R.id.lin_news_paper)
        LinearLayout lin_news_paper;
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

        @BindView(R.id.img_today_confirm)
        ImageView img_today_confirm;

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

        /**
         * The CI date text colors as inflated from the layout. They are captured once, before any
         * bind can turn the text red. onBindViewHolder restores them for rows that have a CI date.
         */
        ColorStateList ciDateDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the next line, because txtVerifyCIDateStr stays null until the views
            // are bound.
            ButterKnife.bind(this,itemView);
            ciDateDefaultColors = txtVerifyCIDateStr.getTextColors();
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, TracerRecordBean.Data tracerRecordBean);
    }
}
