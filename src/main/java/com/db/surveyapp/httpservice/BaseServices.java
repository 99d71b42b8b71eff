/*
 * Declares the app's whole HTTP API as one Retrofit interface. Each method maps to a POST on a
 * server script path, resolved against the endpoint the RestAdapter is built with, and sends its
 * String arguments as form fields or multipart parts named by the annotations. It returns nothing;
 * the parsed reply arrives as a Gson JsonElement in the Callback passed last. The interface holds
 * no state, so calls are independent and can be made in any order. Several method pairs share one
 * script but send different field sets, so the caller's choice of overload decides which keys the
 * server receives.
 */
package com.db.surveyapp.httpservice;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

public interface BaseServices {


    //*************************** COMMON API'S START ********************************************//****

    @FormUrlEncoded
    @POST("/form_date.php")
    void formDate(@Field("role_id") String role_id,
                  Callback<JsonElement> response);

    /**
     * Sends a single address field to the script under row_data. The JsonElement reply reaches the
     * callback unparsed beyond JSON, so its shape is fixed by the server, not by this interface.
     */
    @FormUrlEncoded
    @POST("/row_data/row_data.php")
    void getRawData (@Field("address") String address,
                     Callback<JsonElement> response);


    @POST("/common/state_master.php")
    void getState (Callback<JsonElement> response);

    /**
     * The Java parameter is named state, but the key sent is state_id. Renaming the parameter
     * changes nothing on the wire; editing the annotation string changes what the script receives.
     */
    @FormUrlEncoded
    @POST("/common/sub_state_master.php")
    void getSubState(@Field("state_id") String state,
                     Callback<JsonElement> response);

    /**
     * Sends sub_state_id to unit_master.php, the lookup that follows getSubState in the sequence
     * of master calls keyed by ids.
     */
    @FormUrlEncoded
    @POST("/common/unit_master.php")
    void getUnit(@Field("sub_state_id") String sub_state,
                 Callback<JsonElement> response);

    /**
     * Keyed by unit_id, so in this API the district lookup sits below the unit level rather than
     * beside it.
     */
    @FormUrlEncoded
    @POST("/common/district_master.php")
    void getDistrict(@Field("unit_id") String unit,
                     Callback<JsonElement> response);

    /**
     * Posts to village_master.php with district_id. The script path, not the method name, fixes
     * what kind of list comes back.
     */
    @FormUrlEncoded
    @POST("/common/village_master.php")
    void getTown(@Field("district_id") String district,
                 Callback<JsonElement> response);

    /**
     * Sends village_id to area_master.php, the last lookup in the master sequence. A null argument
     * drops the field entirely rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("/common/area_master.php")
    void getArea(@Field("village_id") String village,
                 Callback<JsonElement> response);


    //*************************** COMMON API'S END ***********************************************//***



    @FormUrlEncoded
    @POST("/di_vendor_details.php")
    void getDIVendorDetail (@Field("reference_id") String reference_id,
                            @Field("vendor_id") String vendor_id,
                            @Field("ftd") String ftd,
                            @Field("role_id") String role_id,
                            Callback<JsonElement> response);


    /**
     * Scopes the questions by three keys: unit_id, state_id and role_id. Every argument is a
     * String, so swapping unit and state at a call site still compiles but sends each value under
     * the wrong key.
     */
    @FormUrlEncoded
    @POST("/questions.php")
    void questions (@Field("unit_id") String unit_id,
                    @Field("state_id") String state_id,
                    @Field("role_id") String role_id,
                    Callback<JsonElement> response);


    /**
     * Sends one reference_id field. The reply is handed to the callback as a raw JsonElement for
     * the caller to read.
     */
    @FormUrlEncoded
    @POST("/newspaper_list.php")
    void getNewspaper(@Field("reference_id") String reference_id,
                      Callback<JsonElement> response);


    /**
     * Posts reference_id together with city, current_state and type. Any non-text value must be
     * turned into a String by the caller before the call.
     */
    @FormUrlEncoded
    @POST("/details.php")
    void setDetails (@Field("reference_id") String reference_id,
                     @Field("city") String city,
                     @Field("current_state") String current_state,
                     @Field("type") String type,
                     Callback<JsonElement> response);

    /**
     * Shares its name with the seven-argument overload below, which posts to revisit_booking.php
     * instead. Java picks the overload by argument count, so adding arguments at a call site
     * silently switches the target script.
     */
    @FormUrlEncoded
    @POST("/come_later.php")
    void getComeLaterList(@Field("reference_id") String reference_id,
                          Callback<JsonElement> response);

    /**
     * Sends sdat and edat, then the area_id, subarea_id and society_id trio, and finally a reason.
     * The same filter keys recur in getInsuranceData, getPreBookData and the related listings
     * below.
     */
    @FormUrlEncoded
    @POST("/revisit_booking.php")
    void getComeLaterList (@Field("reference_id") String reference_id,
                           @Field("sdat") String sdat,
                           @Field("edat") String edat,
                           @Field("area_id") String area_id,
                           @Field("subarea_id") String subarea_id,
                           @Field("society_id") String society_id,
                           @Field("reason") String reason,
                           Callback<JsonElement> response);


    /**
     * Takes fifteen positional String arguments, and the Java parameter id goes out as
     * validator_id. Because every slot is a String, swapping neighbours such as reader_dob and
     * reader_aadhar_card compiles cleanly and files each value under the wrong key.
     */
    @FormUrlEncoded
    @POST("/insurance.php")
    void putInsuranceData (@Field("validator_id") String id,
                           @Field("booking_id") String booking_id,
                           @Field("booklet_no") String booklet_no,
                           @Field("reader_name") String reader_name,
                           @Field("reader_gender") String reader_gender,
                           @Field("reader_dob") String reader_dob,
                           @Field("reader_aadhar_card") String reader_aadhar_card,
                           @Field("mobile") String mobile,
                           @Field("address") String address,
                           @Field("email") String email,
                           @Field("nominee_name") String nominee_name,
                           @Field("nominee_gender") String nominee_gender,
                           @Field("nominee_relation") String nominee_relation,
                           @Field("nominee_dob") String nominee_dob,
                           @Field("nominee_aadhar") String nominee_aadhar,
                           Callback<JsonElement> response);


    /**
     * Sends only booking_id to resend_otp.php. The four-argument overload with the same name
     * targets the vendor_otp script with different keys.
     */
    @FormUrlEncoded
    @POST("/resend_otp.php")
    void sendResendOtp(@Field("booking_id") String booking_id,
                       Callback<JsonElement> response);

    /**
     * Has the same four fields in the same order as getDIVendorDetail, but posts to the tracer FTD
     * details script. The two are interchangeable at a call site, so the method name alone chooses
     * the script.
     */
    @FormUrlEncoded
    @POST("/tracer_ftd_details.php")
    void getVendorDetail (@Field("reference_id") String reference_id,
                          @Field("vendor_id") String vendor_id,
                          @Field("ftd") String ftd,
                          @Field("role_id") String role_id,
                          Callback<JsonElement> response);

    /**
     * Overloads the one-argument sendResendOtp, which posts to a different script.
     * vendor_booking_id is the value sent as booking_id.
     */
    @FormUrlEncoded
    @POST("/vendor_otp/vendor_otp.php")
    void sendResendOtp(@Field("mobile_no") String mobile_no,
                       @Field("state_id") String state_id,
                       @Field("unit_id") String unit_id,
                       @Field("booking_id") String vendor_booking_id,
                       Callback<JsonElement> response);


    /**
     * Uses the same six filter keys as getPreBookData and getReflowPreBookList, so one set of
     * filter values can feed any of them; only the path differs.
     */
    @FormUrlEncoded
    @POST("/insurance_data.php")
    void getInsuranceData(@Field("reference_id") String reference_id,
                          @Field("sdat") String sdat,
                          @Field("edat") String edat,
                          @Field("area_id") String area_id,
                          @Field("subarea_id") String subarea_id,
                          @Field("society_id") String society_id,
                          Callback<JsonElement> response);

