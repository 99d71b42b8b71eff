/*
 * Shows one card for each ImplementedDIDetailsBean.Data entry, inflating item_ci_verify for every
 * row. onCreateViewHolder builds a ViewHolder whose constructor binds its views through Butter
 * Knife. onBindViewHolder then fills the texts and sets the visibility of each optional section.
 * Rows are reused, so every optional section is set to VISIBLE or GONE on both outcomes of its
 * check. A tap on a row is passed to the optional OnItemClickListener with the position, the type
 * "d" and that row's data.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.model.ImplementedDIDetailsBean;
import com.db.surveyapp.utils.StringUtils;

import java.util.ArrayList;

public class ImplementedDIDetailsAdapter extends RecyclerView.Adapter<ImplementedDIDetailsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. Both getItemCount and every bind read it at call time, so the
     * caller must notify the adapter after changing it.
     */
    ArrayList<ImplementedDIDetailsBean.Data> list;
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Used in onBindViewHolder to turn colour resource ids into colours.
     */
    Context context;

    public ImplementedDIDetailsAdapter(ArrayList<ImplementedDIDetailsBean.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The type argument lets one receiver tell adapters apart. This adapter always passes "d".
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, String type, ImplementedDIDetailsBean.Data data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ImplementedDIDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the row gets the parent's layout params. attachToRoot is
        // false because RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ci_verify, parent, false);
        ImplementedDIDetailsAdapter.ViewHolder holder = new ImplementedDIDetailsAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position must lie in the list's range, or get throws before any view is filled.
        ImplementedDIDetailsBean.Data data = list.get(position);
        Log.d("dadad", data.toString());
        // The numbering is 1-based, so position 0 shows "1.".
        holder.txtSequence.setText((position + 1) + ".");
        // Any exception thrown while filling views is printed and swallowed. The views after the
        // failing step then keep whatever an earlier bind left in this reused row.
        try {
            // Parts are joined with commas as they are; a null part is left empty, e.g.
            // "12,,Park,Main,400001".
            String address = StringUtils.orEmpty(data.getA_house_no());
            address += "," + StringUtils.orEmpty(data.getA_society());
            address += "," + StringUtils.orEmpty(data.getA_landmark());
            address += "," + StringUtils.orEmpty(data.getA_street());
            address += "," + StringUtils.orEmpty(data.getA_pin_code());

            // String concatenation turns a null first or last name into the word "null". For
            // example, "Ravi" with a null last name shows "Ravi null".
            holder.txtName.setText(data.getFirst_name() + " " + data.getLast_name());
            holder.txtAddress.setText(address);
            holder.txtDate.setText(data.getBooking_date());
            holder.txtMobile.setText(data.getMobile_no1());

            // llGeo is shown only when there is a geo location.
            if (!TextUtils.isEmpty(data.getGeo_location())) {
                holder.llGeo.setVisibility(View.VISIBLE);
                holder.txtGeoAddress.setText(data.getGeo_location());
            } else {
                holder.llGeo.setVisibility(View.GONE);
            }
            // The verify date views and their Str views are hidden together here.
            if (TextUtils.isEmpty(data.getTracer_verify_on())) {
                holder.txtVerifyDate.setVisibility(View.GONE);
                holder.txtVerifyDateStr.setVisibility(View.GONE);
                holder.txtVerifyCIDate.setVisibility(View.GONE);
                holder.txtVerifyCIDateStr.setVisibility(View.GONE);
            } else {
                holder.txtVerifyDate.setVisibility(View.VISIBLE);
                holder.txtVerifyDateStr.setVisibility(View.VISIBLE);
                // The labels are fixed text. Each value is prefixed with ": " so that label and
                // value read as "Tracer: <date>".
                holder.txtVerifyDate.setText("Tracer");
                holder.txtVerifyDateStr.setText(": " + data.getTracer_verify_on());
                holder.txtVerifyCIDate.setVisibility(View.VISIBLE);
                holder.txtVerifyCIDateStr.setVisibility(View.VISIBLE);
                // Only null counts as not verified here. An empty string shows ": " in the
                // secondary colour.
                if (data.getCi_verify_on() != null) {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": " + data.getCi_verify_on());
                    // The colour is set back on every verified bind, because a reused row may
                    // still be red from an earlier not-verified item.
                    holder.txtVerifyCIDateStr.setTextColor(context.getResources().getColor(R.color.secondary_text));
                } else {
                    holder.txtVerifyCIDate.setText("CI");
                    holder.txtVerifyCIDateStr.setText(": Not Verified");
                    // Red is set on the not-verified path and reset on the verified path.
                    holder.txtVerifyCIDateStr.setTextColor(Color.RED);
                }

            }

            // The tick is shown only when ci_verify is exactly "1". A null or any other value
            // hides it.
            if (data.getCi_verify() != null) {
                if (data.getCi_verify().equals("1")) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                }
            } else {
                holder.imgStatus.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(data.getHawker_name())) {
                holder.lin_howker_details.setVisibility(View.GONE);
            } else {
                // The hawker name is passed through StringUtils.capitalize before display. The
                // number and newspaper values are shown as they are.
                String chars = StringUtils.capitalize(data.getHawker_name());
                holder.lin_howker_details.setVisibility(View.VISIBLE);

                holder.txtHowkerNameTitle.setText("Hawker Name");
                holder.txtHowkerNameValue.setText(": " + chars);
                // Title and value colours are set on every bind, so a reused row always gets the
                // same colours for this section.
                holder.txtHowkerNameTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtHowkerNameValue.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }

            // The hawker number section is checked apart from the name, so either one can show
            // without the other.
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
                // The null case was already handled outside, so this check only catches the empty
                // string.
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

            if (TextUtils.isEmpty(data.getRemark())) {
                holder.lin_remark_title.setVisibility(View.GONE);
            } else {
                // The remark is capitalized like the hawker name. Its value is coloured
                // md_red_A700 rather than the secondary colour the other sections use.
                String chars = StringUtils.capitalize(data.getRemark());
                holder.lin_remark_title.setVisibility(View.VISIBLE);

                holder.txtRemarkTitle.setText("Tele Remark");
                holder.txtRemarkValue.setText(": " + chars);
                holder.txtRemarkTitle.setTextColor(context.getResources().getColor(R.color.primary_text));
                holder.txtRemarkValue.setTextColor(context.getResources().getColor(R.color.md_red_A700));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // A new listener is created on every bind. It keeps the position from this bind and reads
        // list.get(position) again when tapped, so the list must not change between bind and tap
        // without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, "d", list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the row count follows whatever the list holds at that
        // moment.
        return list.size();
    }

    /**
     * Only calls super, so attaching adds no behaviour.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.lin_remark_title)
        LinearLayout lin_remark_title;

        @BindView(R.id.txtRemarkTitle)
        TextView txtRemarkTitle;

        @BindView(R.id.txtRemarkValue)
        TextView txtRemarkValue;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. It must finish before onBindViewHolder
            // touches any field, or those calls would fail on null fields.
            ButterKnife.bind(this, itemView);
        }
    }

}
