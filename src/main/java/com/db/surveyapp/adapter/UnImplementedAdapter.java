/*
 * Shows a list of CopyImplemented records as booking rows in a RecyclerView, each with a 1-based
 * index, name, joined mobile numbers, area, amount, date, booklet number and payment type. The
 * caller passes the list and activity at construction and may register a click callback with
 * setOnItemClickListener. A tap on a row hands that record's toString text to the callback. The
 * list is kept by reference and read on every bind, so the row count is its size at the time of
 * asking.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.ImplementedFragment;
import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

public class UnImplementedAdapter extends  RecyclerView.Adapter<UnImplementedAdapter.ViewHolder>{


    /**
     * Optional; stays null until setOnItemClickListener is called, and taps do nothing while it is
     * null.
     */
    ImplementedFragment.OnCopyItemClick onCopyItemClick;
    ArrayList<CopyImplemented> mListData;

    Activity mActivity;
    public UnImplementedAdapter(ArrayList<CopyImplemented> list, Activity activity) {

        this.mListData=list;
        this.mActivity=activity;
    }
    public void setOnItemClickListener(ImplementedFragment.OnCopyItemClick onCopyItemClick) {
        this.onCopyItemClick = onCopyItemClick;
    }

    @Override
    public UnImplementedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate item_row_booking without attaching to the parent, as RecyclerView attaches
        // them itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_booking,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Adapter positions start at 0, so the first row shows "1." and the tenth "10.".
        int pos=position+1;
        holder.txtCount.setText(pos+".");

        CopyImplemented listItem=mListData.get(position);
        holder.name.setText(listItem.getFirst_name()+" "+listItem.getLast_name());
        String mobile="Mobile : ";
        // Numbers are joined with " , " only after a number already shown; a null number
        // throws here.
        if (!listItem.getMobile_no1().isEmpty()){
            mobile=mobile+listItem.getMobile_no1();
        }if (!listItem.getMobile_no2().isEmpty()){
            // The label is compared with its bare form to know whether a number came before; with
            // number 1 empty and numbers 2 and 3 set to B and C, the text is "Mobile : B , C".
            mobile=mobile+(mobile.equals("Mobile : ")?"":" , ")+listItem.getMobile_no2();
        }if (!listItem.getMobile_no3().isEmpty()){
            mobile=mobile+(mobile.equals("Mobile : ")?"":" , ")+listItem.getMobile_no3();
        }
        holder.mobile.setText(mobile);
        holder.address.setText(listItem.getA_area());

        holder.payment.setText("AMOUNT :"+listItem.getPayment_amount());
        holder.date.setText(listItem.getBooking_date());

        holder.scheme.setText("BKLT NO: "+listItem.getBooklet_no());
        holder.paymentType.setText(listItem.getPayment_type());

        // A fresh listener is set on each bind and looks the record up by the position captured at
        // bind time, not by the holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onCopyItemClick!=null){
                    onCopyItemClick.OnCopyItem(mListData.get(position).toString());
                }
            }
        });



    }





    @Override
    public int getItemCount() {
        return mListData.size();
    }




    /**
     * Holds the row's text views, found once when the holder is created so binding does no
     * lookups; an id absent from the layout leaves that field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,mobile,address,payment,date,scheme,paymentType, txtCount;
        public ViewHolder(View itemView) {
            super(itemView);
            txtCount=itemView.findViewById(R.id.txtCount);

            mobile=itemView.findViewById(R.id.mobile);
            name=itemView.findViewById(R.id.name);
            payment=itemView.findViewById(R.id.payment);
            date=itemView.findViewById(R.id.dateTxt);

            scheme=itemView.findViewById(R.id.schemeTxt);
            paymentType=itemView.findViewById(R.id.typeTxt);

            address=itemView.findViewById(R.id.address);


        }


    }
}
