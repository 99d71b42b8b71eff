/*
 * Lists the year-to-date records held in ImplementedActivity's static arrYTD and opens a vendor
 * detail screen when one is tapped. The view is inflated and bound, then the list is filled, then
 * the current ImplementedActivity.id is captured as refId. A tap sends that refId together with
 * the tapped row's vendor id.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.TraceYTDAdapter;
import com.db.surveyapp.model.TracerFTDYTD;

public class YTDFragment extends Fragment implements TraceYTDAdapter.OnItemClickListener {

    String refId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TraceYTDAdapter traceYTDAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_ytd, container, false);
        ButterKnife.bind(this, itemView);
        bindAdapter();
        // This is read after bindAdapter, which causes no problem because refId is used only on a
        // tap, after this method returns.
        refId= ImplementedActivity.id;
        return itemView;
    }


    public void bindAdapter() {

        // A null or empty list gives a short toast and hides the RecyclerView instead of showing
        // it empty.
        if (ImplementedActivity.arrYTD != null && ImplementedActivity.arrYTD.size() > 0) {
            traceYTDAdapter = new TraceYTDAdapter(ImplementedActivity.arrYTD, getActivity());
            recyclerView.setAdapter(traceYTDAdapter);
            traceYTDAdapter.setOnItemClickListener(this);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(getActivity(), "No YTD records available", Toast.LENGTH_SHORT).show();
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClickListener(int position, TracerFTDYTD.V_ytd bean) {
        // refId is the value captured when the view was created, not a fresh read of
        // ImplementedActivity.id.
        startActivity(new Intent(getActivity(), VendorDetailActivity.class).putExtra("refId", refId).putExtra("id", bean.getVendor_id()));
    }
}
