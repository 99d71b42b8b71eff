/*
 * Declares the Retrofit 1 calls the app makes to its survey backend, from login and password reset
 * through punching, trips, center and vendor lists to sampling bookings. Every method except
 * getTypeList and getCopyIncreaseActivityTypeList is form-encoded: each @Field argument becomes a
 * name=value pair in the POST body under exactly its annotation key, and a null argument leaves
 * that key out. Paths are relative to the endpoint the RestAdapter is built with. No method
 * returns a value; Retrofit runs each request asynchronously and hands the raw JSON body, or the
 * failure, to the Callback<JsonElement> passed last, leaving parsing to the caller.
 */
package com.db.surveyapp.httpservice;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface BaseServicesCirculation {

    /**
     * REQUESTING OTP FOR FORGOT PASSWORD
     */
    @FormUrlEncoded
    @POST("/otp_fp.php")
    void setOTPPasswordCirculation(@Field("number") String number, Callback<JsonElement> callback);

    /**
     * Sends the same number key as the forgot-password OTP request, together with otp and
     * new_pass, all three as fields of one POST body.
     */
    @FormUrlEncoded
    @POST("/change_pass.php")
    void setChangePasswordCirculation(@Field("number") String number, @Field("otp") String otp, @Field("new_pass") String new_pass, Callback<JsonElement> callback);

    /**
     * THIS METHOD USE FOR LOGIN
     */
    @FormUrlEncoded
    @POST("/login.php")
    void setLogin(@Field("username") String username, @Field("password") String password, Callback<JsonElement> callback);

    /**
     * The apiname=logout query is fixed in the path, so it stays in the URL while reference_id
     * goes in the form body; this path also sits under survey_api rather than at the root.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=logout")
    void setLogout(@Field("reference_id") String reference_id, Callback<JsonElement> callback);

    /**
     * Sends the same username and password keys as setLogin; the two logins differ only in path,
     * this one being under mto.
     */
    @FormUrlEncoded
    @POST("/mto/login.php")
    void setMoreLogin(@Field("username") String username, @Field("password") String password, Callback<JsonElement> callback);

    /**
     * THIS METHOD USE FOR CHECKING APP VERSION
     */
    @FormUrlEncoded
    @POST("/check_version.php")
    void checkVersion(@Field("reference_id") String reference_id, @Field("curr_ver") String curr_ver, Callback<JsonElement> callback);

    /**
     * THIS METHOD USE FOR PUNCHING
     */
    @FormUrlEncoded
    @POST("/punching_start.php")
    void startPunch(@Field("reference_id") String fos_source_id, @Field("role_id") String role_id, @Field("state_id") String state_id, @Field("description") String description, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("geo_location") String geolocation, @Field("end_point") String endpoint, @Field("activity_trip_id") String tripid, @Field("kilometer") String km, Callback<JsonElement> callback);

    /**
     * Thirty-five String fields plus the callback, bound by position, so swapping two arguments
     * still compiles and sends the values under the wrong keys; the three p_agent_ groups repeat
     * name, contact and image for slots 1 to 3, and the callback parameter here is named response.
     */
    @FormUrlEncoded
    @POST("/punching_new.php")
    void dsrAddPunch(@Field("reference_id") String reference_id,
                     @Field("role_id") String role_id,
                     @Field("state_id") String state_id,
                     @Field("center_id") String center_id,
                     @Field("activity_type") String activity_type,
                     @Field("vendor_id") String vendor_id,
                     @Field("copy_increase_activity_id") String copy_increase_activity_id,
                     @Field("copy_increase") String copy_increase,
                     @Field("remark") String remark,
                     @Field("latitude") String latitude,
                     @Field("longitude") String longitude,
                     @Field("geo_location") String geo_location,
                     @Field("activity_trip_id") String activity_trip_id,
                     @Field("kilometer") String kilometer,
                     @Field("vendor_distance") String vendor_distance,
                     @Field("db_name") String db_name,
                     @Field("db_copies") String db_copies,
                     @Field("comp1_name") String comp1_name,
                     @Field("comp1_copies") String comp1_copies,
                     @Field("comp2_name") String comp2_name,
                     @Field("comp2_copies") String comp2_copies,
                     @Field("db_taxi_time") String db_taxi_time,
                     @Field("comp1_taxi_time") String comp1_taxi_time,
                     @Field("comp2_taxi_time") String comp2_taxi_time,
                     @Field("agent_type") String agent_type,
                     @Field("meet_prosp_agent") String meet_prosp_agent,
                     @Field("p_agent_name_1") String p_agent_name_1,
                     @Field("p_agent_contact_1") String p_agent_contact_1,
                     @Field("p_agent_image_1") String p_agent_image_1,
                     @Field("p_agent_name_2") String p_agent_name_2,
                     @Field("p_agent_contact_2") String p_agent_contact_2,
                     @Field("p_agent_image_2") String p_agent_image_2,
                     @Field("p_agent_name_3") String p_agent_name_3,
                     @Field("p_agent_contact_3") String p_agent_contact_3,
                     @Field("p_agent_image_3") String p_agent_image_3,
                     Callback<JsonElement> response);

    @FormUrlEncoded
    @POST("/punching_activity_list.php")
    void getPunchRecord(@Field("reference_id") String mtoId, @Field("role_id") String roleId, @Field("state_id") String stateId, Callback<JsonElement> callback);

    /**
     * Caller-side from_date and to_date are sent as start_date and end_date, whereas
     * getSampleActivityList sends from_date and to_date unchanged, so each endpoint's date keys
     * must be kept as written.
     */
    @FormUrlEncoded
    @POST("/trip_list.php")
    void getTrip(@Field("reference_id") String mtoId, @Field("role_id") String roleId, @Field("start_date") String from_date, @Field("end_date") String to_date, Callback<JsonElement> callback);

    /**
     * Takes only a trip id; no reference or role field is sent with it.
     */
    @FormUrlEncoded
    @POST("/trip_detail.php")
    void getTripDetails(@Field("activity_trip_id") String activity_trip_id, Callback<JsonElement> callback);

    /**
     * Centers are requested by block_id alone.
     */
    @FormUrlEncoded
    @POST("/center_list.php")
            void getCenterList(@Field("block_id") String block_id, Callback<JsonElement> callback);

    /**
     * Regional centers are requested by reference_id and role_id rather than by block.
     */
    @FormUrlEncoded
    @POST("/regional_center_list.php")
    void getRegionalCenterList(@Field("reference_id") String reference_id, @Field("role_id") String role_id, Callback<JsonElement> callback);

    /**
     * Vendors are fetched by center_id as the only key.
     */
    @FormUrlEncoded
    @POST("/vendor_list.php")
    void getVendorList(@Field("center_id") String center_id, Callback<JsonElement> callback);

    /**
     * Date keys here are from_date and to_date, unlike the start_date and end_date of getTrip and
     * getCiBookingList; today_confirm_flag is passed through as given.
     */
    @FormUrlEncoded
    @POST("/mto/sample_activity_list.php")
    void getSampleActivityList(@Field("reference_id") String reference_id, @Field("from_date") String from_date,
                               @Field("to_date") String to_date, @Field("today_confirm_flag") String today_confirm_flag, Callback<JsonElement> callback);

    /**
     * Sends mobile_no, flag and booking_id beside reference_id; nothing here fixes the values of
     * flag, so callers choose them.
     */
    @FormUrlEncoded
    @POST("/mto/sample_activity_booking_send_otp.php")
    void sampleActivityBookingsendOtp(@Field("reference_id") String reference_id, @Field("mobile_no") String mobile_no,
                                                  @Field("flag") String flag, @Field("booking_id") String booking_id, Callback<JsonElement> callback);

    /**
     * punching_count, latitude and longitude are all Strings, so any number formatting happens in
     * the caller before this call.
     */
    @FormUrlEncoded
    @POST("/mto/sample_activity_punching.php")
    void setSampleActivityPunching(@Field("reference_id") String reference_id, @Field("booking_id") String booking_id,
                                   @Field("punching_count") String punching_count, @Field("latitude") String latitude,
                                   @Field("longitude") String longitude, Callback<JsonElement> callback);

   /**
    * Uses the same from_date and to_date keys as getSampleActivityList, plus a flag field passed
    * as given.
    */
   @FormUrlEncoded
    @POST("/mto/get_booking_list.php")
    void getBookingAndRejectedList(@Field("reference_id") String reference_id, @Field("from_date") String from_date,
                                   @Field("to_date") String to_date, @Field("flag") String flag,
                                   Callback<JsonElement> callback);

    /**
     * Keys are sent exactly as spelled, with vandor_id, vandor_sap and vandor_name next to
     * vendor_number; booking_status, reason_id, remarks and the location all go in this one
     * request.
     */
    @FormUrlEncoded
    @POST("/mto/sample_activity_copy_booking_and_reject.php")
    void setSampleCopyBookOrReject(@Field("reference_id") String reference_id, @Field("booking_id") String booking_id,
                                   @Field("booking_status") String booking_status,
                                   @Field("vandor_id") String vandor_id,
                                   @Field("vandor_sap") String vandor_sap,
                                   @Field("vandor_name") String vandor_name,
                                   @Field("vendor_number") String vendor_number,
                                   @Field("reason_id") String reason_id, @Field("remarks") String remarks,
                                   @Field("latitude") String latitude, @Field("longitude") String longitude,
                                   Callback<JsonElement> callback);

    /**
     * Reason lists come from a path under common, selected by reason_type.
     */
    @FormUrlEncoded
    @POST("/common/reason_list.php")
    void getNotIntSamReason(@Field("reason_type") String reason_type, Callback<JsonElement> callback);

    /**
     * Sends the same four vendor keys and location keys as setSampleCopyBookOrReject, without
     * booking_status, reason_id or remarks.
     */
    @FormUrlEncoded
    @POST("/mto/vender_mapping_with_booking.php")
    void setVendorMaping(@Field("reference_id") String reference_id, @Field("booking_id") String booking_id,
                         @Field("vandor_id") String vandor_id,
                         @Field("vandor_sap") String vandor_sap,
                         @Field("vandor_name") String vandor_name,
                         @Field("vendor_number") String vendor_number,
                         @Field("latitude") String latitude, @Field("longitude") String longitude,
                         Callback<JsonElement> callback);

    /**
     * Takes only the callback, so no form fields are sent and the result depends on the path
     * alone.
     */
    @POST("/activity_list.php")
    void getTypeList(Callback<JsonElement> callback);

    /**
     * Like getTypeList, takes nothing but the callback and sends no fields.
     */
    @POST("/copy_increase_activity_list.php")
    void getCopyIncreaseActivityTypeList(Callback<JsonElement> callback);

    /**
     * Identifies the caller with user_id rather than the reference_id that many other calls here
     * use, and sends vender_id spelled as written; vendor_image and latlong_address go as plain
     * form strings.
     */
    @FormUrlEncoded
    @POST("/update_vender_details.php")
    void updateVendor_details(@Field("user_id") String user_id, @Field("vender_id") String vender_id, @Field("latitude") String latitude,
                              @Field("longitude") String longitude, @Field("vendor_image") String vendor_image, @Field("latlong_address") String latlong_address,
                              Callback<JsonElement> callback);

    /**
     * getArea and getCiArea send the identical single reference_id field and differ only in path.
     */
    @FormUrlEncoded
    @POST("/mto/get_area_by_reference_id.php")
    void getArea(@Field("reference_id") String reference_id,Callback<JsonElement> callback);
    @FormUrlEncoded
    @POST("/mto/sampling_ci_area_list.php")
    void getCiArea(@Field("reference_id") String reference_id,Callback<JsonElement> callback);


    /**
     * Uses start_date and end_date like getTrip, plus sampling_type and area_id.
     */
    @FormUrlEncoded
    @POST("/mto/sampling_ci_booking_list.php")
    void getCiBookingList(@Field("reference_id") String reference_id, @Field("start_date") String start_date,
                                          @Field("end_date") String end_date,@Field("sampling_type") String sampling_type,
                          @Field("area_id") String area_id, Callback<JsonElement> callback);


    /**
     * booking_id and flag travel with reference_id; flag is sent exactly as the caller gives it.
     */
    @FormUrlEncoded
    @POST("/mto/sampling_ci_booking_verification.php")
    void setCIVerification(@Field("reference_id") String reference_id,
                           @Field("booking_id") String booking_id,
                           @Field("flag") String flag,
                            Callback<JsonElement> callback);

    /**
     * Twenty-four String fields bound by position, covering location, address, reader and interest
     * data; an argument swap compiles silently and sends values under the wrong keys, state_id and
     * state are separate keys, and reader_picture goes as an ordinary form string.
     */
    @FormUrlEncoded
    @POST("/mto/sample_activity.php")
    void newSampling(@Field("reference_id") String reference_id,
                     @Field("state_id") String state_id,
                     @Field("sub_state_id") String sub_state_id,
                     @Field("unit_id") String unit_id,
                     @Field("center_id") String center_id,
                     @Field("area_id") String area_id,
                     @Field("estate_type") String estate_type,
                     @Field("estate_name") String estate_name,
                     @Field("first_name") String first_name,
                     @Field("last_name") String last_name,
                     @Field("gender") String gender,
                     @Field("house_no") String house_no,
                     @Field("building_name") String building_name,
                     @Field("street") String street,
                     @Field("city") String city,
                     @Field("state") String state,
                     @Field("landmark") String landmark,
                     @Field("pincode") String pincode,
                     @Field("interested_flag") String interested_flag,
                     @Field("mobile_no") String mobile_no,
                     @Field("reader_picture") String reader_picture,
                     @Field("not_interested_reason") String not_interested_reason,
                     @Field("latitude") String latitude,
                     @Field("longitude") String longitude,
                     Callback<JsonElement> callback );


    /**
     * Only reference_id is sent; the list comes back as raw JSON to the callback.
     */
    @FormUrlEncoded
    @POST("/sub_employee_list.php")
    void getSubEmployee(@Field("reference_id") String reference_id, Callback<JsonElement> callback);

    /**
     * Vendor lookup under the common path with area_id as the only key, where getVendorList keys
     * on center_id.
     */
    @FormUrlEncoded
    @POST("/common/get_vendor_by_area_id.php")
    void getVendorListSamplingArea(@Field("area_id") String area_id, Callback<JsonElement> callback);


}
