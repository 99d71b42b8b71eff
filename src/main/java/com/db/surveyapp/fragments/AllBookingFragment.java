/*
 * Fetches a list of CopyImplemented records for one reference id and shows them in a RecyclerView,
 * passing summary counts up to the hosting activity. newInstance puts the list and reference id
 * into the arguments, and onCreate reads them back. onCreateView sets up the dialog, app, Gson and
 * recycler view, then calls getCopyAndBook. That method starts an asynchronous copyAndBook
 * request, and its success callback parses the reply, reports four counts and binds an
 * AllBookingAdapter. The host must implement OnBookItemClick, or onAttach throws before any of
 * this runs.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.adapter.AllBookingAdapter;
import com.db.surveyapp.interfaces.OnCountsUpdatesListener;
import com.db.surveyapp.model.ftdytd.CopyImplemented;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 * Activities that create an instance of this fragment must implement
 * the {@link OnBookItemClick} interface
 * to handle interaction events.
 */
public class AllBookingFragment extends Fragment {
    // the fragment initialization parameters
    public final static String ARG_PARAM_LIST_DATA = "mListData";
    /**
     * Key of the reply field that holds the record array; the callback reads it as a string and
     * parses it again with Gson.
     */
    public final static String KEY_JSON_DATA = "total_data";
    /**
     * Argument key for the reference id that onCreate restores and getCopyAndBook sends.
     */
    public final static String ARG_PARAM_REF_ID = "mRefId";
    RecyclerView mRecyclerView;
    SurveyApp mApp;
    String mRefId;
    Gson mGson;
    ProgressDialog progressDialog;
    Activity mActivity;
    ArrayList<CopyImplemented> mListBook = new ArrayList<>();
    /**
     * Starts as the list from the arguments and is replaced by the parsed server list on success;
     * the adapter shows the server list.
     */
    ArrayList<CopyImplemented> mListImpl = new ArrayList<>();
    private ArrayList<CopyImplemented> mListData;

    /**
     * Set in onAttach and cleared in onDetach; only onButtonPressed reads it, since the adapter is
     * given the activity directly.
     */
    private OnBookItemClick mListener;

