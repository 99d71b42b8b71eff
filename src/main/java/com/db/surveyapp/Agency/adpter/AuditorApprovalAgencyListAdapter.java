/*
 * Displays a list of agency records in a RecyclerView. Each row shows the agency's details, nine
 * document thumbnails and three verification badges. The caller supplies the backing list and a
 * Context. addData and clearData change that list in place and send the matching change notice so
 * the view redraws. onCreateViewHolder inflates a row and MyViewHolder binds its views through
 * ButterKnife; onBindViewHolder then copies one record into those views, loads each document image
 * with Glide and attaches click listeners. Tapping a badge whose verify field is non-empty opens a
 * dialog built by openDialog showing that verifier's name and date.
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

public class AuditorApprovalAgencyListAdapter extends RecyclerView.Adapter<AuditorApprovalAgencyListAdapter.MyViewHolder> {

    /**
     * The backing list. The constructor stores the passed reference rather than a copy, so the
     * caller and this adapter share one list. It may be null, in which case getItemCount reports 0
     * and clearData does nothing.
     */
    private ArrayList<AgencyListModelModel.Data> agencyListModelModels;
    /**
     * Used by Glide to start each image load and by openDialog to build the dialog.
     */
    Context context;

    public AuditorApprovalAgencyListAdapter(ArrayList<AgencyListModelModel.Data> list, Context context) {
        this.agencyListModelModels = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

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
            // Binding against itemView, the same view just passed to super, sets every annotated
            // field before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends the record to the end and reports only that new index. For example, a list of 4
     * becomes 5 and index 4 is announced as inserted, so existing rows are not rebound.
     */
    public void addData(AgencyListModelModel.Data model) {
        agencyListModelModels.add(model);
        notifyItemInserted(agencyListModelModels.size() - 1);
    }

    /**
     * Empties the shared list and tells the RecyclerView that the whole data set changed. With a
     * null list, neither step happens.
     */
    public void clearData() {
        if (agencyListModelModels != null) {
            agencyListModelModels.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false resolves the row's layout params against the
        // RecyclerView while leaving it to the RecyclerView to add the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agency_panding_approval, parent, false);
        return new MyViewHolder(itemView);
    }

    public void OnIteamClick(int position) {

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The record for this position. The click listeners below capture both this model and this
        // position.
        final AgencyListModelModel.Data model = agencyListModelModels.get(position);

        // The revisit button is hidden on every bind.
        holder.btnRevisit.setVisibility(View.GONE);

        // The approval button row is shown only while the audit verify field is empty: "" shows
        // the buttons, and any other text hides them. Both branches set visibility because a
        // recycled holder keeps whatever the previous row set.
        if (model.getAuditVerify().equalsIgnoreCase("")) {
            holder.linButton.setVisibility(View.VISIBLE);
        } else {
            holder.linButton.setVisibility(View.GONE);
        }


        holder.txtAgType.setText(model.getAg_type_name());
        holder.txtUnit.setText(model.getUnitName());
        holder.txtName.setText(model.getName());
        holder.txtAgencyName.setText(model.getAgencyName());
        // Joins the two address lines and the city with newlines, so the address view shows three
        // lines.
        holder.txtAddress.setText(model.getAddressLineOne() + "\n" + model.getAddressLineSecond() + "\n" + model.getCity());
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

        // All nine document loads use the same options: center crop, no animation, a default
        // placeholder while loading, and a thumbnail request at half size shown first. Loading
        // into the same ImageView replaces any earlier request on that view, so a recycled row
        // does not receive the previous record's image.
        Glide.with(context)
                .load(model.getDocPhoto())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPhoto);

        Glide.with(context)
                .load(model.getDocStamp())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgStamp);

        Glide.with(context)
                .load(model.getDocPan())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPAN);

        Glide.with(context)
                .load(model.getDocAdhar())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgAdhaar);

        Glide.with(context)
                .load(model.getDocCheque())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgCheque);

        Glide.with(context)
                .load(model.getDocPassbook())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPassbook);

        Glide.with(context)
                .load(model.getDocOtherOne())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgOthers1);

        Glide.with(context)
                .load(model.getDocOtherTwo())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgOthers2);

        Glide.with(context)
                .load(model.getDocNoDueCert())
                .apply(RequestOptions.centerCropTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgNoDuesCertoFMainAg);

        // Each thumbnail tap passes the bound position and that document's URL to imageZoom.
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

        // An approve tap forwards the bound position to OnIteamClick.
        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnIteamClick(position);
            }
        });

        // Each of the three badges gets the approved background when its verify field is
        // non-empty, and the not-approved background otherwise. Both cases set a background so
        // that a recycled row never keeps the previous record's state.
        if (!model.getAuditVerify().equalsIgnoreCase("")) {
            holder.lin_auditor.setBackgroundResource(R.drawable.agency_approved);
        } else {
            holder.lin_auditor.setBackgroundResource(R.drawable.agency_not_approved);
        }

        if (!model.getStateSmdVerify().equalsIgnoreCase("")) {
            holder.lin_smd.setBackgroundResource(R.drawable.agency_approved);
        } else {
            holder.lin_smd.setBackgroundResource(R.drawable.agency_not_approved);
        }

        if (!model.getCbrVerify().equalsIgnoreCase("")) {
            holder.lin_cbr.setBackgroundResource(R.drawable.agency_approved);
        } else {
            holder.lin_cbr.setBackgroundResource(R.drawable.agency_not_approved);
        }

        // A badge tap opens the dialog only when that stage's verify field is non-empty; a tap on
        // an unverified badge does nothing. The third argument, 1, 2 or 3, selects the auditor,
        // state SMD or CBR label in openDialog.
        holder.lin_auditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.getAuditVerify().equalsIgnoreCase("")) {
                    openDialog(model.getAudit_verify_username(), model.getAuditVerifyDate(), 1);
                }

            }
        });

        holder.lin_smd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.getStateSmdVerify().equalsIgnoreCase("")) {
                    openDialog(model.getState_smd_verify_username(), model.getStateSmdVerifyDate(), 2);
                }

            }
        });

        holder.lin_cbr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.getCbrVerify().equalsIgnoreCase("")) {
                    openDialog(model.getCbr_verify_username(), model.getCbrVerifyDate(), 3);
                }
            }
        });

        // The row header shows the record id after a '#'. For example, id 57 is shown as "#57".
        holder.txt_index_no.setText("#" + model.getId());
    }

    /**
     * Builds a new dialog on each call from approval_name_dailog and fills in its name and date
     * views. type chooses the name label: 1 for auditor, 2 for state SMD, 3 for CBR. Any other
     * value leaves both text views as the layout defines them. The date line reads "Approved Date"
     * for all three types.
     */
    public void openDialog(String name, String date, int type) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.approval_name_dailog);
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        TextView txt_name = (TextView) dialog.findViewById(R.id.txt_name);
        TextView txt_date = (TextView) dialog.findViewById(R.id.txt_date);

        if (type == 1) {
            txt_name.setText("Auditor Name : " + name);
            txt_date.setText("Approved Date : " + date);
        } else if (type == 2) {
            txt_name.setText("State SMD Name : " + name);
            txt_date.setText("Approved Date : " + date);
        } else if (type == 3) {
            txt_name.setText("CBR Name : " + name);
            txt_date.setText("Approved Date : " + date);
        }

        // The OK button only dismisses the dialog. The dialog variable is declared final so that
        // this listener can reach it.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void imageZoom(int pos, String url) {

    }

    @Override
    public int getItemCount() {
        // Reports 0 when no list was supplied; otherwise it reports the current size of the shared
        // list.
        return agencyListModelModels != null ? agencyListModelModels.size() : 0;
    }
}
