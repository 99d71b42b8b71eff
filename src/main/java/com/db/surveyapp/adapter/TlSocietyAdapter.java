/*
 * Presents society items as rows with a name and a checkbox, and informs a listener whenever a box
 * changes. The adapter works on the caller's own list. addData and clearData modify it in place
 * and notify RecyclerView. Each tap records the new checked state in the item. The listener then
 * gets whether exactly one item is checked, the tapped society's id, the fixed limit 100 and the
 * whole list.
 */
package com.db.surveyapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.WorkAllocationActivity_SMD;
import com.db.surveyapp.model.TlSocietyModel.DatumTlScociety;

import java.util.ArrayList;

public class TlSocietyAdapter extends RecyclerView.Adapter<TlSocietyAdapter.MyViewHolder> {
    private ArrayList<DatumTlScociety> societyList;
    Context context;
    onChckClickListenerSociety listener;
    WorkAllocationActivity_SMD actiity;

    /**
     * Holds the given list by reference. With a null listener, taps only produce a log entry.
     */
    public TlSocietyAdapter(ArrayList<DatumTlScociety> list, onChckClickListenerSociety listener) {
        this.societyList = list;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDistrictName)
        TextView txtDistrictName;

        @BindView(R.id.cbSelection)
        CheckBox cbSelection;

        /**
         * Both fields are filled from the row view, so item_district must contain both ids.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Notifies only the appended slot. For example, 5 items become 6 and just position 5 is
     * inserted.
     */
    public void addData(DatumTlScociety society) {
        societyList.add(society);
        notifyItemInserted(societyList.size() - 1);
    }

    /**
     * Skips a null list. Otherwise every row is removed and the whole view refreshed.
     */
    public void clearData() {
        if (societyList != null) {
            societyList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row correct layout params and
        // leaves attachment to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_district, parent, false);

        return new MyViewHolder(itemView);
    }

    public void userOnClick(int position) {


    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {



        DatumTlScociety society = societyList.get(position);


        holder.txtDistrictName.setText(society.getSociety_name());

        // Removing the listener of the recycled holder's previous row stops setChecked below from
        // firing it and altering an unrelated item.
        holder.cbSelection.setOnCheckedChangeListener(null);
        holder.cbSelection.setChecked(society.isChecked());

        // Added only after the box is set, so binding does not report a change.
        holder.cbSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener == null) {
                        Log.e("smd lister1", "Class not implemented");
                    } else {
                        // The item is updated before counting so the new state is included and
                        // survives rebinding.
                        societyList.get(position).setChecked(isChecked);
                        int countverification = 0;
                        // visible only when exactly one item is checked
                        boolean flagVisbility = true;
                        // Trace: flags true, true, false push the count to 2 and the flag to
                        // false. A lone true keeps it true.
                        for (DatumTlScociety datum :societyList){
                            if (datum.isChecked())
                            {
                                ++countverification;
                                if (countverification>= 2)
                                    flagVisbility = false;
                            }

                        }
                        // With zero checked items the loop leaves the flag true, so it is turned
                        // off here.
                        if(countverification == 0)
                            flagVisbility  = false;

                        // Sends the tapped item's id even when that item was just unchecked.
                        listener.onChckClickListenerSociety(flagVisbility, societyList.get(position).getSociety_id(), 100, societyList);
                    }
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list is reported as zero rows.
        return societyList != null ? societyList.size() : 0;
    }

    public interface onChckClickListenerSociety {
        void onChckClickListenerSociety(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<DatumTlScociety> datumTlSocieties);
    }
}
