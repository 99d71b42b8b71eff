/*
 * Lists village items as rows with a name and a checkbox, and tells a listener about each check
 * change. The caller's list is held by reference and expected to be non-null. addData and
 * clearData edit it in place and notify RecyclerView. A tap stores the checked state in the item.
 * The listener then receives whether exactly one item is checked, the tapped village's id, the
 * fixed limit 100 and the full list.
 */
package com.db.surveyapp.adapter;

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
import com.db.surveyapp.model.SmdVillageModel123.Datum;

import java.util.ArrayList;

public class SmdVillageAdapter extends RecyclerView.Adapter<SmdVillageAdapter.MyViewHolder> {
    private ArrayList<Datum> villageList;
    onChckClickListenerVillage listener;
    WorkAllocationActivity_SMD actiity;

    /**
     * No copy is made, so later edits by the caller show up after the next notify.
     */
    public SmdVillageAdapter(ArrayList<Datum> list, onChckClickListenerVillage listener) {
        this.villageList = list;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDistrictName)
        TextView txtDistrictName;

        @BindView(R.id.cbSelection)
        CheckBox cbSelection;

        /**
         * Binding requires both ids to exist in item_district.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Appending and notifying just the new last position avoids rebinding existing rows. For
     * example, size 2 becomes 3 and only position 2 is inserted.
     */
    public void addData(Datum village) {
        villageList.add(village);
        notifyItemInserted(villageList.size() - 1);
    }

    /**
     * All rows are dropped at once, hence notifyDataSetChanged rather than per-item removal.
     */
    public void clearData() {
            villageList.clear();
            notifyDataSetChanged();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot false leaves attaching to
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_district, parent, false);

        return new MyViewHolder(itemView);
    }

    public void userOnClick(int position) {


    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {



        Datum village = villageList.get(position);


        holder.txtDistrictName.setText(village.getVillageName());

        // A recycled holder's checkbox still holds the listener for its previous row. Clearing it
        // keeps setChecked below from firing that listener and changing the old item.
        holder.cbSelection.setOnCheckedChangeListener(null);
        holder.cbSelection.setChecked(village.isChecked());

        holder.cbSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Set after setChecked so that binding itself never triggers it, only later changes to the
        // box.
        holder.cbSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener == null) {
                        Log.e("smd lister1", "Class not implemented");
                    } else {
                        // Storing the state first lets the count include it and lets a rebind
                        // after scrolling show it again.
                        villageList.get(position).setChecked(isChecked);
                        int countverification = 0;
                        // visible only when exactly one item is checked
                        boolean flagVisbility = true;
                        // Trace: checked flags false, true, false give a count of 1 and the flag
                        // stays true. Two checked give count 2 and false.
                        for (Datum datum :villageList){
                            if (datum.isChecked())
                            {
                                ++countverification;
                                if (countverification>= 2)
                                    flagVisbility = false;
                            }

                        }
                        // No checked item leaves the flag untouched by the loop, so it is cleared
                        // here.
                        if(countverification == 0)
                            flagVisbility  = false;




                        listener.onVillageSelect(flagVisbility, villageList.get(position).getVillageId(), 100, villageList);
                    }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Assumes the list given to the constructor is non-null.
        return villageList.size();
    }

    public interface onChckClickListenerVillage {
        void onVillageSelect(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<Datum> villageList);
    }
}
