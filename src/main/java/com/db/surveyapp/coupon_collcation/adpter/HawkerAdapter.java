/*
 * Shows vendors in a filterable list: each row reads "name - mobile", and the filter keeps vendors
 * whose name or mobile starts with the typed text, ignoring case. A copy of the starting list is
 * the search source, while the list handed to the superclass is cleared and refilled with each
 * result, so getItem, getCount and getView read the latest matches. Under Android's Filter
 * contract, performFiltering builds the matches off the main thread and publishResults then swaps
 * them into the shown list.
 */
package com.db.surveyapp.coupon_collcation.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.coupon_collcation.model.HawkerModel;

import java.util.ArrayList;
import java.util.List;

public class HawkerAdapter extends ArrayAdapter<HawkerModel.Data> {
    private Context context;
    /**
     * Copy made at construction and searched on every filter run, so vendors dropped by one filter
     * can match again in the next; items added to the live list afterwards are never searched.
     */
    private List<HawkerModel.Data> tempItems;
    private List<HawkerModel.Data> suggestions;
    private int resourceId;
    /**
     * The very list given to the superclass, so clear() and add() in publishResults change what
     * getItem and getCount return.
     */
    private List<HawkerModel.Data> items;


    public HawkerAdapter(@NonNull Context context, int resourceId, ArrayList<HawkerModel.Data> items) {
        super(context, resourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A fresh row is inflated on each call instead of reusing convertView; its text uses the
        // same "name - mobile" form as convertResultToString.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row, parent, false);
        HawkerModel.Data hawker = getItem(position);
        TextView name = (TextView) itemView.findViewById(R.id.textView);
        name.setText(hawker.getVendorName() + " - " +hawker.getVendorMobile());
        return itemView;
    }

    @Nullable
    @Override
    public HawkerModel.Data getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return hawkerFilter;
    }

    private Filter hawkerFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            HawkerModel.Data hawker = (HawkerModel.Data) resultValue;
            return hawker.getVendorName() + " - " +hawker.getVendorMobile();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results;
            // A null constraint skips matching and returns empty results (count 0, values null),
            // which publishResults treats the same as no matches.
            if (charSequence != null) {
                // A new suggestions list is made on each run, so a result handed to
                // publishResults does not change if filtering runs again before it is read.
                suggestions = new ArrayList<>();

                // Example: typed "98" keeps a vendor whose mobile is "98120..." even if the name
                // does not match; typed "ab" keeps "Abc Stores" because both sides are lowercased
                // first.
                for (HawkerModel.Data hawker : tempItems) {
                    //Keep vendors whose name or mobile starts with the typed text
                    if (hawker.getVendorName().toLowerCase().startsWith(charSequence.toString().toLowerCase()) || hawker.getVendorMobile().toLowerCase().startsWith(charSequence.toString().toLowerCase())) {
                        suggestions.add(hawker);
                    }
                }

                results = new FilterResults();
                results.values = suggestions;
                results.count = suggestions.size();
            } else {
                results = new FilterResults();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            ArrayList<HawkerModel.Data> tempValues = (ArrayList<HawkerModel.Data>) filterResults.values;
            if (filterResults != null && filterResults.count > 0) {
                // clear() and then one add() per match leave the shown list holding exactly the
                // matches, in snapshot order.
                clear();
                for (HawkerModel.Data hawker : tempValues) {
                    add(hawker);
                    notifyDataSetChanged();
                }
            } else {
                // With no matches the list is left empty; the full snapshot is not restored.
                clear();
                notifyDataSetChanged();
            }
        }
    };

}
