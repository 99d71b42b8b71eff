/*
 * Groups a username, role and address in package-private fields with no accessors, readable only
 * within this package.
 */
package com.db.surveyapp.model;

public class UserData {
    String username;
    String role;
    String address;

    public UserData(){

    }

    public UserData(String username, String role, String address) {
        this.username = username;
        this.role = role;
        this.address = address;
    }
}
