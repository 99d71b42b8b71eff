package com.db.surveyapp.activity.tl_dsr;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;

import com.db.surveyapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of the TL DSR hawker field: the hawkers (name, mobile, SAP id), one per row of item_tl_dsr_autocomplete.
 * Each row and the picked text are the item's toString, and typing keeps the rows where that text,
 * or one of its words, starts with the typed text (case ignored).
 */
public class HawkerListAdpter extends ArrayAdapter<TLHawkerListModel.Data> {

    /**
     * @param textViewResourceId the TextView of the row that shows the text (R.id.lbl_name)
     * @param items              the server list; null gives an empty list
     */
    public HawkerListAdpter(@NonNull Context context, int textViewResourceId, List<TLHawkerListModel.Data> items) {
        super(context, R.layout.item_tl_dsr_autocomplete, textViewResourceId,
                items != null ? items : new ArrayList<TLHawkerListModel.Data>());
    }
}
