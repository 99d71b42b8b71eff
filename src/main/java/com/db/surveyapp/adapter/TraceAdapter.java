/*
 * A RecyclerView adapter shows tracer records as numbered rows and can narrow them with a text
 * filter on name or mobile number. Two lists are kept: list holds every record, and mFilteredList
 * holds the ones on screen. Both start as the same object. getFilter searches list, then replaces
 * mFilteredList on the UI thread and refreshes the view. onBindViewHolder, getItemCount and the
 * row click listener all read mFilteredList, so positions always refer to the filtered rows.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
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

public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.ViewHolder> implements Filterable {

    /**
     * Full record set; every filter pass searches this list, never the filtered one.
     */
    ArrayList<TracerRecordBean.Data> list;
    /**
     * Records currently displayed. It is the same object as list until a filter publishes a
     * result.
     */
    ArrayList<TracerRecordBean.Data> mFilteredList;
    /**
     * Source of the drawables and colors set in onBindViewHolder.
     */
    Context context;

    public TraceAdapter(ArrayList<TracerRecordBean.Data> list, Context context) {
        this.list = list;
        mFilteredList=list;
        this.context = context;
    }

    /**
     * May stay null, in which case row clicks do nothing.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TraceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trace, parent, false);

        TraceAdapter.ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(TraceAdapter.ViewHolder holder, int position1) {

        // The zero-based position is kept final for the click listener. position1 is then
        // incremented so the shown numbering starts at 1: position 0 shows "1.".
        final int position = position1;
        position1++;
        holder.txtSequence.setText(position1 + ".");

        // Read from mFilteredList so the row matches what getItemCount reports.
        TracerRecordBean.Data data = mFilteredList.get(position);


        // Any exception in the address, geo, verification or date-colour steps is printed and
        // skipped. Binding then continues with the click listener and the hawker and newspaper
        // sections below.
        try {

            String geoLocation=data.getGeo_location();


        // All six parts are always joined with five commas, whatever their content. The cleanup
        // below then removes the extra separators that empty parts leave.
        String address="";
        address =address+ StringUtils.orEmpty(data.getA_house_no());
        address =address+","+StringUtils.orEmpty(data.getA_apartment());
        address =address+","+StringUtils.orEmpty(data.getA_society());
        address =address+","+StringUtils.orEmpty(data.getA_landmark());
        address =address+","+StringUtils.orEmpty(data.getA_street());
        address =address+","+StringUtils.orEmpty(data.getA_pin_code());

        // Runs of commas collapse to one, so blank or missing parts add no doubled separators.
        // "12,,,Main St" becomes "12,Main St". A leading or trailing comma from an empty first or
        // last part stays.
        address = address.replaceAll(",+",",");

        // Runs of spaces, tabs or newlines become one space: "12  Main\nSt" becomes "12 Main St".
        address= address.replaceAll("\\s+"," ");


            holder.txtName.setText(data.getFirst_name()+" "+data.getLast_name());
            holder.txtAddress.setText(address);
            holder.txtDate.setText(data.getBooking_date());
            holder.txtMobile.setText(data.getMobile_no1());

            // The geo row appears only for a non-empty location, which gets the same comma and
            // whitespace cleanup as the address.
            if(!TextUtils.isEmpty(geoLocation)){
                holder. llGeo.setVisibility(View.VISIBLE);
                geoLocation = geoLocation.replaceAll(",+",",");
                geoLocation= geoLocation.replaceAll("\\s+"," ");
                holder.txtGeoAddress.setText(geoLocation);
            }else{
                holder. llGeo.setVisibility(View.GONE);
            }


            // The "Verified" label and its date are shown or hidden together.
            if(TextUtils.isEmpty(data.getTracer_verify_on())){

                holder.txtDateStr.setVisibility(View.GONE);
                holder.txtVerifyDate.setVisibility(View.GONE);

            }else{

                holder.txtDateStr.setVisibility(View.VISIBLE);
                holder.txtVerifyDate.setVisibility(View.VISIBLE);
                holder.txtVerifyDate.setText("Verified");
                holder.txtDateStr.setText(" : "+data.getTracer_verify_on());

            }


            // The status icon is hidden when no verify value is present.
            if(TextUtils.isEmpty(data.getTracer_verify())){

                holder.imgStatus.setVisibility(View.GONE);

            }else{

                // Any value other than "1" hides the icon.
                holder.imgStatus.setVisibility(data.getTracer_verify().equals("1") ? View.VISIBLE : View.GONE);


            }


            /*** Red when verified more than a day after the booking date, green otherwise */

            holder.img_today_confirm.setVisibility(View.GONE);


            DateFormater.parseDateToddMMyyyy(data.getBooking_date());
            // The verification date is compared with the date addDay returns for the booking date,
            // not with the raw booking date.
            String dt=   DateFormater.addDay(data.getBooking_date());

                // dif is computed before the empty check below. That check therefore only chooses
                // the icon once both dates have passed through strToDate and dateDif.
                long dif= DateFormater.dateDif(DateFormater.strToDate(dt),
                        DateFormater.strToDate(data.getTracer_verify_on()));
            // With a verification date, the icon is always shown: red when dif is greater than 1,
            // green otherwise. Without one it stays hidden.
            if (!data.getTracer_verify_on().equalsIgnoreCase("")){
                if (dif>1){

                    holder.img_today_confirm.setVisibility(View.VISIBLE);
                    // Context.getDrawable(int) exists only from API level 21.
                    holder.img_today_confirm.setImageDrawable(context.getDrawable(R.drawable.network_circle_red));

                }else {
                    holder.img_today_confirm.setVisibility(View.VISIBLE);
                    holder.img_today_confirm.setImageDrawable(context.getDrawable(R.drawable.ic_circle_green));
                }
            }else {
                holder.img_today_confirm.setVisibility(View.GONE);
            }


        }catch (Exception e){
            e.printStackTrace();
        }


        // A new listener is set on every bind. It uses the position captured at bind time and
        // reads mFilteredList when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClickListener(position,mFilteredList.get(position));
            }
        });


        // The hawker name row is shown only for a non-empty name, which is passed through
        // StringUtils.capitalize first. Titles and colours are set again on every bind because
        // rows are reused.
        if(TextUtils.isEmpty(data.getHawker_name())){
            holder.lin_howker_details.setVisibility(View.GONE);
        }
        else{
            String chars = StringUtils.capitalize(data.getHawker_name());
            holder.lin_howker_details.setVisibility(View.VISIBLE);
            holder.txtHowkerNameTitle.setText("Hawker Name");
            holder.txtHowkerNameValue.setText(": "+chars);
            holder.txtHowkerNameTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtHowkerNameValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
        }


        // Same pattern as the name row, keyed on the hawker number.
        if(TextUtils.isEmpty(data.getHawker_number())){
            holder.lin_howker_details_number.setVisibility(View.GONE);
        } else{
            holder.lin_howker_details_number.setVisibility(View.VISIBLE);
            holder.txtHowkerNumberTitle.setText("Hawker Mob.");
            holder.txtHowkerNumberValue.setText(": "+data.getHawker_number());
            holder.txtHowkerNumberTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
            holder.txtHowkerNumberValue.setTextColor(context.getResources().getColor(R.color.secondary_text));



        }


        // A null newspaper value hides lin_news_paper, as an empty one does.
        if(data.getNewspaper()!=null) {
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

    }

    @Override
    public int getItemCount() {
        // Counting the filtered list means only matching records are laid out after a filter.
        return mFilteredList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. android.widget.Filter runs performFiltering off the UI
        // thread and publishResults on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // The query is lowercased with the default locale before matching.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<TracerRecordBean.Data> result;

                if (charString.isEmpty()) {

                    // An empty query returns the full list object itself, so mFilteredList and
                    // list become the same object again.
                    result = list;
                } else {

                    ArrayList<TracerRecordBean.Data> filteredList = new ArrayList<>();

                    for (TracerRecordBean.Data beanList : list) {

                        // Both the fields and the query are lowercased, so matching ignores case.
                        // A null first name, last name or mobile number simply does not match.
                        if (StringUtils.containsIgnoreNull(beanList.getFirst_name(), charString) || StringUtils.containsIgnoreNull(beanList.getLast_name(), charString) ||
                                StringUtils.containsIgnoreNull(beanList.getMobile_no1(), charString)) {
                            filteredList.add(beanList);

                        }
                    }

                    // mFilteredList is assigned only in publishResults on the UI thread.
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
                // Redraws every row, since the whole filtered list may have changed.
                notifyDataSetChanged();

            }
        };
    }

    /**
     * Row view holder. Its package-private fields are assigned by the generated binding when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSequence)
        TextView txtSequence;
        @BindView(R.id.txtVerifyDate)
        TextView txtVerifyDate;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtVerifyDateStr)
        TextView txtDateStr;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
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

        @BindView(R.id.img_today_confirm)
        ImageView img_today_confirm;

        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder returned by bind is not kept, so the fields stay bound for the holder's
            // lifetime.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Called with the row's position in the filtered list and the record at that position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, TracerRecordBean.Data data);
    }
}
