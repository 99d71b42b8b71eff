/*
 * Lets the logged-in user assign one employee to a set of locations and send that allocation to
 * the server. On start it fetches the employees this user may allocate, using the stored role_id
 * and reference_id, and fills the spinner with them. It then picks what to load from role_id: a
 * district list for "4" and "12", or a village list under Town/Area headings for "5" and "13",
 * shown in the upper RecyclerView. The public methods showVillage and showVillageTL reveal the
 * lower panel only when exactly one upper item is checked, and load its villages or areas into the
 * lower list. onClick joins the checked ids into comma-separated strings and posts them through
 * setAddWorkAllocationSMD or setAddWorkAllocationTL, and a status of "1" closes the screen.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.AreaAdapter;
import com.db.surveyapp.adapter.DistrictAdapter;
import com.db.surveyapp.adapter.VillageAdapter;
import com.db.surveyapp.adapter.VillageTLAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.AddWorkAllocation;
import com.db.surveyapp.model.AreaModel;
import com.db.surveyapp.model.DistrictModel;
import com.db.surveyapp.model.VillageModel;
import com.db.surveyapp.model.WorkAllocationEmployee;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Every server reply arrives in an AllServices callback, is parsed with Gson, and decides which
 * panels and the submit button are visible. The activity is its own click listener so that onClick
 * can handle the submit button.
 */
public class WorkAllocationActivity extends ParentActivity implements View.OnClickListener {
    /**
     * Upper list. It holds districts for roles "4" and "12" and villages for roles "5" and "13",
     * because setVillageTLAdapter reuses this view.
     */
    @BindView(R.id.recyclerDistrict)
    RecyclerView recyclerDistrict;
    /**
     * Lower list. It holds villages from getVillage or areas from getArea, depending on which
     * upper adapter was filled.
     */
    @BindView(R.id.recyclerVillage)
    RecyclerView recyclerVillage;
    @BindView(R.id.llDistrict)
    LinearLayout llDistrict;
    /**
     * The visibility of this panel is also the flag onClick reads to decide whether lower-level
     * ids are sent at all.
     */
    @BindView(R.id.llVillage)
    LinearLayout llVillage;

    @BindView(R.id.submit_btn)
    Button submit_btn;

    /**
     * Positions in this spinner line up with arrEmployeeList, which onClick indexes to find the
     * employee's reference_id.
     */
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;

    /**
     * The heading starts with the layout text and is switched to "Select Town" and "Select Area"
     * for roles "5" and "13".
     */
    @BindView(R.id.txtDistrict)
    TextView txtDistrict;
    @BindView(R.id.txtVillage)
    TextView txtVillage;

    /**
     * Each adapter stays null until its request returns status "1" with a non-empty list. The lower
     * ones, villageAdapter and areaAdapter, go back to null when the upper ticks change or a reply
     * is empty.
     */
    DistrictAdapter districtAdapter;
    VillageAdapter villageAdapter;
    VillageTLAdapter villageTLAdapter;
    AreaAdapter areaAdapter;

    /**
     * Id of the upper row whose villages or areas were asked for last; a reply for any other id is
     * dropped.
     */
    String lowerParentId;

    /**
     * Copy of the district adapter's list, taken in showVillage so the checked flags can be
     * scanned.
     */
    ArrayList<DistrictModel.Data> arrDistrict = new ArrayList<>();
    /**
     * Copy of the upper village adapter's list, taken in showVillageTL so checked villages can be
     * turned into area requests.
     */
    ArrayList<VillageModel.Data> arrVillageTL = new ArrayList<>();

    /**
     * Replaced by setEmployeeAdapter with the same list the spinner shows, so index i here is
     * spinner position i.
     */
    ArrayList<WorkAllocationEmployee.Data> arrEmployeeList = new ArrayList<>();


    ArrayAdapter<WorkAllocationEmployee.Data> spnEmployeeAdapter;

    /**
     * After onCreate this field refers to the lower list's manager, since it is reassigned for
     * each RecyclerView.
     */
    private LinearLayoutManager layoutManager;


