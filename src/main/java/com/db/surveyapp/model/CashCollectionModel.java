/*
 * Holds a response status, a message and a Data object. That Data object groups a list of
 * CashCollectionEmployee entries with one Collection. Data is a non-static inner class, so it
 * needs an enclosing CashCollectionModel instance.
 */
package com.db.surveyapp.model;

import java.util.ArrayList;

public class CashCollectionModel {
    private Data data;
    private String response_status;
    private String msg;

    public CashCollectionModel() {
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getResponse_status() {
        return response_status;
    }

    public void setResponse_status(String response_status) {
        this.response_status = response_status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data{
        private ArrayList<CashCollectionEmployee> emp_list;
        /**
         * Collection here is a type from this package, not java.util.Collection, which is not
         * imported.
         */
        private Collection collection;

        public Data() {
        }

        public ArrayList<CashCollectionEmployee> getEmp_list() {
            return emp_list;
        }

        public void setEmp_list(ArrayList<CashCollectionEmployee> emp_list) {
            this.emp_list = emp_list;
        }

        public Collection getCollection() {
            return collection;
        }

        public void setCollection(Collection collection) {
            this.collection = collection;
        }
    }
}
