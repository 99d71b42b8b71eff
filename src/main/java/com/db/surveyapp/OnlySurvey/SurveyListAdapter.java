/*
 * Shows survey entries in a RecyclerView, one row per entry: the form id prefixed with '#', the
 * title, and a logo loaded by Glide. Counts and binding both read only surveyList. filterList
 * swaps in another list and reset empties the current one, and each is followed by a full refresh.
 * A row tap calls onClickItem with the row's position, and that method's body is empty here.
 */
package com.db.surveyapp.OnlySurvey;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.R;

import java.util.List;

public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.MyViewHolder> {

    /**
     * Both list fields start as the same list instance, so reset's clear empties
     * originalSurveyList too until filterList assigns a different list.
     */
    private List<SurveyListModel.Data> originalSurveyList;
    private List<SurveyListModel.Data> surveyList;
    Context context;
    int found = 0;

    public SurveyListAdapter(List<SurveyListModel.Data> surveyList, Context context) {
        this.originalSurveyList = surveyList;
        this.surveyList = surveyList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtsurveymid)
        TextView txtsurveymid;
        @BindView(R.id.txtsurveyname)
        TextView txtsurveyname;
        @BindView(R.id.lin_main)
        LinearLayout lin_main;
        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from the inflated row, and throws if any of their
            // ids is missing from survey_list_item.
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent still lets the row root's layout params be resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.survey_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    public void OnIteamClick(int position) {

    }

    public void reset() {
        if (surveyList!=null){
            // clear changes the list object the caller passed in, not a copy.
            this.surveyList.clear();
            this.notifyDataSetChanged();
        }

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The click listener below captures this bind-time position as a final value.
        final SurveyListModel.Data model = surveyList.get(position);
        holder.txtsurveymid.setText("#" + model.getForm_id());
        holder.txtsurveyname.setText(model.getTitle());

        // The placeholder shows until the logo arrives, and the image is center-cropped with no
        // fade. A thumbnail at 0.5 of the target size loads first.
        Glide.with(context)
                .load(model.getLogo())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPhoto);


        holder.lin_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(position);
            }
        });
    }

    public void onClickItem(int pos) {

    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of a crash.
        return surveyList != null ? surveyList.size() : 0;
    }


    public void filterList(List<SurveyListModel.Data> filterdNames) {

        // The list is kept by reference, and originalSurveyList still holds the first list.
        this.surveyList = filterdNames;
        notifyDataSetChanged();
    }

    public interface OnReflowBookingListner {
        void OnReflowBookingClick(SurveyListModel.Data reflowBookingListModel);
    }

}