    /**
     * Sets up the views, then starts the chain of requests. The employee call has to succeed
     * before any location list is requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_allocation);
        ButterKnife.bind(this);
        setToolbar();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Integer arithmetic keeps this whole pixels; for example, a 1920 px tall display gives
        // 1920 * 25 / 100 = 480.
        int height = displaymetrics.heightPixels * 25 / 100;  //25% of screen height
        Log.e("Height ", height + "");
        // Changes the height on the params object the upper RecyclerView already holds, capping it
        // at a quarter of the screen so the lower panel stays reachable.
        ViewGroup.LayoutParams params = recyclerDistrict.getLayoutParams();
        params.height = height;
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerDistrict.setLayoutManager(layoutManager);
        // A fresh manager is needed because RecyclerView rejects a LayoutManager that is already
        // attached to another RecyclerView.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerVillage.setLayoutManager(layoutManager);


        submit_btn.setOnClickListener(this);

        // Without a connection no request is sent and the screen keeps its initial layout.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getEmployee();
        } else {
            ConnectionUtility.ConnectionToast(this);
        }
    }

    /**
     * Replaces the title with an empty string and shows a custom back arrow, which
     * onOptionsItemSelected handles as android.R.id.home.
     */
    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Requests the employees for this user's role and reference id. On success it fills the
     * spinner and then starts the location request that matches role_id, so district or village
     * lists are always requested after the employee list has been set.
     */
    public void getEmployee() {
        new AllServices(this).setEmployee(preferences.getPreferences("role_id"), preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("employee response", "=>" + response);
                try {
                    if (response != null) {
                        WorkAllocationEmployee res = new Gson().fromJson(response, WorkAllocationEmployee.class);
                        // Any status other than "1" is treated as "no employees", and the whole
                        // allocation form is hidden.
                        if (res.getResponse_status().equals("1")) {
                            // A null or empty data list with status "1" leaves the spinner empty
                            // and only shows the error dialog.
                            if (res.getData() != null && !res.getData().isEmpty()) {
                                setEmployeeAdapter(res.getData());

                                submit_btn.setVisibility(View.VISIBLE);
                                // Roles "4" and "12" follow the same district path, and roles "5"
                                // and "13" follow the same village path. For any other role_id
                                // nothing is loaded, and the submit button is shown with no list
                                // behind it.
                                if (preferences.getPreferences("role_id").equals("4")) {
                                    getDistrict();
                                    hideVillage();
                                } else if (preferences.getPreferences("role_id").equals("5")) {
                                    // The same two panels are reused for villages and areas, so
                                    // only their headings change for this role.
                                    txtDistrict.setText("Select Town");
                                    txtVillage.setText("Select Area");
                                    hideVillage();
                                    getVillageTL();
                                } else if (preferences.getPreferences("role_id").equals("12")) {
                                    getDistrict();
                                    hideVillage();
                                } else if (preferences.getPreferences("role_id").equals("13")) {
                                    txtDistrict.setText("Select Town");
                                    txtVillage.setText("Select Area");
                                    hideVillage();
                                    getVillageTL();
                                }
                            } else {
                                ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                                SweetAlert.showErrorDialog(WorkAllocationActivity.this, "Work Allocation", StringConstants.Employee_not_available, true);
                            }
                        } else {
                            llDistrict.setVisibility(View.GONE);
                            submit_btn.setVisibility(View.GONE);
                            hideVillage();
                            ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                            SweetAlert.showErrorDialog(WorkAllocationActivity.this, "Work Allocation", StringConstants.Employee_not_available, true);
                        }
                    } else {
                        SweetAlert.showErrorDialog(WorkAllocationActivity.this, "Work Allocation", StringConstants.Employee_not_available, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("employee response", "=>" + error);
                ToastUtils.networkErrorToast(WorkAllocationActivity.this);
                llDistrict.setVisibility(View.GONE);
                submit_btn.setVisibility(View.GONE);
                hideVillage();
            }
        });
    }

    /**
     * Loads the districts under the user's reference_id into the upper list. It is only called
     * from getEmployee for roles "4" and "12".
     */
    private void getDistrict() {
        new AllServices(this).setDistrict(preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("District response", "=>" + response);
                try {
                    DistrictModel res = new Gson().fromJson(response, DistrictModel.class);
                    // On success the upper panel and submit button are shown before the adapter is
                    // set. An empty list keeps both visible with no rows, because
                    // setDistrictAdapter ignores empty data.
                    if (res.getResponse_status().equals("1")) {
                        submit_btn.setVisibility(View.VISIBLE);
                        llDistrict.setVisibility(View.VISIBLE);
                        setDistrictAdapter(res.getData());
                    } else {
                        hideVillage();
                        llDistrict.setVisibility(View.GONE);
                        submit_btn.setVisibility(View.GONE);
                        // The dialog text depends on role_id. Any role other than "4" or "5",
                        // including "12", sees the server's own message.
                        if (preferences.getPreferences("role_id").equals("4")) {
                            SweetAlert.showErrorDialog(WorkAllocationActivity.this, "District", StringConstants.no_area_4, true);
                        } else if (preferences.getPreferences("role_id").equals("5")) {
                            SweetAlert.showErrorDialog(WorkAllocationActivity.this, "District", StringConstants.no_area_5, true);
                        } else {
                            SweetAlert.showErrorDialog(WorkAllocationActivity.this, "District", res.getMsg(), true);
                        }
                    }
                    // Runs for both outcomes, so the server message is always toasted, in addition
                    // to any dialog.
                    ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("District response", "=>" + error);
                ToastUtils.networkErrorToast(WorkAllocationActivity.this);
                submit_btn.setVisibility(View.GONE);
                llDistrict.setVisibility(View.GONE);
                hideVillage();
            }
        });
    }


