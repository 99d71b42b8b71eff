/*
 * Gson model of the agency list reply: a status string and a list of records, each a flat set of
 * text fields filled from JSON keys. The list screens read status, hand the list to their
 * adapters, and read ids and verify fields from a record when approving it. Every value, counts
 * and amounts included, is kept as text, so any arithmetic on them must parse first. Except doc1
 * and doc2, fields are set only by Gson.
 */
package com.db.surveyapp.Agency.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the four agency list calls (get_agency_data, auditor_get_agency_data,
 * state_smd_get_agency_data, cbr_get_agency_data): a status ("1" when records were found) and the
 * records. The screens read the reply's "message" from the raw JSON, not from here.
 */
public class AgencyListModelModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    /**
     * The live list, not a copy; the list screens hand it to their adapters as it is.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One agency record with its documents (image URLs from image_upload.php) and the three
     * approval stages. A stage's verify field is empty until that stage approved the record (it
     * then holds the approver's id), which is why those three start as "" when the key is absent.
     * cbr_doc_1 and cbr_doc_2 are the CBR's two documents, set on the row after an upload.
     */
    public static class Data {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("ag_type_name")
        @Expose
        private String ag_type_name;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("agency_name")
        @Expose
        private String agencyName;
        @SerializedName("address_line_one")
        @Expose
        private String addressLineOne;
        @SerializedName("address_line_second")
        @Expose
        private String addressLineSecond;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("place")
        @Expose
        private String place;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("no_of_copies")
        @Expose
        private String noOfCopies;
        @SerializedName("comm")
        @Expose
        private String comm;
        @SerializedName("asd_copy_rs")
        @Expose
        private String asdCopyRs;
        @SerializedName("total_asd_rs")
        @Expose
        private String totalAsdRs;
        @SerializedName("asd_recd_thru")
        @Expose
        private String asdRecdThru;
        @SerializedName("dd_cheque_no")
        @Expose
        private String ddChequeNo;
        @SerializedName("bank_ac_no")
        @Expose
        private String bankAcNo;
        @SerializedName("name_of_bank")
        @Expose
        private String nameOfBank;
        @SerializedName("ifsc")
        @Expose
        private String ifsc;
        @SerializedName("doc_photo")
        @Expose
        private String docPhoto;
        @SerializedName("doc_stamp")
        @Expose
        private String docStamp;
        @SerializedName("doc_pan")
        @Expose
        private String docPan;
        @SerializedName("doc_adhar")
        @Expose
        private String docAdhar;
        @SerializedName("doc_cheque")
        @Expose
        private String docCheque;
        @SerializedName("doc_passbook")
        @Expose
        private String docPassbook;
        @SerializedName("doc_other_one")
        @Expose
        private String docOtherOne;
        @SerializedName("doc_other_two")
        @Expose
        private String docOtherTwo;
        @SerializedName("doc_no_due_cert")
        @Expose
        private String docNoDueCert;
        @SerializedName("audit_verify")
        @Expose
        private String auditVerify = "";
        @SerializedName("audit_verify_date")
        @Expose
        private String auditVerifyDate;
        @SerializedName("audit_verify_username")
        @Expose
        private String audit_verify_username;
        @SerializedName("state_smd_verify")
        @Expose
        private String stateSmdVerify = "";
        @SerializedName("state_smd_verify_date")
        @Expose
        private String stateSmdVerifyDate;
        @SerializedName("state_smd_verify_username")
        @Expose
        private String state_smd_verify_username;
        @SerializedName("cbr_verify")
        @Expose
        private String cbrVerify = "";
        @SerializedName("cbr_verify_date")
        @Expose
        private String cbrVerifyDate;
        @SerializedName("cbr_verify_username")
        @Expose
        private String cbr_verify_username;
        @SerializedName("cbr_doc_1")
        @Expose
        private String doc1;
        @SerializedName("cbr_doc_2")
        @Expose
        private String doc2;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getAg_type_name() {
            return ag_type_name;
        }

        public String getName() {
            return name;
        }

        public String getAgencyName() {
            return agencyName;
        }

        public String getAddressLineOne() {
            return addressLineOne;
        }

        public String getAddressLineSecond() {
            return addressLineSecond;
        }

        public String getCity() {
            return city;
        }

        public String getPlace() {
            return place;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNoOfCopies() {
            return noOfCopies;
        }

        public String getComm() {
            return comm;
        }

        public String getAsdCopyRs() {
            return asdCopyRs;
        }

        public String getTotalAsdRs() {
            return totalAsdRs;
        }

        public String getAsdRecdThru() {
            return asdRecdThru;
        }

        public String getDdChequeNo() {
            return ddChequeNo;
        }

        public String getBankAcNo() {
            return bankAcNo;
        }

        public String getNameOfBank() {
            return nameOfBank;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getDocPhoto() {
            return docPhoto;
        }

        public String getDocStamp() {
            return docStamp;
        }

        public String getDocPan() {
            return docPan;
        }

        public String getDocAdhar() {
            return docAdhar;
        }

        public String getDocCheque() {
            return docCheque;
        }

        public String getDocPassbook() {
            return docPassbook;
        }

        public String getDocOtherOne() {
            return docOtherOne;
        }

        public String getDocOtherTwo() {
            return docOtherTwo;
        }

        public String getDocNoDueCert() {
            return docNoDueCert;
        }

        public String getAuditVerify() {
            // The SMD approval screen passes this value as audit_verify_id, so an unverified
            // record sends "".
            return auditVerify;
        }

        public String getAuditVerifyDate() {
            return auditVerifyDate;
        }

        public String getAudit_verify_username() {
            return audit_verify_username;
        }

        public String getStateSmdVerify() {
            return stateSmdVerify;
        }

        public String getStateSmdVerifyDate() {
            return stateSmdVerifyDate;
        }

        public String getState_smd_verify_username() {
            return state_smd_verify_username;
        }

        public String getCbrVerify() {
            return cbrVerify;
        }

        public String getCbrVerifyDate() {
            return cbrVerifyDate;
        }

        public String getCbr_verify_username() {
            return cbr_verify_username;
        }

        public String getDoc1() {
            return doc1;
        }

        public void setDoc1(String doc1) {
            // Besides setDoc2, the only mutator on a record, so a screen can change a row after an
            // upload without reloading the list.
            this.doc1 = doc1;
        }

        public String getDoc2() {
            return doc2;
        }

        public void setDoc2(String doc2) {
            this.doc2 = doc2;
        }
    }
}
