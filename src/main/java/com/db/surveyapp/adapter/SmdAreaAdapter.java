/*
 * Shows area entries as rows, each with a name and a checkbox. The adapter works on the caller's
 * list directly, so addData and clearData change that list and notify the RecyclerView. Each
 * checkbox change writes the new state back to its entry, counts the checked entries and reports
 * to the listener whether exactly one is checked. The report also carries that row's area id, the
 * fixed limit 100 and the whole list.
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
import com.db.surveyapp.model.SmdAreaModel123.DatumArea;

import java.util.ArrayList;

public class SmdAreaAdapter extends RecyclerView.Adapter<SmdAreaAdapter.MyViewHolder> {

    /**
     * The caller's list itself. Checked state stored in its entries survives row recycling.
     */
    private ArrayList<DatumArea> areaList;
    onChckClickListenerArea listener;
    WorkAllocationActivity_SMD actiity;
    Context context;

    public SmdAreaAdapter(ArrayList<DatumArea> list, onChckClickListenerArea listener) {
        this.areaList = list;
        this.listener = listener;
    }

    public void addData(DatumArea area) {
        this.areaList.add(area);
        // The new entry is last. If the list has 3 items after the add, index 2 is announced.
        notifyItemInserted(areaList.size() - 1);
    }

    public void clearData() {
        if (areaList != null) {
            areaList.clear();
            // Skipped when there is no list, so a null list is not touched.
            notifyDataSetChanged();
        }
    }

    @Override
    public SmdAreaAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_district, parent, false);
        return new SmdAreaAdapter.MyViewHolder(itemView);
    }

    public void userOnClick(int position) {
    }

    @Override
    public void onBindViewHolder(final SmdAreaAdapter.MyViewHolder holder, final int position) {
        final DatumArea model = areaList.get(position);
        holder.txtDistrictName.setText(model.getAreaName());
        // setChecked runs before this bind's change listener is attached. The previous bind's
        // listener is cleared first so a recycled holder does not report a stale position and
        // model.
        holder.cbSelection.setOnCheckedChangeListener(null);
        holder.cbSelection.setChecked(model.isChecked());
        holder.cbSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // A view keeps one click listener, so this one replaces the listener set just above.
        holder.cbSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.cbSelection.isChecked()) {
                    System.out.println("Checked");
                    getCheckedItem(model.getAreaId());
                } else {
                    getCheckedItem("0");
                    System.out.println("Un-Checked");
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // A new listener is built per bind and captures this bind's position and model.
        holder.cbSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener == null) {
                    Log.e("smd lister1", "Class not implemented");
                } else {
                    // Stored on the entry so that a later bind restores the box through
                    // setChecked.
                    areaList.get(position).setChecked(isChecked);
                    // visible only when exactly one area is checked
                    int checkedCount = 0;
                    boolean flagVisbility = true;
                    for (DatumArea model : areaList) {
                        if (model.isChecked()) {
                            checkedCount++;

                            // A second checked entry makes the result false. For example, two
                            // checked give false and one checked gives true.
                            if (checkedCount >= 2)
                                flagVisbility = false;

                        }
                    }

                    // With no entry checked the flag is also false, so true means exactly one.
                    if (checkedCount == 0)
                        flagVisbility = false;
                   // The id sent is that of the row just toggled, even when it was unchecked.
                   listener.onAreaSelect(flagVisbility, areaList.get(position).getAreaId(), 100, areaList);
                }

            }
        });


    }

    /**
     * Returns its argument unchanged.
     */
    public String getCheckedItem(String areaID) {
        return areaID;
    }

    @Override
    public int getItemCount() {
        // Zero rows when there is no list.
        return areaList != null ? areaList.size() : 0;

    }

    /**
     * Receives the one-checked flag, the toggled area's id, a limit and the full list.
     */
    public interface onChckClickListenerArea {
        void onAreaSelect(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<DatumArea> areaList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDistrictName)
        TextView txtDistrictName;
        @BindView(R.id.cbSelection)
        CheckBox cbSelection;

        public MyViewHolder(View view) {
            super(view);
            // super(view) has already set itemView to view, so binding uses the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }


}
