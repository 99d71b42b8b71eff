/*
 * Shows the FTD list held in the static ImplementedActivity.arrFTD and opens VendorDetailActivity
 * for a tapped row. The list is read once, when the view is created, so later changes to arrFTD
 * appear only after the view is rebuilt. The reference id is also copied from
 * ImplementedActivity.id at that time and sent with each click.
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
import com.db.surveyapp.adapter.TraceFTDAdapter;
import com.db.surveyapp.model.TracerFTDYTD;

public class FTDFragment extends Fragment implements TraceFTDAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TraceFTDAdapter traceFTDAdapter;
    String refId;

    public FTDFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ftd, container, false);
        // Binding to the inflated view must come before bindAdapter, which uses recyclerView.
        ButterKnife.bind(this, view);

        bindAdapter();
        // Read after bindAdapter; it is only needed when a row is clicked.
        refId = ImplementedActivity.id;

        return view;
    }


    public void bindAdapter() {
        // A null or empty list hides the RecyclerView and shows a short toast instead.
        if (ImplementedActivity.arrFTD != null&&ImplementedActivity.arrFTD.size()>0) {
            traceFTDAdapter = new TraceFTDAdapter(ImplementedActivity.arrFTD, getActivity());
            recyclerView.setAdapter(traceFTDAdapter);
            traceFTDAdapter.setOnItemClickListener(this);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "No FTD records available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int position, TracerFTDYTD.V_ftd bean) {
        // Sends the stored reference id, the tapped row's vendor id and an ftd flag of "1" as
        // extras.
        startActivity(new Intent(getActivity(), VendorDetailActivity.class).putExtra("refId", refId).putExtra("id", bean.getVendor_id()).putExtra("ftd", "1"));
    }
}
