/*
 * Shows sub-area items as rows with a name and a checkbox, and reports every check change to a
 * listener. The adapter keeps the caller's list itself. addData and clearData change that list in
 * place and notify RecyclerView. A tap writes the new checked state back into the same list. The
 * listener then gets whether exactly one item is checked, the tapped item's id, the fixed limit
 * 100 and the whole list.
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
import com.db.surveyapp.model.SmdSubAreaModel123.DatumSubArea;

import java.util.ArrayList;

public class SmdSubAreaAdapter extends RecyclerView.Adapter<SmdSubAreaAdapter.MyViewHolder> {
    private ArrayList<DatumSubArea> subAreaList;
    Context context;
    onChckClickListenerSubArea listener;
    WorkAllocationActivity_SMD actiity;
    /**
     * The list is kept by reference, so the caller and the adapter see each other's edits. A null
     * listener means check changes are only logged.
     */
    public SmdSubAreaAdapter(ArrayList<DatumSubArea> list, onChckClickListenerSubArea listener) {
        this.subAreaList = list;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDistrictName)
        TextView txtDistrictName;

        @BindView(R.id.cbSelection)
        CheckBox cbSelection;

        /**
         * The bind call fills both fields from the inflated row and needs both ids in
         * item_district.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * Only the last position is reported as inserted. For example, a list of 4 grows to 5 and only
     * row 4 is laid out anew.
     */
    public void addData(DatumSubArea subArea) {
        subAreaList.add(subArea);
        notifyItemInserted(subAreaList.size() - 1);
    }

    /**
     * notifyDataSetChanged is used because all rows vanish at once. A null list is skipped.
     */
    public void clearData() {
        if (subAreaList != null) {
            subAreaList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take its layout params from the parent without being
        // added to it here, since RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_district, parent, false);

        return new MyViewHolder(itemView);
    }

    public void userOnClick(int position) {


    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {



        DatumSubArea subArea = subAreaList.get(position);
        holder.txtDistrictName.setText(subArea.getSubAreaName());
        // A recycled holder still carries the listener of the row it showed before. Without
        // clearing it first, setChecked below would run that old listener and overwrite the
        // previous item's checked flag.
        holder.cbSelection.setOnCheckedChangeListener(null);
        holder.cbSelection.setChecked(subArea.isChecked());
        holder.cbSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener == null) {
                        Log.e("smd lister1", "Class not implemented");
                    } else {
                        // The model is updated first, so the count below includes this change and
                        // a later rebind restores the box.
                        subAreaList.get(position).setChecked(isChecked);
                        int countverification = 0;
                        // visible only when exactly one item is checked
                        boolean flagVisbility = true;
                        // Trace: with flags true, false, true, the count reaches 2 and the flag
                        // turns false. With a single true it stays true.
                        for (DatumSubArea datum :subAreaList){
                            if (datum.isChecked())
                            {
                                ++countverification;
                                if (countverification>= 2)
                                    flagVisbility = false;
                            }

                        }
                        // With nothing checked the loop never clears the flag, so the zero case is
                        // handled here.
                        if(countverification == 0)
                            flagVisbility  = false;

                        // The id comes from the tapped item even when it was just unchecked.
                        listener.onSubAreaSelect(flagVisbility, subAreaList.get(position).getSubAreaId(), 100, subAreaList);
                    }
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list shows zero rows.
        return subAreaList != null ? subAreaList.size() : 0;
    }

    public interface onChckClickListenerSubArea {
        void onSubAreaSelect(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<DatumSubArea> datumSubArea);
    }
}
