package com.db.surveyapp.all_booking_admin_data;

import java.util.ArrayList;

/**
 * Reply of /booking_dashboard/admin_dashboard_count.php: a status, a message and one row with the
 * total booking, home visit and rejected counts for the chosen dates and location (kept as text).
 */
public class AllBookingCountModel {

    private String status;
    private String msg;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The screen reads only index 0.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * The counts row.
     */
    public class Data {

        private String total_booking;
        private String home_visit;
        private String rejected_booking;

        public String getTotal_booking() {
            return total_booking;
        }

        public void setTotal_booking(String total_booking) {
            this.total_booking = total_booking;
        }

        public String getHome_visit() {
            return home_visit;
        }

        public void setHome_visit(String home_visit) {
            this.home_visit = home_visit;
        }

        public String getRejected_booking() {
            return rejected_booking;
        }

        public void setRejected_booking(String rejected_booking) {
            this.rejected_booking = rejected_booking;
        }
    }
}