    /**
     * The parameters reference, sdate, edate, area, subarea and society are sent as reference_id,
     * sdat, edat, area_id, subarea_id and society_id. The keys, not the Java names, are what
     * validator_data.php gets.
     */
    @FormUrlEncoded
    @POST("/validator_data.php")
    void getPreBookValidatorDataPaymentDone(@Field("reference_id") String reference,
                                            @Field("sdat") String sdate,
                                            @Field("edat") String edate,
                                            @Field("area_id") String area,
                                            @Field("subarea_id") String subarea,
                                            @Field("society_id") String society,
                                            Callback<JsonElement> response);

    /**
     * Has the same signature and keys as getReflowPreBookList; the two differ only in posting to
     * preebook_data.php rather than preebook_list.php.
     */
    @FormUrlEncoded
    @POST("/preebook_data.php")
    void getPreBookData(@Field("reference_id") String reference,
                        @Field("sdat") String sdate,
                        @Field("edat") String edate,
                        @Field("area_id") String area,
                        @Field("subarea_id") String subarea,
                        @Field("society_id") String society,
                        Callback<JsonElement> response);

    /**
     * Posts the same six keys as getPreBookData, in the same order, to preebook_list.php.
     */
    @FormUrlEncoded
    @POST("/preebook_list.php")
    void getReflowPreBookList(@Field("reference_id") String reference,
                              @Field("sdat") String sdate,
                              @Field("edat") String edate,
                              @Field("area_id") String area,
                              @Field("subarea_id") String subarea,
                              @Field("society_id") String society,
                              Callback<JsonElement> response);

    /**
     * Drops subarea_id and society_id from the usual filter set and adds booking_status, for five
     * fields in all.
     */
    @FormUrlEncoded
    @POST("/tc_rebook_data.php")
    void getTcRebookData(@Field("reference_id") String reference,
                         @Field("sdat") String sdate,
                         @Field("edat") String edate,
                         @Field("area_id") String area,
                         @Field("booking_status") String booking_status,
                         Callback<JsonElement> response);

    /**
     * Keyed by p_booking_id, not the booking_id key that most booking calls here send, so a
     * booking id passed here arrives under that different name.
     */
    @FormUrlEncoded
    @POST("/revisit_details.php")
    void getSingleRevisteData(@Field("p_booking_id") String p_booking_id,
                              Callback<JsonElement> response);


    /**
     * Sends one reference_id to revisit_level.php and returns its JSON reply as-is.
     */
    @FormUrlEncoded
    @POST("/revisit_level.php")
    void getRevisiteLevels(@Field("reference_id") String reference_id,
                           Callback<JsonElement> response);

    /**
     * Sends one reference_id to zi_ci_list.php; the reply arrives as a raw JsonElement.
     */
    @FormUrlEncoded
    @POST("/zi_ci_list.php")
    void getZiCiList (@Field("reference_id") String reference_id,
                      Callback<JsonElement> response);

    /**
     * Keyed by role_id and city rather than by reference_id, unlike the other revisit calls above.
     */
    @FormUrlEncoded
    @POST("/revisit_team.php")
    void getRevisteLevelListData(@Field("role_id") String role_id,
                                 @Field("city") String city,
                                 Callback<JsonElement> response);

    /**
     * Shares vendor_list.php with getCIVendorList, which also sends role_id. This variant leaves
     * role_id out of the body altogether.
     */
    @FormUrlEncoded
    @POST("/vendor_list.php")
    void getVendorList(@Field("area_id") String area_id,
                       Callback<JsonElement> response);

    /**
     * Sends area_id first and reference_id second; both are Strings, so the call site must keep
     * that order.
     */
    @FormUrlEncoded
    @POST("/scheme_list.php")
    void getSchemeList (@Field("area_id") String area_id,
                        @Field("reference_id") String reference_id,
                        Callback<JsonElement> response);

    /**
     * Posts reference_id to area_list.php. It does not take part in the delivery lookups, which
     * start from unit_id.
     */
    @FormUrlEncoded
    @POST("/area_list.php")
    void getAreaAllocation(@Field("reference_id") String reference_id,
                           Callback<JsonElement> response);

    /**
     * Sends unit_id to area_delivery.php. The next three calls go down by key: area_id, then
     * sub_area_id, then area_id again for the booking list.
     */
    @FormUrlEncoded
    @POST("/area_delivery.php")
    void areaDelivery(@Field("unit_id") String unit_id,
                      Callback<JsonElement> response);

    /**
     * Sends reference_id with area_id to get the sub areas under one area.
     */
    @FormUrlEncoded
    @POST("/sub_area_list.php")
    void subareaDelivery(@Field("reference_id") String reference_id,
                         @Field("area_id") String area_id,
                         Callback<JsonElement> response);

    /**
     * Sends reference_id with sub_area_id; note the key is sub_area_id here, not the subarea_id
     * used by the filter listings.
     */
    @FormUrlEncoded
    @POST("/society_list.php")
    void societyareaDelivery(@Field("reference_id") String reference_id,
                             @Field("sub_area_id") String sub_area_id,
                             Callback<JsonElement> response);

    /**
     * Sends only area_id to booking_list_delivery.php, with no reference_id.
     */
    @FormUrlEncoded
    @POST("/booking_list_delivery.php")
    void bookingList(@Field("area_id") String area_id,
                     Callback<JsonElement> response);


    /**
     * The old and new passwords travel as plain form fields in the body. Whether they are
     * encrypted in transit depends only on the endpoint scheme set on the RestAdapter.
     */
    @FormUrlEncoded
    @POST("/agent_change_pass.php")
    void agentChangePass (@Field("username") String username,
                          @Field("old_password") String old_password,
                          @Field("new_password") String new_password,
                          Callback<JsonElement> response);

    /**
     * Latitude and longitude are Strings, so the caller picks the number format; for example, a
     * double 12.5 must be turned into "12.5" before the call.
     */
    @FormUrlEncoded
    @POST("/agent_log.php")
    void agentLog (@Field("username") String username,
                   @Field("latitude") String latitude,
                   @Field("longitude") String longitude,
                   Callback<JsonElement> response);

    /**
     * Sends the same latitude and longitude keys as agentLog, but identifies the sender by
     * reference_id instead of username.
     */
    @FormUrlEncoded
    @POST("/track.php")
    void setTrack (@Field("reference_id") String reference_id,
                   @Field("latitude") String latitude,
                   @Field("longitude") String longitude,
                   Callback<JsonElement> response);

    /**
     * Sends sap_id and tag to agent_records.php; the tag value is passed through as the caller
     * supplies it.
     */
    @FormUrlEncoded
    @POST("/agent_records.php")
    void agentRecords(@Field("sap_id") String sap_id,
                      @Field("tag") String tag,
                      Callback<JsonElement> response);

    /**
     * The parameter book_id is sent as booking_id, followed by status and copy_date, whose formats
     * are set entirely by the caller.
     */
    @FormUrlEncoded
    @POST("/agent_verify.php")
    void agentVerify(@Field("booking_id") String book_id,
                     @Field("status") String status,
                     @Field("copy_date") String copy_date,
                     Callback<JsonElement> response);

    /**
     * Posts only mobile to gcm_data.php; the reply is the raw JSON from that script.
     */
    @FormUrlEncoded
    @POST("/gcm_data.php")
    void getMobileVerification(@Field("mobile") String mobile,
                               Callback<JsonElement> response);


    /**
     * Sends username and password to login.php. setSapLogin and setAgencyLogin send the same two
     * keys to other scripts.
     */
    @FormUrlEncoded
    @POST("/login.php")
    void setLogin(@Field("username") String username,
                  @Field("password") String password,
                  Callback<JsonElement> response);

    /**
     * Has the same two fields as setLogin but posts to agent_login.php, so the method chosen
     * decides which login script checks the credentials.
     */
    @FormUrlEncoded
    @POST("/agent_login.php")
    void setSapLogin(@Field("username") String username,
                     @Field("password") String password,
                     Callback<JsonElement> response);

    /**
     * Sends the same number key as setOTPPassword, plus otp and new_pass, to change_pass.php.
     */
    @FormUrlEncoded
    @POST("/change_pass.php")
    void setChangePassword(@Field("number") String number,
                           @Field("otp") String otp,
                           @Field("new_pass") String new_pass,
                           Callback<JsonElement> response);

    /**
     * Sends only number to otp_fp.php. setChangePassword sends that same key again along with otp
     * and new_pass.
     */
    @FormUrlEncoded
    @POST("/otp_fp.php")
    void setOTPPassword(@Field("number") String number,
                        Callback<JsonElement> response);

