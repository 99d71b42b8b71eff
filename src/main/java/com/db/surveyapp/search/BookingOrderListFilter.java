package com.db.surveyapp.search;

import android.widget.Filter;

import com.db.surveyapp.adapter.BookingDeliveyListAdapter;
import com.db.surveyapp.model.BookingDeliveryBean;

import java.util.ArrayList;

/**
 * Search filter of the booking delivery list: keeps the bookings whose customer name, mobile
 * numbers or booklet number contain the typed text (case-insensitive), and hands the result to
 * the adapter's public mListData. An empty query brings back the full list given at creation.
 */
public class BookingOrderListFilter extends Filter {

    BookingDeliveyListAdapter adapter;
    /**
     * The full list, kept as given; filtering never changes it.
     */
    ArrayList<BookingDeliveryBean.Data> filterList;

    public BookingOrderListFilter(BookingDeliveyListAdapter adapter, ArrayList<BookingDeliveryBean.Data> filterList) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();

        if (query.isEmpty()) {
            results.count = filterList.size();
            results.values = filterList;
            return results;
        }

        ArrayList<BookingDeliveryBean.Data> filtered = new ArrayList<>();
        for (BookingDeliveryBean.Data data : filterList) {
            String text = data.first_name + " " + data.last_name + " " + data.mobile_no1 + " "
                    + data.mobile_no2 + " " + data.mobile_no3 + " " + data.booklet_no;
            if (text.toLowerCase().contains(query)) {
                filtered.add(data);
            }
        }
        results.count = filtered.size();
        results.values = filtered;
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.mListData = (ArrayList<BookingDeliveryBean.Data>) results.values;
        adapter.notifyDataSetChanged();
    }
}
