/*
 * Turns an incoming broadcast's integer "Play" extra into a second broadcast: 1 sends the "PLAY"
 * action, 2 sends "STOP", and any other value sends nothing.
 */
package com.Alvilio.StreamVideoPlayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {


        Bundle bundle = intent.getExtras();
        // getInt returns 0 when the key is absent, and 0 matches neither branch.
        int userAnswer = bundle.getInt("Play");

        if(userAnswer==1){
            Intent intentPlay=new Intent("PLAY");
            context.sendBroadcast(intentPlay);
        }
        else  if(userAnswer==2){
            Intent intentStop=new Intent("STOP");
            context.sendBroadcast(intentStop);
        }

    }
}