    /**
     * Has the same single number field as setOTPPassword, but the script lives under
     * agency_creation_module.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/otp_fp.php")
    void setOTPPasswordAgency(@Field("number") String number,
                              Callback<JsonElement> response);

    /**
     * Has the same three keys as setChangePassword, posted to the agency module's change_pass.php.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/change_pass.php")
    void setChangePasswordAgency(@Field("number") String number,
                                 @Field("otp") String otp,
                                 @Field("new_pass") String new_pass,
                                 Callback<JsonElement> response);

    /**
     * Sends mobile to mobile_verify.php, a different script from the pre_mobile_verify pair below.
     */
    @FormUrlEncoded
    @POST("/mobile_verify.php")
    void setVerifyMobile (@Field("mobile") String mobile,
                          Callback<JsonElement> response);

    /**
     * Posts to the same script as setPreVerifyMobile. The only difference is the extra flag field,
     * so this overload is the one to use when the script must receive flag.
     */
    @FormUrlEncoded
    @POST("/pre_mobile_verify.php")
    void setPreVerifyMobileReflow (@Field("mobile") String mobile,
                                   @Field("flag") String flag,
                                   Callback<JsonElement> response);

    /**
     * Sends mobile alone to pre_mobile_verify.php, with no flag key in the body.
     */
    @FormUrlEncoded
    @POST("/pre_mobile_verify.php")
    void setPreVerifyMobile (@Field("mobile") String mobile,
                             Callback<JsonElement> response);


    /**
     * Sends no fields; it posts a bare request to the tl_dsr type list script.
     */
    @POST("/tl_dsr/dsr_type_list.php")
    void getDSRType (Callback<JsonElement> response);

    /**
     * Sends six referral fields in a fixed order: name, address, mobile, appointment, ref_by and
     * ref_by_mobile. A null one is simply omitted.
     */
    @FormUrlEncoded
    @POST("/referral.php")
    void submitReferralData(@Field("name") String name,
                            @Field("address") String address,
                            @Field("mobile") String mobile,
                            @Field("appointment") String appointment,
                            @Field("ref_by") String ref_by,
                            @Field("ref_by_mobile") String ref_by_mobile,
                            Callback<JsonElement> response);


    /**
     * This is a multipart request. reference_id goes as one part and the image as a TypedFile
     * part, whose bytes Retrofit streams from the file under the TypedFile's MIME type. A null
     * image leaves that part out.
     */
    @Multipart
    @POST("/profile.php")
    void setProfilePic (@Part("reference_id") String reference_id,
                        @Part("image") TypedFile image,
                        Callback<JsonElement> response);

    /**
     * Sends booklet_number and unit_id, the same two keys that getUserCouponData sends to the
     * coupon_collection script.
     */
    @FormUrlEncoded
    @POST("/gift_collection/get_booklet_details.php")
    void getUserGDCData (@Field("booklet_number") String booklet_number,
                         @Field("unit_id") String unit_id,
                         Callback<JsonElement> response);

    /**
     * Shares its name with the three-argument overload below, which posts to otp_verify.php. Here,
     * mobile_no and booking_id go to otp_send.php, and argument count picks the script.
     */
    @FormUrlEncoded
    @POST("/gift_collection/otp_send.php")
    void setChangeMobOtpSend (@Field("mobile_no") String mobile_no,
                              @Field("booking_id") String booking_id,
                              Callback<JsonElement> response);


    /**
     * Sends new_mobile_no rather than mobile_no, together with booking_id and otp, to
     * otp_verify.php.
     */
    @FormUrlEncoded
    @POST("/gift_collection/otp_verify.php")
    void setChangeMobOtpSend (@Field("new_mobile_no") String new_mobile_no,
                              @Field("booking_id") String booking_id,
                              @Field("otp") String otp,
                              Callback<JsonElement> response);

    /**
     * Arguments map to form fields by position: user_id, booking_id, booklet_no, scheme_id,
     * mobile_no, then cancellation_reasons.
     */
    @FormUrlEncoded
    @POST("/gift_collection/store_gift_details.php")
    void setGDCDetails (@Field("user_id") String user_id,
                        @Field("booking_id") String booking_id,
                        @Field("booklet_no") String booklet_no,
                        @Field("scheme_id") String scheme_id,
                        @Field("mobile_no") String mobile_no,
                        @Field("cancellation_reasons") String cancel,
                        Callback<JsonElement> response);

    /**
     * Sends no fields and no form encoding; it posts a bare request to cancel_reason.php, and the
     * list comes back in the reply.
     */
    @POST("/gift_collection/cancel_reason.php")
    void setGDCCancelReason (Callback<JsonElement> response);

    /**
     * The first address argument fills a_house_no, and the last two fill first_name and
     * last_name. Pass values in this field order.
     */
    @FormUrlEncoded
    @POST("/gift_collection/change_address.php")
    void setAddressChangeGDC (@Field("booking_id") String booking_id,
                              @Field("a_house_no") String a_house_no,
                              @Field("a_apartment") String a_apartment,
                              @Field("a_society") String a_society,
                              @Field("a_street") String a_street,
                              @Field("a_area") String a_area,
                              @Field("a_landmark") String a_landmark,
                              @Field("a_pin_code") String a_pin_code,
                              @Field("first_name") String first_name,
                              @Field("last_name") String last_name,
                              Callback<JsonElement> response);

    /**
     * The parameter survey_ref is sent under the key reference_id.
     */
    @FormUrlEncoded
    @POST("/tracer_reason_master.php")
    void getTracerReasonMaster (@Field("reference_id") String survey_ref,
                                Callback<JsonElement> response);


    /**
     * The whole answer set travels as one answer_sheet string, so the caller must serialize it
     * first. Retrofit form-encodes it, escaping characters such as & and spaces. ref_id goes as
     * reference_id, next to a separate survey_reference_id.
     */
    @FormUrlEncoded
    @POST("/survey_answer.php")
    void formSubmit (@Field("mLat") String mLat,
                     @Field("mLong") String mLong,
                     @Field("survey_reference_id") String survey_reference_id,
                     @Field("role_id") String role_id,
                     @Field("reference_id") String ref_id,
                     @Field("answer_sheet") String answer_sheet,
                     Callback<JsonElement> response);

    /**
     * The whole booking travels as one jsondata string field.
     */
    @FormUrlEncoded
    @POST("/booking.php")
    void setBookingData (@Field("jsondata") String jsondata,
                         Callback<JsonElement> response);


    /**
     * Is the form-encoded way to reach payment.php, carrying only jsondata; setPayment1 posts to
     * the same script as multipart with a photo.
     */
    @FormUrlEncoded
    @POST("/payment.php")
    void setPayment (@Field("jsondata") String jsondata,
                     Callback<JsonElement> response);

    /**
     * Sends jsondata and a TypedFile photo as multipart parts to the same payment.php as
     * setPayment. A null photo omits that part.
     */
    @Multipart
    @POST("/payment.php")
    void setPayment1(@Part("jsondata") String jsondata,
                     @Part("photo") TypedFile image,
                     Callback<JsonElement> response);

    /**
     * Sends a jsondata part plus a photo file part to prebooking.php.
     */
    @Multipart
    @POST("/prebooking.php")
    void setPreBookingData(@Part("jsondata") String jsondata,
                           @Part("photo") TypedFile photo,
                           Callback<JsonElement> response);

    /**
     * Has the same two parts as setPreBookingData, jsondata and photo, but targets
     * prebook_payment.php.
     */
    @Multipart
    @POST("/prebook_payment.php")
    void  setPreBookingDataWithPayment(@Part("jsondata") String jsondata,
                                       @Part("photo") TypedFile photo,
                                       Callback<JsonElement> response);

    /**
     * Sends nine parts, with the photo file placed among the string parts. The parameter lon goes
     * out as the part named long, and any null argument drops its part.
     */
    @Multipart
    @POST("/tracer_verification.php")
    void sendTracerVerification(@Part("booking_id") String booking_id,
                                @Part("reference_id") String reference_id,
                                @Part("vendor_id") String vendor_id,
                                @Part("photo") TypedFile image,
                                @Part("lat") String lat,
                                @Part("long") String lon,
                                @Part("cnf") String cnf,
                                @Part("reason_id") String reason_id,
                                @Part("call_status") String call_status,
                                Callback<JsonElement> response);

