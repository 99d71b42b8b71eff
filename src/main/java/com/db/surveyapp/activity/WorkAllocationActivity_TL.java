/*
 * Lets a TL assign one team member to checked villages, areas, sub-areas and societies, then sends
 * that assignment to the server. On create it asks for the employees the TL may allocate, and only
 * when that succeeds for the TL's villages. Checking exactly one village loads its areas, exactly
 * one area its sub-areas, and exactly one sub-area its societies; any other count clears and hides
 * every deeper level. Each checkbox callback rebuilds its level's comma-joined id string and empties
 * the strings of every deeper level, so a change higher up drops lower choices from the submission.
 * Submit needs an employee and at least one village; the deeper levels may be empty.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.SmdAreaAdapter;
import com.db.surveyapp.adapter.SmdSubAreaAdapter;
import com.db.surveyapp.adapter.SmdVillageAdapter;
import com.db.surveyapp.adapter.TlSocietyAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.AddWorkAllocation;
import com.db.surveyapp.model.SmdAreaModel123.DatumArea;
import com.db.surveyapp.model.SmdAreaModel123.SmdAreaModel;
import com.db.surveyapp.model.SmdSubAreaModel123.DatumSubArea;
import com.db.surveyapp.model.SmdSubAreaModel123.SmdSubAreaModel;
import com.db.surveyapp.model.SmdVillageModel123.Datum;
import com.db.surveyapp.model.SmdVillageModel123.SmdVillageModel123;
import com.db.surveyapp.model.TlSocietyModel.DatumTlScociety;
import com.db.surveyapp.model.TlSocietyModel.TlSocietyModel;
import com.db.surveyapp.model.WorkAllocationEmployee;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class WorkAllocationActivity_TL extends ParentActivity implements SmdVillageAdapter.onChckClickListenerVillage,
        SmdAreaAdapter.onChckClickListenerArea, SmdSubAreaAdapter.onChckClickListenerSubArea,
        TlSocietyAdapter.onChckClickListenerSociety, View.OnClickListener, AdapterView.OnItemSelectedListener {

    // Employee
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;
    /**
     * The same list the spinner shows, so a spinner position indexes straight into it.
     */
    ArrayList<WorkAllocationEmployee.Data> arrEmployeeList = new ArrayList<>();
    /**
     * Reference id of the employee picked in the spinner; null until the spinner reports one.
     */
    String allocated_to;

    @BindView(R.id.submit_btn)
    Button submit_btn;
    /**
     * The TL's own reference id, sent as the allocator and with every list request.
     */
    String allocated_by;

    // Village list
    @BindView(R.id.llSmdVillage)
    LinearLayout llSmdVillage;
    @BindView(R.id.txtSmdVillage)
    TextView txtSmdVillage;
    @BindView(R.id.recyclerSmdVillage)
    RecyclerView recyclerSmdVillage;

    // Area list
    @BindView(R.id.llSmdArea)
    LinearLayout llSmdArea;
    @BindView(R.id.txtSmdArea)
    TextView txtSmdArea;
    @BindView(R.id.recyclerSmdArea)
    RecyclerView recyclerSmdArea;

    // Sub-area list
    @BindView(R.id.llSmdSubArea)
    LinearLayout llSmdSubArea;
    @BindView(R.id.txtSmdSubArea)
    TextView txtSmdSubArea;
    @BindView(R.id.recyclerSmdSubArea)
    RecyclerView recyclerSmdSubArea;

    // Society list
    @BindView(R.id.llTlSociety)
    LinearLayout llTlSociety;
    @BindView(R.id.txtTlSociety)
    TextView txtTlSociety;
    @BindView(R.id.recyclerTlSociety)
    RecyclerView recyclerTlSociety;

    /**
     * Comma-joined ids such as "12,15" of the checked rows of each level; empty when nothing at
     * that level is checked.
     */
    String allocated_village = "";
    String allocated_area = "";
    String allocated_sub_area = "";
    String allocated_society = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_allocation_tl);
        ButterKnife.bind(this);
        allocated_by = preferences.getPreferences("reference_id");
        setToolbar();

        setListManager(recyclerSmdVillage);
        setListManager(recyclerSmdArea);
        setListManager(recyclerSmdSubArea);
        setListManager(recyclerTlSociety);

        spnEmployee.setOnItemSelectedListener(this);
        submit_btn.setOnClickListener(this);

        // Villages are only requested once the employees have arrived.
        if (ConnectionUtility.isConnectingToInternet(this))
            getEmployee();
        else
            ConnectionUtility.ConnectionToast(this);
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The lists sit in one scroll view, so they lay out all their rows and do not scroll
     * themselves.
     */
    private void setListManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Asks for the employees of the TL. Status "1" with data fills the spinner and then loads the
     * villages; anything else says no employee is available.
     */
    private void getEmployee() {
        new AllServices(this).setEmployee(preferences.getPreferences("role_id"), allocated_by, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    WorkAllocationEmployee res = new Gson().fromJson(response, WorkAllocationEmployee.class);
                    if (res.getResponse_status().equals("1") && res.getData() != null && res.getData().size() > 0) {
                        setEmployeeAdapter(res.getData());
                        getVillageList();
                    } else {
                        SweetAlert.showErrorDialog(WorkAllocationActivity_TL.this, "Work Allocation", StringConstants.Employee_not_available, true);
                    }
                } catch (Exception e) {
                    // A transport failure arrives here as a non-JSON text.
                    e.printStackTrace();
                    ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
            }
        });
    }

    private void setEmployeeAdapter(ArrayList<WorkAllocationEmployee.Data> arrEmployee) {
        arrEmployeeList = arrEmployee;
        ArrayAdapter<WorkAllocationEmployee.Data> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrEmployee);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnEmployee.setAdapter(adapter);
    }

    /**
     * Loads the TL's villages; the server message is toasted whatever the status.
     */
    private void getVillageList() {
        new AllServices(this).getTLVillageList(allocated_by, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    SmdVillageModel123 res = new Gson().fromJson(response, SmdVillageModel123.class);
                    if (res.getResponseStatus().equals("1") && res.getData() != null && res.getData().size() > 0)
                        recyclerSmdVillage.setAdapter(new SmdVillageAdapter(res.getData(), WorkAllocationActivity_TL.this));
                    ToastUtils.showToast(WorkAllocationActivity_TL.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
            }
        });
    }

    /**
     * Loads the areas of one village and shows them; an empty reply leaves the level hidden.
     */
    private void getAreaList(final String villageId) {
        new AllServices(this).getTLAreaList(allocated_by, villageId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (!villageId.equals(allocated_village))
                    return;
                try {
                    SmdAreaModel res = new Gson().fromJson(response, SmdAreaModel.class);
                    if (res.getData() != null && res.getData().size() > 0) {
                        recyclerSmdArea.setAdapter(new SmdAreaAdapter(res.getData(), WorkAllocationActivity_TL.this));
                        llSmdArea.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showToast(WorkAllocationActivity_TL.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
            }
        });
    }

    /**
     * Loads the sub-areas of one area and shows them; an empty reply leaves the level hidden.
     */
    private void getSubAreaList(final String areaId) {
        new AllServices(this).getTLSubAreaList(allocated_by, areaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (!areaId.equals(allocated_area))
                    return;
                try {
                    SmdSubAreaModel res = new Gson().fromJson(response, SmdSubAreaModel.class);
                    if (res.getData() != null && res.getData().size() > 0) {
                        recyclerSmdSubArea.setAdapter(new SmdSubAreaAdapter(res.getData(), WorkAllocationActivity_TL.this));
                        llSmdSubArea.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showToast(WorkAllocationActivity_TL.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
            }
        });
    }

    /**
     * Loads the societies of one sub-area and shows them; an empty reply leaves the level hidden.
     */
    private void getSocietyList(final String subAreaId) {
        new AllServices(this).getTLSocietyList(allocated_by, subAreaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (!subAreaId.equals(allocated_sub_area))
                    return;
                try {
                    TlSocietyModel res = new Gson().fromJson(response, TlSocietyModel.class);
                    if (res.getData() != null && res.getData().size() > 0) {
                        recyclerTlSociety.setAdapter(new TlSocietyAdapter(res.getData(), WorkAllocationActivity_TL.this));
                        llTlSociety.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.showToast(WorkAllocationActivity_TL.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
            }
        });
    }

    // Each clear drops the rows (and their ticks) of a level and hides it.
    private void clearAreas() {
        recyclerSmdArea.setAdapter(null);
        llSmdArea.setVisibility(View.GONE);
        allocated_area = "";
        clearSubAreas();
    }

    private void clearSubAreas() {
        recyclerSmdSubArea.setAdapter(null);
        llSmdSubArea.setVisibility(View.GONE);
        allocated_sub_area = "";
        clearSocieties();
    }

    private void clearSocieties() {
        recyclerTlSociety.setAdapter(null);
        llTlSociety.setVisibility(View.GONE);
        allocated_society = "";
    }

    /**
     * Rebuilds the village string from the ticks, e.g. villages 7 and 9 give "7,9". Exactly one
     * checked village loads its areas; any other count leaves the deeper levels cleared.
     */
    @Override
    public void onVillageSelect(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<Datum> villageList) {
        ArrayList<String> ids = new ArrayList<>();
        for (Datum model : villageList)
            if (model.isChecked())
                ids.add(model.getVillageId());
        allocated_village = TextUtils.join(",", ids);
        clearAreas();
        if (ids.size() == 1)
            getAreaList(ids.get(0));
    }

    @Override
    public void onAreaSelect(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<DatumArea> areaList) {
        ArrayList<String> ids = new ArrayList<>();
        for (DatumArea model : areaList)
            if (model.isChecked())
                ids.add(model.getAreaId());
        allocated_area = TextUtils.join(",", ids);
        clearSubAreas();
        if (ids.size() == 1)
            getSubAreaList(ids.get(0));
    }

    @Override
    public void onSubAreaSelect(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<DatumSubArea> datumSubArea) {
        ArrayList<String> ids = new ArrayList<>();
        for (DatumSubArea model : datumSubArea)
            if (model.isChecked())
                ids.add(model.getSubAreaId());
        allocated_sub_area = TextUtils.join(",", ids);
        clearSocieties();
        if (ids.size() == 1)
            getSocietyList(ids.get(0));
    }

    /**
     * The lowest level: only the society string is rebuilt.
     */
    @Override
    public void onChckClickListenerSociety(boolean visible, @NonNull String id, @NonNull int limit, ArrayList<DatumTlScociety> datumTlSocieties) {
        ArrayList<String> ids = new ArrayList<>();
        for (DatumTlScociety model : datumTlSocieties)
            if (model.isChecked())
                ids.add(model.getSociety_id());
        allocated_society = TextUtils.join(",", ids);
    }

    /**
     * Sends the six values as they stand; status "1" closes the screen, the message is toasted
     * either way.
     */
    private void onSubmit() {
        if (TextUtils.isEmpty(allocated_to) || TextUtils.isEmpty(allocated_by)) {
            ToastUtils.showToast(this, "Please select Employee");
            return;
        }
        if (allocated_village.isEmpty()) {
            ToastUtils.showToast(this, "Please select Village");
            return;
        }
        new AllServices(this).getTLAddWorkAllocation(allocated_to, allocated_by, allocated_village, allocated_area,
                allocated_sub_area, allocated_society, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            AddWorkAllocation res = new Gson().fromJson(response, AddWorkAllocation.class);
                            ToastUtils.showToast(WorkAllocationActivity_TL.this, res.getMsg());
                            if (res.getResponse_status().equals("1"))
                                onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.networkErrorToast(WorkAllocationActivity_TL.this);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn)
            onSubmit();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        allocated_to = arrEmployeeList.get(position).getReference_id();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
