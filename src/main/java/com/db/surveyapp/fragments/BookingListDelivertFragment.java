/*
 * Loads the booking list for the area id stored in SurveyPreferences under "area" and shows it in
 * a RecyclerView with a SearchView filter. onCreateView builds the preferences, dialog, search
 * view and recycler view, then calls populateData. populateData sends an asynchronous bookingList
 * request, and its success callback parses the "booking" array into BookingDeliveryBean.Data
 * items. It then builds a BookingDeliveyListAdapter whose click listener is the host and links the
 * search text to the adapter's filter. Because the search listener is attached only after a
 * successful load, typing before then filters nothing.
 */
package com.db.surveyapp.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.adapter.BookingDeliveyListAdapter;
import com.db.surveyapp.model.BookingDeliveryBean;
import com.db.surveyapp.model.ftdytd.CopyImplemented;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 * Activities that create an instance of this fragment must implement
 * the {@link OnBookingListItemListener} interface
 * to handle interaction events.
 */
public class BookingListDelivertFragment extends Fragment {
    // the fragment initialization parameters
    public final static String ARG_PARAM_LIST_DATA = "mListData";
    RecyclerView mRecyclerView;
    SurveyApp mApp;
    Gson mGson;
    ProgressDialog progressDialog;
    Activity mActivity;
    SurveyPreferences preferences;

    /**
     * Kept as a field because the search listener reads it on every text change; it is null until
     * the first successful load.
     */
    BookingDeliveyListAdapter bookingDeliveyListAdapter;
    /**
     * Looked up in onCreateView so the success callback can attach the query listener to it.
     */
    SearchView searchView;

    /**
     * Set in onAttach and handed to the adapter on success, so row clicks reach the host through
     * it; cleared in onDetach.
     */
    private OnBookingListItemListener mListener;

    public BookingListDelivertFragment() {
        // Required empty public constructor

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param listData Parameter 1.
     * @return A new instance of fragment BookingListDelivertFragment.
     */
    public static BookingListDelivertFragment newInstance(ArrayList<CopyImplemented> listData, @NonNull String mRefId) {
        BookingListDelivertFragment fragment = new BookingListDelivertFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM_LIST_DATA, listData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_booking_delivey_list, container, false);
        mActivity = getActivity();
        // Built from the activity before populateData, which takes its area id from these
        // preferences.
        preferences = new SurveyPreferences(mActivity);
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        searchView = (SearchView) view.findViewById(R.id.mSearch);
        mApp = (SurveyApp) getActivity().getApplicationContext();
        mGson = new GsonBuilder().setPrettyPrinting().create();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);


        // The stored "area" value is passed unchanged as the request parameter.
        populateData(preferences.getPreferences("area"));
        return view;
    }


    /**
     * This path always passes null for the Data argument; only the listener handed to the adapter
     * can supply row data.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.onBookingListItemClick(uri, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement OnBookingListItemListener, or the fragment fails
        // here before any view is created.
        if (context instanceof OnBookingListItemListener) {
            mListener = (OnBookingListItemListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnCopyItemClick");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog with the screen, so a reply still pending leaves no window behind.
        progressDialog.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnBookingListItemListener {
        /**
         * Receives a string and the Data of a row; onButtonPressed sends null for the Data.
         */
        void onBookingListItemClick(String uri, BookingDeliveryBean.Data data);
    }

    /**
     * Shows the dialog, then starts the request; both callback methods close it when they finish.
     */
    private void populateData(@NonNull String area_id) {
        progressDialog.show();

        mApp.getBaseServise().bookingList(area_id, new Callback<JsonElement>() {

            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    if (jsonElement != null) {
                        try {
                            String responseStr = null;
                            // Prefers the element's JSON text and uses the Response's toString
                            // only when that text is empty.
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else if (response != null) {
                                responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("responseStr", responseStr);
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    // A numeric or string status of 1 matches through getString;
                                    // other values show msg if present, and a missing status shows
                                    // nothing.
                                    if (jsonObject.getString("status").equals("1")) {

                                        // getString throws JSONException when "booking" is
                                        // missing; the empty catch below takes it, so no list and
                                        // no toast appear, but the dialog still closes.
                                        String data = jsonObject.getString("booking");

                                        // The TypeToken keeps the element type
                                        // BookingDeliveryBean.Data so that Gson builds those
                                        // objects rather than generic maps.
                                        Type type = new TypeToken<ArrayList<BookingDeliveryBean.Data>>() {
                                        }.getType();
                                        ArrayList<BookingDeliveryBean.Data> fromJson = new Gson().fromJson(data, type);


                                        bookingDeliveyListAdapter = new BookingDeliveyListAdapter(fromJson, mActivity);
                                        bookingDeliveyListAdapter.setOnItemClickListener(mListener);

                                        // Registered again on each success, replacing the previous
                                        // listener, so the search always filters the newest
                                        // adapter.
                                        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                            @Override
                                            public boolean onQueryTextSubmit(String s) {
                                                // Returning false leaves submit to SearchView's
                                                // default handling; filtering follows text changes
                                                // only.
                                                return false;
                                            }

                                            @Override
                                            public boolean onQueryTextChange(String s) {
                                                // Filter runs the work off the main thread and
                                                // publishes the results back to the adapter, so each
                                                // keystroke triggers a new pass.
                                                bookingDeliveyListAdapter.getFilter().filter(s);
                                                return false;
                                            }
                                        });

                                        RecyclerView.LayoutManager mLayoutManager =
                                                new LinearLayoutManager(mActivity);
                                        mRecyclerView.setLayoutManager(mLayoutManager);
                                        mRecyclerView.setHasFixedSize(true);
                                        mRecyclerView.setAdapter(bookingDeliveyListAdapter);

                                        // The server message is shown after the list is bound, so
                                        // the toast appears over the filled list.
                                        if (jsonObject.has("msg")) {
                                            String statusMsg = jsonObject.getString("msg");
                                            Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                        }

                                    } else if (jsonObject.has("msg")) {
                                        String statusMsg = jsonObject.getString("msg");
                                        Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                Toast.makeText(mActivity, "Response Null", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                        }

                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The dialog closes on every success path; onDestroyView also closes it if the
                // view goes away first.
                progressDialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // The dialog closes before the optional toast; a null or empty error message shows
                // nothing.
                progressDialog.dismiss();
                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
