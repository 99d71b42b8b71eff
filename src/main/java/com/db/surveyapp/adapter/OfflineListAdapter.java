/*
 * Lists locally stored booking records, each holding its booking as a JSON string that is parsed
 * into a BookingV1 every time a row is bound. A row shows the id number, mobile, name and address.
 * Its buttons pass the record id on: sync goes to the listener registered with setListioner,
 * delete goes to the hosting OfflineActivity, and offline booking opens OfflineBookingActivity.
 * Records whose status is "0" get the offline booking and delete controls, and all others hide
 * them.
 */
package com.db.surveyapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.db.surveyapp.DataCollection.BookingV1;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.OfflineActivity;
import com.db.surveyapp.activity.OfflineBookingActivity;
import com.db.surveyapp.db.BookingRetrive;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.List;

public class OfflineListAdapter extends RecyclerView.Adapter<OfflineListAdapter.OfflineData>  {

    /**
     * Held by reference; ids and JSON are read from it by position both when a row is bound and
     * when a button is clicked.
     */
    List<BookingRetrive> Offlinelist;
    /**
     * Must be an OfflineActivity for the delete button to work, because its click handler casts to
     * that type.
     */
    Activity act;

    public OfflineListAdapter(List<BookingRetrive> offlinelist, Activity act) {
        Offlinelist = offlinelist;
        this.act = act;
    }

    @Override
    public OfflineData onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(act).inflate(R.layout.item_offlinedata, parent, false);
        return new OfflineData(inflatedView);
    }

    @Override
    public void onBindViewHolder(OfflineData holder, final int position) {
        // Parsing happens on every bind rather than once per record, so scrolling back to a row
        // parses its JSON again.
        final BookingV1 bookingV1=new Gson().fromJson(Offlinelist.get(position).getJsondata(),BookingV1.class);
        holder.adharno.setText(bookingV1.getAddharid());
        holder.txtMobile.setText(bookingV1.getMobileno());
        holder.name.setText(bookingV1.getFname()+" "+bookingV1.getLname());
        holder.address.setText(bookingV1.getHouseno()+" "+bookingV1.getColony());
        Log.e("adapter","=>"+bookingV1.getAddharid()+" "+bookingV1.getMobileno());

        // Status is compared as the exact string "0", and any other value hides both controls.
        // Both branches set visibility explicitly because holders are reused, so a recycled row
        // does not keep the previous record's buttons.
        if (Offlinelist.get(position).getStatus().equals("0")){
            holder.bookingOffline.setVisibility(View.VISIBLE);
            holder.imgDelete.setVisibility(View.VISIBLE);
        }else {
            holder.bookingOffline.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
        }

        // Forwards the record id and its adapter position. setListioner must have been called
        // first, because nothing here checks for a missing listener.
        holder.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("adapter","=>"+Offlinelist.get(position).getId());
                listioner.getClickItem(Offlinelist.get(position).getId(),position);
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("delete adapter", "=>"+Offlinelist.get(position).getId());
                ((OfflineActivity)act).deleteRecord(Offlinelist.get(position).getId());
            }
        });

        // Booking from a stored record is allowed only without a connection. In that case the
        // parsed BookingV1 and the record id go to OfflineBookingActivity; a connected device gets
        // a toast telling the user to book online instead.
        holder.bookingOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ConnectionUtility.isConnectingToInternet(act)){
                    Intent intent = new Intent(act, OfflineBookingActivity.class);
                    intent.putExtra("bean", bookingV1);
                    intent.putExtra("id",Offlinelist.get(position).getId());
                    act.startActivity(intent);
                }else {
                    ToastUtils.showToast(act,"Use Online Booking");
                }

            }
        });

    }



    @Override
    public int getItemCount() {
        return Offlinelist.size();
    }


    class OfflineData extends RecyclerView.ViewHolder{

        TextView adharno,name,txtMobile,address;
        Button sync,bookingOffline;
        ImageView imgDelete;
        public OfflineData(View itemView) {
            super(itemView);

            adharno=(TextView)itemView.findViewById(R.id.item_adhar_no_txt);
            name=(TextView)itemView.findViewById(R.id.item_name_txt);
            txtMobile=(TextView)itemView.findViewById(R.id.txtMobile);
            address=(TextView)itemView.findViewById(R.id.item_address_txt);
            sync=(Button)itemView.findViewById(R.id.syncbtn);
            bookingOffline=(Button)itemView.findViewById(R.id.bookingOffline);
            imgDelete=(ImageView)itemView.findViewById(R.id.imgDelete);

        }
    }

    /**
     * Receives sync taps; null until setListioner is called.
     */
    OnItemClickListener listioner;

    public OnItemClickListener getListioner() {
        return listioner;
    }

    public void setListioner(OnItemClickListener listioner) {
        this.listioner = listioner;
    }
    public interface OnItemClickListener {
        void getClickItem(String id, int pos);
    }
}
