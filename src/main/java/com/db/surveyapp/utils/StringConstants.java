/*
 * Holds user-facing message texts shared across screens as public static fields. Because they are
 * not final, an assignment anywhere changes a text for the rest of the process.
 */
package com.db.surveyapp.utils;

public class StringConstants {

    /**
     * Empty-result messages for the area, sub-area and society pickers.
     */
    public static String no_area="No area found";
    public static String no_subarea="No sub area found";
    public static String society="No sub society found";

    public static String no_newspaper="No NewsPaper found";

    public static String contact_tl="Please contact your TL";
    public static String mobile_verify="Mobile Verification";
    public static String mobile_verify_failed="Mobile Verification Failed";
    public static String reason="Reason";
    public static String employee= "Employee";
    public static String please_select_employee= "Please select Employee";
    public static String reason_msg ="No Reason available";
    public static String no_scheme="No Scheme found";
    public static String payment="Payment";
    public static String SMS="SMS Verification";
    public static String booking_validation = "Booking";
    public static String booking_revisit_level = "Please select visti levels";
    public static String booking_revisit_person = "Please select visit person name";
    public static String referral = "Referral";
    /**
     * Each of these three messages reports a missing assignment and tells the user whom to
     * contact: the Admin, or the Admin/DI.
     */
    public static String no_tl_assign = "No TL is assign to you. Please contact to your Admin";
    public static String no_assign_tl_to_smd = "Please contact to your Admin to assign TL to you.";
    public static String no_assign_employee_to_tl = "No Surveyor is assign to you. Please contact to your Admin/DI.";
    public static String Employee_not_available = "Employee not available";
    /**
     * The same no-area text in two forms, differing only in whether the user is told to contact
     * the Admin or the SMD.
     */
    public static String no_area_4 = "No area is assign to you. Please contact to your Admin";
    public static String no_area_5 = "No area is assign to you. Please contact to your SMD";
    public static String no_data_available = "No data available";
    public static String something_went_wrong = "Something went wrong";
    public static String cash_collection = "Cash Collection";
}
