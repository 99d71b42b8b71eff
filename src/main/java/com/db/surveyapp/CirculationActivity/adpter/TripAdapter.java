package com.db.surveyapp.CirculationActivity.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.CirculationActivity.model.TripModel;
import com.db.surveyapp.R;

import java.util.List;

/**
 * DSR trips of the visit report, one row per trip: start and end with their places, distance and
 * remark. A tap on a row goes to OnIteamClick, which the report overrides to open the trip's
 * visits. The list may be null (no rows).
 */
public class TripAdapter extends RecyclerView.Adapter<TripAdapter.MyViewHolder> {
    private List<TripModel.Data> tripList;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_index)
        TextView txt_index;
        @BindView(R.id.txtStartTime)
        TextView txtStartTime;
        @BindView(R.id.txtStartLocation)
        TextView txtStartLocation;
        @BindView(R.id.txtEndTime)
        TextView txtEndTime;
        @BindView(R.id.txtEndLocation)
        TextView txtEndLocation;
        @BindView(R.id.txt_km)
        TextView txt_km;
        @BindView(R.id.txtStartDes)
        TextView txtStartDes;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    public TripAdapter(List<TripModel.Data> list, Context context) {
        this.tripList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_trip_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Row click hook; does nothing here.
     */
    public void OnIteamClick(int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        TripModel.Data data = tripList.get(position);
        holder.txt_index.setText("#" + data.getActivity_trip_id());
        holder.txtStartTime.setText(data.getStart_time());
        holder.txtStartLocation.setText(data.getF_geo_location());
        // An open trip has no end yet.
        holder.txtEndTime.setText(data.getEnd_time() != null ? data.getEnd_time() : "Open");
        holder.txtEndLocation.setText(data.getE_geo_location());
        holder.txt_km.setText(data.getKilometer());
        holder.txtStartDes.setText(data.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnIteamClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tripList != null ? tripList.size() : 0;
    }
}
