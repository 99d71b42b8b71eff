package com.db.surveyapp.model.ftdytd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The three keys are capitalised in JSON ("Cash", "Cheque", "Bhim"); each maps to the same Cash
 * shape and is null when absent.
 */
public class FtdList {

    @SerializedName("Cash")
    @Expose
    private Cash cash;
    @SerializedName("Cheque")
    @Expose
    private Cash Cheque;
    @SerializedName("Bhim")
    @Expose
    private Cash Bhim;

    /**
     * @return The cash
     */
    public Cash getCash() {
        return cash;
    }

    /**
     * @param cash The Cash
     */
    public void setCash(Cash cash) {
        this.cash = cash;
    }

    /**
     * @return The Cheque
     */
    public Cash getCheque() {
        return Cheque;
    }

    /**
     * @param Cheque The Cheque
     */
    public void setCheque(Cash Cheque) {
        this.Cheque = Cheque;
    }

    /**
     * @return The Bhim
     */
    public Cash getBhim() {
        return Bhim;
    }

    /**
     * @param Bhim The Bhim
     */
    public void setBhim(Cash Bhim) {
        this.Bhim = Bhim;
    }


}
