/*
 * Shows newspapers as a single-choice list, one CheckBox per NewspaperModel, with the name as the
 * box text. Tapping a box stores its position in selectedPosition and calls notifyDataSetChanged.
 * Every visible row is then bound again and checked only if its position matches. Each bind writes
 * that state back to the row's model. Model flags therefore change only for rows that are bound.
 */
package com.db.surveyapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.db.surveyapp.DataCollection.NewspaperModel;
import com.db.surveyapp.R;

import java.util.List;

public class NewNewsPaperAdapter extends RecyclerView.Adapter<NewNewsPaperAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference. Models in it have their checked flag changed during
     * binding.
     */
    private List<NewspaperModel> data;
    Dialog displayImageDialog;
    Context context;
    /**
     * -1 means nothing is selected. No position equals -1, so every row binds unchecked.
     */
    private int selectedPosition = -1;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox chk_select;

        public MyViewHolder(View view) {
            super(view);
            chk_select = (CheckBox) view.findViewById(R.id.newspaper_chbx);

        }
    }

    public NewNewsPaperAdapter(List<NewspaperModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public NewNewsPaperAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_news_paper_item, parent, false);
        return new NewNewsPaperAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The local data, not the field, is the single model for this row.
        final NewspaperModel data = this.data.get(position);

        holder.chk_select.setText(data.getName());

        // Single choice: remember the tapped row and rebind all rows
        holder.chk_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Rebinding every row clears the old selection. Without it, a previously checked
                // row would stay checked alongside the new one.
                notifyDataSetChanged();
            }
        });

        // The check state is set on both outcomes so a reused row never keeps an old tick. The
        // model's flag follows the same rule.
        if (selectedPosition == position) {
            holder.chk_select.setChecked(true);
            data.setChecked(true);
        } else {
            holder.chk_select.setChecked(false);
            data.setChecked(false);
        }
    }

    public void click(int pos, int flg) {

    }


    @Override
    public int getItemCount() {
        // Counts the caller's list at call time.
        return data.size();
    }
}
