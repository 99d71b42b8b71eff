/*
 * Fetches CopyImplemented records for the reference id in its arguments and shows them with an
 * AllBookingAdapter. It uses the same request and parsing flow as AllBookingFragment:
 * getCopyAndBook sends copyAndBook, reads total_data, reports four counts to an
 * OnCountsUpdatesListener host and binds the list. Attaching requires the host to implement
 * OnFAQItemClick, but showing rows also requires AllBookingFragment.OnBookItemClick, so a working
 * host implements both. Unlike AllBookingFragment, it shows no server msg, and both catch blocks
 * show a toast. onDestroyView closes a dialog that is still showing.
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
 * the {@link FAQFragment.OnFAQItemClick} interface
 * to handle interaction events.
 */
public class FAQFragment extends Fragment {
    // the fragment initialization parameters
    public final static String ARG_PARAM_LIST_DATA = "mListData";
    /**
     * Reply field holding the record array as JSON text, which is parsed again with Gson.
     */
    public final static String KEY_JSON_DATA = "total_data";
    public final static String FRAGMENT_TAG = "FAQFragment";
    /**
     * Argument key for the reference id; it is the only argument that onCreate reads back.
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
     * Starts empty, because onCreate does not restore the list argument; the parsed server list
     * replaces it on success.
     */
    ArrayList<CopyImplemented> mListImpl = new ArrayList<>();
    private ArrayList<CopyImplemented> mListData;

    /**
     * Set in onAttach and cleared in onDetach; only onButtonPressed uses it.
     */
    private OnFAQItemClick mListener;

    public FAQFragment() {
        // Required empty public constructor

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param listData Parameter 1.
     * @return A new instance of fragment FAQFragment.
     */
    public static FAQFragment newInstance(ArrayList<CopyImplemented> listData, @NonNull String mRefId) {
        // Both values go into a Bundle so that a fragment recreated through the empty constructor
        // still finds them.
        FAQFragment fragment = new FAQFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM_LIST_DATA, listData);
        args.putString(ARG_PARAM_REF_ID, mRefId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mRefId stays null and is passed to getCopyAndBook as it is.
        if (getArguments() != null) {
            mRefId = getArguments().getString(ARG_PARAM_REF_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_copy, container, false);
        // The dialog, app and Gson must exist before getCopyAndBook, since the request and its
        // callback read them.
        mActivity = getActivity();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        // The cast requires the application class to be SurveyApp; otherwise it throws
        // ClassCastException.
        mApp = (SurveyApp) getActivity().getApplicationContext();
        mGson = new GsonBuilder().setPrettyPrinting().create();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Runs on every view creation, so a view rebuilt from the back stack requests the data
        // again.
        getCopyAndBook(mRefId);
        return view;
    }


    /**
     * Does nothing once onDetach has cleared the listener.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.OnFAQClick(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host lacks OnFAQItemClick.
        if (context instanceof OnFAQItemClick) {
            mListener = (OnFAQItemClick) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnCopyItemClick");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Closed while its window is still attached; a later dismiss from a callback does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFAQItemClick {
        void OnFAQClick(String uri);
    }

    /**
     * Shows the dialog and sends the request; the dialog is closed in either callback method or in
     * onDestroyView.
     */
    private void getCopyAndBook(@NonNull String mRefId) {
        progressDialog.show();
        Log.d("mRefId", mRefId);
        mApp.getBaseServise().copyAndBook(mRefId, new Callback<JsonElement>() {

            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    if (jsonElement != null) {
                        try {
                            String responseStr = null;
                            // Takes the element's JSON text, and the Response's toString only when
                            // that text is empty.
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else if (response != null) {
                                responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("responseStr", responseStr);
                                // A reply that is not a JSON object throws JSONException, which
                                // becomes the "Unable to read response" toast.
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    // Any status other than "1", or no status at all, ends without
                                    // a message; only the dialog closes.
                                    if (jsonObject.getString("status").equals("1")) {
                                        if (jsonObject.has(KEY_JSON_DATA)) {
                                            // The TypeToken subclass keeps List<CopyImplemented>
                                            // as the target type for Gson.
                                            Type copyData = new TypeToken<List<CopyImplemented>>() {
                                            }.getType();
                                            if (jsonObject.getString(KEY_JSON_DATA) != null) {
                                                Log.d(KEY_JSON_DATA, jsonObject.getString(KEY_JSON_DATA));
                                                // Parses the array text into CopyImplemented
                                                // objects; a mismatched shape throws a Gson
                                                // exception, which the outer catch reports as
                                                // "Unable to load data".
                                                mListImpl = mGson.fromJson(jsonObject.getString(KEY_JSON_DATA), copyData);
                                                AllBookingAdapter allBookingAdapter = new AllBookingAdapter(mListImpl, getActivity());
                                                String totalCount = "0";
                                                String impCount = "0";
                                                String unImpCount = "0";
                                                String rejectedCount = "0";
                                                // Missing counts stay "0"; for example,
                                                // implemented_count 3 alone gives "0", "3", "0",
                                                // "0".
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
                                                // Counts go to the host before the empty check, so
                                                // they update even when no rows are shown.
                                                if (mActivity instanceof OnCountsUpdatesListener) {
                                                    ((OnCountsUpdatesListener) mActivity).onCountUpdates(totalCount, impCount, unImpCount, rejectedCount);
                                                } else {
                                                    Toast.makeText(mActivity, "OnCountsUpdatesListener:Class Cast Exeception", Toast.LENGTH_LONG).show();
                                                }

                                                // An empty list leaves the recycler view without a
                                                // new adapter and shows "No data found".
                                                if (mListImpl.size() > 0) {
                                                    // Row clicks need the host to implement
                                                    // AllBookingFragment.OnBookItemClick, which onAttach
                                                    // does not check; without it the list is not
                                                    // attached and a toast appears instead.
                                                    if (mActivity instanceof AllBookingFragment.OnBookItemClick) {
                                                        allBookingAdapter.setOnItemClickListener((AllBookingFragment.OnBookItemClick) mActivity);
                                                        // Fixed size means item changes do not resize the
                                                        // recycler view itself.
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

                                    }
                                }
                            } else {
                                Toast.makeText(mActivity, "Response Null", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(mActivity, "Unable to read response", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Catches runtime failures that are not JSONException and shows a general
                    // toast; the dismiss below still runs.
                    e.printStackTrace();
                    Toast.makeText(mActivity, "Unable to load data", Toast.LENGTH_LONG).show();
                }

                // If the view was already destroyed, onDestroyView has closed the dialog, and this
                // call leaves it closed.
                progressDialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // The dialog closes before the optional error toast; a null or empty message shows
                // nothing.
                progressDialog.dismiss();
                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
