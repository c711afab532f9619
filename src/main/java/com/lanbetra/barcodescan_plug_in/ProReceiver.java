/*
 * Marks the app as pro when a broadcast with action com.pro.provider.result arrives, storing true
 * under isPro through PreferenceHelper; any other action is ignored.
 */
package com.lanbetra.barcodescan_plug_in;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("com.pro.provider.result")){
			PreferenceHelper.setBoolean(context, "isPro", true);
		}
	}

}
