/*
 * Shows a list of agency records in a RecyclerView, one card per record with text details, nine
 * document thumbnails and three approval status blocks. The caller passes in the backing list, and
 * addData and clearData change that same list, then send the matching change notification.
 * onCreateViewHolder inflates a row whose holder binds its views by id. onBindViewHolder fills the
 * row, loads each image asynchronously with Glide and colours the auditor, state SMD and CBR
 * blocks by whether each verify value is non-empty. It also attaches clicks that open openDialog
 * for approved blocks and pass image URLs to imageZoom.
 */
package com.db.surveyapp.Agency.adpter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.Agency.model.AgencyListModelModel;
import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AgencyListAdapter extends RecyclerView.Adapter<AgencyListAdapter.MyViewHolder> {

    /**
     * Stored by reference, not copied. Any change the caller makes to the same list shows up here,
     * but only changes made through addData or clearData send a notification to the RecyclerView.
     */
    private ArrayList<AgencyListModelModel.Data> agencyListModelModels;
    /**
     * Used as the Glide request context and as the context for approval dialogs. It is
     * package-private, so other classes in this package can read or replace it.
     */
    Context context;

    public AgencyListAdapter(ArrayList<AgencyListModelModel.Data> list, Context context) {

        this.agencyListModelModels = list;
        this.context = context;
    }

    /**
     * Appends at the end and reports only that one new index, so the existing rows are not
     * rebound. For example, with three items the new model lands at index 3 and
     * notifyItemInserted(3) is sent.
     */
    public void addData(AgencyListModelModel.Data model) {
        agencyListModelModels.add(model);
        notifyItemInserted(agencyListModelModels.size() - 1);

    }

    /**
     * Empties the list in place and sends a full refresh, since every row is gone. With a null
     * list nothing happens, and getItemCount already reports zero in that case.
     */
    public void clearData() {
        if (agencyListModelModels != null) {
            agencyListModelModels.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public AgencyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to RecyclerView to attach the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agency_panding_approval, parent, false);
        return new MyViewHolder(itemView);
    }

    public void OnIteamClick(int position) {

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The model and position are final so the click listeners created further down can read
        // them when a click happens after this method has returned.
        final AgencyListModelModel.Data model = agencyListModelModels.get(position);
        // The button row is hidden on every bind, including rows reused from another position, so
        // this list never shows those buttons.
        holder.linButton.setVisibility(View.GONE);

        holder.txtAgType.setText(model.getAg_type_name());
        holder.txtUnit.setText(model.getUnitName());
        holder.txtName.setText(model.getName());

        holder.txtAgencyName.setText(model.getAgencyName());
        // Joins two address lines and the city with newlines into three lines of text. By Java
        // string concatenation, a null part appears as the literal text null.
        holder.txtAddress.setText(model.getAddressLineOne() + "\n" +model.getAddressLineSecond() + "\n" + model.getCity());
        holder.txtPlace.setText(model.getPlace());
        holder.txtMobileno.setText(model.getMobile());
        holder.txtNoofcopies.setText(model.getNoOfCopies());
        holder.txtComm.setText(model.getComm());
        holder.txtASDCopyRs.setText(model.getAsdCopyRs());
        holder.txtTotalASD.setText(model.getTotalAsdRs());
        holder.txtASDRecdThru.setText(model.getAsdRecdThru());
        holder.txtDDChequeNo.setText(model.getDdChequeNo());
        holder.txtBankAcNo.setText(model.getBankAcNo());
        holder.txtNameofBank.setText(model.getNameOfBank());
        holder.txtIFSC.setText(model.getIfsc());

        // Each request centre-crops, skips the fade-in, shows a placeholder drawable while
        // loading, and first shows a thumbnail at half the target size. Calling into on a reused
        // view replaces whatever request was loading into it before.
        Glide.with(context).load(model.getDocPhoto()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgPhoto);

        Glide.with(context).load(model.getDocStamp()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgStamp);

        Glide.with(context).load(model.getDocPan()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgPAN);

        Glide.with(context).load(model.getDocAdhar()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgAdhaar);

        Glide.with(context).load(model.getDocCheque()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgCheque);

        Glide.with(context).load(model.getDocPassbook()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgPassbook);

        Glide.with(context).load(model.getDocOtherOne()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgOthers1);

        Glide.with(context).load(model.getDocOtherTwo()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgOthers2);

        Glide.with(context).load(model.getDocNoDueCert()).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(holder.imgNoDuesCertoFMainAg);

        // Listeners are recreated on every bind and replace those from the view's previous
        // position. Each image click therefore passes the current row's position and the URL of
        // that same image to imageZoom.
        holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocPhoto());
            }
        });

        holder.imgStamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocStamp());
            }
        });

        holder.imgPAN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocPan());
            }
        });

        holder.imgAdhaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocAdhar());
            }
        });

        holder.imgCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocCheque());
            }
        });

        holder.imgPassbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocPassbook());
            }
        });

        holder.imgOthers1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocOtherOne());
            }
        });

        holder.imgOthers2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocOtherTwo());
            }
        });

        holder.imgNoDuesCertoFMainAg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageZoom(position, model.getDocNoDueCert());
            }
        });


        // Any non-empty verify value counts as approved, and an empty one as not approved.
        // Comparing with the empty string ignoring case is just an emptiness test; for example, a
        // value of "1" gets the approved drawable. Both branches set a background because rows are
        // reused, and without the else branch a previous row's colour would remain.
        if(!model.getAuditVerify().equalsIgnoreCase("")){
            holder.lin_auditor.setBackgroundResource(R.drawable.agency_approved);
        } else {
            holder.lin_auditor.setBackgroundResource(R.drawable.agency_not_approved);
        }

        if(!model.getStateSmdVerify().equalsIgnoreCase("")){
            holder.lin_smd.setBackgroundResource(R.drawable.agency_approved);
        } else {
            holder.lin_smd.setBackgroundResource(R.drawable.agency_not_approved);
        }

        if(!model.getCbrVerify().equalsIgnoreCase("")){
            holder.lin_cbr.setBackgroundResource(R.drawable.agency_approved);
        } else {
            holder.lin_cbr.setBackgroundResource(R.drawable.agency_not_approved);
        }

        // The same emptiness test is repeated at click time, so a block that is not approved
        // ignores taps. The codes 1, 2 and 3 select the auditor, state SMD and CBR labels in
        // openDialog.
        holder.lin_auditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!model.getAuditVerify().equalsIgnoreCase("")){
                openDialog(model.getAudit_verify_username(),model.getAuditVerifyDate(), 1);
                }
            }
        });

        holder.lin_smd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!model.getStateSmdVerify().equalsIgnoreCase("")){
                openDialog(model.getState_smd_verify_username(),model.getStateSmdVerifyDate(), 2);
                }
            }
        });

        holder.lin_cbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!model.getCbrVerify().equalsIgnoreCase("")) {
                    openDialog(model.getCbr_verify_username(), model.getCbrVerifyDate(), 3);
                }
            }
        });

        // Shows the record id prefixed with a hash sign; an id of 42 is displayed as #42.
        holder.txt_index_no.setText("#" + model.getId());


    }

    /**
     * Shows who approved a step and when, in a dialog closed by its OK button. The type
     * argument is the role code 1 to 3, not a list position. Any other value leaves the dialog's
     * text views with their layout defaults.
     */
    public void openDialog(String name, String date, int type) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.approval_name_dailog);
        // The lookups come after setContentView because before it the dialog has no content, and
        // findViewById would return null.
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        TextView txt_name = (TextView) dialog.findViewById(R.id.txt_name);
        TextView txt_date = (TextView) dialog.findViewById(R.id.txt_date);

            // The name and date are inserted as given, so null arguments are displayed as the text
            // null.
            if (type == 1) {
                txt_name.setText("Auditor Name : " + name);
                txt_date.setText("Approved Date : " + date);
            } else  if (type == 2) {
                txt_name.setText("State SMD Name : " + name);
                txt_date.setText("Approved Date : " + date);
            } else  if (type == 3) {
                txt_name.setText("CBR Name : " + name);
                txt_date.setText("Approved Date : " + date);
            }

        // A new dialog is built on each call, so the OK listener closes only this instance.
        // Tapping a block twice opens two separate dialogs.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void imageZoom(final int position, String url) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the null guard in clearData.
        return agencyListModelModels != null ? agencyListModelModels.size() : 0;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Its fields are
     * package-private so the binding class in the same package can assign and clear them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_AgType)
        TextView txtAgType;
        @BindView(R.id.txt_index_no)
        TextView txt_index_no;
        @BindView(R.id.txt_Unit)
        TextView txtUnit;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_agency_name)
        TextView txtAgencyName;
        @BindView(R.id.txt_address)
        TextView txtAddress;
        @BindView(R.id.txt_place)
        TextView txtPlace;
        @BindView(R.id.txt_mobileno)
        TextView txtMobileno;
        @BindView(R.id.txt_Noofcopies)
        TextView txtNoofcopies;
        @BindView(R.id.txt_Comm)
        TextView txtComm;
        @BindView(R.id.txt_ASDCopyRs)
        TextView txtASDCopyRs;
        @BindView(R.id.txt_TotalASD)
        TextView txtTotalASD;
        @BindView(R.id.txt_ASD_Recd_thru)
        TextView txtASDRecdThru;
        @BindView(R.id.txt_DD_Cheque_No)
        TextView txtDDChequeNo;
        @BindView(R.id.txt_BankAcNo)
        TextView txtBankAcNo;
        @BindView(R.id.txt_NameofBank)
        TextView txtNameofBank;
        @BindView(R.id.txt_IFSC)
        TextView txtIFSC;
        @BindView(R.id.imgPhoto)
        CircleImageView imgPhoto;
        @BindView(R.id.imgStamp)
        CircleImageView imgStamp;
        @BindView(R.id.imgPAN)
        CircleImageView imgPAN;
        @BindView(R.id.imgAdhaar)
        CircleImageView imgAdhaar;
        @BindView(R.id.imgCheque)
        CircleImageView imgCheque;
        @BindView(R.id.imgPassbook)
        CircleImageView imgPassbook;
        @BindView(R.id.imgOthers_1)
        CircleImageView imgOthers1;
        @BindView(R.id.imgOthers_2)
        CircleImageView imgOthers2;
        @BindView(R.id.imgNoDuesCertoFMainAg)
        CircleImageView imgNoDuesCertoFMainAg;
        @BindView(R.id.btn_revisit)
        Button btnRevisit;
        @BindView(R.id.btn_approve)
        Button btnApprove;
        @BindView(R.id.lin_button)
        LinearLayout linButton;
        @BindView(R.id.lin_auditor)
        LinearLayout lin_auditor;
        @BindView(R.id.lin_smd)
        LinearLayout lin_smd;
        @BindView(R.id.lin_cbr)
        LinearLayout lin_cbr;

        public MyViewHolder(View view) {
            super(view);
            // Fills every annotated field from itemView, the row passed to super just above. A
            // missing or mistyped id throws here at creation time rather than later, during a
            // bind.
            ButterKnife.bind(this, itemView);

        }
    }
}