    public AllBookingFragment() {
        // Required empty public constructor

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param listData Parameter 1.
     * @return A new instance of fragment AllBookingFragment.
     */
    public static AllBookingFragment newInstance(ArrayList<CopyImplemented> listData, @NonNull String mRefId) {
        // Values go through a Bundle so that a fragment recreated through the empty constructor
        // still finds them; putParcelableArrayList requires CopyImplemented to be Parcelable.
        AllBookingFragment fragment = new AllBookingFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM_LIST_DATA, listData);
        args.putString(ARG_PARAM_REF_ID, mRefId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance; mRefId then
        // stays null and is sent as such.
        if (getArguments() != null) {
            mListImpl = getArguments().getParcelableArrayList(ARG_PARAM_LIST_DATA);
            mRefId = getArguments().getString(ARG_PARAM_REF_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_copy, container, false);
        // These fields are filled before getCopyAndBook runs, because both the request and its
        // later callback read them.
        mActivity = getActivity();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        // The cast requires the application class to be SurveyApp; any other class throws
        // ClassCastException here.
        mApp = (SurveyApp) getActivity().getApplicationContext();
        mGson = new GsonBuilder().setPrettyPrinting().create();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The request runs each time the view is created, so a view rebuilt from the back stack
        // fetches the data again.
        getCopyAndBook(mRefId);
        return view;
    }


    /**
     * Forwards to the host while attached; after onDetach the call does nothing.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.OnBookItem(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked when the fragment attaches, so an activity without OnBookItemClick
        // fails at once rather than on the first click.
        if (context instanceof OnBookItemClick) {
            mListener = (OnBookItemClick) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnCopyItemClick");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding the activity after it detaches.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnBookItemClick {
        void OnBookItem(String uri);
    }

    /**
     * Shows the dialog, then sends the request; the success and failure callbacks are the only
     * places that close it.
     */
    private void getCopyAndBook(@NonNull String mRefId) {
        progressDialog.show();
        Log.d("mRefId", mRefId);
        // Retrofit calls one of the two callback methods later, on the main thread, so the toasts
        // and view updates inside them are allowed.
        mApp.getBaseServise().copyAndBook(mRefId, new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    if (jsonElement != null) {
                        try {
                            String responseStr = null;
                            // Uses the element's JSON text, and falls back to the Response's
                            // toString only when that text is empty.
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else if (response != null) {
                                responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("responseStr", responseStr);
                                // Throws JSONException when the text is not a JSON object, for
                                // example a top-level array; the inner catch reports that with a
                                // toast.
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    // getString also turns a numeric 1 into "1", so both forms
                                    // match; any other status shows msg if present, and a reply
                                    // with no status does nothing visible.
                                    if (jsonObject.getString("status").equals("1")) {
                                        if (jsonObject.has("msg")) {
                                            String statusMsg = jsonObject.getString("msg");
                                            Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                        }
                                        if (jsonObject.has(KEY_JSON_DATA)) {
                                            // The anonymous TypeToken subclass keeps the generic
                                            // type List<CopyImplemented>, so Gson knows which
                                            // class to build for each element.
                                            Type copyData = new TypeToken<List<CopyImplemented>>() {
                                            }.getType();
                                            if (jsonObject.getString(KEY_JSON_DATA) != null) {
                                                Log.d(KEY_JSON_DATA, jsonObject.getString(KEY_JSON_DATA));
                                                // The array comes back as JSON text from getString
                                                // and is parsed by Gson; a shape that does not fit
                                                // CopyImplemented throws a Gson exception, which the
                                                // outer catch handles.
                                                mListImpl = mGson.fromJson(jsonObject.getString(KEY_JSON_DATA), copyData);
                                                AllBookingAdapter allBookingAdapter = new AllBookingAdapter(mListImpl, getActivity());
                                                // Each count defaults to "0" when its key is
                                                // missing; a reply with only total_count 5 reports
                                                // "5", "0", "0", "0".
                                                String totalCount = "0";
                                                String impCount = "0";
                                                String unImpCount = "0";
                                                String rejectedCount = "0";
                                                if (jsonObject.has("total_count")) {
                                                    totalCount = jsonObject.getString("total_count");
                                                }
                                                if (jsonObject.has("implemented_count")) {
                                                    impCount = jsonObject.getString("implemented_count");
                                                }
                                                if (jsonObject.has("not_implemented_count")) {
                                                    unImpCount = jsonObject.getString("not_implemented_count");
                                                }
                                                if (jsonObject.has("rejected_count")) {
                                                    rejectedCount = jsonObject.getString("rejected_count");
                                                }
                                                // Counts are sent before the size check, so the
                                                // host's totals update even when "No data found" is
                                                // shown.
                                                if (mActivity instanceof OnCountsUpdatesListener) {
                                                    ((OnCountsUpdatesListener) mActivity).onCountUpdates(totalCount, impCount, unImpCount, rejectedCount);
                                                } else {
                                                    Toast.makeText(mActivity, "OnCountsUpdatesListener:Class Cast Exeception", Toast.LENGTH_LONG).show();
                                                }

                                                // With an empty list no adapter is attached, so the
                                                // recycler view keeps whatever it showed before.
                                                if (mListImpl.size() > 0) {
                                                    // Row clicks go straight to the activity; onAttach
                                                    // has already required this interface of the context
                                                    // it attached to.
                                                    if (mActivity instanceof OnBookItemClick) {
                                                        allBookingAdapter.setOnItemClickListener((OnBookItemClick) mActivity);
                                                        // Fixed size tells RecyclerView that changes to the
                                                        // items do not change its own dimensions.
                                                        mRecyclerView.setHasFixedSize(true);
                                                        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                                                        mRecyclerView.setAdapter(allBookingAdapter);
                                                    } else {
                                                        Toast.makeText(mActivity, "Class cast exceptions", Toast.LENGTH_LONG).show();
                                                    }
                                                } else {
                                                    Toast.makeText(mActivity, "No data found", Toast.LENGTH_LONG).show();
                                                }

                                            } else {
                                                Log.d(KEY_JSON_DATA, "is null");
                                            }
                                        } else {
                                            Log.d(KEY_JSON_DATA, "is not found in response");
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
                            Log.e("responseStr", "Unexpected response format", e);
                            Toast.makeText(mActivity, "Unexpected response from server", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Catches failures other than JSONException, such as a Gson parse error, and
                    // prints them without a toast; the dismiss below still runs.
                    e.printStackTrace();
                }

                // The dismiss sits after both catch blocks, so the dialog closes even when parsing
                // fails partway. A JSONException is logged and reported to the user with a toast.
                progressDialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // RetrofitError covers network, HTTP status and conversion failures; the message
                // toast is skipped when the message is null or empty.
                progressDialog.dismiss();
                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
