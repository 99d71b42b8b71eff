/*
 * Loads a tracer summary for one reference id, shows its FTD and YTD counts, and builds a two-tab
 * FTD/YTD pager. onCreate takes the id and title from intent extras, falling back to stored
 * preferences, sets up the toolbar, and calls getTracerFTD only when a connection is available. On
 * a status "1" reply, the FTD and YTD row lists are stored in static fields and the counts are
 * set. Only after that is the pager built, so the tab fragments are created after the lists are
 * filled. Any parse error or service failure ends in a generic error toast.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.TracerFTDYTD;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImplementedActivity extends ParentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.txtFTDCount)
    TextView txtFTDCount;

    @BindView(R.id.txtYTDCount)
    TextView txtYTDCount;

    /**
     * Static, so it holds whatever the most recent instance wrote; each onCreate overwrites it,
     * and it outlives the activity.
     */
    public static String id;

    String mReference_id, mName;

    /**
     * Replaced outright by getTracerFTD with the server's lists, which can be null when the reply
     * lacks them. The empty lists here stand only until the first successful load.
     */
    public static ArrayList<TracerFTDYTD.V_ftd> arrFTD = new ArrayList<>();
    public static ArrayList<TracerFTDYTD.V_ytd> arrYTD = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_implemented);
        ButterKnife.bind(this);

        // An explicit "id" extra wins; with no extras the stored reference_id preference is used,
        // so the screen shows the summary for that stored id.
        if (getIntent().hasExtra("id")) {
            mReference_id = getIntent().getStringExtra("id");
        } else {
            mReference_id = preferences.getPreferences("reference_id");
        }
        // The FTD and YTD tabs read the reference id of their vendor rows from here.
        id = mReference_id;
        if (getIntent().hasExtra("mName")) {
            mName = getIntent().getStringExtra("mName");
        } else {
            // Without a "mName" extra, the title is the stored first and last name joined by one
            // space.
            mName = preferences.getPreferences("first_name") + " " + preferences.getPreferences("last_name");
        }
        setToolbar();

        // With no connection nothing is requested and setupViewPager never runs, so the screen has
        // no tabs until it is reopened.
        if (ConnectionUtility.isConnectingToInternet(ImplementedActivity.this)) {
            getTracerFTD();
        } else {
            ConnectionUtility.ConnectionToast(ImplementedActivity.this);
        }
    }

    private void getTracerFTD() {
        new AllServices(this).getTracerFTD(mReference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("TracerFTD response", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The status is checked twice: first on the raw JSON, whose "msg" is shown on
                    // failure, then on the Gson bean. A missing "status" key throws JSONException,
                    // which lands in the catch block.
                    if (jsonObject.getString("status").equals("1")) {
                        TracerFTDYTD res = new Gson().fromJson(response, TracerFTDYTD.class);
                        if (res.getStatus().equals("1")) {

                            arrFTD = res.getV_ftd();
                            arrYTD = res.getV_ytd();

                            // A count is shown only when its row list is non-empty, so a server
                            // count that arrives with an empty list leaves the text view at its
                            // layout default.
                            if (arrFTD != null && arrFTD.size() > 0) {
                                txtFTDCount.setText(res.getFtd());
                            }
                            if (arrYTD != null && arrYTD.size() > 0) {
                                txtYTDCount.setText(res.getYtd());
                            }

                            // The pager is built only on this success path; setupWithViewPager
                            // then creates one tab per adapter page, titled by getPageTitle.
                            setupViewPager(viewPager);
                            tabLayout.setupWithViewPager(viewPager);

                        } else {
                            ToastUtils.showToast(ImplementedActivity.this, res.getMsg());
                        }
                    } else {
                        ToastUtils.showToast(ImplementedActivity.this, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ImplementedActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("TracerFTD response", "=>" + error);
                Toast.makeText(ImplementedActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers FTD at position 0 and YTD at position 1; the page listener below depends on that
     * order.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new FTDFragment(), "FTD");
        adapter.addFragment(new YTDFragment(), "YTD");

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For a FragmentPagerAdapter, instantiateItem returns the fragment already added
                // for that position, so this reaches the live YTD tab and calls its onResume
                // directly to refresh it on each selection. The cast holds only while YTD sits at
                // position 1.
                if (viewPager.getCurrentItem() == 1) {
                    YTDFragment yTDFragment = (YTDFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                    yTDFragment.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reads mName and the bound toolbar, so it must run after ButterKnife.bind and after mName is
     * assigned. The navigation arrow routes to onBackPressed.
     */
    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(mName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Holds fragments and titles in two parallel lists that addFragment fills in step, so index i
     * in one matches index i in the other. getCount and getItem use only the fragment list.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
