/*
 * Binds each BookletDistributionDetail.Data to an item_booklet_distribution row. The row is
 * numbered from 1, shows the first and last name joined by a space, and shows the other fields as
 * their getters return them. A row's Delete button opens a Yes/No dialog that cannot be dismissed
 * without a choice. Only Yes calls the activity's deleteBooklet, passing the row's position and
 * distribution id. The list is held by reference, so after changing it the owner must notify the
 * adapter before the rows change.
 */
package com.db.surveyapp.adapter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.BookletDistributionListActivity;
import com.db.surveyapp.model.BookletDistributionDetail;

import java.util.ArrayList;

/**
 * Lists booklet handovers (employee, scheme, booklets, gifts, date); Delete asks for confirmation
 * and then hands the distribution id to the activity, which reloads the list.
 */
public class BookletDistributionAdapter extends RecyclerView.Adapter<BookletDistributionAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy.
     */
    private ArrayList<BookletDistributionDetail.Data> list;
    /**
     * Used both as the dialog's context and as the receiver of the delete request.
     */
    private BookletDistributionListActivity activity;

    public BookletDistributionAdapter(ArrayList<BookletDistributionDetail.Data> list, BookletDistributionListActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booklet_distribution, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BookletDistributionDetail.Data data = list.get(position);
        // The sequence is the position plus one: position 0 shows "1." and position 9 shows "10.".
        holder.txtSequence.setText((position + 1) + ".");
        // Joined with a single space; Java string concatenation writes a missing part as the word
        // null.
        holder.txtName.setText(data.getFirst_name() + " " + data.getLast_name());
        holder.txtMobile.setText(data.getMobile_no());
        holder.txtScheme.setText(data.getScheme_title());
        holder.txtBooklet.setText(data.getTotal_booklet());
        holder.txtGift.setText(data.getTotal_gift());
        holder.txtDate.setText(data.getCreated_date());
        // Each bind sets a new listener, which replaces the one left from the row this holder
        // showed before.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity)
                        .setMessage("Are you sure you want to delete this distribution ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // position and data were both captured when this row was bound, so
                                // they match each other only while the list has not changed since
                                // that bind.
                                activity.deleteBooklet(position, data.getDistribution_id());
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSequence, txtName, txtMobile, txtScheme, txtBooklet, txtGift, txtDate;
        Button btnDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSequence = (TextView) itemView.findViewById(R.id.txtSequence);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtMobile = (TextView) itemView.findViewById(R.id.txtMobile);
            txtScheme = (TextView) itemView.findViewById(R.id.txtScheme);
            txtBooklet = (TextView) itemView.findViewById(R.id.txtBooklet);
            txtGift = (TextView) itemView.findViewById(R.id.txtGift);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
        }
    }
}
