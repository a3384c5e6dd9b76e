package com.valteria.android.helpers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Routes every received push to CustomBatchPushService, which must call completeWakefulIntent to
 * release the wake lock taken here.
 */
public class CustomBatchPushReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) 
	{    
	    // Explicitly specify that CustomBatchPushService will handle the intent.
	    ComponentName comp = new ComponentName(context.getPackageName(),
	    		CustomBatchPushService.class.getName());

	    // Start the service, keeping the device awake while it is launching.
	    startWakefulService(context, (intent.setComponent(comp)));
	    // Reports success back to the sender of an ordered broadcast.
	    setResultCode(Activity.RESULT_OK);
	}

}
