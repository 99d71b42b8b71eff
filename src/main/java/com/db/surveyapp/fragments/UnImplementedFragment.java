/*
 * Fetches, for one reference id, a list of CopyImplemented records from the app's web service and
 * shows them in a RecyclerView through UnImplementedAdapter. newInstance packs the initial list
 * and the id into the arguments, onCreate reads them back, and onCreateView builds the progress
 * dialog, Gson and list before starting the request. The reply callback parses the JSON, shows any
 * server message, passes four count strings to the host through OnCountsUpdatesListener and fills
 * the list. The host activity must implement OnCopyItemClick, which onAttach enforces. The
 * progress dialog is shared between the request callbacks and onDestroyView, which closes it if
 * the view goes away first.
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
import com.db.surveyapp.adapter.UnImplementedAdapter;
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

public class UnImplementedFragment extends Fragment {
    private static final String ARG_PARAM_LIST_DATA = "mListData";
    private static final String ARG_PARAM_REF_ID = "mRefId";
    private static final String KEY_JSON_DATA = "not_implemented_data";
    private static final String KEY_JSON_TOTAL_COUNT = "total_count";
    private static final String KEY_JSON_IMPLEMENTED_COUNT = "implemented_count";
    private static final String KEY_JSON_NOT_IMPLEMENTED_COUNT = "not_implemented_count";
    ArrayList<CopyImplemented> mListBook = new ArrayList<>();
    /**
     * Starts as the list passed through the arguments and is replaced by the parsed reply data,
     * which may be null when the server sends a JSON null.
     */
    ArrayList<CopyImplemented> mListImpl = new ArrayList<>();
    Activity mActivity;
    Gson mGson;
    String mRefId;
    SurveyApp mApp;
    RecyclerView mRecyclerView;
    private ArrayList<CopyImplemented> mListData;
    ProgressDialog progressDialog;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnCopyItemClick mListener;


    public UnImplementedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param listData ArrayList<CopyImplemented>
     * @return A new instance of fragment UnImplementedFragment.
     */

    public static UnImplementedFragment newInstance(ArrayList<CopyImplemented> listData, @NonNull String refId) {
        // Arguments go into the Bundle rather than fields so the framework can restore them when
        // it recreates the fragment through the empty constructor.
        UnImplementedFragment fragment = new UnImplementedFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM_LIST_DATA, listData);
        args.putString(ARG_PARAM_REF_ID, refId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mRefId stays null and that null is passed on to getCopyAndBook
            // despite its @NonNull mark.
            mListImpl = getArguments().getParcelableArrayList(ARG_PARAM_LIST_DATA);
            mRefId = getArguments().getString(ARG_PARAM_REF_ID);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_copy, container, false);
        mActivity = getActivity();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        // The cast works only if the application class is SurveyApp, which supplies the service
        // used for the request.
        mApp = (SurveyApp) (getActivity()).getApplicationContext();
        mGson = new GsonBuilder().setPrettyPrinting().create();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        //call for webservice
        getCopyAndBook(mRefId);
        return view;

    }

    /**
     * Forwards the uri to the host and does nothing once the fragment is detached.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.OnCopyItem(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks the interface makes attaching throw a RuntimeException, so the
        // fragment cannot be placed in that activity.
        if (context instanceof OnCopyItemClick) {
            mListener = (OnCopyItemClick) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCopyItemClick");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Callbacks that arrive after the view is gone return before their own dismiss, so this is
        // the only place the dialog is closed in that case.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Shows the dialog before the request and fills the list, counts and toasts from the reply;
     * callbacks touch mActivity and mRecyclerView, so they return early when the view no longer
     * exists when the reply arrives.
     */
    private void getCopyAndBook(@NonNull String refId) {
        progressDialog.show();
        mApp.getBaseServise().copyAndBook(refId, new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                if (getView() == null) {
                    return;
                }
                try {

                    if (jsonElement != null) {
                        try {
                            String responseStr = null;
                            // Falls back to the Response's text only when the element itself
                            // prints as an empty string; a JsonNull prints as "null", which is not
                            // empty.
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else if (response != null) {
                                responseStr = response.toString();
                            }
                            if (responseStr != null) {

                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    // Only the exact string "1" counts as success. Android's
                                    // org.json getString turns a numeric 1 into "1", so either
                                    // form matches. A reply without "status" shows nothing and
                                    // only closes the dialog.
                                    if (jsonObject.getString("status").equals("1")) {
                                        //get status msg
                                        if (jsonObject.has("msg")) {
                                            String statusMsg = jsonObject.getString("msg");
                                            // On success the message toast is shown first, and the
                                            // list data is then processed whether or not a message
                                            // was present.
                                            Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                        }

                                        if (jsonObject.has(KEY_JSON_DATA)) {

                                            // For List conversion
                                            Type copyData = new TypeToken<List<CopyImplemented>>() {
                                            }.getType();

                                            // JSONObject.getString throws rather than returning
                                            // null for a missing key, so this branch is always
                                            // taken once has() passed; a JSON null value comes
                                            // back as the text "null", which Gson parses to a null
                                            // list that is reported below as no data.
                                            if (jsonObject.getString(KEY_JSON_DATA) != null) {
                                                // The data key doubles as the log tag, so these
                                                // entries can be filtered by "not_implemented_data".
                                                Log.d(KEY_JSON_DATA, jsonObject.getString(KEY_JSON_DATA));
                                                // Gson turns the JSON array text into a list. For
                                                // example, "[]" gives an empty list and "null" gives
                                                // null; both end up in the "No data found" branch
                                                // below.
                                                mListImpl = mGson.fromJson(jsonObject.getString(KEY_JSON_DATA), copyData);
                                                UnImplementedAdapter adapter = new UnImplementedAdapter(mListImpl, getActivity());
                                                // Each count the reply lacks stays "0". For example,
                                                // a reply with total_count 10 and implemented_count
                                                // 4 only reaches the host as "10", "4", "0", "0".
                                                // Numeric JSON values come back from getString as
                                                // their text form.
                                                String totalCount = "0", impCount = "0", unImpCount = "0", rejectedCount = "0";
                                                if (jsonObject.has(KEY_JSON_TOTAL_COUNT)) {
                                                    totalCount = jsonObject.getString(KEY_JSON_TOTAL_COUNT);
                                                }
                                                if (jsonObject.has(KEY_JSON_IMPLEMENTED_COUNT)) {
                                                    impCount = jsonObject.getString(KEY_JSON_IMPLEMENTED_COUNT);
                                                }
                                                if (jsonObject.has(KEY_JSON_NOT_IMPLEMENTED_COUNT)) {
                                                    unImpCount = jsonObject.getString(KEY_JSON_NOT_IMPLEMENTED_COUNT);
                                                }
                                                if (jsonObject.has("rejected_count")) {
                                                    rejectedCount = jsonObject.getString("rejected_count");
                                                }
                                                //pass counts to the host activity
                                                if (mActivity instanceof OnCountsUpdatesListener) {
                                                    ((OnCountsUpdatesListener) mActivity).onCountUpdates(totalCount, impCount, unImpCount, rejectedCount);
                                                } else {
                                                    Toast.makeText(mActivity, "OnCountsUpdatesListener:Class Cast Exeception", Toast.LENGTH_LONG).show();
                                                }
                                                // The counts above are sent to the host before this
                                                // check, so an empty list still updates them.
                                                if (mListImpl != null && mListImpl.size() > 0) {
                                                    // This checks this class's own OnCopyItemClick,
                                                    // the same interface that onAttach enforces.
                                                    if (mActivity instanceof OnCopyItemClick) {
                                                        // The adapter is attached only for a non-empty list,
                                                        // so an empty reply leaves whatever adapter the
                                                        // RecyclerView already had.
                                                        mRecyclerView.setHasFixedSize(true);
                                                        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                                                        mRecyclerView.setAdapter(adapter);
                                                    } else {
                                                        Toast.makeText(mActivity, "Class Cast Exeception", Toast.LENGTH_LONG).show();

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

                                    } else {
                                        //get status msg
                                        if (jsonObject.has("msg")) {
                                            String statusMsg = jsonObject.getString("msg");
                                            // When status is not "1", only the server message is
                                            // shown and the list and counts stay unchanged.
                                            Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }

                            } else {
                                Toast.makeText(mActivity, "Response Null", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException ex) {
                            // Covers malformed reply text and a present key whose value cannot be
                            // read as a string; the dialog is still dismissed after this block.
                            Toast.makeText(mActivity, "Invalid response", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    // Any other exception from parsing, Gson or the UI calls is only printed, so
                    // control still reaches the dismiss below.
                    e.printStackTrace();
                }

                /// dismiss progress dialog
                progressDialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // Same early return as in success: mActivity and the dialog belong to a view that
                // no longer exists, and onDestroyView has already closed the dialog.
                if (getView() == null) {
                    return;
                }
                progressDialog.dismiss();
                // Errors with no message show no toast; the dialog has already been dismissed
                // above.
                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Hosts implement this to receive the uri passed to onButtonPressed, and onAttach refuses
     * hosts that do not.
     */
    public interface OnCopyItemClick {

        void OnCopyItem(String uri);
    }
}
