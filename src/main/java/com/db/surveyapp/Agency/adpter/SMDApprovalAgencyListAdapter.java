/*
 * Shows a scrollable list of agency records awaiting approval, one card per record, with text
 * details, nine document thumbnails and three approval-status tiles. The list comes from the
 * caller and is changed through addData and clearData, each of which notifies the RecyclerView so
 * rows are redrawn. onCreateViewHolder inflates a row and binds its views into MyViewHolder.
 * onBindViewHolder then fills the fields from the record at that position, loads the images
 * through Glide, colors each status tile by whether its verify value is empty, and wires the click
 * listeners. Tapping a verified status tile opens a dialog showing who approved at that stage and
 * when.
 */
package com.db.surveyapp.Agency.adpter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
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

public class SMDApprovalAgencyListAdapter extends RecyclerView.Adapter<SMDApprovalAgencyListAdapter.MyViewHolder> {
    /**
     * Backing list, stored as the caller's own object and not copied, so changes the caller makes
     * outside addData and clearData are not reported to the RecyclerView.
     */
    private ArrayList<AgencyListModelModel.Data> agencyListModelModels;
    /**
     * Used both for the Glide requests and to build the approval dialog.
     */
    Context context;

    public SMDApprovalAgencyListAdapter(ArrayList<AgencyListModelModel.Data> list, Context context) {
        this.agencyListModelModels = list;
        this.context = context;
    }

    /**
     * Appends one record and reports only the new last index. For example, a list of 3 grows to 4
     * and index 3 is announced as inserted, so existing rows are not rebound.
     */
    public void addData(AgencyListModelModel.Data model) {
        this.agencyListModelModels.add(model);
        notifyItemInserted(agencyListModelModels.size() - 1);
    }

    /**
     * Empties the list in place, which also empties the caller's list because it is the same
     * object, then asks for a full redraw. A null list is left as it is, with no notification.
     */
    public void clearData() {
        if (agencyListModelModels != null) {
            agencyListModelModels.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's views. ButterKnife fills every annotated field in the constructor, so all of
     * them are set before onBindViewHolder runs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.txt_index_no)
        TextView txt_index_no;

        public MyViewHolder(View view) {
            super(view);
            // Binding against itemView, the view handed to super, ties these fields to this row
            // only.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agency_panding_approval, parent, false);
        return new MyViewHolder(v);
    }

    public void OnIteamClick(int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final AgencyListModelModel.Data model = agencyListModelModels.get(position);
        // The revisit button is hidden on every bind, so no row shows it.
        holder.btnRevisit.setVisibility(View.GONE);

        // Approve controls show only when the auditor has verified and the state SMD has not. For
        // example, audit "x" with SMD "" gives VISIBLE, audit "" gives GONE, and any non-empty SMD
        // gives GONE. Each branch sets the visibility, which matters because recycled holders keep
        // the previous row's state.
        if (model.getStateSmdVerify().equalsIgnoreCase("")) {
            if (!model.getAuditVerify().equalsIgnoreCase("")) {
                holder.linButton.setVisibility(View.VISIBLE);
            } else {
                holder.linButton.setVisibility(View.GONE);
            }
        } else {
            holder.linButton.setVisibility(View.GONE);
        }

        holder.txtAgType.setText(model.getAg_type_name());
        holder.txtUnit.setText(model.getUnitName());
        holder.txtName.setText(model.getName());
        holder.txtAgencyName.setText(model.getAgencyName());
        // Puts the two address lines and the city on separate lines. String concatenation prints
        // any null part as the text null.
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

        // Every document image loads the same way: center-cropped, without a fade, showing the
        // default drawable until ready, with a half-size thumbnail request shown first. Calling
        // into() on a recycled view replaces that view's earlier Glide request, so a previous
        // row's image does not land in this row.
        Glide.with(context)
                .load(model.getDocPhoto())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPhoto);

        Glide.with(context)
                .load(model.getDocStamp())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgStamp);

        Glide.with(context)
                .load(model.getDocPan())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPAN);

        Glide.with(context)
                .load(model.getDocAdhar())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgAdhaar);

        Glide.with(context)
                .load(model.getDocCheque())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgCheque);

        Glide.with(context)
                .load(model.getDocPassbook())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgPassbook);

        Glide.with(context)
                .load(model.getDocOtherOne())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgOthers1);

        Glide.with(context)
                .load(model.getDocOtherTwo())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgOthers2);

        Glide.with(context)
                .load(model.getDocNoDueCert())
                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                .thumbnail(0.5f)
                .into(holder.imgNoDuesCertoFMainAg);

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
        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnIteamClick(position);
            }
        });

        // Each tile's background reflects one stage: the approved drawable when its verify value
        // is non-empty, otherwise the not-approved one. Both branches set it, so recycled rows
        // never keep a stale color.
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

        // A tap opens the details dialog only for a stage that has been verified; an empty verify
        // value makes the tap do nothing. The number passed picks the dialog labels: 1 for
        // auditor, 2 for state SMD, 3 for CBR.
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

        // Prefixes the record id with a hash sign, for example id 57 shows as #57.
        holder.txt_index_no.setText("#"+model.getId());
    }

    /**
     * Builds a new dialog from the approval layout on each call and shows it. The type picks the
     * label placed before the name. Any type other than 1, 2 or 3 leaves both text views with the
     * layout's own text.
     */
    public void openDialog(String name, String date, int type) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.approval_name_dailog);

        // These lookups search the dialog's content, which exists only after the setContentView
        // call above.
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        TextView txt_name = dialog.findViewById(R.id.txt_name);
        TextView txt_date = dialog.findViewById(R.id.txt_date);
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


        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public void imageZoom(int pos, String imgAdd) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return (agencyListModelModels != null ? agencyListModelModels.size() : 0);
    }
}
