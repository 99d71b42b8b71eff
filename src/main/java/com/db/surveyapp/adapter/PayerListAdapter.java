/*
 * Shows payer bookings in a RecyclerView, one numbered row per entry with name, mobile, amount,
 * date, scheme and a payment type label. The payment type is a single string shared by every row,
 * and only the three-argument constructor sets it.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.model.PayerListBooking;

import java.util.List;

public class PayerListAdapter extends RecyclerView.Adapter<PayerListAdapter.ViewHolder> {

    List<PayerListBooking> payerList;
    Activity act;
    /**
     * Left null by the two-argument constructor; TextView.setText shows null as empty text, so the
     * type label is blank in that case.
     */
    String paymentType;

    public PayerListAdapter(List<PayerListBooking> payerList, Activity act) {
        this.payerList = payerList;
        this.act = act;

    }

    public PayerListAdapter(List<PayerListBooking> payerList, Activity act, String paymenttype) {
        this.payerList = payerList;
        this.act = act;
        paymentType = paymenttype;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payer, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbering is one-based: position 0 shows "1." and position 4 shows "5.".
        int pos = position + 1;
        holder.txtCount.setText(pos + ".");
        PayerListBooking payerListmodel = payerList.get(position);

        holder.name.setText(payerListmodel.getFirst_name() + " " + payerListmodel.getLast_name());
        holder.mobile.setText(payerListmodel.getMobile_no());
        // The amount follows a fixed label with no space after the colon, so an amount of 250
        // shows as "AMOUNT :250".
        holder.payment.setText("AMOUNT :" + payerListmodel.getPayment_amount());
        holder.date.setText(payerListmodel.getDate());
        holder.scheme.setText(payerListmodel.getScheme());
        holder.paymentType.setText(paymentType);


    }

    @Override
    public int getItemCount() {
        return payerList.size();
    }

    /**
     * Looks up the seven text views once per inflated row, so binding only sets text and does not
     * search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtCount, mobile, name, payment, date, scheme, paymentType;

        public ViewHolder(View itemView) {
            super(itemView);

            txtCount = (TextView) itemView.findViewById(R.id.txtCount);
            mobile = (TextView) itemView.findViewById(R.id.mobile);
            name = (TextView) itemView.findViewById(R.id.name);
            payment = (TextView) itemView.findViewById(R.id.payment);
            date = (TextView) itemView.findViewById(R.id.dateTxt);
            scheme = (TextView) itemView.findViewById(R.id.schemeTxt);
            paymentType = (TextView) itemView.findViewById(R.id.typeTxt);

        }
    }
}