    /**
     * Has the same first eight parts as sendTracerVerification, but ends with state_id instead of
     * call_status and posts to ci_verification.php.
     */
    @Multipart
    @POST("/ci_verification.php")
    void sendCITracerVerification(@Part("booking_id") String booking_id,
                                  @Part("reference_id") String reference_id,
                                  @Part("vendor_id") String vendor_id,
                                  @Part("photo") TypedFile image,
                                  @Part("lat") String lat,
                                  @Part("long") String lon,
                                  @Part("cnf") String cnf,
                                  @Part("reason_id") String reason_id,
                                  @Part("state_id") String state_id,
                                  Callback<JsonElement> response);

    /**
     * Sends one reference_id to copy_implemented.php.
     */
    @FormUrlEncoded
    @POST("/copy_implemented.php")
    void copyAndBook (@Field("reference_id") String reference_id,
                      Callback<JsonElement> response);

    /**
     * Sends gift_id and booking_id to del_gift.php. Both are Strings, so their order at the call
     * site must match this signature.
     */
    @FormUrlEncoded
    @POST("/del_gift.php")
    void deleteAlredyGift (@Field("gift_id") String gift_id,
                           @Field("booking_id") String booking_id,
                           Callback<JsonElement> response);


    /**
     * Sends seven fields, starting with area_id and placing sdat and edat after society_id, unlike
     * the listing calls that lead with reference_id.
     */
    @FormUrlEncoded
    @POST("/tracer_records.php")
    void getTracerRecords (@Field("area_id") String area_id,
                           @Field("subarea_id") String subarea_id,
                           @Field("society_id") String society_id,
                           @Field("sdat") String sdat,
                           @Field("edat") String edat,
                           @Field("tag") String tag,
                           @Field("tl_id") String tl_id,
                           Callback<JsonElement> response);

    /**
     * Uses from_date and to_date keys instead of sdat and edat. It identifies the caller by
     * tracer_reference_id and, unlike the SMT and SMD variants, also sends area_id.
     */
    @FormUrlEncoded
    @POST("/vendor_otp/tracer_vendor_parked.php")
    void getTracerParkedData (@Field("from_date") String from_date,
                              @Field("to_date") String to_date,
                              @Field("type") String type,
                              @Field("state_id") String state_id,
                              @Field("unit_id") String unit_id,
                              @Field("tracer_reference_id") String tracer_ref_id,
                              @Field("area_id") String area_id,
                              Callback<JsonElement> response);

    /**
     * Has the same six-field layout as getDISMDParkedData, with the identity sent as
     * smt_reference_id.
     */
    @FormUrlEncoded
    @POST("/vendor_otp/smt_vendor_parked.php")
    void getParkedData (@Field("from_date") String from_date,
                        @Field("to_date") String to_date,
                        @Field("type") String type,
                        @Field("state_id") String state_id,
                        @Field("unit_id") String unit_id,
                        @Field("smt_reference_id") String smt_ref_id,
                        Callback<JsonElement> response);

    /**
     * Matches getParkedData field for field, except that the identity key is smd_reference_id.
     */
    @FormUrlEncoded
    @POST("/vendor_otp/smd_vendor_parked.php")
    void getDISMDParkedData (@Field("from_date") String from_date,
                             @Field("to_date") String to_date,
                             @Field("type") String type,
                             @Field("state_id") String state_id,
                             @Field("unit_id") String unit_id,
                             @Field("smd_reference_id") String smd_ref_id,
                             Callback<JsonElement> response);

    /**
     * Sends booking_id and tracer_reference_id; the parameters book_id and ref_id are renamed on
     * the wire.
     */
    @FormUrlEncoded
    @POST("/vendor_otp/tracer_vendor_parked_update.php")
    void setTracerVendorParkedUpdate (@Field("booking_id") String book_id,
                                      @Field("tracer_reference_id") String ref_id,
                                      Callback<JsonElement> response);

    /**
     * Sends booking_id with the chosen vendor_id to vendor_update.php.
     */
    @FormUrlEncoded
    @POST("/vendor_otp/vendor_update.php")
    void setChangeVendorParkedOrder (@Field("booking_id") String book_id,
                                     @Field("vendor_id") String vendor_id,
                                     Callback<JsonElement> response);

    /**
     * The parameter refrenceId is sent as reference_id.
     */
    @FormUrlEncoded
    @POST("/tracer_ftd.php")
    void getTracerFTD (@Field("reference_id") String refrenceId,
                       Callback<JsonElement> response);


    /**
     * The parameter refrenceId is sent as ci_reference_id here, not reference_id as in
     * getTracerFTD.
     */
    @FormUrlEncoded
    @POST("/ci_hawker_list.php")
    void getHawkerCI (@Field("ci_reference_id") String refrenceId,
                      Callback<JsonElement> response);

    /**
     * Sends only area_id to tat.php.
     */
    @FormUrlEncoded
    @POST("/tat.php")
    void getTAT (@Field("area_id") String area_id,
                 Callback<JsonElement> response);

    /**
     * Lists forms for a role_id, state_id and unit_id. The other only_survey calls work per
     * form_id, per user for areas, and per area for answers.
     */
    @FormUrlEncoded
    @POST("/only_survey/survey_forms.php")
    void getOnlySurveyList (@Field("role_id") String role_id,
                            @Field("state_id") String state_id,
                            @Field("unit_id") String unit_id,
                            Callback<JsonElement> response);

    /**
     * Sends form_id to the only_survey questions script, separate from the top-level
     * questions.php.
     */
    @FormUrlEncoded
    @POST("/only_survey/questions.php")
    void OnlySurveyQuestions (@Field("form_id") String form_id,
                              Callback<JsonElement> response);

    /**
     * Sends user_id and role_id to the only_survey area list.
     */
    @FormUrlEncoded
    @POST("/only_survey/area_list.php")
    void OnlySurveyAreaList (@Field("user_id") String user_id,
                             @Field("role_id") String role_id,
                             Callback<JsonElement> response);

    /**
     * Uses the mLat and mLong keys like formSubmit, with answer_sheet as one caller-serialized
     * string. The user goes as logged_user_id.
     */
    @FormUrlEncoded
    @POST("/only_survey/survey_answer.php")
    void OnlySurveyAnswerSubmit (@Field("area_id") String area_id,
                                 @Field("form_id") String form_id,
                                 @Field("logged_user_id") String logged_user_id,
                                 @Field("role_id") String role_id,
                                 @Field("mLat") String latitude,
                                 @Field("mLong") String longitude,
                                 @Field("answer_sheet") String answer_sheet,
                                 Callback<JsonElement> response);


    /**
     * The parameter unique_id is sent as surveyor_id, together with form_id.
     */
    @FormUrlEncoded
    @POST("/only_survey/survey_list.php")
    void getQuotionsList(@Field("surveyor_id") String unique_id,
                         @Field("form_id") String form_id,
                         Callback<JsonElement> response);

    /**
     * Has the same two keys as getQuotionsList and differs only in posting to
     * survey_answer_list.php.
     */
    @FormUrlEncoded
    @POST("/only_survey/survey_answer_list.php")
    void getAnswerList(@Field("surveyor_id") String unique_id,
                       @Field("form_id") String form_id,
                       Callback<JsonElement> response);


    /**
     * The wire key is the exact string trecer_reference_id; editing that string changes what the
     * script receives.
     */
    @FormUrlEncoded
    @POST("/tracer_smt_listing.php")
    void getSmtListCountTracer (@Field("trecer_reference_id") String trecer_ref_id,
                                @Field("state_id") String state_id,
                                Callback<JsonElement> response);

    /**
     * Sends reference_id and state_id. The details variant below sends those two plus a key field.
     */
    @FormUrlEncoded
    @POST("/copy_implemented_new.php")
    void copy_implemented_new (@Field("reference_id") String reference_id,
                               @Field("state_id") String state_id,
                               Callback<JsonElement> response);

    /**
     * Adds key to the reference_id and state_id pair sent by copy_implemented_new.
     */
    @FormUrlEncoded
    @POST("/copy_implemented_new_details.php")
    void copy_implemented_new_details (@Field("reference_id") String reference_id,
                                       @Field("state_id") String state_id,
                                       @Field("key") String key,
                                       Callback<JsonElement> response);

