package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of the notification list: response_status ("1" on success), msg and the user's
 * notifications; data is null when the reply has none.
 */
public class Notification {

    private String response_status;
    private String msg;
    private ArrayList<Notification.Data> data;

    public String getResponse_status() {
        return response_status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Notification.Data> getData() {
        return data;
    }

    /**
     * One notification: its title, its text and when it was sent.
     */
    public class Data {
        private String title;
        private String message;
        private String created_date;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
