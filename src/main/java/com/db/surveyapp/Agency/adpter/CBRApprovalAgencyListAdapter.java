/*
 * Shows agency records awaiting CBR approval in a RecyclerView list, with one row for each
 * AgencyListModelModel.Data. onCreateViewHolder inflates the row and MyViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills the text fields, loads document images with
 * Glide, and sets visibility and backgrounds from three verification fields (audit, state SMD,
 * CBR), where an empty string means that stage is still pending. Click listeners send image taps
 * to imageZoom, taps on empty doc slots to doc, the Approve button to OnIteamClick and verified
 * status blocks to openDialog. The list is shared with the caller, and addData and clearData
 * change it in place.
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

public class CBRApprovalAgencyListAdapter extends RecyclerView.Adapter<CBRApprovalAgencyListAdapter.MyViewHolder> {
    /**
     * This is the caller's list object itself, not a copy. Items the caller adds or removes show
     * up here too, but the caller must notify the adapter of those changes, while addData and
     * clearData send their own notifications.
     */
    private ArrayList<AgencyListModelModel.Data> agencyListModelModels;
    /**
     * Used for every Glide load and for building dialogs; a Dialog needs a context with a window
     * token, such as an Activity, before it can be shown.
     */
    Context context;

    public CBRApprovalAgencyListAdapter(ArrayList<AgencyListModelModel.Data> agencyListModelModels, Context context) {
        this.agencyListModelModels = agencyListModelModels;
        this.context = context;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to this adapter; its fields are
     * package-visible because the binding class writes them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.txt_index_no)
        TextView txt_index_no;

        @BindView(R.id.txt_AgType)
        TextView txtAgType;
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
        @BindView(R.id.imgDoc1)
        CircleImageView imgDoc1;
        @BindView(R.id.imgDoc2)
        CircleImageView imgDoc2;


        @BindView(R.id.btn_revisit)
        Button btnRevisit;
        @BindView(R.id.btn_approve)
        Button btnApprove;


        @BindView(R.id.lin_button)
        LinearLayout linButton;
        @BindView(R.id.lin_cbr_doc)
        LinearLayout lin_cbr_doc;

        @BindView(R.id.txtDoc1View)
        TextView txtDoc1View;

        @BindView(R.id.txtDoc2View)
        TextView txtDoc2View;

        @BindView(R.id.lin_auditor)
        LinearLayout lin_auditor;

        @BindView(R.id.lin_smd)
        LinearLayout lin_smd;
        @BindView(R.id.lin_cbr)
        LinearLayout lin_cbr;



        /**
         * Binding runs once per inflated row; recycled holders keep these view references, and
         * onBindViewHolder only updates what they show.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends to the end, so the new item's index is size minus one: adding to a list of 4
     * notifies position 4. Throws NullPointerException if the list passed to the constructor was
     * null.
     */
    public void addData(AgencyListModelModel.Data model) {
        agencyListModelModels.add(model);
        notifyItemInserted(agencyListModelModels.size() - 1);
    }
    /**
     * Unlike addData, does nothing when the list is null; notifyDataSetChanged redraws everything
     * because every row is gone.
     */
    public void clearData() {
        if (agencyListModelModels != null) {
            agencyListModelModels.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
     * so the row's layout params are resolved against it.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agency_panding_approval, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Receives the Approve button's click, with the position captured when the row was bound.
     */
    public void OnIteamClick(int position){

    };

    /**
     * position is final so the click listeners below can capture it. It is the index at bind time
     * and is not updated if items are later inserted before this row without a rebind.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AgencyListModelModel.Data model = agencyListModelModels.get(position);

        // The Revisit button is hidden on every bind, so no path in this adapter shows it.
        holder.btnRevisit.setVisibility(View.GONE);

        // The approve buttons and CBR document area show only when CBR has not verified but state
        // SMD has. For example, cbr "" with smd set gives VISIBLE, cbr "" with smd "" gives GONE,
        // and any cbr value gives GONE. Both getters must return non-null, because
        // equalsIgnoreCase is called on their results.
        if(model.getCbrVerify().equalsIgnoreCase("")){
            if(!model.getStateSmdVerify().equalsIgnoreCase("")){
                holder.linButton.setVisibility(View.VISIBLE);
                holder.lin_cbr_doc.setVisibility(View.VISIBLE);
            }else {
                holder.linButton.setVisibility(View.GONE);
                holder.lin_cbr_doc.setVisibility(View.GONE);
            }
        }else {
            holder.linButton.setVisibility(View.GONE);
            holder.lin_cbr_doc.setVisibility(View.GONE);
        }





        holder.txtAgType.setText(model.getAg_type_name());
        holder.txtUnit.setText(model.getUnitName());
        holder.txtName.setText(model.getName());
        holder.txtAgencyName.setText(model.getAgencyName());
        // The three address parts are joined on separate lines; a null part is printed as the text
        // null through string concatenation.
        holder.txtAddress.setText(model.getAddressLineOne()+"\n"+model.getAddressLineSecond()+"\n"+model.getCity());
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


        // Each document image loads the same way: centre-cropped, with no animation, a default
        // placeholder while loading, and a half-size thumbnail shown first.
        Glide.with(context).load(model.getDocPhoto())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPhoto);

        Glide.with(context).load(model.getDocStamp())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgStamp);

        Glide.with(context).load(model.getDocPan())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPAN);

        Glide.with(context).load(model.getDocAdhar())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgAdhaar);

        Glide.with(context).load(model.getDocCheque())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgCheque);

        Glide.with(context).load(model.getDocPassbook())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPassbook);

        Glide.with(context).load(model.getDocOtherOne())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgOthers1);

        Glide.with(context).load(model.getDocOtherTwo())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgOthers2);

        Glide.with(context).load(model.getDocNoDueCert())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgNoDuesCertoFMainAg);

        // A new listener is set on every bind and replaces the one left from the row this holder
        // showed before, so each tap uses the current model and position.
        holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocPhoto());
            }
        });

        holder.imgStamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocStamp());
            }
        });

        holder.imgPAN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocPan());
            }
        });

        holder.imgAdhaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocAdhar());
            }
        });

        holder.imgCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocCheque());
            }
        });

        holder.imgPassbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocPassbook());
            }
        });
        holder.imgOthers1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocOtherOne());
            }
        });
        holder.imgOthers2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocOtherTwo());
            }
        });
        holder.imgNoDuesCertoFMainAg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDocNoDueCert());
            }
        });

        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnIteamClick(position);
            }
        });

        // A present doc1 is opened through imageZoom; a null or empty one goes to doc with the tag
        // doc1 instead, so doc is reached only when no document is there.
        holder.imgDoc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(model.getDoc1() != null && !model.getDoc1().equalsIgnoreCase("")){
                    imageZoom(position, model.getDoc1());
                }else {
                    doc(position,"doc1");
                }

            }
        });

        holder.imgDoc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(model.getDoc2() != null && !model.getDoc2().equalsIgnoreCase("")){
                    imageZoom(position, model.getDoc2());
                }else {
                    doc(position,"doc2");
                }

            }
        });

        // Cancels any Glide load still running for the row this holder showed before; such a load
        // could otherwise finish later and replace the camera icon with another agency's document.
        Glide.with(context).clear(holder.imgDoc1);
        holder.imgDoc1.setImageResource(R.drawable.ic_camera);
        if(model.getDoc1() != null ) {
            if (!model.getDoc1().equalsIgnoreCase("")) {
                // A present doc1 makes the document area visible even after the check above hid
                // it. For example, if CBR has already verified and doc1 is present, the documents
                // are shown while the buttons stay hidden.
                holder.lin_cbr_doc.setVisibility(View.VISIBLE);
                // When doc1 is missing, no load is started and the camera icon set above stays.
                Glide.with(context).load(model.getDoc1())
                        .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                        .thumbnail(0.5f)
                        .into(holder.imgDoc1);

            }
        }

        Glide.with(context).clear(holder.imgDoc2);
        holder.imgDoc2.setImageResource(R.drawable.ic_camera);
        // Handled the same way as doc1; either document on its own is enough to show the area.
        if(model.getDoc2() != null) {
            if (!model.getDoc2().equalsIgnoreCase("")){
                holder.lin_cbr_doc.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getDoc2())
                        .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                        .thumbnail(0.5f)
                        .into(holder.imgDoc2);

            }
        }

        // Unlike the image tap, this passes doc1 to imageZoom without checking for null or empty.
        holder.txtDoc1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDoc1());
            }
        });

        holder.txtDoc2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageZoom(position, model.getDoc2());
            }
        });

        // Each stage block is coloured approved when its field is non-empty and not approved
        // otherwise. The three checks are independent, so CBR can show approved while audit does
        // not.
        if(!model.getAuditVerify().equalsIgnoreCase("")){
            holder.lin_auditor.setBackgroundResource(R.drawable.agency_approved);
        }else {
            holder.lin_auditor.setBackgroundResource(R.drawable.agency_not_approved);
        }
        if(!model.getStateSmdVerify().equalsIgnoreCase("")){
            holder.lin_smd.setBackgroundResource(R.drawable.agency_approved);
        }else {
            holder.lin_smd.setBackgroundResource(R.drawable.agency_not_approved);
        }
        if(!model.getCbrVerify().equalsIgnoreCase("")){
            holder.lin_cbr.setBackgroundResource(R.drawable.agency_approved);
        }else {
            holder.lin_cbr.setBackgroundResource(R.drawable.agency_not_approved);
        }


        // Tapping a stage block opens its details dialog only after that stage is verified; tags
        // 1, 2 and 3 select the audit, state SMD and CBR labels in openDialog.
        holder.lin_auditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!model.getAuditVerify().equalsIgnoreCase("")){
                    openDialog(model.getAudit_verify_username(),model.getAuditVerifyDate(),1);
                }
            }
        });

        holder.lin_smd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!model.getStateSmdVerify().equalsIgnoreCase("")){
                    openDialog(model.getState_smd_verify_username(),model.getStateSmdVerifyDate(),2);
                }
            }
        });

        holder.lin_cbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!model.getCbrVerify().equalsIgnoreCase("")){
                    openDialog(model.getCbr_verify_username(),model.getCbrVerifyDate(),3);
                }
            }
        });


        // The visible row number is the record's id, not its position in the list.
        holder.txt_index_no.setText("#"+model.getId());
    }


    /**
     * Builds a new Dialog on each call. tag selects the label prefix: 1 for auditor, 2 for state
     * SMD, 3 for CBR; any other value leaves the layout's own text in both fields. A null name or
     * date appears as the text null.
     */
    public void openDialog(String Name, String date, int tag){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.approval_name_dailog);

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        TextView txt_name = (TextView)dialog.findViewById(R.id.txt_name);
        TextView txt_date = (TextView)dialog.findViewById(R.id.txt_date);

        if(tag == 1){
            txt_name.setText("Auditor Name : "+Name);
            txt_date.setText("Approved Date : "+date);
        }else if(tag == 2){
            txt_name.setText("State SMD Name : "+Name);
            txt_date.setText("Approved Date : "+date);
        }else if(tag == 3){
            txt_name.setText("CBR Name : "+Name);
            txt_date.setText("Approved Date : "+date);
        }
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    /**
     * Called by every document image tap and by both View links, with the row position and the
     * document path.
     */
    public void imageZoom(final int pos, final String path) {



    }

    /**
     * Called when the doc1 or doc2 slot is tapped while empty, with the tag doc1 or doc2 naming
     * the slot.
     */
    public void doc(final int pos, final String tag){

    }


    /**
     * A null list reports zero rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        return agencyListModelModels != null ? agencyListModelModels.size() : 0;
    }
}
