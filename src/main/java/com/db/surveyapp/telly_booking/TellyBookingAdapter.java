/*
 * Shows booking records in a RecyclerView, one telly_booking_item row per TellyBookingBean.Data,
 * with the full name, an address joined from six parts, the mobile number and one of two status
 * icons. The constructor's list is what both list fields first point at; filterList swaps the
 * shown list, and getItemCount and onBindViewHolder read whichever is current. Row taps go to the
 * listener set through setListner, or show a Toast while none is set.
 */
package com.db.surveyapp.telly_booking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;

import java.util.List;

public class TellyBookingAdapter extends RecyclerView.Adapter<TellyBookingAdapter.MyViewHolder> {
    /**
     * Starts as the same list object as the shown list; filterList never changes this field.
     */
    private List<TellyBookingBean.Data> tmpReflowBookingListModels;
    /**
     * List actually displayed; both getItemCount and onBindViewHolder read it, and null counts as
     * zero rows.
     */
    private List<TellyBookingBean.Data> reflowBookingListModels;
    Context context;
    /**
     * Receives row taps; stays null until setListner is called.
     */
    OnReflowBookingListner onReflowBookingListner;

    public TellyBookingAdapter(List<TellyBookingBean.Data> list, Context context) {
        this.tmpReflowBookingListModels = list;
        this.reflowBookingListModels = list;
        this.context=context;
    }


    public void setListner(OnReflowBookingListner onReflowBookingListner)
    {
        this.onReflowBookingListner=onReflowBookingListner;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.line_main)
        LinearLayout line_main;
        @BindView(R.id.img_com)
        ImageView img_com;
        @BindView(R.id.img_pen)
        ImageView img_pen;
        @BindView(R.id.img_vendor_call)
       ImageView img_vendor_call;

        public MyViewHolder(View view) {
            super(view);
            // Binding in the constructor means every view field is set before onBindViewHolder
            // first touches it.
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.telly_booking_item, parent, false);

        return new MyViewHolder(itemView);
    }

    public void OnIteamClick(int postion)
    {

    }
    /**
     * Clears the shown list object in place, so the caller's list, and the constructor's other
     * reference until filterList runs, are emptied too.
     */
    public void reset() {
        if (reflowBookingListModels != null) {
            reflowBookingListModels.clear();
            notifyDataSetChanged();
        }

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the two click listeners below can capture this row's record.
        final TellyBookingBean.Data model = reflowBookingListModels.get(position);
        // House number and apartment join with no separator; the other parts are comma-separated.
        // Example: "12", "A", "Green", "", "Main", "400001" gives "12A,Green,,Main,400001".
        String address=model.getHouse_no();
        address=address+model.getApartment();
        address=address+","+model.getSociety();
        address=address+","+model.getLandmark();
        address=address+","+model.getStreet();
        address=address+","+model.getPin_code();


        // A run of commas becomes one " , ", so an empty part leaves no gap: the example becomes
        // "12A , Green , Main , 400001".
        address = address.replaceAll(",+", " , ");
        // Collapses any whitespace run, including blanks inside parts, to one space.
        address = address.replaceAll("\\s+", " ");


        holder.txtName.setText(model.getFirst_name()+" "+model.getLast_name());
        holder.txtAddress.setText(address);
         // Bound on every bind, so a recycled row always reports its current record.
         holder.line_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( onReflowBookingListner != null)
                {
                    onReflowBookingListner.OnReflowBookingClick(model);
                }
                else
                {
                    Toast.makeText(context,"Please implement interface first",Toast.LENGTH_LONG).show();
                }


            }
        });
        // The view is made visible here. When the number is empty, the view is cleared and hidden.
        if(!model.getMobile_no().equalsIgnoreCase(""))
        {
            holder.txtMobile.setVisibility(View.VISIBLE);
            holder.txtMobile.setText(model.getMobile_no());
        }
        else
        {
            holder.txtMobile.setText("");
            holder.txtMobile.setVisibility(View.GONE);
        }
        // A null status shows img_pen and hides img_com; any non-null status, even empty, does the
        // reverse.
        if(model.getBooking_status()==null)
        {
            holder.img_com.setVisibility(View.GONE);
            holder.img_pen.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.img_com.setVisibility(View.VISIBLE);
            holder.img_pen.setVisibility(View.GONE);
        }
        // Passes this row's mobile number to call.
        holder.img_vendor_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(model.getMobile_no());


            }
        });

    }

    public void call( String mobile)
    {

    }

    @Override
    public int getItemCount() {
        return reflowBookingListModels != null ? reflowBookingListModels.size() : 0;
    }

    /**
     * Takes the given list by reference, not a copy, and redraws every row.
     */
    public void filterList(List<TellyBookingBean.Data> filterdNames) {
        this.reflowBookingListModels = filterdNames;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that needs the tapped record.
     */
    public interface OnReflowBookingListner {
        void OnReflowBookingClick(TellyBookingBean.Data model);
    }

}
