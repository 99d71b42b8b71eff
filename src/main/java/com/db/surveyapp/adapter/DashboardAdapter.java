/*
 * Each bind reads one DashboardModel and turns its colour resource into a colour value through
 * act. The same act inflates the rows and starts the chosen screen, so it must be the live
 * Activity that hosts the list. The list is kept by reference, and its order is the order of the
 * tiles.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.db.surveyapp.DataCollection.DashboardModel;
import com.db.surveyapp.R;

import java.util.List;

/**
 * Dashboard tiles built by DashboardUtils: each shows its label (the short one when it has one)
 * and icon on its colour, and a tap starts the tile's activity with no extras.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

    /**
     * Package-private and held by reference; the tiles follow this list's order.
     */
    List<DashboardModel> list;
    Activity act;

    public DashboardAdapter(List<DashboardModel> list, Activity act) {
        this.list = list;
        this.act = act;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with act's context rather than the parent's, so the tiles take the activity's
        // theme.
        View v = LayoutInflater.from(act).inflate(R.layout.item_dashboard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DashboardModel model = list.get(position);
        // A tile built with a short label shows it instead of the full title.
        holder.txtDashboardTitle.setText(model.getShortTitle() != null ? model.getShortTitle() : model.getTitle());
        // getIcon is a drawable resource id, not a bitmap.
        holder.imgDashboardIcon.setImageResource(model.getIcon());
        // getColor must be a colour resource id; ContextCompat.getColor resolves it to an ARGB
        // value and throws Resources.NotFoundException for an id it cannot find.
        holder.layDashboardItem.setBackgroundColor(ContextCompat.getColor(act, model.getColor()));
        holder.layDashboardItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent to the model's class, so that activity must be declared in
                // the manifest.
                act.startActivity(new Intent(act, model.getActivity()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layDashboardItem;
        ImageView imgDashboardIcon;
        TextView txtDashboardTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            layDashboardItem = (LinearLayout) itemView.findViewById(R.id.layDashboardItem);
            imgDashboardIcon = (ImageView) itemView.findViewById(R.id.imgDashboardIcon);
            txtDashboardTitle = (TextView) itemView.findViewById(R.id.txtDashboardTitle);
        }
    }
}
