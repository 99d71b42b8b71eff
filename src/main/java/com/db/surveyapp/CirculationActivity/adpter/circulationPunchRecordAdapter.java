/*
 * Shows a list of trip activity records in a RecyclerView, one row per record, numbered from 1.
 * Each row shows start details when a start location is present, and the destination section only
 * when the end location is non-empty. That section covers center, activity type, vendor, copy
 * increase, remarks, kilometres and agent type, plus two optional sub-sections: copy and taxi
 * times, and up to three prospective agents with photos loaded by Glide. Rows are recycled, so
 * onBindViewHolder first restores the title and background that MyViewHolder captured when it was
 * created, then sets the visibility of each optional section. The list passed to the constructor
 * is held by reference; addData and clearData change it in place and notify the adapter.
 */
package com.db.surveyapp.CirculationActivity.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.db.surveyapp.CirculationActivity.model.circulationPunchRecordModel;
import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class circulationPunchRecordAdapter extends RecyclerView.Adapter<circulationPunchRecordAdapter.MyViewHolder> {

    /**
     * The initial empty list is replaced by whatever the constructor receives. That value may be
     * null: getItemCount and clearData allow for null, but addData requires a non-null list.
     */
    private ArrayList<circulationPunchRecordModel.Data.TripActivity> tripActivityList = new ArrayList<>();
    Context context;

    /**
     * The caller's list is stored by reference, so the caller and this adapter share one list.
     */
    public circulationPunchRecordAdapter(ArrayList<circulationPunchRecordModel.Data.TripActivity> list, Context context) {
        this.tripActivityList = list;
        this.context = context;
    }

    /**
     * Appends one record and reports only the new position. For example, with 3 rows the new
     * record is at index 3, so only that row is created and bound.
     */
    public void addData(circulationPunchRecordModel.Data.TripActivity myTripsModel) {
        tripActivityList.add(myTripsModel);
        notifyItemInserted(tripActivityList.size() - 1);
    }

    /**
     * Clears the shared list in place. notifyDataSetChanged is used because every row disappears
     * at once.
     */
    public void clearData() {
        if (tripActivityList != null) {
            tripActivityList.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public circulationPunchRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_circulation_puch_record_item, parent, false);
        return new MyViewHolder(viewItem);
    }

    public void OnIteamClick(int pos) {

    }

    /**
     * Requires API 21 because Context.getDrawable(int), used for the highlighted background,
     * exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Declared final so the photo click listeners below can capture this record.
        final circulationPunchRecordModel.Data.TripActivity model = tripActivityList.get(position);

        // Positions are zero-based, so the first row is shown as "#1".
        int new_pos = position + 1;
        holder.txt_index.setText("#" + new_pos);

        // A recycled holder may still show "Last Location" and the highlighted background from an
        // earlier row, so both are reset to the values captured when the holder was created.
        holder.txt_last_title.setText(holder.defaultLastTitle);
        holder.lin_main.setBackground(holder.defaultMainBackground);
        // A record with a start location but a null end location gets the "Last Location" title
        // and the alternate background.
        if (model.getfGeoLocation() != null) {
            if (model.geteGeoLocation() == null) {
                holder.txt_last_title.setText("Last Location");
                holder.lin_main.setBackground(context.getDrawable(R.drawable.circulation_dsr_tem_back));
            }


            holder.txtStartLocation.setText(model.getfGeoLocation());
            holder.txtStartDes.setText(model.getDescription());

            holder.txtStartTime.setText(model.getStartTime());
            // The center section is hidden here and shown again further down only when a non-empty
            // end location exists.
            holder.lin_cen.setVisibility(View.GONE);
        }
        // A null end location and an empty one are treated the same: both hide the destination and
        // center sections in the else branches.
        if (model.geteGeoLocation() != null) {
            if (!model.geteGeoLocation().equalsIgnoreCase("")) {
                holder.txtToLocation.setText(model.geteGeoLocation());
                holder.txtCenter.setText(model.getCenterName());
                holder.txtType.setText(model.getActivityTypeName());

                holder.txtToTime.setText(model.getEndTime());
                holder.txtVendorName.setText(model.getVendorName());
                holder.txtVendorMobile.setText(model.getVendorMobile());

                // The placeholder text "Select Copy Increase Activity" means no activity was
                // chosen, so its name is blanked and the count is shown only if it is neither null
                // nor "0". For example, placeholder with "0" shows two blanks, while a real name
                // with "5" shows both. With a real name, the count is shown as is, even "0".
                if (model.getCopyIncreaseName() != null) {
                    if (model.getCopyIncreaseName().equalsIgnoreCase("Select Copy Increase Activity")) {
                        holder.txtCopyIncreaseActivity.setText("");
                        if (model.getCopyIncrease() == null || model.getCopyIncrease().equalsIgnoreCase("0")) {
                            holder.txtNumberofCopy.setText("");
                        } else {
                            holder.txtNumberofCopy.setText(model.getCopyIncrease());
                        }
                    } else {
                        holder.txtCopyIncreaseActivity.setText(model.getCopyIncreaseName());
                        holder.txtNumberofCopy.setText(model.getCopyIncrease());
                    }
                } else {
                    // Here the name is null, so setText(null) leaves the field empty. The count is
                    // blanked when it is null or "0".
                    holder.txtCopyIncreaseActivity.setText(model.getCopyIncreaseName());
                    if (model.getCopyIncrease() != null) {
                        if (model.getCopyIncrease().equalsIgnoreCase("0")) {
                            holder.txtNumberofCopy.setText("");
                        } else {
                            holder.txtNumberofCopy.setText(model.getCopyIncrease());
                        }
                    } else {
                        holder.txtNumberofCopy.setText("");
                    }

                }

                holder.txtRemarks.setText(model.getRemarks());

                holder.txt_km.setText(model.getKilometer());
                holder.linToLocation.setVisibility(View.VISIBLE);
                holder.lin_cen.setVisibility(View.VISIBLE);


                holder.txtAgentType.setText(model.getAgentType());


                // Only a non-null DB copy count makes the copy and taxi time section visible. The
                // other eight values in that section are set as they are, even when null.
                if (model.getDbCopies() != null) {
                    holder.edtNameDb.setText(model.getDbName());
                    holder.edtCopiesDb.setText(model.getDbCopies());
                    holder.edtTimeDb.setText(model.getDbTaxiTime());
                    holder.edtNameComp1.setText(model.getComp1Name());
                    holder.edtCopiesComp1.setText(model.getComp1Copies());
                    holder.edtTimeComp1.setText(model.getComp1TaxiTime());
                    holder.edtNameComp2.setText(model.getComp2Name());
                    holder.edtCopiesComp2.setText(model.getComp2Copies());
                    holder.edtTimeComp2.setText(model.getComp2TaxiTime());
                    holder.lin_Copy_taxiTime.setVisibility(View.VISIBLE);
                } else {
                    holder.lin_Copy_taxiTime.setVisibility(View.GONE);
                }


                // The agents section is shown only when the flag is exactly "1"; null or any other
                // value hides it.
                if (model.getMeetProspAgent() != null) {
                    if (model.getMeetProspAgent().equalsIgnoreCase("1")) {

                        holder.lin_meet_prospective_agent.setVisibility(View.VISIBLE);
                        holder.edtAgName1.setText(model.getpAgentName1());
                        holder.edtAgContact1.setText(model.getpAgentContact1());
                        // Glide loads the image asynchronously into the circle view and handles
                        // the request lifecycle for this context.
                        Glide.with(context).load(model.getpAgentImage1()).into(holder.edtAgImg1);
                        holder.edtAgName2.setText(model.getpAgentName2());
                        holder.edtAgContact2.setText(model.getpAgentContact2());
                        Glide.with(context).load(model.getpAgentImage2()).into(holder.edtAgImg2);
                        holder.edtAgName3.setText(model.getpAgentName3());
                        holder.edtAgContact3.setText(model.getpAgentContact3());
                        Glide.with(context).load(model.getpAgentImage3()).into(holder.edtAgImg3);

                        // The listeners are set again on every bind, so on a recycled holder each
                        // photo click refers to the record currently bound, not the earlier one.
                        holder.edtAgImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageView(model.getpAgentImage1());
                            }
                        });


                        holder.edtAgImg2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageView(model.getpAgentImage2());
                            }
                        });


                        holder.edtAgImg3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                imageView(model.getpAgentImage3());

                            }
                        });

                    } else {
                        holder.lin_meet_prospective_agent.setVisibility(View.GONE);
                    }
                } else {
                    holder.lin_meet_prospective_agent.setVisibility(View.GONE);
                }

            } else {
                holder.linToLocation.setVisibility(View.GONE);
                holder.lin_cen.setVisibility(View.GONE);
            }
        } else {
            holder.linToLocation.setVisibility(View.GONE);
            holder.lin_cen.setVisibility(View.GONE);
        }
    }

    public void imageView(String url) {

    }


    @Override
    public int getItemCount() {
        // A null list is reported as zero rows rather than throwing.
        return tripActivityList != null ? tripActivityList.size() : 0;
    }

    /**
     * Holds the views of one row. Its fields are filled by the binding class through
     * ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_index)
        TextView txt_index;
        @BindView(R.id.txtStartLocation)
        TextView txtStartLocation;
        @BindView(R.id.txtStartDes)
        TextView txtStartDes;
        @BindView(R.id.txtStartTime)
        TextView txtStartTime;
        @BindView(R.id.txtToLocation)
        TextView txtToLocation;
        @BindView(R.id.txtCenter)
        TextView txtCenter;
        @BindView(R.id.txtType)
        TextView txtType;
        @BindView(R.id.txtToTime)
        TextView txtToTime;
        @BindView(R.id.txtVendorName)
        TextView txtVendorName;
        @BindView(R.id.txtVendorMobile)
        TextView txtVendorMobile;
        @BindView(R.id.txtCopyIncreaseActivity)
        TextView txtCopyIncreaseActivity;
        @BindView(R.id.txtNumberofCopy)
        TextView txtNumberofCopy;
        @BindView(R.id.txtRemarks)
        TextView txtRemarks;
        @BindView(R.id.txt_km)
        TextView txt_km;
        @BindView(R.id.txt_last_title)
        TextView txt_last_title;
        @BindView(R.id.lin_to_location)
        LinearLayout linToLocation;
        @BindView(R.id.lin_cen)
        LinearLayout lin_cen;
        @BindView(R.id.lin_main)
        LinearLayout lin_main;


        @BindView(R.id.txtAgentType)
        TextView txtAgentType;

        @BindView(R.id.edt_name_db)
        TextView edtNameDb;
        @BindView(R.id.edt_copies_db)
        TextView edtCopiesDb;
        @BindView(R.id.edt_name_comp1)
        TextView edtNameComp1;
        @BindView(R.id.edt_copies_comp1)
        TextView edtCopiesComp1;
        @BindView(R.id.edt_name_comp2)
        TextView edtNameComp2;
        @BindView(R.id.edt_copies_comp2)
        TextView edtCopiesComp2;

        @BindView(R.id.edt_time_db)
        TextView edtTimeDb;
        @BindView(R.id.edt_time_comp1)
        TextView edtTimeComp1;
        @BindView(R.id.edt_time_comp2)
        TextView edtTimeComp2;


        @BindView(R.id.edt_ag_name1)
        TextView edtAgName1;
        @BindView(R.id.edt_ag_contact1)
        TextView edtAgContact1;
        @BindView(R.id.edt_ag_img1)
        CircleImageView edtAgImg1;

        @BindView(R.id.edt_ag_name2)
        TextView edtAgName2;
        @BindView(R.id.edt_ag_contact2)
        TextView edtAgContact2;
        @BindView(R.id.edt_ag_img2)
        CircleImageView edtAgImg2;

        @BindView(R.id.edt_ag_name3)
        TextView edtAgName3;
        @BindView(R.id.edt_ag_contact3)
        TextView edtAgContact3;
        @BindView(R.id.edt_ag_img3)
        CircleImageView edtAgImg3;

        @BindView(R.id.lin_meet_prospective_agent)
        LinearLayout lin_meet_prospective_agent;
        @BindView(R.id.lin_Copy_taxiTime)
        LinearLayout lin_Copy_taxiTime;

        /**
         * These defaults are the title text and background from the inflated layout.
         * onBindViewHolder restores them on every bind to undo the "Last Location" styling.
         */
        CharSequence defaultLastTitle;
        Drawable defaultMainBackground;


        public MyViewHolder(View itemView) {
            super(itemView);
            // The fields are null until this call, so binding must happen before the defaults
            // below are read from them.
            ButterKnife.bind(this, itemView);
            defaultLastTitle = txt_last_title.getText();
            defaultMainBackground = lin_main.getBackground();
        }
    }
}
