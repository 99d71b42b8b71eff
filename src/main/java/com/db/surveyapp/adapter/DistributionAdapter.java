package com.db.surveyapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.model.ftdytd.FTDYTD;

import java.util.ArrayList;

/**
 * Lists booklet and gift distribution per scheme, showing issued and remaining counts for each.
 */
public class DistributionAdapter extends RecyclerView.Adapter<DistributionAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference and must not be null, because getItemCount reads its size.
     */
    ArrayList<FTDYTD.DistributionData> list;

    OnItemClickListener onItemClickListener;

    /**
     * Constructor with two parameter
     *
     * @param arrayList
     * @param context
     */
    public DistributionAdapter(ArrayList<FTDYTD.DistributionData> arrayList, Context context) {
        this.list = arrayList;
        this.context = context;
    }

    /**
     * setOnItemClickListener
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        /**
         * Creating Instance of the LayoutInflator and assigning layout to it
         */
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_distribution, viewGroup, false);

        /**
         * Creating instance of the ViewHolder and assigning whole view
         */
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Sequence numbers are 1-based for display.
        int pos = i + 1;
        viewHolder.txtSequence.setText(pos + ".");
        viewHolder.txtSchemeName.setText(list.get(i).getScheme());
        // The counts are passed to setText as they are; if a getter returned an int, it would be
        // taken as a resource id, so they must be strings or char sequences.
        viewHolder.txtBookletIssued.setText(list.get(i).getTotal_booklet());
        viewHolder.txtBookletLeft.setText(list.get(i).getRemaining_booklet());
        viewHolder.txtGiftIssued.setText(list.get(i).getTotal_gift());
        viewHolder.txtGiftLeft.setText(list.get(i).getRemaining_gift());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener is set.
                if (onItemClickListener != null) {
                    /**
                     * Passing the position and the clicked item to the listener
                     */
                    onItemClickListener.onItemClickListener(i, list.get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only calls the parent; it adds no behaviour of its own.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * ViewHolder Class
     * <p>
     * Below are the field inside the class
     * <p>
     * <tt> TextView txtSequence </tt> To display the sequence
     * <p>
     * <tt> TextView txtSchemeName </tt> To display scheme name
     * <p>
     * <tt> TextView txtBookletIssued </tt> To display booklet issued
     * <p>
     * <tt> TextView txtBookletLeft </tt> To display booklet left
     * <p>
     * <tt> TextView txtGiftIssued </tt> To display gift issued
     * <p>
     * <tt> TextView txtGiftLeft</tt> To display gift left
     */

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtSequence;
        private TextView txtSchemeName;

        private TextView txtBookletIssued;
        private TextView txtBookletLeft;

        private TextView txtGiftIssued;
        private TextView txtGiftLeft;

        public ViewHolder(View view) {
            super(view);

            txtSequence = (TextView) view.findViewById(R.id.txtSequence);
            txtSchemeName = (TextView) view.findViewById(R.id.txtSchemeName);

            txtBookletIssued = (TextView) view.findViewById(R.id.txtBookletIssued);
            txtBookletLeft = (TextView) view.findViewById(R.id.txtBookletLeft);

            txtGiftIssued = (TextView) view.findViewById(R.id.txtGiftIssued);
            txtGiftLeft = (TextView) view.findViewById(R.id.txtGiftLeft);

        }
    }

    /**
     * OnItemClickListener Interface
     */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position captured at bind time together with the item at that
         * position.
         */
        void onItemClickListener(int position, FTDYTD.DistributionData data);
    }


}
