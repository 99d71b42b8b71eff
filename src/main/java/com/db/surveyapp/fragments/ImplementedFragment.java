/*
 * Fetches a list of CopyImplemented records from the server for one reference id and shows them in
 * a RecyclerView, with a progress dialog while the request runs. newInstance puts the id and a
 * starting list into the fragment arguments, and onCreate reads them back. onCreateView builds the
 * dialog, the application handle, the Gson instance and the RecyclerView, then starts the request,
 * because the callback uses all four. On a status "1" reply the callback shows the server message,
 * reports four counts to the host activity, and binds an ImplementedAdapter when the
 * "implemented_data" array has entries. The host must implement OnCopyItemClick, or onAttach
 * throws.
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
import com.db.surveyapp.adapter.ImplementedAdapter;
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

public class ImplementedFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads; both sides must use these exact
     * strings or the arguments come back empty.
     */
    private static final String ARG_PARAM_LIST_DATA = "mListData";
    private static final String ARG_PARAM_REF_ID = "mRefId";

    private ArrayList<CopyImplemented> mListData;


    public ImplementedFragment() {
        // Required empty public constructor
    }

    /**
     * Host activity, captured in onCreateView; it is the context for the dialog, toasts and layout
     * manager, and the target of the instanceof checks on the reply path.
     */
    Activity mActivity;

    /**
     * Values go through arguments, not constructor fields, so they survive the system rebuilding
     * the fragment through the empty constructor; listData must hold Parcelable items for the
     * Bundle to store it.
     */
    public static ImplementedFragment newInstance(ArrayList<CopyImplemented> listData, @NonNull String mRefId) {
        ImplementedFragment fragment = new ImplementedFragment();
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
        // Arguments are absent only when the fragment was not built by newInstance; mRefId then
        // stays null and getCopyAndBook receives a null id.
        if (getArguments() != null) {
            // The list from the arguments only seeds mListImpl; a successful reply replaces it
            // before any adapter is built, so the passed list is never displayed.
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

        // The cast requires the app's Application class to be SurveyApp; any other class throws
        // ClassCastException here.
        mApp = (SurveyApp) getActivity().getApplicationContext();
        mGson = new GsonBuilder().setPrettyPrinting().create();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Started last because the callback reads progressDialog, mApp, mGson and mRecyclerView,
        // all set above; each new view sends a fresh request.
        getCopyAndBook(mRefId);

        return view;

    }

    /**
     * Forwards the uri to the host's OnCopyItem, and does nothing after onDetach has cleared
     * mListener.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.OnCopyItem(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time lets every later lifecycle step rely on the host implementing
        // this fragment's OnCopyItemClick.
        if (context instanceof OnCopyItemClick) {
            mListener = (OnCopyItemClick) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCopyItemClick");
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing before super keeps a request that is still running when the view goes away
        // from leaving the dialog window on the activity; the isShowing check skips the call when
        // nothing is pending.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so onButtonPressed stops calling into an activity that is no longer attached.
        mListener = null;
    }

    private OnCopyItemClick mListener;

    /**
     * Host-side callback for item selection; on the reply path the same host is handed to
     * ImplementedAdapter as its item listener.
     */
    public interface OnCopyItemClick {
        void OnCopyItem(String uri);

    }

    /**
     * Reply field that holds the JSON array of records for this fragment.
     */
    private static final String KEY_JSON_DATA = "implemented_data";
    SurveyApp mApp;
    Gson mGson;

    ArrayList<CopyImplemented> mListBook = new ArrayList<>();
    ArrayList<CopyImplemented> mListImpl = new ArrayList<>();

    String mRefId;

    /**
     * Shows the dialog and issues copyAndBook through Retrofit's async Callback, so the method
     * returns at once; success or failure runs later, and both end by dismissing the dialog.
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

                                        // A JSON null body turns into the text "null", and a JSON
                                        // array starts with '['. JSONObject rejects both with
                                        // JSONException, which leads to the "Invalid response"
                                        // toast.
                                        JSONObject jsonObject = new JSONObject(responseStr);
                                        // A reply without a status key falls through silently: no
                                        // toast and no count update, only the dialog is closed.
                                        if (jsonObject.has("status")) {
                                            // Only the status text "1" counts as success; any
                                            // other value just shows msg when the reply has one.
                                            if (jsonObject.getString("status").equals("1")) {

                                                if (jsonObject.has("msg")) {
                                                    String statusMsg = jsonObject.getString("msg");
                                                    Toast.makeText(mActivity, statusMsg, Toast.LENGTH_LONG).show();
                                                }

                                                // Without the data key the counts are neither read
                                                // nor reported, so the host keeps whatever counts it
                                                // last received.
                                                if (jsonObject.has(KEY_JSON_DATA)) {

                                                    Type copyData = new TypeToken<List<CopyImplemented>>() {
                                                    }.getType();

                                                    if (jsonObject.getString(KEY_JSON_DATA) != null) {
                                                        Log.d(KEY_JSON_DATA, jsonObject.getString(KEY_JSON_DATA));
                                                        // For example, a value holding two JSON objects
                                                        // yields a two-item list and the adapter is
                                                        // attached. A JSON null value reads as the text
                                                        // "null", Gson returns null for it, and the list is
                                                        // reset to empty below, so "No data found" appears.
                                                        mListImpl = mGson.fromJson(jsonObject.getString(KEY_JSON_DATA), copyData);
                                                        if (mListImpl == null) {
                                                            mListImpl = new ArrayList<>();
                                                        }

                                                        ImplementedAdapter implementedAdapter = new ImplementedAdapter(mListImpl, getActivity());

                                                        // Each count defaults to "0" when its key is absent,
                                                        // and all four go to the host even when the list is
                                                        // empty; a reply with only total_count 5 reports 5,
                                                        // 0, 0, 0.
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


                                                        // The recycler is configured only when rows exist;
                                                        // with none it keeps no adapter or layout manager,
                                                        // and only the toast appears.
                                                        if (mListImpl.size() > 0) {
                                                            if (mActivity instanceof OnCopyItemClick) {
                                                                // Item clicks in the list go straight to the host
                                                                // activity, not through onButtonPressed.
                                                                implementedAdapter.setOnItemClickListener((OnCopyItemClick) mActivity);
                                                                mRecyclerView.setHasFixedSize(true);
                                                                mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                                                                mRecyclerView.setAdapter(implementedAdapter);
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
                                    e.printStackTrace();
                                    Toast.makeText(mActivity, "Invalid response", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            // Any other exception is printed and swallowed here, so the dismiss
                            // below still runs after a failed parse or UI step.
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressDialog.dismiss();
                        // A failure with no message closes the dialog without a toast.
                        if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                            Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
