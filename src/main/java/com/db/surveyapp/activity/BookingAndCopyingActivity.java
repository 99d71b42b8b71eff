/*
 * Hosts a four-tab screen of booking lists in which the Total, Imp, Not Imp and Rejected buttons
 * each swap a different list fragment into R.id.fragmentContainer. onCreate reads reference_id
 * from SurveyPreferences, styles Total as selected and opens the all-bookings fragment. Without
 * that preference it only shows a toast and opens no fragment. A button click removes whatever
 * fragments are present, restyles the four buttons so only the clicked one is highlighted, and
 * calls setFragments with the matching tag, which passes mRefId to the new fragment. Counts come
 * back through onCountUpdates, which writes them into the button labels, and back navigation
 * leaves for AdminDashboardActivity.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.fragments.AllBookingFragment;
import com.db.surveyapp.fragments.ImplementedFragment;
import com.db.surveyapp.fragments.RejectedBookingFragment;
import com.db.surveyapp.fragments.UnImplementedFragment;
import com.db.surveyapp.interfaces.OnCountsUpdatesListener;
import com.db.surveyapp.model.ftdytd.CopyImplemented;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * Implements the fragments' callback interfaces and View.OnClickListener, so one instance both
 * receives fragment events and handles the four tab buttons.
 */
