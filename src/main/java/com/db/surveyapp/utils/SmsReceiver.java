/*
 * Receives incoming SMS broadcasts and rebuilds each PDU into an SmsMessage. It logs every sender,
 * and forwards the message body to the listener registered through bindListener only when the
 * sender address contains "BHASKR".
 */
package com.db.surveyapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiver extends BroadcastReceiver {
    /**
     * One static slot shared by every receiver instance; bindListener replaces it, and binding
     * null stops delivery.
     */
    private static SmsListener mListener;
    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle data = intent.getExtras();

        Object[] pdus = (Object[]) data.get("pdus");

        // A long message can arrive as several PDUs, and each part reaches the listener as a
        // separate call.
        for(int i=0;i<pdus.length;i++){
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);

            String sender = smsMessage.getDisplayOriginatingAddress();
            Log.e("senderID br", "=>"+sender);
            String messageBody = smsMessage.getMessageBody();
            // The OTP sender's messages go to the screen that bound a listener.
            if(sender.contains("BHASKR")){
                if (mListener != null) mListener.messageReceived(messageBody);
            }
        }

    }

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

}