    /**
     * The parameter reference_id is sent as smt_reference_id, next to state_id.
     */
    @FormUrlEncoded
    @POST("/trecer_smt_rejected_ftd_mtd_ytd.php")
    void GetTrecer_smt_rejected_ftd_mtd_ytd (@Field("smt_reference_id") String reference_id,
                                             @Field("state_id") String state_id,
                                             Callback<JsonElement> response);

    /**
     * Has the same two fields as the summary call above, plus key, sent to the details script.
     */
    @FormUrlEncoded
    @POST("/trecer_smt_rejected_ftd_mtd_ytd_details.php")
    void Gettrecer_smt_rejected_ftd_mtd_ytd_details (@Field("smt_reference_id") String reference_id,
                                                     @Field("state_id") String state_id,
                                                     @Field("key") String key,
                                                     Callback<JsonElement> response);

    /**
     * Sends zi_id and reference_id to ci_tracer_list.php.
     */
    @FormUrlEncoded
    @POST("/ci_tracer_list.php")
    void getCiTracerList (@Field("zi_id") String zi_id,
                          @Field("reference_id") String reference_id,
                          Callback<JsonElement> response);

    /**
     * Adds ci_id and tag to the list call's fields; ref_id goes as reference_id.
     */
    @FormUrlEncoded
    @POST("/ci_tracer_list_details.php")
    void getCITracerListDetails (@Field("zi_id") String zi_id,
                                 @Field("ci_id") String ci_id,
                                 @Field("reference_id") String ref_id,
                                 @Field("tag") String tag,
                                 Callback<JsonElement> response);


    /**
     * Takes ten String fields in this order: reference_id, the area, subarea and society trio,
     * sdat, edat, tag, state_id, tl_id and booklet_no. A positional slip compiles silently.
     */
    @FormUrlEncoded
    @POST("/ci_records.php")
    void getCITracerRecords (@Field("reference_id") String reference_id,
                             @Field("area_id") String area_id,
                             @Field("subarea_id") String subarea_id,
                             @Field("society_id") String society_id,
                             @Field("sdat") String sdat,
                             @Field("edat") String edat,
                             @Field("tag") String tag,
                             @Field("state_id") String state_id,
                             @Field("tl_id") String tl_id,
                             @Field("booklet_no") String booklet_no,
                             Callback<JsonElement> response);


    /**
     * Posts to the same vendor_list.php as getVendorList, but also sends role_id.
     */
    @FormUrlEncoded
    @POST("/vendor_list.php")
    void getCIVendorList (@Field("area_id") String area_id,
                          @Field("role_id") String role_id,
                          Callback<JsonElement> response);



    /**
     * Sends role_id to tracer_reason.php, unlike getTracerReasonMaster, which posts reference_id
     * to tracer_reason_master.php.
     */
    @FormUrlEncoded
    @POST("/tracer_reason.php")
    void getTracerCancelReason (@Field("role_id") String role_id,
                                Callback<JsonElement> response);

    /**
     * The parameter refrenceId goes as ci_reference_id, with state_id.
     */
    @FormUrlEncoded
    @POST("/ci_dashboard.php")
    void getCIDashBordDetails (@Field("ci_reference_id") String refrenceId,
                               @Field("state_id") String state_id,
                               Callback<JsonElement> response);

    /**
     * The key is the exact string sap_hawlker_id, paired with state_id. getHawkerReportData sends
     * those two plus key.
     */
    @FormUrlEncoded
    @POST("/ci_hawker_booking_ftd_mtd_ytd.php")
    void getHawkerReportCount (@Field("sap_hawlker_id") String sap_hawlker_id,
                               @Field("state_id") String state_id,
                               Callback<JsonElement> response);

    /**
     * Adds key to the two fields of getHawkerReportCount and targets the details view script.
     */
    @FormUrlEncoded
    @POST("/ci_hawker_details_view.php")
    void getHawkerReportData (@Field("sap_hawlker_id") String sap_hawlker_id,
                              @Field("state_id") String state_id,
                              @Field("key") String key,
                              Callback<JsonElement> response);


    /*************************** TL FIELD ***************************/

    @FormUrlEncoded
    @POST("/tl_dsr/smt_booklet_amout_collection.php")
    void tlBookletAmtColl (@Field("tl_dsr_type") String tl_dsr_type,
                           @Field("tl_reference_id") String tl_reference_id,
                           @Field("start_time") String start_time,
                           @Field("end_time") String end_time,
                           @Field("geo_location") String geo_location,
                           @Field("lat") String lat,
                           @Field("lng") String lng,
                           @Field("state_id") String state_id,
                           @Field("unit_id") String unit_id,
                           Callback<JsonElement> response);


    /**
     * The TL DSR posts share a leading block: tl_dsr_type, tl_reference_id, start_time, end_time,
     * geo_location, lat and lng. They end with state_id and unit_id. This one adds center_name and
     * remark in between.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/center_visit.php")
    void tlCenterVisit (@Field("tl_dsr_type") String tl_dsr_type,
                        @Field("tl_reference_id") String tl_reference_id,
                        @Field("start_time") String start_time,
                        @Field("end_time") String end_time,
                        @Field("geo_location") String geo_location,
                        @Field("lat") String lat,
                        @Field("lng") String lng,
                        @Field("center_name") String center_name,
                        @Field("remark") String remark,
                        @Field("state_id") String state_id,
                        @Field("unit_id") String unit_id,
                        Callback<JsonElement> response);


    /**
     * image is a String form field, not a TypedFile part, so this call sends no file bytes.
     * location, remark, image and smt_reference_id sit between the shared blocks.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/group_meeting_with_smt.php")
    void tlGroupMeetingWithSmt (@Field("tl_dsr_type") String tl_dsr_type,
                                @Field("tl_reference_id") String tl_reference_id,
                                @Field("start_time") String start_time,
                                @Field("end_time") String end_time,
                                @Field("geo_location") String geo_location,
                                @Field("lat") String lat,
                                @Field("lng") String lng,
                                @Field("location") String location,
                                @Field("remark") String remark,
                                @Field("image") String image,
                                @Field("smt_reference_id") String smt_reference_id,
                                @Field("state_id") String state_id,
                                @Field("unit_id") String unit_id,
                                Callback<JsonElement> response);


    /**
     * Follows the shared TL DSR layout, inserting dsi_reference_id and remark before state_id.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/visit_with_dsi.php")
    void tlVisitWithDSI (@Field("tl_dsr_type") String tl_dsr_type,
                         @Field("tl_reference_id") String tl_reference_id,
                         @Field("start_time") String start_time,
                         @Field("end_time") String end_time,
                         @Field("geo_location") String geo_location,
                         @Field("lat") String lat,
                         @Field("lng") String lng,
                         @Field("dsi_reference_id") String dsi_reference_id,
                         @Field("remark") String remark,
                         @Field("state_id") String state_id,
                         @Field("unit_id") String unit_id,
                         Callback<JsonElement> response);


    /**
     * Follows the shared TL DSR layout, inserting hawker_reference_id and remark before state_id.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/visit_with_hawker.php")
    void tlVisitWithHawker (@Field("tl_dsr_type") String tl_dsr_type,
                            @Field("tl_reference_id") String tl_reference_id,
                            @Field("start_time") String start_time,
                            @Field("end_time") String end_time,
                            @Field("geo_location") String geo_location,
                            @Field("lat") String lat,
                            @Field("lng") String lng,
                            @Field("hawker_reference_id") String hawker_reference_id,
                            @Field("remark") String remark,
                            @Field("state_id") String state_id,
                            @Field("unit_id") String unit_id,
                            Callback<JsonElement> response);

    /**
     * Departs from the shared layout: there is no start_time or end_time, smt_reference_id and
     * booking_id follow tl_reference_id directly, and booklet_no comes just before state_id.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/visit_with_smt.php")
    void tlVisitWithSMT (@Field("tl_dsr_type") String tl_dsr_type,
                         @Field("tl_reference_id") String tl_reference_id,
                         @Field("smt_reference_id") String smt_reference_id,
                         @Field("booking_id") String booking_id,
                         @Field("geo_location") String geo_location,
                         @Field("lat") String lat,
                         @Field("lng") String lng,
                         @Field("booklet_no") String booklet_no,
                         @Field("state_id") String state_id,
                         @Field("unit_id") String unit_id,
                         Callback<JsonElement> response);


    /**
     * Sends tl_reference_id, state_id and unit_id to the TL hawker list.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/hawker_list.php")
    void tlHawkerList (@Field("tl_reference_id") String tl_reference_id,
                       @Field("state_id") String state_id,
                       @Field("unit_id") String unit_id,
                       Callback<JsonElement> response);


    /**
     * Posts to smd_list.php; the path, not the method name, fixes which list the server returns.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/smd_list.php")
    void tlDSIList (@Field("tl_reference_id") String tl_reference_id,
                    @Field("state_id") String state_id,
                    @Field("unit_id") String unit_id,
                    Callback<JsonElement> response);



    /**
     * Keyed by smd_reference_id instead of the tl_reference_id that the other TL lists send.
     */
    @FormUrlEncoded
    @POST("/tl_dsr/visit_with_smt_list.php")
    void tlSMTBookingRecordsList(@Field("smd_reference_id") String smd_reference_id,
                                 @Field("state_id") String state_id,
                                 @Field("unit_id") String unit_id,
                                 Callback<JsonElement> response);


