package com.db.surveyapp.activity.tl_dsr;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;

import com.db.surveyapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of the TL DSR DSI field: the DSI/SMD people (name, mobile), one per row of item_tl_dsr_autocomplete.
 * Each row and the picked text are the item's toString, and typing keeps the rows where that text,
 * or one of its words, starts with the typed text (case ignored).
 */
public class DSIListAdpter extends ArrayAdapter<TLDSIListModel.Data> {

    /**
     * @param textViewResourceId the TextView of the row that shows the text (R.id.lbl_name)
     * @param items              the server list; null gives an empty list
     */
    public DSIListAdpter(@NonNull Context context, int textViewResourceId, List<TLDSIListModel.Data> items) {
        super(context, R.layout.item_tl_dsr_autocomplete, textViewResourceId,
                items != null ? items : new ArrayList<TLDSIListModel.Data>());
    }
}
