/*
 * Shows trip legs in a RecyclerView, one rv_trip_details_item row per TripDetailsModel.Data entry.
 * The adapter keeps the list reference it was given, so addData and clearData change the caller's
 * list as well, then notify the RecyclerView to insert or redraw rows. onBindViewHolder fills a
 * possibly recycled holder from one entry. The end-point, copy/taxi-time and prospective-agent
 * sections are shown only when the entry has their data, and are otherwise hidden so a reused row
 * doesn't keep another entry's sections. Agent photos load through Glide using the stored context,
 * and tapping one passes its path to imageView.
 */
package com.db.surveyapp.CirculationActivity.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.db.surveyapp.CirculationActivity.model.TripDetailsModel;
import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TripDetailsAdapter extends RecyclerView.Adapter<TripDetailsAdapter.MyViewHolder> {
    /**
     * Backing data, shared with the caller rather than copied. clearData and getItemCount accept
     * null, but addData and onBindViewHolder need it non-null.
     */
    private ArrayList<TripDetailsModel.Data> tripDetailsList;
    /**
     * Used in this adapter only as the context passed to Glide for the agent photos.
     */
    Context context;

    /**
     * Fields are package-private and non-final because the binding class assigns them directly and
     * nulls them on unbind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {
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
        @BindView(R.id.lin_to_location)
        LinearLayout linToLocation;
        @BindView(R.id.lin_cen)
        LinearLayout lin_cen;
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

        public MyViewHolder(View view) {
            super(view);
            // Binds against itemView, which the super constructor has just set to view; calling
            // this before super is not possible, and itemView would otherwise be unset.
            ButterKnife.bind(this, itemView);


        }

    }
     public TripDetailsAdapter(ArrayList<TripDetailsModel.Data> list, Context context) {
        this.tripDetailsList = list;
        this.context=context;
    }
     public void addData(TripDetailsModel.Data myTripsModel) {
        tripDetailsList.add(myTripsModel);
        // After add, the new entry sits at size - 1. For example, adding to a 3-item list notifies
        // position 3. Notifying one position lets the RecyclerView insert a single row instead of
        // rebinding all of them.
        notifyItemInserted(tripDetailsList.size() - 1);
    }

     public void clearData() {
        if (tripDetailsList!=null){
            tripDetailsList.clear();
            // A full refresh is used because the removed count isn't kept. With a null list
            // nothing is cleared or notified.
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_trip_details_item, parent, false);
        return new MyViewHolder(itemView);
    }

    // Item click hook; does nothing here.
    public void OnIteamClick(int position) {

    }

    /**
     * The suppression covers the "#" + number text built below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final TripDetailsModel.Data data = tripDetailsList.get(position);

        // position is 0-based and the label is 1-based, so position 0 shows "#1".
        int new_pos=(position+1);
        holder.txt_index.setText("#"+new_pos);
        // When there is no start location the start fields are cleared so a recycled view shows
        // no earlier text.
        if (data.getfGeoLocation() != null) {
            holder.txtStartLocation.setText(data.getfGeoLocation());
            holder.txtStartDes.setText(data.getDescription());
            holder.txtStartTime.setText(data.getStartTime());
            holder.lin_cen.setVisibility(View.GONE);
        } else {
            holder.txtStartLocation.setText("");
            holder.txtStartDes.setText("");
            holder.txtStartTime.setText("");
        }

            // The end section appears only when the end location is non-null and non-empty. Null
            // and "" both fall to the branches below that hide linToLocation and lin_cen.
            if (data.geteGeoLocation() != null) {
                if(!data.geteGeoLocation().equalsIgnoreCase("")){
                    holder.txtToLocation.setText(data.geteGeoLocation());
                    holder.txtCenter.setText(data.getCenterName());
                    holder.txtType.setText(data.getActivityTypeName());
                    holder.txtToTime.setText(data.getEndTime());
                    holder.txtVendorName.setText(data.getVendorName());
                    holder.txtVendorMobile.setText(data.getVendorMobile());
                    // A name equal to the placeholder "Select Copy Increase Activity" shows as
                    // blank. The copy count is blank when null or "0", so "0" shows nothing and
                    // "12" shows "12".
                    if (data.getCopyIncreaseName() != null) {
                        if (data.getCopyIncreaseName().equalsIgnoreCase("Select Copy Increase Activity")) {
                            holder.txtCopyIncreaseActivity.setText("");

                        } else {
                            holder.txtCopyIncreaseActivity.setText(data.getCopyIncreaseName());

                        }
                        if (data.getCopyIncrease() == null || data.getCopyIncrease().equalsIgnoreCase("0")){
                            holder.txtNumberofCopy.setText("");
                        }else {
                            holder.txtNumberofCopy.setText(data.getCopyIncrease());
                        }
                    } else {
                        // With a null name the count still follows the same rule: blank for null
                        // or "0", otherwise the value as given.
                        holder.txtCopyIncreaseActivity.setText(data.getCopyIncreaseName());
                        if (data.getCopyIncrease() != null) {
                            if (data.getCopyIncrease().equalsIgnoreCase("0")) {
                                holder.txtNumberofCopy.setText("");
                            } else {
                                holder.txtNumberofCopy.setText(data.getCopyIncrease());
                            }
                        } else {
                            holder.txtNumberofCopy.setText("");
                        }
                    }
                    holder.txtRemarks.setText(data.getRemarks());
                    holder.txt_km.setText(data.getKilometer());
                    // Both containers are made visible explicitly because an earlier entry bound
                    // to this recycled row may have hidden them.
                    holder.linToLocation.setVisibility(View.VISIBLE);
                    holder.lin_cen.setVisibility(View.VISIBLE);
                    holder.txtAgentType.setText(data.getAgentType());

                    // The copies/taxi-time block depends on dbCopies alone. When it is non-null,
                    // all nine DB and competitor fields are set even if some values are null.
                    // Otherwise the block is hidden and its texts are left as they were.
                    if (data.getDbCopies()!=null){
                        holder.edtNameDb.setText(data.getDbName());
                        holder.edtCopiesDb.setText(data.getDbCopies());
                        holder.edtTimeDb.setText(data.getDbTaxiTime());


                        holder.edtNameComp1.setText(data.getComp1Name());
                        holder.edtCopiesComp1.setText(data.getComp1Copies());
                        holder.edtTimeComp1.setText(data.getComp1TaxiTime());

                        holder.edtNameComp2.setText(data.getComp2Name());
                        holder.edtCopiesComp2.setText(data.getComp2Copies());
                        holder.edtTimeComp2.setText(data.getComp2TaxiTime());

                        holder.lin_Copy_taxiTime.setVisibility(View.VISIBLE);

                    }else {
                        holder.lin_Copy_taxiTime.setVisibility(View.GONE);
                    }
                    // The agent block is shown only when meetProspAgent equals "1" ignoring case;
                    // any other value or null hides it.
                    if (data.getMeetProspAgent()!=null){
                        if (data.getMeetProspAgent().equalsIgnoreCase("1")){
                            holder.lin_meet_prospective_agent.setVisibility(View.VISIBLE);
                            holder.edtAgName1.setText(data.getpAgentName1());
                            holder.edtAgContact1.setText(data.getpAgentContact1());

                            // A Glide load starts on every bind, so a recycled row starts new
                            // loads into the same three image views.
                            Glide.with(context).load(data.getpAgentImage1()).into(holder.edtAgImg1);
                            holder.edtAgName2.setText(data.getpAgentName2());
                            holder.edtAgContact2.setText(data.getpAgentContact2());

                            Glide.with(context).load(data.getpAgentImage2()).into(holder.edtAgImg2);
                            holder.edtAgName3.setText(data.getpAgentName3());
                            holder.edtAgContact3.setText(data.getpAgentContact3());

                            Glide.with(context).load(data.getpAgentImage3()).into(holder.edtAgImg3);

                            // Each listener captures this bind's final data, so a tap passes the
                            // photo path of the entry last bound to this row.
                            holder.edtAgImg1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imageView(data.getpAgentImage1());
                                }
                            });
                            holder.edtAgImg2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imageView(data.getpAgentImage2());

                                }
                            });

                            holder.edtAgImg3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imageView(data.getpAgentImage3());
                                }
                            });



                        }else {
                            holder.lin_meet_prospective_agent.setVisibility(View.GONE);
                        }

                    }else {
                        holder.lin_meet_prospective_agent.setVisibility(View.GONE);
                    }


                }else {
                    holder.linToLocation.setVisibility(View.GONE);
                    holder.lin_cen.setVisibility(View.GONE);
                }

            } else {
                holder.linToLocation.setVisibility(View.GONE);
                holder.lin_cen.setVisibility(View.GONE);
            }

    }

    // Called when an agent image is tapped; does nothing here.
    public void imageView(String imagePath){

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView asks for no bindings.
        return tripDetailsList != null ? tripDetailsList.size() : 0;
    }

}