    /**
     * Loads the villages of one district into the lower list. showVillage calls it once per
     * checked district.
     */
    private void getVillage(final String districtId) {
        new AllServices(this).setVillage(districtId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("village response", "=>" + response);
                if (!districtId.equals(lowerParentId))
                    return;
                try {
                    VillageModel res = new Gson().fromJson(response, VillageModel.class);
                    // A failed status only hides the lower panel, and any earlier village adapter
                    // stays attached to the list.
                    if (res.getResponse_status().equals("1")) {
                        setVillageAdapter(res.getData());
                    } else {
                        hideVillage();
                    }
                    ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("village response", "=>" + error);
                hideVillage();
                ToastUtils.networkErrorToast(WorkAllocationActivity.this);
            }
        });
    }

    /**
     * Loads the villages under the user's reference_id into the upper list, for roles "5" and
     * "13". A failed status hides the upper panel and the submit button, but leaves the lower
     * panel's visibility as it is.
     */
    private void getVillageTL() {
        new AllServices(this).setVillageTL(preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Village TL response", "=>" + response);
                try {
                    VillageModel res = new Gson().fromJson(response, VillageModel.class);
                    if (res.getResponse_status().equals("1")) {
                        setVillageTLAdapter(res.getData());
                        submit_btn.setVisibility(View.VISIBLE);
                        llDistrict.setVisibility(View.VISIBLE);
                    } else {
                        llDistrict.setVisibility(View.GONE);
                        submit_btn.setVisibility(View.GONE);

                    }
                    ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Village TL response", "=>" + error);
                ToastUtils.networkErrorToast(WorkAllocationActivity.this);
                submit_btn.setVisibility(View.GONE);
                llDistrict.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the areas of one village into the lower list. showVillageTL calls it once per checked
     * village.
     */
    private void getArea(final String villageID) {
        new AllServices(this).setArea(villageID, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Area response", "=>" + response);
                if (!villageID.equals(lowerParentId))
                    return;

                // Parsing happens before the try block, so only the status handling below is
                // guarded against exceptions.
                AreaModel res = new Gson().fromJson(response, AreaModel.class);
                try {

                    if (res.getResponse_status().equals("1")) {
                        setAreaAdapter(res.getData());

                    } else {
                        hideVillage();
                    }
                    ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Area response", "=>" + error);
                ToastUtils.networkErrorToast(WorkAllocationActivity.this);

                submit_btn.setVisibility(View.GONE);
                hideVillage();

            }
        });
    }

    /**
     * The set*Adapter methods only swap adapters for a non-empty list. An empty reply leaves the
     * upper list showing whatever adapter it had before, and clears and hides the lower list.
     */
    private void setVillageAdapter(ArrayList<VillageModel.Data> data) {
        if (data.size() > 0) {
            villageAdapter = new VillageAdapter(data, this);
            recyclerVillage.setAdapter(villageAdapter);

        } else {
            villageAdapter = null;
            recyclerVillage.setAdapter(null);
            hideVillage();
        }
    }

    private void setDistrictAdapter(ArrayList<DistrictModel.Data> data) {
        if (data.size() > 0) {
            districtAdapter = new DistrictAdapter(data, this);
            recyclerDistrict.setAdapter(districtAdapter);
        }
    }

    /**
     * Villages for roles "5" and "13" go into the upper list, reusing the district list's place
     * and height.
     */
    private void setVillageTLAdapter(ArrayList<VillageModel.Data> data) {
        if (data.size() > 0) {
            villageTLAdapter = new VillageTLAdapter(data, this);
            recyclerDistrict.setAdapter(villageTLAdapter);
        }
    }

    /**
     * Areas go into the lower list, reusing the village list's place.
     */
    private void setAreaAdapter(ArrayList<AreaModel.Data> data) {
        if (data.size() > 0) {
            areaAdapter = new AreaAdapter(data, this);
            recyclerVillage.setAdapter(areaAdapter);
        } else {
            areaAdapter = null;
            recyclerVillage.setAdapter(null);
            hideVillage();
        }
    }

    /**
     * Keeps the field and the spinner on the same list so that onClick can map the spinner
     * position back to an employee. ArrayAdapter displays each item through its toString.
     */
    private void setEmployeeAdapter(ArrayList<WorkAllocationEmployee.Data> arrEmployee) {
        arrEmployeeList = arrEmployee;
        spnEmployeeAdapter = new ArrayAdapter<WorkAllocationEmployee.Data>(this, android.R.layout.simple_spinner_item, arrEmployee);
        spnEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnEmployee.setAdapter(spnEmployeeAdapter);
    }

    /**
     * Hiding this panel also tells onClick to send an empty village or area string.
     */
    public void hideVillage() {
        llVillage.setVisibility(View.GONE);
    }

    /**
     * Shows the lower panel only when exactly one district is checked, then requests villages for
     * every checked district. Reading districtAdapter means the district list must already be
     * loaded.
     */
    public void showVillage() {
        arrDistrict = districtAdapter.getDistrictList();
        villageAdapter = null;
        recyclerVillage.setAdapter(null);
        llVillage.setVisibility(View.VISIBLE);
        // With 0 or several checked districts the panel is hidden. Selecting two districts, for
        // example, gives a count of 2, so the panel is hidden, yet the loop below still sends two
        // getVillage requests.
        if (districtAdapter.getCountOfSelected() > 1) {
            hideVillage();
        } else if (districtAdapter.getCountOfSelected() == 0) {
            hideVillage();
        } else {
            llVillage.setVisibility(View.VISIBLE);
        }
        // Only the reply for the last district asked for fills the lower list; earlier replies
        // are dropped.
        for (int i = 0; i < arrDistrict.size(); i++) {
            if (arrDistrict.get(i).isChecked()) {
                lowerParentId = arrDistrict.get(i).getDistrict_id();
                getVillage(lowerParentId);
            }
        }
    }

    /**
     * Same rule as showVillage, one level down. The area panel is visible only for exactly one
     * checked village, and getArea is requested for each checked village.
     */
    public void showVillageTL() {

        arrVillageTL = villageTLAdapter.getVillageList();
        areaAdapter = null;
        recyclerVillage.setAdapter(null);
        llVillage.setVisibility(View.VISIBLE);
        if (villageTLAdapter.getCountOfSelected() > 1) {
            hideVillage();
        } else if (villageTLAdapter.getCountOfSelected() == 0) {
            hideVillage();
        } else {
            llVillage.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < arrVillageTL.size(); i++) {
            if (arrVillageTL.get(i).isChecked()) {
                lowerParentId = arrVillageTL.get(i).getVillage_id();
                getArea(lowerParentId);
            }
        }


    }


    @Override
    public void onClick(View view) {
        // Only the submit button is handled. Every other view id falls through with no action.
        switch (view.getId()) {
            case R.id.submit_btn:
                // The ids are built as comma-separated strings by appending "id," for each checked
                // row and then cutting the last character. For example, checked ids 7 and 9 give
                // "7,9," and then "7,9".
                String allocated_district = "", allocated_village = "", allocated_area = "";
                if (ConnectionUtility.isConnectingToInternet(this)) {
                    // Role "4" allows any number of districts. Its villages are sent only when the
                    // village panel is visible, which showVillage allows only for a single checked
                    // district.
                    if (preferences.getPreferences("role_id").equals("4")) {
                        int count = districtAdapter == null ? 0 : districtAdapter.getCountOfSelected();
                        // This count check is what keeps the substring below from running on an
                        // empty string, where substring(0, -1) would throw. It relies on the
                        // adapter's count agreeing with the isChecked flags.
                        if (count != 0) {
                            for (int i = 0; i < districtAdapter.getDistrictList().size(); i++) {
                                if (districtAdapter.getDistrictList().get(i).isChecked()) {
                                    allocated_district = allocated_district + (districtAdapter.getDistrictList()
                                            .get(i).getDistrict_id() + ",");
                                }
                            }
                            allocated_district = allocated_district.substring(0, allocated_district.length() - 1);
                            Log.e("allocated_district : ", allocated_district);

                            // A visible panel means one district is checked and its villages were
                            // shown, so at least one village must then be chosen before
                            // submitting.
                            if (llVillage.getVisibility() == View.VISIBLE) {
                                int countVillage = villageAdapter == null ? 0 : villageAdapter.getCountOfSelected();
                                if (countVillage != 0) {
                                    for (int i = 0; i < villageAdapter.getVillageList().size(); i++) {
                                        if (villageAdapter.getVillageList().get(i).isChecked()) {
                                            allocated_village = allocated_village + (villageAdapter.getVillageList()
                                                    .get(i).getVillage_id() + ",");
                                        }
                                    }
                                    allocated_village = allocated_village.substring(0, allocated_village.length() - 1);
                                    Log.e("allocated_village : ", allocated_village);

                                    // allocated_to is the reference_id of the employee picked in
                                    // the spinner, and allocated_by is this user's own stored
                                    // reference_id.
                                    setAddWorkAllocationSMD(arrEmployeeList.get(spnEmployee.getSelectedItemPosition()).getReference_id(),
                                            preferences.getPreferences("reference_id"),
                                            allocated_district, allocated_village);

                                } else {
                                    allocated_village = "";
                                    ToastUtils.showToast(this, "Please select Village");
                                }
                            } else {
                                // With the village panel hidden, the districts are submitted alone
                                // with an empty village string.
                                allocated_village = "";
                                Log.e("allocated_village : ", " is" + allocated_village);
                                setAddWorkAllocationSMD(arrEmployeeList.get(spnEmployee.getSelectedItemPosition()).getReference_id(),
                                        preferences.getPreferences("reference_id"),
                                        allocated_district, allocated_village);


                            }

                        } else {
                            ToastUtils.showToast(this, "Please select District");
                        }
                    } else if (preferences.getPreferences("role_id").equals("5") || preferences.getPreferences("role_id").equals("13")) {
                        int count = villageTLAdapter == null ? 0 : villageTLAdapter.getCountOfSelected();

                        if (count != 0) {
                            for (int i = 0; i < villageTLAdapter.getVillageList().size(); i++) {
                                if (villageTLAdapter.getVillageList().get(i).isChecked()) {
                                    allocated_village = allocated_village + (villageTLAdapter.getVillageList()
                                            .get(i).getVillage_id() + ",");
                                }
                            }
                            // Safe to cut the trailing comma here because count != 0 above means
                            // at least one village id was appended.
                            allocated_village = allocated_village.substring(0, allocated_village.length() - 1);
                            Log.e("allocated_village : ", allocated_village);


                            // Areas are read only when the panel is visible and a getArea reply
                            // has set areaAdapter.
                            if (llVillage.getVisibility() == View.VISIBLE && areaAdapter != null) {
                                for (int i = 0; i < areaAdapter.getAreaList().size(); i++) {
                                    if (areaAdapter.getAreaList().get(i).isChecked()) {
                                        allocated_area = allocated_area + (areaAdapter.getAreaList()
                                                .get(i).getArea_id() + ",");
                                    }
                                }
                                // strip the trailing comma, if any area was selected
                                if (!allocated_area.isEmpty()) {
                                    allocated_area = allocated_area.substring(0, allocated_area.length() - 1);
                                }
                                Log.e("allocated_area: ", allocated_area);

                            } else {
                                allocated_area = "";
                                Log.e("allocated_area : ", " is" + allocated_area);
                            }

                            // Villages and areas are submitted through the TL endpoint, unlike the
                            // district-based roles, which use the SMD endpoint.
                            setAddWorkAllocationTL(arrEmployeeList.get(spnEmployee.getSelectedItemPosition()).getReference_id(),
                                    preferences.getPreferences("reference_id"),
                                    allocated_village, allocated_area);
                        } else {
                            allocated_village = "";
                            ToastUtils.showToast(this, "Please select Village");
                        }

                    } else if (preferences.getPreferences("role_id").equals("12")) {
                        int count = districtAdapter == null ? 0 : districtAdapter.getCountOfSelected();
                        if (count != 0 && count < 2) {

                            for (int i = 0; i < districtAdapter.getDistrictList().size(); i++) {
                                if (districtAdapter.getDistrictList().get(i).isChecked()) {
                                    allocated_district = allocated_district + (districtAdapter.getDistrictList()
                                            .get(i).getDistrict_id() + ",");
                                }
                            }

                            allocated_district = allocated_district.substring(0, allocated_district.length() - 1);
                            Log.e("allocated_district : ", allocated_district);
                            // Same village rule as role "4". A visible panel requires at least one
                            // checked village, and a hidden panel sends an empty village string.
                            if (llVillage.getVisibility() == View.VISIBLE) {
                                int countVillage = villageAdapter == null ? 0 : villageAdapter.getCountOfSelected();
                                if (countVillage != 0) {

                                    for (int i = 0; i < villageAdapter.getVillageList().size(); i++) {
                                        if (villageAdapter.getVillageList().get(i).isChecked()) {
                                            allocated_village = allocated_village + (villageAdapter.getVillageList()
                                                    .get(i).getVillage_id() + ",");
                                        }
                                    }
                                    allocated_village = allocated_village.substring(0, allocated_village.length() - 1);
                                    Log.e("allocated_village : ", allocated_village);

                                    setAddWorkAllocationSMD(arrEmployeeList.get(spnEmployee.getSelectedItemPosition()).getReference_id(),
                                            preferences.getPreferences("reference_id"),
                                            allocated_district, allocated_village);

                                } else {
                                    allocated_village = "";
                                    ToastUtils.showToast(this, "Please select Village");
                                }
                            } else {
                                allocated_village = "";
                                Log.e("allocated_village : ", " is" + allocated_village);
                                setAddWorkAllocationSMD(arrEmployeeList.get(spnEmployee.getSelectedItemPosition()).getReference_id(),
                                        preferences.getPreferences("reference_id"),
                                        allocated_district, allocated_village);


                            }

                        } else {
                            ToastUtils.showToast(this, "Please select District or Cannot select multiple District");
                        }
                    }

                } else {
                    ConnectionUtility.ConnectionToast(this);
                }

        }
    }

    /**
     * Posts a district-based allocation. Status "1" toasts the message and closes the screen; any
     * other status only toasts, so the user can change the selection and submit again.
     */
    private void setAddWorkAllocationSMD(String allocated_to, String allocated_by, String allocated_district, String allocated_village) {
        new AllServices(this).setAddWorkAllocationSMD(allocated_to, allocated_by, allocated_district, allocated_village, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("SMD add response", "=>" + response);

                // Parsing sits outside the try block, so only the status check below is guarded.
                AddWorkAllocation res = new Gson().fromJson(response, AddWorkAllocation.class);
                try {

                    if (res.getResponse_status().equals("1")) {
                        ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                        onBackPressed();
                    } else {
                        ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A transport failure keeps the screen open with all selections intact.
            @Override
            public void responseFailed(String error) {
                Log.e("SMD add response", "=>" + error);
                ToastUtils.networkErrorToast(WorkAllocationActivity.this);

            }
        });
    }

    /**
     * Posts a village/area allocation, with the same outcome handling as setAddWorkAllocationSMD:
     * close on status "1", otherwise toast and stay.
     */
    private void setAddWorkAllocationTL(String allocated_to, String allocated_by, String allocated_village, String allocated_area) {
        new AllServices(this).setAddWorkAllocationTL(allocated_to, allocated_by, allocated_village, allocated_area, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("TL add response", "=>" + response);

                AddWorkAllocation res = new Gson().fromJson(response, AddWorkAllocation.class);
                try {

                    if (res.getResponse_status().equals("1")) {
                        ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                        onBackPressed();
                    } else {
                        ToastUtils.showToast(WorkAllocationActivity.this, res.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void responseFailed(String error) {
                Log.e("TL add response", "=>" + error);
                ToastUtils.networkErrorToast(WorkAllocationActivity.this);

            }
        });
    }


    /**
     * The toolbar back arrow set in setToolbar comes through as android.R.id.home and is routed to
     * the same exit path as the device back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both the toolbar arrow and a successful submit end here. finish() is called after the
     * default back handling to close the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
