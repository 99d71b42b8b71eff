/*
 * Shows a list of revisit bookings in a RecyclerView, one row per booking, with name, joined
 * address, booking date, visit count and mobile number. Tapping a row passes its model to the
 * listener given to setListner. Tapping the visit count opens SingleReflowBookingActivity for that
 * booking. filterList swaps the displayed list, and reset empties it in place. getDistance asks a
 * directions service for the route between two points and fills a holder's distance text in two
 * steps: the distance first, then the duration. The two steps share the ditanceKm and ditanceTime
 * fields.
 */
package com.db.surveyapp.adapter;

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
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReflowBookingListAdapter extends RecyclerView.Adapter<ReflowBookingListAdapter.MyViewHolder>{

     /**
      * Row-tap receiver. It stays null until setListner is called, and a tap while it is null
      * shows a toast instead.
      */
     OnReflowBookingListner onReflowBookingListner;
     Context context;
     int found=0;
     /**
      * Text of the latest distance and duration from getDistance. They are kept on the adapter,
      * not per row, so every row's text is built from the most recent reply.
      */
     String ditanceKm,ditanceTime;

    /**
     * The list currently displayed; position in onBindViewHolder indexes it, and filterList
     * replaces it.
     */
    private List<RevisitBean.Data> reflowBookingListModels;
    /**
     * Keeps the list passed to the constructor; filterList does not touch it.
     */
    private List<RevisitBean.Data> tmpReflowBookingListModels;

    /**
     * Both list fields refer to the caller's list object itself, so changes made through either
     * field, or by the caller, are seen by all three.
     */
    public ReflowBookingListAdapter(List<RevisitBean.Data> bookingList, Context context) {

        this.tmpReflowBookingListModels = bookingList;
        this.reflowBookingListModels = bookingList;
        this.context = context;
    }

   public void setListner(OnReflowBookingListner onReflowBookingListner){
        this.onReflowBookingListner=onReflowBookingListner;
   }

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
            // Looks up each @BindView id inside itemView and assigns the views to the fields
            // above.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the booking model of a tapped row.
     */
    public interface OnReflowBookingListner{
        public void OnReflowBookingClick(RevisitBean.Data reflowBookingListModel);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets layout params suited to it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reflow_bookinglist_item, parent, false);

        return new MyViewHolder(itemView);
    }

    public void OnIteamClick(int position){

    }

    /**
     * Clears the displayed list in place. Before any filterList call, that list is the
     * constructor's list, so the caller's list and tmpReflowBookingListModels become empty too. A
     * null list leaves everything unchanged.
     */
    public void reset(){
        if(reflowBookingListModels!=null) {
            this.reflowBookingListModels.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final RevisitBean.Data model = reflowBookingListModels.get(position);

        // Stays empty when the model has no visit count, so the label reads "Visits ".
        String tot_visit = "";
        String total_visit = model.getTotal_visit();
        if (total_visit != null) {
            tot_visit = model.getTotal_visit();
        }

        // Visibility is set on every bind because holders are reused for other rows.
        holder.txtTotalVisit.setVisibility(View.VISIBLE);
        // Parts are joined with commas, then each run of commas becomes " , " and whitespace
        // collapses to single spaces. With an empty society, "12" + "A" + ",,Park,Main,411001"
        // gives "12A , Park , Main , 411001". A null part is treated as empty.
        String address = StringUtils.orEmpty(model.getA_house_no());
        address += StringUtils.orEmpty(model.getA_apartment());
        address += ","+StringUtils.orEmpty(model.getA_society());
        address += ","+StringUtils.orEmpty(model.getA_landmark());
        address += ","+StringUtils.orEmpty(model.getA_street());
        address += ","+StringUtils.orEmpty(model.getA_pin_code());
        address = address.replaceAll(",+", " , ").replaceAll("\\s+", " ");

        holder.txtName.setText(model.getFirst_name()+" "+model.getLast_name());
        holder.txtAddress.setText(address);
        holder.txtBookingDate.setText(model.getBooking_date());


        // A new listener is set on each bind, so a reused holder reports this row's model and not
        // the one it showed before.
        holder.line_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is read at click time, so a listener set after binding still
                // receives taps.
                if (onReflowBookingListner != null) {
                    onReflowBookingListner.OnReflowBookingClick(model);
                    } else {
                        Toast.makeText(context, "Please implement interface first", Toast.LENGTH_LONG).show();
                    }
                }
        });

        // For a total of "3" the label reads "Visits 3".
        holder.txtTotalVisit.setText("Visits "+tot_visit);
        holder.txtTotalVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String p_book_id = model.getP_booking_id();
                // Passes the row's p_booking_id as an extra under the same key; the activity is
                // started even when the id is null.
                Intent i = new Intent(context, SingleReflowBookingActivity.class);
                i.putExtra("p_booking_id",p_book_id);
                context.startActivity(i);
            }
        });

        // A null or empty mobile number hides the view.
        if (model.getMobile_no1() != null && !model.getMobile_no1().equalsIgnoreCase("")){
            holder.txtMobile.setVisibility(View.VISIBLE);
            holder.txtMobile.setText(model.getMobile_no1());
        } else {
            // The text is cleared as well as hidden, so a reused holder keeps no number from an
            // earlier row.
            holder.txtMobile.setText("");
            holder.txtMobile.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (reflowBookingListModels != null) ? reflowBookingListModels.size() : 0;
    }

    /**
     * Shows the given list in place of the current one without copying it, then redraws every row;
     * tmpReflowBookingListModels keeps the constructor's list.
     */
    public void filterList(List<RevisitBean.Data> filterdNames) {
        this.reflowBookingListModels = filterdNames;
        notifyDataSetChanged();
    }

    /**
     * No request is made unless both points are non-null. The callback is of type
     * RevisitAdapter.GetDistanceDurationCallBack, not the interface declared in this class.
     */
    public void getDistance(LatLng currentLatLng, LatLng datalatlong, final MyViewHolder holder, int position) {
        if (currentLatLng != null && datalatlong != null){
            getDistanceAndTime(context, currentLatLng, datalatlong, new RevisitAdapter.GetDistanceDurationCallBack() {
                String km, time;
                double km_values, time_values;
                @Override
                public void getRouteDistance(DistanceModel distanceModel) {
                    // Only stores the distance; the text is written when the duration arrives.
                    km = distanceModel.text;
                    km_values = distanceModel.value;
                    ditanceKm = km;
                }

                @Override
                public void getRouteDuration(DistanceModel durationModel) {
                    time = durationModel.text;
                    time_values = durationModel.value;
                    ditanceTime = time;
                    // With a distance of "5.2 km" and a duration of "14 mins" the view shows "5.2
                    // km ( 14 mins ) ".
                    holder.txtDistance.setText(ditanceKm+" ( "+ditanceTime+" ) ");
                }

                @Override
                public void getInvalidRoute() {

                }
            });
        }

    }

    /**
     * One method per outcome: route distance, route duration, or no usable route.
     */
    public interface GetDistanceDurationCallBack {
        public void getRouteDistance(DistanceModel distanceModel);

        public void getRouteDuration(DistanceModel durationModel);

        void getInvalidRoute();
    }

    /**
     * Sends the directions request asynchronously and reports the result through callBack. With
     * Retrofit's Android default, the callbacks run on the main thread, so they may update views.
     */
    public void getDistanceAndTime(final Context activity, LatLng startLatLng, LatLng endLatLng, final RevisitAdapter.GetDistanceDurationCallBack callBack) {


        // Origin and destination go as "lat,lng" strings, and the key is read from the string
        // resource.
        Call<DirectionResults> mapDistance = SurveyApp.getMapWebService().getMapRoutesDistance(getOriginParams(startLatLng), getDestinationParams(endLatLng), activity.getString(R.string.google_maps_key));
        mapDistance.enqueue(new Callback<DirectionResults>() {
            @Override
            public void onResponse(Call<DirectionResults> call, Response<DirectionResults> response) {
                if (activity != null) {

                    DirectionResults directionResults = response.body();
                    List<List<HashMap<String, String>>> routes = null;

                    // Retrofit gives a null body for an unsuccessful HTTP response, and that case
                    // is reported as an invalid route.
                    if (directionResults != null) {

                        routes = new ArrayList<List<HashMap<String, String>>>();

                        if (directionResults.getRoutes().size() > 0) {
                            // Only the first route, and its first leg below, are used.
                            Route route = directionResults.getRoutes().get(0);

                            if (route.getLegs().size() > 0) {

                                route.getLegs().get(0).getSteps();

                                DistanceModel distanceModel = route.getLegs().get(0).getDistance();
                                DistanceModel durationModel = route.getLegs().get(0).getDuration();

                                // Distance must be delivered before duration, because the duration
                                // callback builds its text from the stored distance.
                                callBack.getRouteDistance(distanceModel);
                                callBack.getRouteDuration(durationModel);

                            } else {
                                callBack.getInvalidRoute();
                            }
                        } else {
                            callBack.getInvalidRoute();
                        }

                    } else {
                        callBack.getInvalidRoute();

                    }
                }
            }

            @Override
            public void onFailure(Call<DirectionResults> call, Throwable t) {
                // A network or parsing failure shows a toast; callBack gets none of its three
                // calls.
                if (activity != null) {
                    t.printStackTrace();
                    Toast.makeText(activity, "no internet connection", Toast.LENGTH_LONG).show();

                }

            }
        });
    }

    /*
     * formats a LatLng as "lat,lng" for the directions request
     * */

    public static String getOriginParams(LatLng latlng) {

        // A LatLng of 18.52, 73.85 gives "18.52,73.85". A null point gives an empty string.
        StringBuilder urlString = new StringBuilder();
        if (latlng != null)
            urlString.append(latlng.latitude).append(",").append(latlng.longitude);
        return urlString.toString();
    }

    public static String getDestinationParams(LatLng latlng) {

        // Uses the same format as the origin, so both ends of the request are encoded alike.
        StringBuilder urlString = new StringBuilder();
        if (latlng != null)
            urlString.append(latlng.latitude).append(",").append(latlng.longitude);
        return urlString.toString();
    }
}