    /**
     * Sends eight fields: the full id sequence from state_id through area_id, then start_date and
     * end_date. tlgetAllCount sends the identical set to the count script.
     */
    @FormUrlEncoded
    @POST("/booking_dashboard/admin_dashboard.php")
    void tlgetAllBooking(@Field("state_id") String state_id,
                         @Field("sub_state_id") String sub_state_id,
                         @Field("unit_id") String unit_id,
                         @Field("district_id") String district_id,
                         @Field("village_id") String village_id,
                         @Field("area_id") String area_id,
                         @Field("start_date") String start_date,
                         @Field("end_date") String end_date,
                         Callback<JsonElement> response);

    /**
     * Has the same eight keys as tlgetAllBooking, posted to admin_dashboard_count.php.
     */
    @FormUrlEncoded
    @POST("/booking_dashboard/admin_dashboard_count.php")
    void tlgetAllCount (@Field("state_id") String state_id,
                        @Field("sub_state_id") String sub_state_id,
                        @Field("unit_id") String unit_id,
                        @Field("district_id") String district_id,
                        @Field("village_id") String village_id,
                        @Field("area_id") String area_id,
                        @Field("start_date") String start_date,
                        @Field("end_date") String end_date,
                        Callback<JsonElement> response);

      /*************************** AGENCY MODULE ***************************/



    @POST("/agency_creation_module/agency.php")
    void getAgencyType (Callback<JsonElement> response);


    /**
     * Sends user_id and role_id to the agency module's unit script.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/unit.php")
    void getAgencyUnit (@Field("user_id") String user_id,
                        @Field("role_id") String role_id,
                        Callback<JsonElement> response);

    /**
     * Sends username and password like setLogin, but to the agency module's login.php.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/login.php")
    void setAgencyLogin (@Field("username") String username,
                         @Field("password") String password,
                         Callback<JsonElement> response);


    /**
     * Uploads one file per call as a part named file, tagged with image_tag. setAgencyCreation
     * carries its doc_ values only as strings.
     */
    @Multipart
    @POST("/agency_creation_module/image_upload.php")
    void setOneImageUpload (@Part("image_tag") String image_tag,
                            @Part("file") TypedFile multipart_image,
                            Callback<JsonElement> response);


    /**
     * Takes thirty positional String fields. Amounts such as no_of_copies, asd_copy_rs and
     * total_asd_rs are text, so the caller does any formatting. The doc_ fields and the
     * coordinates are strings too, not file parts.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/agency_creation_master.php")
    void setAgencyCreation (@Field("user_id") String user_id,
                            @Field("ag_type") String ag_type,
                            @Field("unit_id") String unit_id,
                            @Field("name") String name,
                            @Field("agency_name") String agency_name,
                            @Field("address_line_one") String address_line_one,
                            @Field("address_line_second") String address_line_second,
                            @Field("city") String city,
                            @Field("place") String place,
                            @Field("mobile") String mobile,
                            @Field("no_of_copies") String no_of_copies,
                            @Field("comm") String comm,
                            @Field("asd_copy_rs") String asd_copy_rs,
                            @Field("total_asd_rs") String total_asd_rs,
                            @Field("asd_recd_thru") String asd_recd_thru,
                            @Field("dd_cheque_no") String dd_cheque_no,
                            @Field("bank_ac_no") String bank_ac_no,
                            @Field("name_of_bank") String name_of_bank,
                            @Field("ifsc") String ifsc,
                            @Field("doc_photo") String doc_photo,
                            @Field("doc_stamp") String doc_stamp,
                            @Field("doc_pan") String doc_pan,
                            @Field("doc_adhar") String doc_adhar,
                            @Field("doc_cheque") String doc_cheque,
                            @Field("doc_passbook") String doc_passbook,
                            @Field("doc_other_one") String doc_other_one,
                            @Field("doc_other_two") String doc_other_two,
                            @Field("doc_no_due_cert") String doc_no_due_cert,
                            @Field("latitude") String latitude,
                            @Field("longitude") String longitude,
                            Callback<JsonElement> response);

    /**
     * Sends user_id for the caller. The SMD, auditor and CBR list variants send logged_user_id in
     * that slot instead.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/get_agency_data.php")
    void getAgencyList (@Field("from_date") String from_date,
                        @Field("to_date") String to_date,
                        @Field("unit_id") String unit_id,
                        @Field("user_id") String user_id,
                        @Field("list_filter") String list_filter,
                        Callback<JsonElement> response);

    /**
     * Has the same five-field layout as getAuditorAgencyList and getCBRAgencyList, posted to the
     * state SMD script.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/state_smd_get_agency_data.php")
    void getSMDAgencyList (@Field("from_date") String from_date,
                           @Field("to_date") String to_date,
                           @Field("unit_id") String unit_id,
                           @Field("logged_user_id") String logged_user_id,
                           @Field("list_filter") String list_filter,
                           Callback<JsonElement> response);

    /**
     * Has the same fields as getSMDAgencyList, but the script is the auditor one.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/auditor_get_agency_data.php")
    void getAuditorAgencyList (@Field("from_date") String from_date,
                               @Field("to_date") String to_date,
                               @Field("unit_id") String unit_id,
                               @Field("logged_user_id") String logged_user_id,
                               @Field("list_filter") String list_filter,
                               Callback<JsonElement> response);

    /**
     * Has the same fields as the SMD and auditor lists, posted to the CBR script.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/cbr_get_agency_data.php")
    void getCBRAgencyList (@Field("from_date") String from_date,
                           @Field("to_date") String to_date,
                           @Field("unit_id") String unit_id,
                           @Field("logged_user_id") String logged_user_id,
                           @Field("list_filter") String list_filter,
                           Callback<JsonElement> response);

    /**
     * Sends five fields, ending with audit_verify_id. The auditor approval below omits that field.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/state_smd_approve.php")
    void setSMDApprove (@Field("logged_user_id") String logged_user_id,
                        @Field("record_id") String record_id,
                        @Field("excutive_user_id") String excutive_user_id,
                        @Field("unit_id") String unit_id,
                        @Field("audit_verify_id") String audit_verify_id,
                        Callback<JsonElement> response);

    /**
     * Sends four fields: logged_user_id, record_id, excutive_user_id and unit_id, with no
     * audit_verify_id.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/auditor_approve.php")
    void setAuditorApprove (@Field("logged_user_id") String logged_user_id,
                            @Field("record_id") String record_id,
                            @Field("excutive_user_id") String excutive_user_id,
                            @Field("unit_id") String unit_id,
                            Callback<JsonElement> response);

    /**
     * Sends the SMD approval's five fields plus cbr_doc_1 and cbr_doc_2, all as strings.
     */
    @FormUrlEncoded
    @POST("/agency_creation_module/cbr_approve.php")
    void setCBRApprove (@Field("logged_user_id") String logged_user_id,
                        @Field("record_id") String record_id,
                        @Field("excutive_user_id") String excutive_user_id,
                        @Field("unit_id") String unit_id,
                        @Field("audit_verify_id") String audit_verify_id,
                        @Field("cbr_doc_1") String cbr_doc_1,
                        @Field("cbr_doc_2") String cbr_doc_2,
                        Callback<JsonElement> response);

