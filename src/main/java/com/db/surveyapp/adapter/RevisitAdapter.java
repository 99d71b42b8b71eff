/*
 * Shows revisit records as RecyclerView rows and lets a search query narrow them. The adapter
 * keeps a full list and a filtered list; rows are bound from the filtered one, which starts as the
 * same list object and is replaced by the Filter. Binding builds the address, date and visit text
 * for each row, hides labels and icons whose data is empty, and wires taps either to a listener or
 * to a SingleRevisitActivity launch. It can also request road distance and travel time between two
 * points from a map web service and write the result into a row.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.Distance.map.DirectionResults;
import com.db.surveyapp.Distance.map.DistanceModel;
import com.db.surveyapp.Distance.map.Route;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.SingleRevisitActivity;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RevisitAdapter extends RecyclerView.Adapter<RevisitAdapter.ViewHolder> implements Filterable  {
    OnItemClickListener onItemClickListener;
    Context context;
    private String ditance;
    int found = 0;
    /**
     * Last distance and duration texts received. They are shared by every row, so the duration
     * callback pairs with whatever distance arrived most recently.
     */
    String ditanceKm, ditanceTime;
    /**
     * list holds every record and is what the filter searches; mFilteredList is what the rows show
     * and what getItemCount counts. Both point to the same list until a filter result is
     * published.
     */
    ArrayList<RevisitBean.Data> list, mFilteredList;

    public RevisitAdapter(ArrayList<RevisitBean.Data> list, Context context) {
        this.list = list;
        this.mFilteredList = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revisit, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Rows index into the filtered list, so positions follow the current search rather than
        // the full list.
        final RevisitBean.Data bean = mFilteredList.get(position);

        // Null counts and names become empty text so that the checks below and the Visits label
        // never see null.
        final String totalVisit;
        if (bean.getTotal_visit() != null) {
            totalVisit = bean.getTotal_visit();
        } else {
            totalVisit = "";
        }

        final String visitedBy;
        if (bean.getTeam_name() != null) {
            visitedBy = bean.getTeam_name();
        } else {
            visitedBy = "";
        }

        final String visitedWith;
        if (bean.getLevel_name() != null) {
            visitedWith = bean.getLevel_name();
        } else {
            visitedWith = "";
        }

        // Null parts of the address are joined in as empty text. The house number and
        // apartment are joined with no separator between them.
        String address = StringUtils.orEmpty(bean.getA_house_no());
        address += StringUtils.orEmpty(bean.getA_apartment());
        address += "," + StringUtils.orEmpty(bean.getA_society());
        address += "," + StringUtils.orEmpty(bean.getA_landmark());
        address += "," + StringUtils.orEmpty(bean.getA_street());
        address += "," + StringUtils.orEmpty(bean.getA_pin_code());
        // For house 12, apartment B, no society, landmark Park, street Main Rd and pin 400001, the
        // joined text is 12B,,Park,Main Rd,400001. This step turns each run of commas into one
        // spaced separator, giving 12B , Park , Main Rd , 400001. A missing pin leaves a trailing
        // separator.
        address = address.replaceAll(",+", " , ");
        address = address.replaceAll("\\s+", " ");

        holder.txtName.setText(bean.getFirst_name() + " " + bean.getLast_name());
        holder.txtAddress.setText(address);
        // Runs of whitespace in the booking date become one space.
        holder.txtBookingDate.setText(bean.getBooking_date().replaceAll("\\s+", " "));
        holder.txtRevisitDate.setText(bean.getCl_date() + " " + bean.getCl_time());

        holder.txtTotalVisit.setText("Visits " + totalVisit);
        // Tapping the visit count opens SingleRevisitActivity for this record's booking, passed
        // under the p_booking_id extra. This is separate from the whole-row click below.
        holder.txtTotalVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String p_booking_id = bean.getP_booking_id();
                Intent intent = new Intent(context, SingleRevisitActivity.class);
                intent.putExtra("p_booking_id", p_booking_id);
                context.startActivity(intent);
            }
        });

        // Whitespace-only values count as empty. Both branches set visibility explicitly because a
        // recycled holder may still carry the state of an earlier row, and the label and value are
        // always shown or hidden together.
        if (!visitedBy.trim().isEmpty()) {
            holder.txtVisitedBy.setVisibility(View.VISIBLE);
            holder.lblVisitedBy.setVisibility(View.VISIBLE);
            holder.txtVisitedBy.setText(visitedBy);
        } else {
            holder.txtVisitedBy.setVisibility(View.GONE);
            holder.lblVisitedBy.setVisibility(View.GONE);
        }

        if (!visitedWith.trim().isEmpty()) {
            holder.txtVisitedWith.setVisibility(View.VISIBLE);
            holder.lblVisitedWith.setVisibility(View.VISIBLE);
            holder.txtVisitedWith.setText(visitedWith);
        } else {
            holder.txtVisitedWith.setVisibility(View.GONE);
            holder.lblVisitedWith.setVisibility(View.GONE);
        }

        holder.txtreason.setText(bean.getRsn());

        // The near-by text and icon appear only for the exact string true. Null, empty or any
        // other value, including a different letter case, hides them.
        if (!TextUtils.isEmpty(bean.getIsNearBy())) {
            if (bean.getIsNearBy().equals("true")) {
                holder.txtNearBy.setVisibility(View.VISIBLE);
                holder.imgNearby.setVisibility(View.VISIBLE);
            } else {
                holder.txtNearBy.setVisibility(View.GONE);
                holder.imgNearby.setVisibility(View.GONE);
            }
        } else {
            holder.txtNearBy.setVisibility(View.GONE);
            holder.imgNearby.setVisibility(View.GONE);

        }

        // The listener is read at click time, so one set after binding still receives clicks. The
        // record passed is taken from the filtered list at this row's bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, mFilteredList.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Empties the shown list and redraws. Because the filtered list starts as the same object as
     * list, clearing it at that point also empties the source the filter searches.
     */
    public void reset() {
        if (mFilteredList != null) {
            mFilteredList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            // Runs on the Filter's worker thread and only builds a result list; the shown list is
            // replaced in publishResults.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and field values are both lowercased. A null field value matches as
                // empty text.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<RevisitBean.Data> result;
                // An empty query restores the full list object itself rather than a copy, so the
                // two fields again share one list.
                if (charString.isEmpty()) {
                    result = list;
                } else {
                    ArrayList<RevisitBean.Data> filteredList = new ArrayList<>();
                    // A record is kept when its first name, last name, first mobile number or area
                    // contains the query. For query ram, both a first name of Ramesh and an area
                    // of Vikram Nagar match.
                    for (RevisitBean.Data bean : list) {
                        if (StringUtils.orEmpty(bean.getFirst_name()).toLowerCase().contains(charString) ||
                                StringUtils.orEmpty(bean.getLast_name()).toLowerCase().contains(charString) ||
                                StringUtils.orEmpty(bean.getMobile_no1()).toLowerCase().contains(charString) ||
                                StringUtils.orEmpty(bean.getA_area()).toLowerCase().contains(charString)) {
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
                // The filtered list is set here on the UI thread before notifying.
                mFilteredList = (ArrayList<RevisitBean.Data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Does nothing unless both points are given. Otherwise it requests the route and, when the
     * route arrives, writes distance and duration into the given holder's distance text: 5.2 km
     * and 12 mins become 5.2 km ( 12 mins ). An invalid route leaves the text as it was.
     */
    public void getDistance(final LatLng origin, final LatLng destination, final ViewHolder holder, final int position) {
        if ((origin != null && destination != null) == false)
            return;
        getDistanceAndTime(context, origin, destination, new GetDistanceDurationCallBack() {
            String km,time;
            double km_values,time_values;
            @Override
            public void getRouteDistance(DistanceModel distanceModel) {
                km= distanceModel.text;
                km_values=distanceModel.value;
                ditanceKm =km;


            }

            @Override
            public void getRouteDuration(DistanceModel durationModel) {

                time= durationModel.text;
                time_values=durationModel.value;
                ditanceTime =time;

                // Relies on getDistanceAndTime reporting distance before duration, so ditanceKm
                // already holds this route's distance.
                holder.txtDistance.setText(ditanceKm + " ( "+ditanceTime+" ) ");

            }

            @Override
            public void getInvalidRoute() {
            }
        });
    }
    /**
     * Sends an asynchronous directions request with both points as lat,lng text and the API key
     * from the google_maps_key string resource. A body whose first route has a first leg yields
     * getRouteDistance and then getRouteDuration. A missing body, no routes or no legs yields
     * getInvalidRoute, and a failed call invokes no callback method.
     */
    public void getDistanceAndTime(final Context activity, LatLng origin, LatLng destination, final GetDistanceDurationCallBack callback) {
        Call<DirectionResults> mapDistance = SurveyApp.getMapWebService().getMapRoutesDistance(getOriginParams(origin),
                getDestinationParams(destination), activity.getString(R.string.google_maps_key));
        mapDistance.enqueue(new Callback<DirectionResults>() {

            @Override
            public void onResponse(Call<DirectionResults> call, Response<DirectionResults> response) {

                if (activity == null)
                    return;

                // Retrofit gives a null body for a non-success HTTP response, so that case also
                // ends in getInvalidRoute.
                DirectionResults directionResults = response.body();
                if (directionResults != null) {
                    DistanceModel distanceModel;
                    DistanceModel durationModel;

                    // Only the first leg of the first route is used
                    if (directionResults.getRoutes().size() > 0) {
                        Route routeA = directionResults.getRoutes().get(0);
                        if (routeA.getLegs().size() > 0) {
                            routeA.getLegs().get(0).getSteps();
                            distanceModel = routeA.getLegs().get(0).getDistance();
                            durationModel = routeA.getLegs().get(0).getDuration();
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

            @Override
            public void onFailure(Call<DirectionResults> call, Throwable t) {

                if (activity == null)
                    return;
                // Any failure, not only a lost connection, is reported with the same long toast.
                t.printStackTrace();
                Toast.makeText(activity, "no internet connection", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Receives a route result. On success, getRouteDistance is called first and getRouteDuration
     * second, each with the text and numeric value of one DistanceModel; otherwise getInvalidRoute
     * is called alone.
     */
    public interface GetDistanceDurationCallBack {

        void getRouteDistance(DistanceModel distanceModel);

        void getRouteDuration(DistanceModel durationModel);

        void getInvalidRoute();
    }
    /**
     * Formats a point as latitude,longitude, so 19.07 and 72.87 become 19.07,72.87. A null point
     * gives empty text, and getDestinationParams uses the same format.
     */
    public static String getOriginParams(LatLng origin) {
        StringBuilder params = new StringBuilder();
        if (origin != null) {
            params.append(origin.latitude).append(",").append(origin.longitude);

        }
        return params.toString();
    }

    public static String getDestinationParams(LatLng destination) {
        StringBuilder params = new StringBuilder();
        if (destination != null) {
            params.append(destination.latitude).append(",").append(destination.longitude);

        }
        return params.toString();
    }
    /**
     * Called on a row tap with the bound position and that row's record from the filtered list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, RevisitBean.Data bean);
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields by id through the
     * matching binding class, so the fields stay non-private and their ids must exist in
     * item_revisit.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtBookingDate)
        TextView txtBookingDate;
        @BindView(R.id.txtRevisitDate)
        TextView txtRevisitDate;
        @BindView(R.id.imgmap)
        ImageView imgmap;
        @BindView(R.id.txtDistance)
        TextView txtDistance;
        @BindView(R.id.txtNearBy)
        TextView txtNearBy;
        @BindView(R.id.txtreason)
        TextView txtreason;
        @BindView(R.id.txtVisitedBy)
        TextView txtVisitedBy;
        @BindView(R.id.txtTotalVisit)
        TextView txtTotalVisit;
        @BindView(R.id.lblVisitedBy)
        TextView lblVisitedBy;
        @BindView(R.id.lblVisitedWith)
        TextView lblVisitedWith;
        @BindView(R.id.txtVisitedWith)
        TextView txtVisitedWith;
        @BindView(R.id.imgNearby)
        ImageView imgNearby;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
