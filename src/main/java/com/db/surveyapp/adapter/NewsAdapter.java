/*
 * Shows a list of newspaper models in a RecyclerView, one row per item with a checkbox for the
 * name and two radio buttons for office and residence. Tapping a name checks only that item. The
 * radio listeners write office and residence back into the same model objects the caller passed
 * in, so the adapter and its caller share that state. getNewspaperGson turns the checked items
 * into a JSON array and, as a side effect, sets the five public flags from their names; callers
 * must run it before reading those flags.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.db.surveyapp.DataCollection.NewspaperModel;
import com.db.surveyapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {


    /**
     * Held by reference, not copied: the row listeners and getCurrList change the model objects in
     * place, so the caller sees every change.
     */
    private List<NewspaperModel> newspaperList;

    private List<NewspaperModel> newspaperItems = new ArrayList<>();
    Activity act;

    /**
     * Set from the constructor's checkable argument; when false, NewsHolder disables the row
     * checkboxes and getCurrList leaves the check flags alone.
     */
    boolean isChecked = false;
    /**
     * Results of the last getNewspaperGson call that found a checked item; each stays false until
     * such a call happens.
     */
    public boolean dainikbaskarOrDivybhaskar = false;
    public boolean rajasthanPatrika = false;
    public boolean onlyDainikBhaskar = false;
    public boolean DbPlushRp = false;
    public boolean DontKnow = false;

    public NewsAdapter(List<NewspaperModel> newspaperList,Activity act,boolean checkable) {
        this.newspaperList = newspaperList;
        // After construction this points at the same list as newspaperList, replacing the empty
        // list created at the field.
        newspaperItems = newspaperList;
        this.act = act;
        isChecked = checkable;
    }


    /**
     * When the adapter is checkable, clears every item's checked flag and redraws before
     * returning; otherwise the flags come back as they are. Either way the returned object is the
     * adapter's own list, so edits to it change the rows.
     */
    public List<NewspaperModel> getCurrList(){
        if (isChecked){
            for (int i = 0; i < newspaperList.size(); i++) {
                newspaperList.get(i).setChecked(false);
            }
            notifyDataSetChanged();
        }
        return newspaperList;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newspaper, parent, false);
        return new NewsHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, final int position) {
        NewspaperModel news = newspaperList.get(position);
        holder.newspaperText.setText(news.getName());
        // If reading either flag throws, both radios fall back to not activated so one bad model
        // does not stop the row from binding.
        try {

            holder.radio_office.setActivated(news.getOffice());
            holder.radio_resi.setActivated(news.getResidence());

        }catch (Exception e){
            e.printStackTrace();
            holder.radio_office.setActivated(false);
            holder.radio_resi.setActivated(false);

        }

        // Clears every item and then checks the tapped one, so after a tap exactly one item is
        // checked; the full refresh redraws the previously checked row as unchecked.
        holder.newspaperText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < newspaperList.size(); i++) {
                    newspaperList.get(i).setChecked(false);
                }
                newspaperList.get(position).setChecked(true);
                notifyDataSetChanged();
            }
        });

        // These listeners are attached before the setChecked calls below because a recycled holder
        // still carries the previous row's listeners, which captured the old position; setting the
        // state first would write this row's values into the old item's model.
        holder.radio_resi.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        newspaperList.get(position).setResidence(isChecked);
                    }
                }
        );
        holder.radio_office.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        newspaperList.get(position).setOffice(isChecked);
                    }
                }
        );

        // The listeners just attached fire here and write the model's own values back, which
        // leaves it unchanged.
        holder.radio_resi.setChecked(newspaperList.get(position).getResidence());
        holder.radio_office.setChecked(newspaperList.get(position).getOffice());
        holder.newspaperText.setChecked(news.isChecked);
    }


    private View.OnClickListener onStateChangedListener(final CheckBox checkBox,final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < newspaperList.size(); i++) {
                    newspaperList.get(i).setChecked(false);
                }
                newspaperList.get(position).setChecked(true);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Counts items whose checked flag is set; an empty list gives 0.
     */
    public int getNewsCountOfSelected(){
        int count = 0;
        for (int i = 0; i <newspaperList.size() ; i++) {
            if(newspaperList.get(i).getChecked()){
                count++;
            }
        }
        return count;
    }

    public List<NewspaperModel> getNewsList(){
        return newspaperList;
    }
    private int selectedPosition = -1;

    public String getNewspaperGson() {
         // The TypeToken keeps the element type of List<NewspaperModel> available to Gson at
         // runtime, which a plain List.class would lose.
         Type listType =
                new TypeToken<List<NewspaperModel>>() {}.getType();
        List<NewspaperModel> newspaperModels = new ArrayList<>();
        if (newspaperList != null) {
            for (int i = 0; i < newspaperList.size(); i++) {
                if (newspaperList.get(i).getChecked()) {
                    newspaperModels.add(newspaperList.get(i));
                }
            }
        }
        // Stays empty when nothing is checked, and in that case the flags below are not reset, so
        // they keep the values from the previous call.
        String gson = "";
        if (newspaperModels.size()>0){
            gson = new Gson().toJson(newspaperModels, listType);

            dainikbaskarOrDivybhaskar = false;
            rajasthanPatrika = false;
            onlyDainikBhaskar = false;
            DbPlushRp = false;
            DontKnow = false;

            // Matching ignores case, and the flags are not exclusive: a name that sets
            // onlyDainikBhaskar also matches the first group, so both become true. For example,
            // two checked items matching only the last two checks give a two-entry JSON array,
            // with DbPlushRp and DontKnow true and the other three false.
            for (int i = 0; i < newspaperModels.size(); i++) {
                String newsName = newspaperModels.get(i).getName();
                if (newsName.equalsIgnoreCase("DAINIK BHASKAR") ||
                        newsName.equalsIgnoreCase("DIVYA BHASKAR") ||
                        newsName.equalsIgnoreCase("DIVYA MARATHI") ||
                        newsName.equalsIgnoreCase("DAINIK BHASKAR (HINDI)")) {
                    dainikbaskarOrDivybhaskar = true;
                }

                if (newsName.equalsIgnoreCase("Rajasthan patrika")
                || newsName.equalsIgnoreCase("RAJASTHAN PATRIKA")) {
                    rajasthanPatrika = true;
                }
                if (newsName.equalsIgnoreCase("DAINIK BHASKAR")) {
                    onlyDainikBhaskar = true;
                }
                if (newsName.equalsIgnoreCase("Db + rp")){
                    DbPlushRp = true;
                }
                if (newsName.equalsIgnoreCase("Dont know")){
                    DontKnow = true;
                }
            }
        }
        // The JSON is returned as Gson produced it, escapes included, so names keep their quotes
        // and backslashes.
        return gson;
    }



    @Override
    public int getItemCount() {
        return newspaperList.size();
    }

    /**
     * Inner, non-static class, so it reads the adapter's isChecked at the moment each row is
     * created.
     */
    class NewsHolder extends RecyclerView.ViewHolder  {
        CheckBox newspaperText;
        RadioButton radio_office,radio_resi;
        RadioGroup radioGroup;

        public NewsHolder(View itemView) {
            super(itemView);
            newspaperText = (CheckBox) itemView.findViewById(R.id.newspaper_chbx);

            // Only a checkable adapter lets the user tap the name checkbox.
            newspaperText.setEnabled(isChecked);
            radio_office = (RadioButton) itemView.findViewById(R.id.radio_office);
            radio_resi = (RadioButton) itemView.findViewById(R.id.radio_resi);
            radioGroup = (RadioGroup) itemView.findViewById(R.id.radio_group);

            // Every child of the radio group is disabled, so the user cannot change office or
            // residence; they change only through binding.
            for(int i = 0; i < radioGroup.getChildCount(); i++) {
                radioGroup.getChildAt(i).setEnabled(false);
            }
        }
    }
}