      /*************************** SURVEY MODULE ***************************/


    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=payer_list")
    void getPayerList (@Field("role_id") String role_id,
                       @Field("reference_id") String unique_id,
                       @Field("mode") String mode,
                       @Field("payment_type") String payment_type,
                       Callback<JsonElement> response);

    /**
     * All survey_api calls post to the same api.php and pick the operation through the apiname
     * query string fixed in the path. Retrofit keeps that query in the URL and sends the fields in
     * the body. Here reference_id comes before role_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=distributionList")
    void setBookletDistributionList (@Field("reference_id") String reference_id,
                                     @Field("role_id") String role_id,
                                     Callback<JsonElement> response);

    /**
     * Sends role_id before reference_id, the reverse of setBookletDistributionList, so positional
     * arguments must follow each signature.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=DistSchemeList")
    void setBookletDistributionSchemeList (@Field("role_id") String role_id,
                                           @Field("reference_id") String reference_id,
                                           Callback<JsonElement> response);

    /**
     * Keeps the role_id then reference_id order of the scheme list.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=DistEmployeeList")
    void setBookletDistributionEmployeeList (@Field("role_id") String role_id,
                                             @Field("reference_id") String reference_id,
                                             Callback<JsonElement> response);

    /**
     * Booklet and gift totals go as strings; for example, the caller passes "10", not the int 10.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=addDistributionRecord")
    void setAddBookletDistribution (@Field("distributed_to") String distributed_to,
                                    @Field("distributed_by") String distributed_by,
                                    @Field("scheme_id") String scheme_id,
                                    @Field("total_booklet") String total_booklet,
                                    @Field("total_gift") String total_gift,
                                    Callback<JsonElement> response);

    /**
     * Sends one distribution_id to the deleteDistribution operation.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=deleteDistribution")
    void setDeleteBookletDistribution (@Field("distribution_id") String distribution_id,
                                       Callback<JsonElement> response);

    /**
     * Fetches through the smdDistrictList operation; ref_id is sent as reference_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=smdDistrictList")
    void setDistrict (@Field("reference_id") String ref_id,
                      Callback<JsonElement> response);

    /**
     * Calls the villageList operation with district_id; the parameter dist_id is renamed on the
     * wire.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=villageList")
    void setVillage (@Field("district_id") String dist_id,
                     Callback<JsonElement> response);

    /**
     * Uses the same apiname and single field as getTLVillageList, so the two send identical
     * requests.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=tlVillageList")
    void setVillageTL (@Field("reference_id") String reference_id,
                       Callback<JsonElement> response);

    /**
     * Calls areaList with village_id only; getSMDAreaList uses the same operation but also sends
     * reference_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=areaList")
    void setArea (@Field("village_id") String vill_id,
                  Callback<JsonElement> response);

    /**
     * Sends allocated_district and allocated_village. getSMDAddWorkAllocation hits the same
     * operation with village, area and sub_area but no district.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=smdAddWorkAllocation")
    void setAddWorkAllocationSMD (@Field("allocated_to") String allocated_to,
                                  @Field("allocated_by") String allocated_by,
                                  @Field("allocated_district") String allocated_district,
                                  @Field("allocated_village") String allocated_village,
                                  Callback<JsonElement> response);

    /**
     * Sends allocated_village and allocated_area. getTLAddWorkAllocation hits the same operation
     * and adds sub_area and society.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=tlAddWorkAllocation")
    void setAddWorkAllocationTL (@Field("allocated_to") String allocated_to,
                                 @Field("allocated_by") String allocated_by,
                                 @Field("allocated_village") String allocated_village,
                                 @Field("allocated_area") String allocated_area,
                                 Callback<JsonElement> response);

    /**
     * Posts to the same tlAddWorkAllocation operation as setAddWorkAllocationTL, with
     * allocated_sub_area and allocated_society added.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=tlAddWorkAllocation")
    void getTLAddWorkAllocation (@Field("allocated_to") String allocated_to,
                                 @Field("allocated_by") String allocated_by,
                                 @Field("allocated_village") String allocated_village,
                                 @Field("allocated_area") String allocated_area,
                                 @Field("allocated_sub_area") String allocated_sub_area,
                                 @Field("allocated_society") String allocated_society,
                                 Callback<JsonElement> response);

    /**
     * Posts to the same smdAddWorkAllocation operation as setAddWorkAllocationSMD, but sends
     * village, area and sub_area instead of district.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=smdAddWorkAllocation")
    void getSMDAddWorkAllocation (@Field("allocated_to") String allocated_to,
                                  @Field("allocated_by") String allocated_by,
                                  @Field("allocated_village") String allocated_village,
                                  @Field("allocated_area") String allocated_area,
                                  @Field("allocated_sub_area") String allocated_sub_area,
                                  Callback<JsonElement> response);

    /**
     * Sends the same request as setVillageTL: tlVillageList with reference_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=tlVillageList")
    void getTLVillageList (@Field("reference_id") String reference_id,
                           Callback<JsonElement> response);

    /**
     * Calls tlAreaList with reference_id and village_id; ref_id and vill_id are renamed on the
     * wire.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=tlAreaList")
    void getTLAreaList (@Field("reference_id") String ref_id,
                        @Field("village_id") String vill_id,
                        Callback<JsonElement> response);

    /**
     * Calls tlSubAreaList with reference_id and area_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=tlSubAreaList")
    void getTLSubAreaList (@Field("reference_id") String ref_id,
                           @Field("area_id") String area_id,
                           Callback<JsonElement> response);

    /**
     * Calls the societyList operation, whose apiname has no tl prefix, with reference_id and
     * sub_area_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=societyList")
    void getTLSocietyList (@Field("reference_id") String ref_id,
                           @Field("sub_area_id") String sub_area_id,
                           Callback<JsonElement> response);

    /**
     * Calls smdVillageList with reference_id only.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=smdVillageList")
    void getSMDVillageList (@Field("reference_id") String reference_id,
                            Callback<JsonElement> response);

    /**
     * Calls the same areaList operation as setArea, but adds reference_id beside village_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=areaList")
    void getSMDAreaList (@Field("reference_id") String ref_id,
                         @Field("village_id") String village_id,
                         Callback<JsonElement> response);

    /**
     * Calls subAreaList, not the tlSubAreaList used by getTLSubAreaList, with the same two keys.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=subAreaList")
    void getSMDSubAreaList (@Field("reference_id") String ref_id,
                            @Field("area_id") String area_id,
                            Callback<JsonElement> response);

    /**
     * Sends reference_id and role_id to the cashCollectionList operation.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=cashCollectionList")
    void setCashCollectionList (@Field("reference_id") String reference_id,
                                @Field("role_id") String role_id,
                                Callback<JsonElement> response);

    /**
     * Sends the same two keys as setCashCollectionList to cashEmployeeList.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=cashEmployeeList")
    void setCashEmployeeList (@Field("reference_id") String reference_id,
                              @Field("role_id") String role_id,
                              Callback<JsonElement> response);

    /**
     * The parameter refrence_id is sent as reference_id to the logout operation.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=logout")
    void setLogout (@Field("reference_id") String refrence_id,
                    Callback<JsonElement> response);

    /**
     * Amounts go as strings. update_id identifies the collection row being updated.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=updateCashCollection")
    void setUpdateCashCollection (@Field("update_id") String update_id,
                                  @Field("remaining_amount") String remaining_amount,
                                  @Field("paid_to") String paid_to,
                                  @Field("paid_amount") String paid_amount,
                                  @Field("reference_id") String reference_id,
                                  @Field("role_id") String role_id,
                                  @Field("paid_to_new") String paid_to_new,
                                  @Field("paid_to_role_id") String paid_to_role_id,
                                  Callback<JsonElement> response);

    /**
     * Uses the same workAllocationList operation as getWorkAllocationList, but also sends role_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=workAllocationList")
    void setWorkAllocationList (@Field("role_id") String role_id,
                                @Field("reference_id") String reference_id,
                                Callback<JsonElement> response);

    /**
     * Sends only reference_id to workAllocationList, so the role_id key is absent from the body.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=workAllocationList")
    void getWorkAllocationList (@Field("reference_id") String reference_id,
                                Callback<JsonElement> response);

    /**
     * Sends role_id then reference_id to the employeeList operation.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=employeeList")
    void setEmployee (@Field("role_id") String role_id,
                      @Field("reference_id") String reference_id,
                      Callback<JsonElement> response);

    /**
     * Sends reference_id alone to notificationList.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=notificationList")
    void setNotificationList (@Field("reference_id") String reference_id,
                              Callback<JsonElement> response);

    /**
     * Sends reference_id then role_id to employeeBalance.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=employeeBalance")
    void setEmployeeBalance (@Field("reference_id") String reference_id,
                             @Field("role_id") String role_id,
                             Callback<JsonElement> response);

    /**
     * Calls the history operation with role_id and reference_id.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=history")
    void getYtdFtd (@Field("role_id") String role_id,
                    @Field("reference_id") String reference_id,
                    Callback<JsonElement> response);

    /**
     * Sends one allocation_id to deleteWorkAllocation.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=deleteWorkAllocation")
    void setDeleteWorkAllocation (@Field("allocation_id") String allocation_id,
                                  Callback<JsonElement> response);

    /**
     * device_token, device_udid and version all go as strings to the deviceRegistration operation.
     */
    @FormUrlEncoded
    @POST("/survey_api/api.php?apiname=deviceRegistration")
    void setNotificationRegistration (@Field("reference_id") String reference_id,
                                      @Field("device_token") String device_token,
                                      @Field("device_udid") String device_udid,
                                      @Field("version") String version,
                                      Callback<JsonElement> response);


