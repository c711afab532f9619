/*
 * Startup screen with no UI of its own: it sends a com.pro.provider broadcast unless
 * PreferenceHelper.isPro passes, then launches CaptureActivity and finishes, so back does not
 * return here.
 */
package com.lanbetra.barcodescan_plug_in;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoginActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkPro();
		startActivity(new Intent(this, CaptureActivity.class));
		finish();
	}
	
	public void checkPro(){
		if(!PreferenceHelper.isPro(this)){
			sendBroadcast(new Intent("com.pro.provider"));
		}
	}

}
