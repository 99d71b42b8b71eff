package com.db.surveyapp.model;

/**
 * The user's own cash summary in a cashEmployeeList reply ("collection"): amounts as sent, shown
 * as they are.
 */
public class Collection {
    private String received_amount;
    private String paid_amount;
    private String remaining_amount;

    public String getReceived_amount() {
        return received_amount;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getRemaining_amount() {
        return remaining_amount;
    }
}
