/*
 * Shows a list of done bookings in a RecyclerView, one row per RevisitBean.Data item. Each row
 * gets a full name, a joined address, the booking date, a visit count and, when present, a mobile
 * number. Tapping the visit count opens SingleReflowBookingActivity for that booking. The rows are
 * read from one list reference, which starts as the constructor's list and is replaced by
 * filterList or emptied in place by reset. getDistance asks a map web service for the route
 * between two points. When the reply arrives, it writes the route's distance and travel time into
 * a row's txtDistance view.
 */
package com.db.surveyapp.insurance;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.Distance.map.DirectionResults;
import com.db.surveyapp.Distance.map.DistanceModel;
import com.db.surveyapp.Distance.map.Route;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.SingleReflowBookingActivity;
import com.db.surveyapp.adapter.RevisitAdapter;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingDoneInsuranceListAdapter extends RecyclerView.Adapter<BookingDoneInsuranceListAdapter.MyViewHolder> {

    /**
     * Holds the list given to the constructor. filterList does not change it.
     */
    private List<RevisitBean.Data> tmpReflowBookingListModels;
    /**
     * The list that getItemCount and onBindViewHolder read.
     */
    private List<RevisitBean.Data> reflowBookingListModels;
    Context context;
    int found = 0;
    OnReflowBookingListner onReflowBookingListner;

    /**
     * Both fields point to the caller's list object itself, not a copy, so changes the caller
     * makes to that list show up here.
     */
    public BookingDoneInsuranceListAdapter(List<RevisitBean.Data> list, Context context) {
        this.tmpReflowBookingListModels = list;
        this.reflowBookingListModels = list;
        this.context = context;
    }

    public void setListner(OnReflowBookingListner listner) {
        this.onReflowBookingListner = listner;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.booking_done_insurance_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    public void OnIteamClick(int postion) {

    }

    /**
     * Empties whichever list is current in place. That object is also held by whoever passed it in
     * through the constructor or filterList.
     */
    public void reset() {
        if (reflowBookingListModels != null) {
            reflowBookingListModels.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // position is final so the row's click listener can capture it.
        final RevisitBean.Data model = reflowBookingListModels.get(position);
        String total_visit = "";
        if (model.getTotal_visit() != null) {
            total_visit = model.getTotal_visit();
        }
        // Rows are recycled, so the visit count is made visible on every bind.
        holder.txtTotalVisit.setVisibility(View.VISIBLE);

        // Joins the address parts with commas. A null part is treated as empty. House number and
        // apartment are joined with no separator between them.
        String address = StringUtils.orEmpty(model.getA_house_no());
        address += StringUtils.orEmpty(model.getA_apartment());
        address += "," + StringUtils.orEmpty(model.getA_society());
        address += "," + StringUtils.orEmpty(model.getA_landmark());
        address += "," + StringUtils.orEmpty(model.getA_street());
        address += "," + StringUtils.orEmpty(model.getA_pin_code());
        // Each run of commas becomes " , " and whitespace collapses to single spaces, so empty
        // parts leave no gaps. For example "12" with a null apartment, "Green", a null landmark,
        // "MG Rd" and "400001" gives "12,Green,,MG Rd,400001" and then "12 , Green , MG Rd ,
        // 400001". When both house and apartment are empty, the text starts with " , ".
        address = address.replaceAll(",+", " , ").replaceAll("\\s+", " ");

        holder.txtName.setText(model.getFirst_name()+" "+model.getLast_name());
        holder.txtAddress.setText(address);
        holder.txtBookingDate.setText(model.getBooking_date());
        holder.line_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnIteamClick(position);
            }
        });
        // A null visit count shows as "Visits " with nothing after it.
        holder.txtTotalVisit.setText("Visits " + total_visit);

        holder.txtTotalVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The booking id is read when the view is tapped, from the model captured at bind
                // time.
                String p_booking_id = model.getP_booking_id();
                Intent intent = new Intent(context, SingleReflowBookingActivity.class);
                intent.putExtra("p_booking_id", p_booking_id);
                context.startActivity(intent);
            }
        });
        // A null or empty mobile number hides the view.
        if (model.getMobile_no1() != null && !model.getMobile_no1().equalsIgnoreCase("")) {
            holder.txtMobile.setVisibility(View.VISIBLE);
            holder.txtMobile.setText(model.getMobile_no1());
        } else {
            // Both branches set text and visibility because a recycled holder may still show the
            // previous row's number.
            holder.txtMobile.setText("");
            holder.txtMobile.setVisibility(View.GONE);
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return reflowBookingListModels != null ? reflowBookingListModels.size() : 0;
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields through the matching
     * generated binding class, which throws if the item layout lacks any of these ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtBookingDate)
        TextView txtBookingDate;
        @BindView(R.id.line_main)
        LinearLayout line_main;

        @BindView(R.id.txtTotalVisit)
        TextView txtTotalVisit;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.txtNearBy)
        TextView txtNearBy;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.imgmap)
        ImageView imgmap;
        @BindView(R.id.lin_location)
        LinearLayout lin_location;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Swaps in the caller's list by reference and redraws every row. A later reset() clears this
     * list, not the constructor's.
     */
    public void filterList(List<RevisitBean.Data> filterdNames) {
        this.reflowBookingListModels = filterdNames;
        notifyDataSetChanged();
    }

    public interface OnReflowBookingListner {
        void OnReflowBookingClick(RevisitBean.Data model);
    }

    /**
     * Shared by every getDistance call on this adapter. They hold the last distance and duration
     * texts received.
     */
    String ditanceKm, ditanceTime;

    /**
     * Does nothing when either point is null. Otherwise the reply fills holder.txtDistance as, for
     * example, "5.2 km ( 12 mins )". No text is written for an invalid route.
     */
    public void getDistance(LatLng origin, LatLng destination, final MyViewHolder holder, final int position) {
        if (origin != null && destination != null) {
            getDistanceAndTime(context, origin, destination, new RevisitAdapter.GetDistanceDurationCallBack() {
                double km_values, time_values;
                String km;


                @Override
                public void getRouteDistance(DistanceModel distanceModel) {
                    km = distanceModel.text;
                    km_values = distanceModel.value;
                    ditanceKm = km;
                }

                String time;

                @Override
                public void getRouteDuration(DistanceModel distanceModel) {
                    time = distanceModel.text;
                    time_values = distanceModel.value;
                    ditanceTime = time;

                    // This works only because getDistanceAndTime calls getRouteDistance before
                    // getRouteDuration, so ditanceKm is already set when the duration arrives.
                    holder.txtDistance.setText(ditanceKm + " ( " + ditanceTime + " ) ");
                }

                @Override
                public void getInvalidRoute() {

                }
            });
        }

    }


    public interface GetDistanceDurationCallBack {
        void getRouteDistance(DistanceModel distanceModel);

        void getRouteDuration(DistanceModel distanceModel);

        void getInvalidRoute();

    }

    /**
     * Sends the request asynchronously through Retrofit, with "lat,lng" strings for both points
     * and the google_maps_key string resource. The callback receives either distance then
     * duration, or a single getInvalidRoute call.
     */
    public void getDistanceAndTime(final Context activity, LatLng originLatLng, LatLng destinationLatLng,
                                   final RevisitAdapter.GetDistanceDurationCallBack callback) {
        Call<DirectionResults> mapDistance = SurveyApp.getMapWebService().getMapRoutesDistance(getOriginParams(originLatLng),
                getDestinationParams(destinationLatLng), activity.getString(R.string.google_maps_key));

        mapDistance.enqueue(new Callback<DirectionResults>() {
            @Override
            public void onResponse(Call<DirectionResults> call, Response<DirectionResults> response) {
                if (activity != null) {
                    DirectionResults directionResults = response.body();
                    if (directionResults != null) {

                        List<List<HashMap<String, String>>> routes = new ArrayList<>();

                        // Only the first route's first leg is used. A null body, no routes or no
                        // legs each end in getInvalidRoute.
                        if (directionResults.getRoutes().size() > 0) {
                            Route route = directionResults.getRoutes().get(0);

                            DistanceModel distanceModel, durationModel;
                            if (route.getLegs().size() > 0) {
                                route.getLegs().get(0).getSteps();

                                distanceModel = route.getLegs().get(0).getDistance();
                                durationModel = route.getLegs().get(0).getDuration();
                                callback.getRouteDistance(distanceModel);
                                callback.getRouteDuration(durationModel);
                            } else {
                                callback.getInvalidRoute();
                            }
                        } else {
                            callback.getInvalidRoute();
                        }
                    } else {
                        callback.getInvalidRoute();
                    }

                }
            }

            @Override
            public void onFailure(Call<DirectionResults> call, Throwable t) {
                // A network or parsing failure reaches none of the callback methods. It only logs
                // the error and shows a toast.
                if (activity != null) {
                    t.printStackTrace();
                    Toast.makeText(activity, "no internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Gives "latitude,longitude" from Java's double formatting, e.g. LatLng(19.07, 72.87) gives
     * "19.07,72.87". A null point gives an empty string.
     */
    public static String getOriginParams(LatLng originLatlng) {
        StringBuilder originParams = new StringBuilder();
        if (originLatlng != null) {
            originParams.append(originLatlng.latitude).append(",").append(originLatlng.longitude);
        }

        return originParams.toString();
    }

    public static String getDestinationParams(LatLng destinaionLatlng) {
        StringBuilder destinationParams = new StringBuilder();
        if (destinaionLatlng != null) {
            destinationParams.append(destinaionLatlng.latitude).append(",").append(destinaionLatlng.longitude);
        }
        return destinationParams.toString();
    }

}
