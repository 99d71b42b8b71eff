/*
 * Binds each Notification.Data to an item_notification row by copying its title, message and
 * created date into three TextViews. The rows have no numbering and no listeners. The list is read
 * by reference, so changes appear only after the owner notifies the adapter.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.model.Notification;

import java.util.ArrayList;

/**
 * Shows the user's notifications, one row each with its title, text and date.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it live.
     */
    ArrayList<Notification.Data> list;
    Context context;

    public NotificationAdapter(ArrayList<Notification.Data> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.ViewHolder holder, int position) {
        Notification.Data data = list.get(position);
        holder.txtTitle.setText(data.getTitle());
        holder.txtMessage.setText(data.getMessage());
        // The created date is shown as the model holds it, with no reformatting.
        holder.txtDate.setText(data.getCreated_date());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtMessage;
        TextView txtDate;

        /**
         * The three views are looked up once, when the holder is made, and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtMessage = (TextView) itemView.findViewById(R.id.txtMessage);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
        }
    }
}
