/*
 * Callback through which SmsReceiver hands matching SMS bodies to a screen.
 */
package com.db.surveyapp.utils;

public interface SmsListener {
    void messageReceived(String messageText);
}