    /**
     * Sends reference_id, role_id and state_id to the SMT active list script.
     */
    @FormUrlEncoded
    @POST("/active_inactive/smt_active_list.php")
    void smtActiveInList (@Field("reference_id") String reference_id,
                          @Field("role_id") String role_id,
                          @Field("state_id") String state_id,
                          Callback<JsonElement> response);

    /**
     * Sends role_id, state_id and smt_id to add_active_inactive.php.
     */
    @FormUrlEncoded
    @POST("/active_inactive/add_active_inactive.php")
    void smtActiveIn (@Field("role_id") String role_id,
                      @Field("state_id") String state_id,
                      @Field("smt_id") String smt_id,
                      Callback<JsonElement> response);

    /**
     * Sends nine fields. distance is a String that the caller computes and formats before the
     * call. The coordinates use latitude and longitude keys, not lat and lng.
     */
    @FormUrlEncoded
    @POST("/attendance/smt_punching.php")
    void applyAttendance (@Field("reference_id") String reference_id,
                          @Field("role_id") String role_id,
                          @Field("state_id") String state_id,
                          @Field("smt_id") String smt_id,
                          @Field("unit_id") String unit_id,
                          @Field("latitude") String latitude,
                          @Field("longitude") String longitude,
                          @Field("geo_location") String geo_location,
                          @Field("distance") String distance,
                          Callback<JsonElement> response);

    /**
     * The parameter smt_ref_id is sent as reference_id, with role_id and state_id.
     */
    @FormUrlEncoded
    @POST("/attendance/smt_report_list.php")
    void smtAttendanceList (@Field("reference_id") String smt_ref_id,
                            @Field("role_id") String role_id,
                            @Field("state_id") String state_id,
                            Callback<JsonElement> response);

    /**
     * The parameter longitude goes out under the key long, and time is a caller-formatted string.
     */
    @FormUrlEncoded
    @POST("/presentation_log.php")
    void setPresentationLog (@Field("ref_id") String ref_id,
                             @Field("lat") String lat,
                             @Field("long") String longitude,
                             @Field("time") String time,
                             @Field("presentation_type") String presentation_type,
                             Callback<JsonElement> response);

    /**
     * Sends unit_id and presentation_type to get_presentation.php.
     */
    @FormUrlEncoded
    @POST("/get_presentation.php")
    void getPresentation (@Field("unit_id") String unit_id,
                          @Field("presentation_type") String presentation_type,
                          Callback<JsonElement> response);

    /**
     * Sends one unit_id to unit_emp.php.
     */
    @FormUrlEncoded
    @POST("/unit_emp.php")
    void unitEmpList (@Field("unit_id") String unit_id,
                      Callback<JsonElement> response);

    /**
     * Uses lat and lng keys, unlike applyAttendance, and adds state_id, unit_id and role_id.
     */
    @FormUrlEncoded
    @POST("/attendance/emp_lat_long.php")
    void setLatLong (@Field("reference_id") String ref_id,
                     @Field("lat") String lat,
                     @Field("lng") String lng,
                     @Field("state_id") String state_id,
                     @Field("unit_id") String unit_id,
                     @Field("role_id") String role_id,
                     Callback<JsonElement> response);

    /**
     * Sends reference_id, role_id and current_date as caller-formatted text.
     */
    @FormUrlEncoded
    @POST("/attendance/emp_lat_long_list.php")
    void getLatLong (@Field("reference_id") String ref_id,
                     @Field("role_id") String role_id,
                     @Field("current_date") String current_date,
                     Callback<JsonElement> response);


    /**
     * The parameter jsondata is sent under the key data, not jsondata as in setBookingData.
     */
    @FormUrlEncoded
    @POST("/reason_list.php")
    void setReasonList (@Field("data") String jsondata,
                        Callback<JsonElement> response);

    /**
     * Uses the same data key as setReasonList, sent to prebook_reason_list.php.
     */
    @FormUrlEncoded
    @POST("/prebook_reason_list.php")
    void setReasonListValidator (@Field("data") String jsondata,
                                 Callback<JsonElement> response);

    /**
     * Sends reference_id and state_id to surveyor_form_check.php.
     */
    @FormUrlEncoded
    @POST("/surveyor_form_check.php")
    void surveyorFormCheck (@Field("reference_id") String ref_id,
                            @Field("state_id") String state_id,
                            Callback<JsonElement> response);


    /**
     * curr_ver is a String, so the version text is compared however the script chooses.
     */
    @FormUrlEncoded
    @POST("/check_version.php")
    void checkVersion (@Field("reference_id") String reference_id,
                       @Field("curr_ver") String curr_ver,
                       Callback<JsonElement> response);

    /**
     * Sends unit_id, state_id and team to unit_list.php.
     */
    @FormUrlEncoded
    @POST("/unit_list.php")
    void unitList (@Field("unit_id") String unit_id,
                   @Field("state_id") String state_id,
                   @Field("team") String team,
                   Callback<JsonElement> response);

    /**
     * Sends unit_id to the coupon_collection hawker script.
     */
    @FormUrlEncoded
    @POST("/coupon_collection/get_hawker.php")
    void getHawkerCouponCollection(@Field("unit_id") String unit_id,
                                   Callback<JsonElement> response);

    /**
     * Sends the same booklet_number and unit_id keys as getUserGDCData, under coupon_collection.
     */
    @FormUrlEncoded
    @POST("/coupon_collection/get_booklet_details.php")
    void getUserCouponData (@Field("booklet_number") String booklet_number,
                            @Field("unit_id") String unit_id,
                            Callback<JsonElement> response);

    /**
     * Sends seventeen fields: four identifiers, vc_coupon, then coupon_1 through coupon_12. A null
     * slot leaves that coupon key out of the body, while an empty string sends it with no value.
     */
    @FormUrlEncoded
    @POST("/coupon_collection/create_coupon.php")
    void setCreateCoupon (@Field("unit_id") String unit_id,
                          @Field("user_id") String user_id,
                          @Field("booklet_no") String booklet_no,
                          @Field("booking_id") String booking_id,
                          @Field("vc_coupon") String vc_coupon,
                          @Field("coupon_1") String coupon_1,
                          @Field("coupon_2") String coupon_2,
                          @Field("coupon_3") String coupon_3,
                          @Field("coupon_4") String coupon_4,
                          @Field("coupon_5") String coupon_5,
                          @Field("coupon_6") String coupon_6,
                          @Field("coupon_7") String coupon_7,
                          @Field("coupon_8") String coupon_8,
                          @Field("coupon_9") String coupon_9,
                          @Field("coupon_10") String coupon_10,
                          @Field("coupon_11") String coupon_11,
                          @Field("coupon_12") String coupon_12,
                          Callback<JsonElement> response);


}
