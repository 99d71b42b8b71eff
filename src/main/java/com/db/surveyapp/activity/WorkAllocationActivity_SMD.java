/*
 * Lets the signed-in user assign one employee to checked villages, areas and sub-areas, then sends
 * that assignment to the server. On create it asks for the employee list, and only when that
 * request succeeds does it ask for villages. Checking exactly one village loads that village's
 * areas, and checking exactly one area loads that area's sub-areas. Each checkbox callback
 * rebuilds its level's id list and comma-joined string and empties the strings of every deeper
 * level, so a change higher up drops lower choices from the submission. Submit checks the
 * employee, the user's own reference id and the village string, then posts all five values and
 * closes the screen on success.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.SmdAreaAdapter;
import com.db.surveyapp.adapter.SmdSubAreaAdapter;
import com.db.surveyapp.adapter.SmdVillageAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.SmdAreaModel123.DatumArea;
import com.db.surveyapp.model.SmdAreaModel123.SmdAreaModel;
import com.db.surveyapp.model.SmdSubAreaModel123.DatumSubArea;
import com.db.surveyapp.model.SmdSubAreaModel123.SmdSubAreaModel;
import com.db.surveyapp.model.SmdVillageModel123.Datum;
import com.db.surveyapp.model.SmdVillageModel123.SmdVillageModel123;
import com.db.surveyapp.model.WorkAllocationEmployee;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class WorkAllocationActivity_SMD extends ParentActivity implements SmdVillageAdapter.onChckClickListenerVillage,
        SmdAreaAdapter.onChckClickListenerArea, SmdSubAreaAdapter.onChckClickListenerSubArea, View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    // Employee
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;
    /**
     * Employees shown in the spinner; setEmployeeAdapter replaces it with the same list the
     * adapter uses, so a spinner position indexes straight into it in onItemSelected.
     */
    ArrayList<WorkAllocationEmployee.Data> arrEmployeeList = new ArrayList<>();
    ArrayAdapter<WorkAllocationEmployee.Data> spnEmployeeAdapter;
    /**
     * Reference id of the employee picked in the spinner; it stays null until the spinner reports
     * a selection, and onValidate rejects null.
     */
    String allocated_to;

    // Main
    @BindView(R.id.submit_btn)
    Button submit_btn;
    /**
     * The current user's own reference id, read from preferences in onCreate and sent as the
     * allocator.
     */
    String allocated_by;

    // Area list
    @BindView(R.id.llSmdArea)
    LinearLayout llSmdArea;
    @BindView(R.id.txtSmdArea)
    TextView txtSmdArea;
    @BindView(R.id.recyclerSmdArea)
    RecyclerView recyclerSmdArea;
    SmdAreaAdapter smdAreaAdapter;
    /**
     * Listener handed to each new area adapter. onCreate points it, and the village and sub-area
     * listeners, at this activity before any adapter can be built.
     */
    SmdAreaAdapter.onChckClickListenerArea chckClickListnerArea;


    // Village list
    @BindView(R.id.llSmdVillage)
    LinearLayout llSmdVillage;
    @BindView(R.id.txtSmdVillage)
    TextView txtSmdVillage;
    @BindView(R.id.recyclerSmdVillage)
    RecyclerView recyclerSmdVillage;
    SmdVillageAdapter smdVillageAdapter;
    SmdVillageAdapter.onChckClickListenerVillage chckClickListnerVillage;

    // Sub Area list
    @BindView(R.id.llSmdSubArea)
    LinearLayout llSmdSubArea;
    @BindView(R.id.txtSmdSubArea)
    TextView txtSmdSubArea;
    @BindView(R.id.recyclerSmdSubArea)
    RecyclerView recyclerSmdSubArea;
    SmdSubAreaAdapter smdSubAreaAdapter;
    SmdSubAreaAdapter.onChckClickListenerSubArea onChckClickListenerSubArea;

    //All selections in general list
    ArrayList<String> arrVillageList = new ArrayList<>();
    /**
     * Ids of the checked areas. Like the village and sub-area lists, it is cleared and refilled
     * from the adapter's data on every checkbox callback.
     */
    ArrayList<String> arrAreaList = new ArrayList<>();
    ArrayList<String> arrSubAreaList = new ArrayList<>();

    //Selections in string
    String allocated_village;
    /**
     * Comma-joined ids such as "12,15" built from the matching list. It is empty when nothing at
     * that level is checked, and null only before the first village callback.
     */
    String allocated_area;
    String allocated_sub_area;

    public static final int HIDE_AREA = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_allocation_new);
        ButterKnife.bind(this);

        // Read before any request, because every service call below sends this same reference id.
        allocated_by = preferences.getPreferences("reference_id");
        setToolbar();

        // The adapters are built later from these fields, so they must be set here, before any
        // response can create an adapter.
        chckClickListnerVillage = this;
        chckClickListnerArea = this;
        onChckClickListenerSubArea = this;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = (displaymetrics.heightPixels * 25 / 100);

        // Villages are only requested from inside the employee success path, so with no connection
        // the screen shows the toast and loads nothing.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getEmployee();

        } else
            ConnectionUtility.ConnectionToast(this);

        spnEmployee.setOnItemSelectedListener(this);
        submit_btn.setOnClickListener(this);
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
     * Asks for employees by the user's role and reference id. Status "1" with data fills the
     * spinner and then starts the village request. Status "1" with null data shows a toast and an
     * error dialog. Any other status shows nothing, and a parse failure is printed and swallowed.
     */
    private void getEmployee() {
        new AllServices(this).setEmployee(
                preferences.getPreferences("role_id"),
                preferences.getPreferences("reference_id"),
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            if (response != null) {
                                WorkAllocationEmployee res = new Gson().fromJson(response, WorkAllocationEmployee.class);
                                if (res.getResponse_status().equals("1"))
                                    if (res.getData() != null) {
                                        setEmployeeAdapter(res.getData());
                                        getSMDVillageList();
                                    } else {
                                        ToastUtils.showToast(WorkAllocationActivity_SMD.this, res.getMsg());
                                        SweetAlert.showErrorDialog(WorkAllocationActivity_SMD.this, "Work Allocation", StringConstants.Employee_not_available, true);
                                    }
                            } else SweetAlert.showErrorDialog(WorkAllocationActivity_SMD.this,
                                    "Work Allocation", StringConstants.Employee_not_available, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.networkErrorToast(WorkAllocationActivity_SMD.this);
                    }
                }
        );
    }

    /**
     * Stores the list so onItemSelected can map a position back to an employee. The spinner shows
     * each entry's toString(). Setting an adapter normally makes the spinner report position 0,
     * which fills allocated_to with the first employee without a tap.
     */
    private void setEmployeeAdapter(ArrayList<WorkAllocationEmployee.Data> arrEmployee) {
        arrEmployeeList = arrEmployee;
        spnEmployeeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrEmployee);
        spnEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnEmployee.setAdapter(spnEmployeeAdapter);
    }

    /**
     * Replaces the village adapter on each call. Like the area and sub-area lists, it gets a fixed
     * height of 240 raw pixels, because LayoutParams sizes are not in dp.
     */
    private void setSMDVillageAdapter(ArrayList<Datum> data) {
        smdVillageAdapter = new SmdVillageAdapter(data, chckClickListnerVillage);
        recyclerSmdVillage.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerSmdVillage.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                240
        ));
        recyclerSmdVillage.setLayoutManager(linearLayoutManager);
        recyclerSmdVillage.setAdapter(smdVillageAdapter);
    }

    private void setSmdAreaAdapter(ArrayList<DatumArea> data) {
        smdAreaAdapter = new SmdAreaAdapter(data, chckClickListnerArea);
        // A null list is how getSMDAreaList(null) empties the area list when not exactly one
        // village is checked.
        if (data == null) smdAreaAdapter.clearData();

        recyclerSmdArea.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerSmdArea.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                240
        ));
        recyclerSmdArea.setLayoutManager(linearLayoutManager);
        recyclerSmdArea.setAdapter(smdAreaAdapter);
    }

    private void setSmdSubAreaAdapter(ArrayList<DatumSubArea> data) {
        smdSubAreaAdapter = new SmdSubAreaAdapter(data, onChckClickListenerSubArea);
        // Same null-means-empty rule as the area list, used by getSMDSubAreaList(null).
        if (data == null) smdSubAreaAdapter.clearData();

        recyclerSmdSubArea.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerSmdSubArea.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                240
        ));
        recyclerSmdSubArea.setLayoutManager(linearLayoutManager);
        recyclerSmdSubArea.setAdapter(smdSubAreaAdapter);
    }

    /**
     * Loads villages for the user. The list is replaced only on status "1" with at least one
     * entry. The server message is toasted whatever the status. A null or unparsable response ends
     * in the catch block.
     */
    private void getSMDVillageList() {
        new AllServices(this).getSMDVillageList(preferences.getPreferences("reference_id"),
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            SmdVillageModel123 res = new Gson().fromJson(response, SmdVillageModel123.class);
                            if (res.getResponseStatus().equals("1"))
                                if (res.getData() != null && res.getData().size() > 0)
                                    setSMDVillageAdapter(res.getData());
                            ToastUtils.showToast(WorkAllocationActivity_SMD.this, res.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.networkErrorToast(WorkAllocationActivity_SMD.this);
                    }
                });
    }

    /**
     * A null id clears the area list without a request. Otherwise areas for that one village are
     * fetched. An empty or missing result leaves the previous area list on screen and only shows
     * the server message.
     */
    public void getSMDAreaList(String village_id) {
        if (village_id == null) setSmdAreaAdapter(null);
        else {
            new AllServices(this).getSMDAreaList(preferences.getPreferences("reference_id"),
                    village_id,
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                SmdAreaModel res = new Gson().fromJson(response, SmdAreaModel.class);
                                ArrayList<DatumArea> data = res.getData();
                                if (data != null && data.size() > 0)
                                    setSmdAreaAdapter(data);
                                ToastUtils.showToast(WorkAllocationActivity_SMD.this, res.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            ToastUtils.networkErrorToast(WorkAllocationActivity_SMD.this);
                        }
                    });
        }
    }

    /**
     * Mirrors getSMDAreaList one level down. A null id clears the sub-area list, and any other id
     * fetches the sub-areas of that one area.
     */
    private void getSMDSubAreaList(String area_id) {
        if (area_id == null) setSmdSubAreaAdapter(null);
        else {
            new AllServices(this).getSMDSubAreaList(preferences.getPreferences("reference_id"),
                    area_id,
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                SmdSubAreaModel res = new Gson().fromJson(response, SmdSubAreaModel.class);
                                ArrayList<DatumSubArea> data = res.getData();
                                if (data != null && data.size() > 0)
                                    setSmdSubAreaAdapter(data);
                                ToastUtils.showToast(WorkAllocationActivity_SMD.this, res.getMsg());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            ToastUtils.networkErrorToast(WorkAllocationActivity_SMD.this);
                        }
                    });
        }
    }

    /**
     * Posts the allocation and reads the reply only for its status and message. On status "1" it
     * closes the screen through onBackPressed, and the message toast still appears after that.
     */
    private void setSmdworkAllocation(String allocated_to, String allocated_by, String allocated_village, String allocated_area, String allocated_sub_area) {
        new AllServices(this).getSMDAddWorkAllocation(allocated_to,
                allocated_by,
                allocated_village,
                allocated_area,
                allocated_sub_area,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            WorkAllocationEmployee res = new Gson().fromJson(response, WorkAllocationEmployee.class);
                            if (res.getResponse_status().equals("1"))
                                WorkAllocationActivity_SMD.this.onBackPressed();
                            ToastUtils.showToast(WorkAllocationActivity_SMD.this, res.getMsg().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.networkErrorToast(WorkAllocationActivity_SMD.this);
                    }
                });
    }

    /**
     * Also called after a successful submit and from the toolbar's up arrow, so all three exits
     * end the activity the same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Gets the adapter's whole village list with current check flags and rebuilds the selection
     * from it. Example: with villages 7 and 9 checked the list is [7, 9] and allocated_village is
     * "7,9". Because two are checked, the area list is cleared and both lower panels are hidden.
     * With only 7 checked, allocated_village is "7" and the areas of village 7 are requested.
     */
    @Override
    public void onVillageSelect(boolean flagVisbility, @NonNull String villageId, @NonNull int code, ArrayList<Datum> datas) {
        arrVillageList.clear();
        // Area and sub-area strings are reset too, so no lower choice made under an earlier
        // village selection can reach the submission.
        allocated_village = "";
        allocated_area = "";
        allocated_sub_area = "";

        // This only sets a first visibility. Lines further down hide the panel again unless
        // exactly one village is checked, so it ends up visible only when the flag is true and one
        // village is checked.
        if (flagVisbility) {
            llSmdArea.setVisibility(View.VISIBLE);
            llSmdArea.invalidate();
        } else {
            llSmdArea.setVisibility(View.GONE);
            llSmdSubArea.setVisibility(View.GONE);
        }
        // Keeps the last checked id. It is used only when exactly one village is checked, so it is
        // then that village's id.
        String checkedVillageId = "";
        for (Datum model : datas)
            if (model.isChecked()) {
                arrVillageList.add(model.getVillageId());
                checkedVillageId = model.getVillageId();
            } else arrVillageList.remove(model.getVillageId());

        if (arrVillageList != null)
            if (arrVillageList.size() > 0) {
                boolean isFirst = true;
                for (String ids : arrVillageList) {
                    if (isFirst) {
                        isFirst = false;
                        allocated_village += ids;
                    } else
                        allocated_village += "," + ids;
                }
            } else allocated_village = "";
        else allocated_village = "";

        // Areas can only be narrowed under a single village. Zero or several checked villages
        // clear and hide both lower levels.
        if (arrVillageList.size() == 1)
            getSMDAreaList(checkedVillageId);
        else {
            getSMDAreaList(null);
            llSmdArea.setVisibility(View.GONE);
            llSmdSubArea.setVisibility(View.GONE);
        }
    }

    /**
     * Same rebuild as onVillageSelect one level down. Example: areas 3 and 5 checked give
     * allocated_area "3,5", which clears and hides the sub-areas. Only area 3 checked gives "3"
     * and fetches the sub-areas of area 3. The village selection is left as it is.
     */
    @Override
    public void onAreaSelect(boolean flagVisbility, @NonNull String areaId, @NonNull int code, ArrayList<DatumArea> datas) {
        arrAreaList.clear();
        // Only the sub-area string is reset here. The village string set by onVillageSelect must
        // survive an area change.
        allocated_area = "";
        allocated_sub_area = "";

        if (flagVisbility) {
            llSmdSubArea.setVisibility(View.VISIBLE);
            llSmdSubArea.invalidate();
        } else llSmdSubArea.setVisibility(View.GONE);

        String checkedAreaId = "";
        for (DatumArea model : datas)
            if (model.isChecked()) {
                checkedAreaId = model.getAreaId();
                arrAreaList.add(checkedAreaId);
            } else arrAreaList.remove(model.getAreaId());

        if (arrAreaList != null)
            if (arrAreaList.size() > 0) {
                boolean isFirst = true;
                for (String ids : arrAreaList) {
                    if (isFirst) {
                        isFirst = false;
                        allocated_area += ids;
                    } else
                        allocated_area += "," + ids;
                }
            }

        // As with villages, sub-areas are loaded only when exactly one area is checked.
        if (arrAreaList.size() == 1)
            getSMDSubAreaList(checkedAreaId);
        else {
            getSMDSubAreaList(null);
            llSmdSubArea.setVisibility(View.GONE);
        }
    }

    /**
     * The lowest level, so it only rebuilds arrSubAreaList and allocated_sub_area. Example:
     * sub-areas 4 and 8 checked give "4,8". Nothing is fetched or hidden.
     */
    @Override
    public void onSubAreaSelect(boolean flagVisbility, @NonNull String id, @NonNull int code, ArrayList<DatumSubArea> datas) {
        arrSubAreaList.clear();
        allocated_sub_area = "";
        for (DatumSubArea model : datas)
            if (model.isChecked())
                arrSubAreaList.add(model.getSubAreaId());
            else
                arrSubAreaList.remove(model.getSubAreaId());

        if (arrSubAreaList != null)
            if (arrSubAreaList.size() > 0) {
                boolean isFirst = true;
                for (String ids : arrSubAreaList) {
                    if (isFirst) {
                        isFirst = false;
                        allocated_sub_area += ids;
                    } else
                        allocated_sub_area += "," + ids;
                }
            }
    }

    /**
     * Sends the five current values as they stand. Area and sub-area may be empty strings when
     * nothing below the village level was chosen.
     */
    private void onSubmit() {
        if (onValidate())
            setSmdworkAllocation(
                    allocated_to,
                    allocated_by,
                    allocated_village,
                    allocated_area,
                    allocated_sub_area
            );
        else
            Toast.makeText(WorkAllocationActivity_SMD.this, "Please validate data!", Toast.LENGTH_LONG).show();
    }

    /**
     * Requires a non-blank employee, allocator and village string. Area and sub-area are not
     * checked, so a village-only allocation passes.
     */
    private boolean onValidate() {
        boolean valid = false;
        if (allocated_to != null && !allocated_to.trim().isEmpty())
            if (allocated_by != null && !allocated_by.trim().isEmpty())
                if (allocated_village != null && !allocated_village.trim().isEmpty()) {
                    valid = true;
                }
        return valid;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                onSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * The position indexes arrEmployeeList, which is the same list the spinner adapter was built
     * from in setEmployeeAdapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        allocated_to = arrEmployeeList.get(position).getReference_id();
    }

    /**
     * allocated_to keeps its last value when the spinner reports no selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