public class BookingAndCopyingActivity extends AppCompatActivity implements OnCountsUpdatesListener, AllBookingFragment.OnBookItemClick
        , ImplementedFragment.OnCopyItemClick, RejectedBookingFragment.OnCopyItemClick
        , View.OnClickListener, UnImplementedFragment.OnCopyItemClick
    {
        private static final String TAG = "BookingAndCopyingActivity";
        /**
         * These are constant strings, which lets setFragments use them as switch case labels. They
         * also serve as the fragment tags passed to add, so getTag on a hosted fragment returns
         * one of them.
         */
        private final String FRAGMENT_BOOK = "AllBookingFragment",
            FRAGMENT_IMP = "ImplementedFragment",
            FRAGMENT_UNIMP = "UnImplementedFragment",
            FRAGMENT_REJECTED = "Rejected";


    /**
     * The four tab buttons are assigned by ButterKnife.bind in onCreate; reading them before that
     * call gives null.
     */
    @BindView(R.id.btnTotal)
    Button btnTotal;
    @BindView(R.id.btnImp)
    Button btnImp;
    @BindView(R.id.btnNonImp)
    Button btnNonImp;
    @BindView(R.id.btnRejected)
    Button btnRejected;
    SurveyApp mApp;
    SurveyPreferences mPreferences;
    /**
     * Loaded once in onCreate and reused across clicks. Each tab has its own highlight drawable,
     * and drawableInActive is set on the tabs that are not selected.
     */
    Drawable drawableActive, drawableInActive, drawableBtnTotal, drawableBtnImp, drawableBtnRejected, drawableBtnNonImp;
    Gson mGson;
    /**
     * Reference id read from preferences in onCreate. It stays null when the preference is absent
     * and is then handed to every fragment a click opens.
     */
    String mRefId;
    /**
     * Passed to each newInstance call for the Imp, Not Imp and Rejected fragments; this class
     * creates it empty.
     */
    ArrayList<CopyImplemented> mListBook = new ArrayList<>();
    FragmentManager mFragmentManager;
    BookingAndCopyingActivity mActivity;
    public static final String KEY_JSON_TOTAL_COUNT = "total_count", KEY_JSON_IMPLEMENTED_COUNT = "implemented_count", KEY_JSON_NOT_IMPLEMENTED_COUNT = "not_implemented_count", KEY_JSON_REJECTED_COUNT = "rejected_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the
        // button ids inside it.
        setContentView(R.layout.activity_booking_and_copying);
        mActivity = this;
        ButterKnife.bind(mActivity);

        drawableActive = getResources().getDrawable(R.drawable.rounded_btn_active);
        drawableInActive = getResources().getDrawable(R.drawable.rounded_btn);
        drawableBtnImp = getResources().getDrawable(R.drawable.rounded_btn_imp);
        drawableBtnRejected = getResources().getDrawable(R.drawable.rounded_btn_rejected);
        drawableBtnNonImp = getResources().getDrawable(R.drawable.rounded_btn_not_imp);
        drawableBtnTotal = getResources().getDrawable(R.drawable.rounded_btn_total);
        // The application object is cast to SurveyApp, so the manifest must declare that class as
        // the application or this cast throws ClassCastException.
        mApp = (SurveyApp) getApplicationContext();
        mPreferences = new SurveyPreferences(mActivity);
        mGson=new GsonBuilder().setPrettyPrinting().create();

        setToolbar();
        // The screen starts on the Total tab only when reference_id is stored. btnRejected is not
        // restyled here, so it keeps its layout appearance until a click styles it.
        if (mPreferences.getPreferences("reference_id") != null) {
            mRefId = mPreferences.getPreferences("reference_id");
            btnTotal.setBackground(drawableBtnTotal);
            btnTotal.setTextColor(Color.WHITE);
            btnImp.setBackground(drawableInActive);
            btnImp.setTextColor(Color.parseColor("#4D658B"));
            btnNonImp.setBackground(drawableInActive);
            btnNonImp.setTextColor(Color.parseColor("#4D658B"));
            if (mRefId != null) {
                Log.d("this.mRefId", this.mRefId);
                setFragments(FRAGMENT_BOOK, mRefId);
            }
        } else {
            // No fragment is added on this path, yet the listeners below are still attached, so a
            // later click calls setFragments while mRefId is null.
            Toast.makeText(mActivity, "Reference ID is null", Toast.LENGTH_LONG).show();
        }
        // All four buttons share this activity as their listener and are told apart by view id in
        // onClick.
        btnTotal.setOnClickListener(mActivity);
        btnImp.setOnClickListener(mActivity);
        btnNonImp.setOnClickListener(mActivity);
        btnRejected.setOnClickListener(mActivity);
    }

    /**
     * Replaces the default action bar with the layout toolbar, blanks its title and shows the
     * ic_back icon. The null check guards against no action bar being installed.
     */
    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }


    /**
     * The parameter mRefId shadows the field: the newInstance calls receive the parameter, while
     * each Bundle takes this.mRefId. Every caller in this class passes the field, so both hold the
     * same value.
     */
    private void setFragments(@NonNull String fragmentType, @NonNull String mRefId) {
        // A fragmentType that matches no case changes nothing.
        switch (fragmentType) {
            case FRAGMENT_BOOK:
                if (getSupportFragmentManager() != null) {
                    mFragmentManager = getSupportFragmentManager();
                    // This transaction is begun before the old fragments are removed but is
                    // committed after their removals. Commits run in order, so the removals
                    // execute first and the container ends up holding only the new fragment.
                    FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                    AllBookingFragment allBookingFragment = new AllBookingFragment();
                    Bundle args = new Bundle();

                    // mListData is stored with a null value, so the key is present in the Bundle
                    // but carries nothing; mRefId carries the current reference id.
                    args.putString("mListData", null);
                    args.putString("mRefId", this.mRefId);
                    allBookingFragment.setArguments(args);
                    // Each existing fragment is removed in its own committed transaction. Both
                    // branches add the new fragment the same way, so the null check only decides
                    // whether removals are queued first.
                    if (getSupportFragmentManager().getFragments() != null) {
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                        }
                        fragmentTransaction.add(R.id.fragmentContainer, allBookingFragment, FRAGMENT_BOOK);
                        fragmentTransaction.commit();
                    } else {
                        fragmentTransaction.add(R.id.fragmentContainer, allBookingFragment, FRAGMENT_BOOK);
                        fragmentTransaction.commit();
                    }


                }
                break;
            case FRAGMENT_IMP:
                if (getSupportFragmentManager() != null) {
                    mFragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                    // If newInstance attached arguments of its own, the setArguments call below
                    // replaces that Bundle with one holding only mListData and mRefId.
                    ImplementedFragment implementedFragment = ImplementedFragment.newInstance(mListBook, mRefId);

                    Bundle args = new Bundle();

                    args.putString("mListData", null);
                    args.putString("mRefId", this.mRefId);
                    implementedFragment.setArguments(args);
                    if (getSupportFragmentManager().getFragments() != null) {
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                        }
                        fragmentTransaction.add(R.id.fragmentContainer, implementedFragment, FRAGMENT_IMP);
                        fragmentTransaction.commit();
                    } else {
                        fragmentTransaction.add(R.id.fragmentContainer, implementedFragment, FRAGMENT_IMP);
                        fragmentTransaction.commit();
                    }
                }
                break;
            case FRAGMENT_UNIMP:
                if (getSupportFragmentManager() != null) {
                    mFragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                    UnImplementedFragment unImplementedFragment = UnImplementedFragment.newInstance(mListBook, mRefId);
                    Bundle args = new Bundle();

                    args.putString("mListData", null);
                    args.putString("mRefId", this.mRefId);
                    unImplementedFragment.setArguments(args);
                    if (getSupportFragmentManager().getFragments() != null) {
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                        }
                        fragmentTransaction.add(R.id.fragmentContainer, unImplementedFragment, FRAGMENT_UNIMP);
                        fragmentTransaction.commit();
                    } else {
                        fragmentTransaction.add(R.id.fragmentContainer, unImplementedFragment, FRAGMENT_UNIMP);
                        fragmentTransaction.commit();
                    }
                }
                break;
            case FRAGMENT_REJECTED:
                if (getSupportFragmentManager() != null) {
                    mFragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                    RejectedBookingFragment rejectedBookingFragment = RejectedBookingFragment.newInstance(mListBook, mRefId);
                    Bundle args = new Bundle();

                    args.putString("mListData", null);
                    args.putString("mRefId", this.mRefId);
                    rejectedBookingFragment.setArguments(args);
                    if (getSupportFragmentManager().getFragments() != null) {
                        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                        }
                        fragmentTransaction.add(R.id.fragmentContainer, rejectedBookingFragment, FRAGMENT_REJECTED);
                        fragmentTransaction.commit();
                    } else {
                        fragmentTransaction.add(R.id.fragmentContainer, rejectedBookingFragment, FRAGMENT_REJECTED);
                        fragmentTransaction.commit();
                    }
                }
                break;
        }

    }

    @Override
    public void OnCopyItem(String jsonRoids) {
    }

    @Override
    public void OnBookItem(String jsonRoids) {
    }


    /**
     * Empties the container before the switch, so even a click on the tab already shown replaces
     * its fragment with a new instance.
     */
    @Override
    public void onClick(View v) {

        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Tags here are the FRAGMENT_ constants, because every add in setFragments passes
                // one.
                Log.d("currFragment", fragment.getTag());
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }

        // Each case gives the clicked button its own drawable and white text, resets the other
        // three to drawableInActive with text colour #4D658B, and then opens the matching
        // fragment. For example, btnImp gets drawableBtnImp and FRAGMENT_IMP is opened.
        switch (v.getId()) {
            case R.id.btnTotal:
                btnTotal.setBackground(drawableBtnTotal);
                btnTotal.setTextColor(Color.WHITE);
                btnImp.setBackground(drawableInActive);
                btnImp.setTextColor(Color.parseColor("#4D658B"));
                btnNonImp.setBackground(drawableInActive);
                btnNonImp.setTextColor(Color.parseColor("#4D658B"));
                btnRejected.setBackground(drawableInActive);
                btnRejected.setTextColor(Color.parseColor("#4D658B"));
                setFragments(FRAGMENT_BOOK, mRefId);
                break;
            case R.id.btnImp:
                btnImp.setBackground(drawableBtnImp);
                btnImp.setTextColor(Color.WHITE);
                btnTotal.setBackground(drawableInActive);
                btnTotal.setTextColor(Color.parseColor("#4D658B"));
                btnNonImp.setBackground(drawableInActive);
                btnNonImp.setTextColor(Color.parseColor("#4D658B"));
                btnRejected.setBackground(drawableInActive);
                btnRejected.setTextColor(Color.parseColor("#4D658B"));
                setFragments(FRAGMENT_IMP, mRefId);
                break;
            case R.id.btnNonImp:
                btnNonImp.setBackground(drawableBtnNonImp);
                btnNonImp.setTextColor(Color.WHITE);
                btnImp.setBackground(drawableInActive);
                btnImp.setTextColor(Color.parseColor("#4D658B"));
                btnTotal.setBackground(drawableInActive);
                btnTotal.setTextColor(Color.parseColor("#4D658B"));
                btnRejected.setBackground(drawableInActive);
                btnRejected.setTextColor(Color.parseColor("#4D658B"));
                setFragments(FRAGMENT_UNIMP, mRefId);
                break;
            case R.id.btnRejected:
                btnRejected.setBackground(drawableBtnRejected);
                btnRejected.setTextColor(Color.WHITE);
                btnNonImp.setBackground(drawableInActive);
                btnNonImp.setTextColor(Color.parseColor("#4D658B"));
                btnImp.setBackground(drawableInActive);
                btnImp.setTextColor(Color.parseColor("#4D658B"));
                btnTotal.setBackground(drawableInActive);
                btnTotal.setTextColor(Color.parseColor("#4D658B"));
                setFragments(FRAGMENT_REJECTED, mRefId);
                break;
            // Any other view id leaves the container emptied by the loop above with nothing added.
            default:
                break;
        }
    }

    @Override
    public void onCountUpdates(String total, String imp, String not, String rejected) {
        btnTotal.setText("Booked\n" + total);
        btnImp.setText("Imp\n" + imp);
        btnNonImp.setText("Not Imp.\n" + not);
        btnRejected.setText("Rej. \n" + rejected);
    }


    @Override
    public void onBackPressed() {
        // setFragments adds no back-stack entries, so super.onBackPressed finishes this activity.
        // The dashboard is then started explicitly, so back lands on AdminDashboardActivity.
        super.onBackPressed();

        startActivity(new Intent(mActivity, AdminDashboardActivity.class));
        finish();
    }


}
