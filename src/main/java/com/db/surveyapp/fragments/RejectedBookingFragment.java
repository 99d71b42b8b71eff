/*
 * Fetches the records held under the reply's "rejected_data" key for one reference id and lists
 * them with RejectedBookingAdapter, showing a progress dialog while the request runs. The id
 * passes through the fragment arguments from newInstance to onCreate. onCreateView then sets up
 * the dialog, application handle, Gson instance and RecyclerView before starting the request whose
 * callback depends on them. On a status "1" reply the callback shows the server message, hands
 * four counts from the reply to the host, and binds the list when it has entries. onAttach
 * requires the host activity to implement this class's OnCopyItemClick.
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
import com.db.surveyapp.adapter.RejectedBookingAdapter;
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

public class RejectedBookingFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreate; being public, they can also be used to read
     * these arguments outside this class.
     */
    public static final String ARG_PARAM_LIST_DATA = "mListData";
    public static final String ARG_PARAM_REF_ID = "mRefId";

    public RejectedBookingFragment() {
        // Required empty public constructor
    }

    /**
     * Host activity, captured in onCreateView; it serves as context for the dialog, toasts and
     * layout manager, and is checked against the listener interfaces on the reply path.
     */
    Activity mActivity;

    /**
     * Packing the values into arguments lets them survive the system recreating the fragment with
     * its empty constructor; listData must contain Parcelable items for the Bundle.
     */
    public static RejectedBookingFragment newInstance(ArrayList<CopyImplemented> listData, @NonNull String mRefId) {
        RejectedBookingFragment fragment = new RejectedBookingFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM_LIST_DATA, listData);
        args.putString(ARG_PARAM_REF_ID, mRefId);
        fragment.setArguments(args);
        return fragment;
    }

    RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mRefId stays null and getCopyAndBook is called with a null id.
        if (getArguments() != null) {
            // The list passed in only seeds mListImpl; a successful reply overwrites it before the
            // adapter is created.
            mListImpl = getArguments().getParcelableArrayList(ARG_PARAM_LIST_DATA);
            mRefId = getArguments().getString(ARG_PARAM_REF_ID);
        }
    }

    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_copy, container, false);
        mActivity = getActivity();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);

        // Requires the application object to be a SurveyApp; otherwise this cast throws
        // ClassCastException.
        mApp = (SurveyApp) getActivity().getApplicationContext();
        mGson = new GsonBuilder().setPrettyPrinting().create();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The request starts only after the dialog, mApp, mGson and mRecyclerView exist, since the
        // callback uses each of them; recreating the view sends another request.
        getCopyAndBook(mRefId);

        return view;

    }

    /**
     * Passes the uri to the host's OnCopyItem; after onDetach mListener is null and the call is
     * skipped.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.OnCopyItem(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here means every later step can assume the host implements this fragment's
        // OnCopyItemClick.
        if (context instanceof OnCopyItemClick) {
            mListener = (OnCopyItemClick) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCopyItemClick");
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
        // Dropped so onButtonPressed no longer calls into an activity that has detached.
        mListener = null;
    }

    private OnCopyItemClick mListener;

    /**
     * Callback the host must implement; onAttach enforces it, and onButtonPressed is its only
     * caller here.
     */
    public interface OnCopyItemClick {
        void OnCopyItem(String uri);

    }

    /**
     * Reply field holding the JSON array for this fragment; it differs from the key other list
     * fragments read.
     */
    private static final String KEY_JSON_DATA = "rejected_data";
    SurveyApp mApp;
    Gson mGson;

    ArrayList<CopyImplemented> mListImpl = new ArrayList<>();

    String mRefId;

    /**
     * Shows the dialog, then issues copyAndBook through Retrofit's async Callback; this method
     * returns immediately, and both callback paths dismiss the dialog when they finish.
     */
    private void getCopyAndBook(@NonNull String mRefId) {

        progressDialog.show();
        mApp.getBaseServise().copyAndBook(mRefId,
                new Callback<JsonElement>() {
                    @Override
                    public void success(JsonElement jsonElement, Response response) {
                        try {
                            if (jsonElement != null) {
                                String responseStr = null;

                                try {
                                    if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                        responseStr = jsonElement.toString();
                                    } else {
                                        if (response != null) {
                                            responseStr = response.toString();
                                        }
                                    }

                                    if (responseStr != null) {
                                        // Logs the full reply text before parsing, so a body that
                                        // JSONObject rejects can still be inspected.
                                        Log.d("responseStr", responseStr);
                                        // A JSON null or array body fails here with JSONException,
                                        // which ends processing of the reply.
                                        JSONObject jsonObject = new JSONObject(responseStr);
                                        // A reply lacking a status key shows nothing; only the
                                        // dialog is closed at the end.
                                        if (jsonObject.has("status")) {
                                            // Any status other than "1" is a failure, reported
                                            // only through msg when present.
                                            if (jsonObject.getString("status").equals("1")) {

                                                if (jsonObject.has("msg")) {
                                                    String statusMsg = jsonObject.getString("msg");
                                                    Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                                }

                                                // When the data key is missing the counts are not
                                                // sent, so the host keeps its earlier values.
                                                if (jsonObject.has(KEY_JSON_DATA)) {

                                                    Type copyData = new TypeToken<List<CopyImplemented>>() {
                                                    }.getType();

                                                    if (jsonObject.getString(KEY_JSON_DATA) != null) {
                                                        Log.d(KEY_JSON_DATA, jsonObject.getString(KEY_JSON_DATA));
                                                        // For example, three JSON objects under the key
                                                        // produce a three-item list, and the adapter below
                                                        // shows three rows.
                                                        mListImpl = mGson.fromJson(jsonObject.getString(KEY_JSON_DATA), copyData);

                                                        RejectedBookingAdapter rejectedBookingAdapter = new RejectedBookingAdapter(mListImpl, getActivity());

                                                        // Counts default to "0" for missing keys and are
                                                        // sent whether or not the list has rows; a reply
                                                        // with only rejected_count 2 reports 0, 0, 0, 2.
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


                                                        if (mActivity instanceof OnCountsUpdatesListener) {
                                                            ((OnCountsUpdatesListener) mActivity).onCountUpdates(totalCount, impCount, unImpCount, rejectedCount);
                                                        } else {
                                                            Toast.makeText(mActivity, "OnCountsUpdatesListener:Class Cast Exeception", Toast.LENGTH_LONG).show();
                                                        }


                                                        if (mListImpl.size() > 0) {
                                                            // The adapter is attached only if the host implements
                                                            // this class's OnCopyItemClick, and no click listener
                                                            // is set on the adapter.
                                                            if (mActivity instanceof OnCopyItemClick) {
                                                                // Fixed size lets the RecyclerView skip re-measuring
                                                                // itself when the adapter's contents change, and the
                                                                // LinearLayoutManager stacks the rows in one
                                                                // vertical list.
                                                                mRecyclerView.setHasFixedSize(true);
                                                                mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                                                                mRecyclerView.setAdapter(rejectedBookingAdapter);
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
                                                if (jsonObject.has("msg")) {
                                                    String statusMsg = jsonObject.getString("msg");
                                                    Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                                }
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
                            // Other exceptions are printed and swallowed, so control still reaches
                            // the dismiss below.
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressDialog.dismiss();
                        // A failure with no message only closes the dialog, with no toast.
                        if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                            Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
