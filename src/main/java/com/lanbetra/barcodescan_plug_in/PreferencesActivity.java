/*
 * Settings screen whose rows each flip one boolean in a private SharedPreferences file named after
 * the package, and swap the row's indicator between button_on and button_off. onCreate inflates
 * the layout, opens the preferences and wires the views. setImageView then paints each indicator
 * from the stored value, so reads here and in onClick must use the same defaults (beep and
 * clipboard true, the rest false), or the picture and the stored flag disagree. onStart schedules
 * the banner for non-pro users, the title row closes the screen, and the manual row opens
 * ManualActivity.
 */
package com.lanbetra.barcodescan_plug_in;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Settings screen that toggles scanning preferences stored in the app's shared preferences.
 */
public final class PreferencesActivity extends Activity implements View.OnClickListener  {

  /**
   * These strings are the stored preference names; renaming one drops values saved under the old
   * name.
   */
  public static final String KEY_BULK_MODE = "preferences_bulk_mode";
  public static final String KEY_REMEMBER_DUPLICATES = "preferences_remember_duplicates";
  public static final String KEY_SEARCH_COUNTRY = "preferences_search_country";
  public static final String KEY_HELP_VERSION_SHOWN = "preferences_help_version_shown";
  public static final String KEY_PLAY_BEEP = "preferences_play_beep";

  public static final String KEY_VIBRATE = "preferences_vibrate";

  public static final String KEY_COPY_TO_CLIPBOARD = "preferences_copy_to_clipboard";


  public static final String KEY_REVERSE_IMAGE="preferences_reverse_image";

  public static final String KEY_CUSTOM_PRODUCT_SEARCH = "preferences_custom_product_search";
  /**the on/off indicator images**/
  ImageView preferences_play_beep_image_iv;
  ImageView preferences_vibrate_image_iv;
  ImageView preferences_copy_to_clipboard_image_iv;
  ImageView preferences_remember_duplicates_image_iv;
  ImageView preferences_bulk_mode_image_iv;
  /**the clickable setting rows**/
  LinearLayout preferences_play_beep_ll;
  LinearLayout preferences_vibrate_ll;
  LinearLayout preferences_copy_to_clipboard_ll;
  LinearLayout preferences_remember_duplicates_ll;
  LinearLayout preferences_bulk_mode_ll;
  LinearLayout linear_title_ll,manual_setcode_ll;
  /**
   * This is not the default preferences file, so other code must open the same package-named file
   * to see these values.
   */
  SharedPreferences sharedPreferences;
 
 
  @Override
    protected void onCreate(Bundle icicle) {
      super.onCreate(icicle);
      setContentView(R.layout.scanne_setting); 
      // Must run before initView, because setImageView reads from it.
      sharedPreferences=getSharedPreferences(getPackageName(), MODE_PRIVATE);
      Log.i("sharedPreferences", sharedPreferences+"================");
      initView();
    }
  
  /**
   * The banner is requested 1200 ms after start; AdHelper then looks up adlayout_fl in this
   * activity, so scanne_setting must contain it.
   */
  protected void onStart() {
	  super.onStart();  
		 // A Handler created here posts to the main thread's looper, so pull runs on the UI
		 // thread.
		 new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// only non-pro users get ads
				  if(!PreferenceHelper.isPro(PreferencesActivity.this))
					  AdHelper.getInstance(PreferencesActivity.this).pull();
			}
		}, 1200);
  }
  
  
  /**
   * Views are looked up before setImageView runs, since it dereferences every indicator.
   */
  public void initView(){
  preferences_play_beep_ll=findViewById(R.id.preferences_play_beep);
  preferences_play_beep_ll.setOnClickListener(this);
  preferences_vibrate_ll=findViewById(R.id.preferences_vibrate);
  preferences_vibrate_ll.setOnClickListener(this);
  preferences_copy_to_clipboard_ll=findViewById(R.id.preferences_copy_to_clipboard);
  preferences_copy_to_clipboard_ll.setOnClickListener(this);
  preferences_remember_duplicates_ll=findViewById(R.id.preferences_remember_duplicates);
  preferences_remember_duplicates_ll.setOnClickListener(this);
  preferences_bulk_mode_ll=findViewById(R.id.preferences_bulk_mode);
  preferences_bulk_mode_ll.setOnClickListener(this);
  preferences_play_beep_image_iv=findViewById(R.id.preferences_play_beep_image);
  preferences_vibrate_image_iv=findViewById(R.id.preferences_vibrate_image);
  preferences_copy_to_clipboard_image_iv=findViewById(R.id.preferences_copy_to_clipboard_image);
  preferences_remember_duplicates_image_iv=findViewById(R.id.preferences_remember_duplicates_image);
  preferences_bulk_mode_image_iv=findViewById(R.id.preferences_bulk_mode_image);
  linear_title_ll=findViewById(R.id.linear_setting_title);
  linear_title_ll.setOnClickListener(this);
  manual_setcode_ll=findViewById(R.id.manual_setcode_ll);
  manual_setcode_ll.setOnClickListener(this);
  setImageView();
  
  }
  public void setImageView(){
	 // The default each getBoolean passes here is the value shown when nothing has been stored
	 // yet.
	 if( sharedPreferences.getBoolean(KEY_PLAY_BEEP, true))
	  preferences_play_beep_image_iv.setImageResource(R.drawable.button_on);
	 else preferences_play_beep_image_iv.setImageResource(R.drawable.button_off);
	 if( sharedPreferences.getBoolean(KEY_VIBRATE, false))
	  preferences_vibrate_image_iv.setImageResource(R.drawable.button_on);
	 else preferences_vibrate_image_iv.setImageResource(R.drawable.button_off);
	 if( sharedPreferences.getBoolean(KEY_COPY_TO_CLIPBOARD, true))
	  preferences_copy_to_clipboard_image_iv.setImageResource(R.drawable.button_on);
	 else preferences_copy_to_clipboard_image_iv.setImageResource(R.drawable.button_off);
	 if( sharedPreferences.getBoolean(KEY_REMEMBER_DUPLICATES, false))
	  preferences_remember_duplicates_image_iv.setImageResource(R.drawable.button_on);
	 else preferences_remember_duplicates_image_iv.setImageResource(R.drawable.button_off);
	 if( sharedPreferences.getBoolean(KEY_BULK_MODE, false))
	  preferences_bulk_mode_image_iv.setImageResource(R.drawable.button_on);
	 else preferences_bulk_mode_image_iv.setImageResource(R.drawable.button_off);
  }

@Override
public void onClick(View v) {
	// Each case matches the id of a view registered in initView; other ids fall through to default
	// and do nothing.
	switch (v.getId()) {
	case R.id.linear_setting_title:
		finish();
		break;
	case R.id.preferences_play_beep:
		 // With nothing stored, the default true is read, so the first tap writes false and shows
		 // the off image.
		 if(sharedPreferences.getBoolean(KEY_PLAY_BEEP, true)){
			 // commit writes synchronously, so the new value is stored before the indicator
			 // changes.
			 sharedPreferences.edit().putBoolean(KEY_PLAY_BEEP, false).commit();
			 preferences_play_beep_image_iv.setImageResource(R.drawable.button_off);
		 }else {
			 sharedPreferences.edit().putBoolean(KEY_PLAY_BEEP, true).commit();
			 preferences_play_beep_image_iv.setImageResource(R.drawable.button_on);
		 }
		break;
	case R.id.preferences_vibrate:
		// With nothing stored, vibrate reads false, so the first tap turns it on.
		if( sharedPreferences.getBoolean(KEY_VIBRATE, false)){
			 sharedPreferences.edit().putBoolean(KEY_VIBRATE, false).commit();
			 preferences_vibrate_image_iv.setImageResource(R.drawable.button_off);
		 }else {
			 sharedPreferences.edit().putBoolean(KEY_VIBRATE, true).commit();
			 preferences_vibrate_image_iv.setImageResource(R.drawable.button_on);
		 }
		break;
	case R.id.preferences_copy_to_clipboard:
		// Same default as setImageView uses for clipboard, true.
		if( sharedPreferences.getBoolean(KEY_COPY_TO_CLIPBOARD, true)){
			 sharedPreferences.edit().putBoolean(KEY_COPY_TO_CLIPBOARD, false).commit();
			 preferences_copy_to_clipboard_image_iv.setImageResource(R.drawable.button_off);
		 }else {
			 sharedPreferences.edit().putBoolean(KEY_COPY_TO_CLIPBOARD, true).commit();
			 preferences_copy_to_clipboard_image_iv.setImageResource(R.drawable.button_on);
		 }
		break;
	case R.id.preferences_remember_duplicates:
		 // Defaults to false, so the first tap turns remembering duplicates on.
		 if(sharedPreferences.getBoolean(KEY_REMEMBER_DUPLICATES, false)){
			 sharedPreferences.edit().putBoolean(KEY_REMEMBER_DUPLICATES, false).commit();
			 preferences_remember_duplicates_image_iv.setImageResource(R.drawable.button_off);
		 }else {
			 sharedPreferences.edit().putBoolean(KEY_REMEMBER_DUPLICATES, true).commit();
			 preferences_remember_duplicates_image_iv.setImageResource(R.drawable.button_on);
		 }
		break;
	case R.id.preferences_bulk_mode:
		// Defaults to false, matching setImageView.
		if(sharedPreferences.getBoolean(KEY_BULK_MODE, false)){
			 sharedPreferences.edit().putBoolean(KEY_BULK_MODE, false).commit();
			 preferences_bulk_mode_image_iv.setImageResource(R.drawable.button_off);
		 }else {
			 sharedPreferences.edit().putBoolean(KEY_BULK_MODE, true).commit();
			 preferences_bulk_mode_image_iv.setImageResource(R.drawable.button_on);
		 }
		break;
	case R.id.manual_setcode_ll:
		Intent it=new Intent();
		//设置startActivity所要启动的程序
		it.setClass(PreferencesActivity.this, ManualActivity.class);
		startActivity(it);
		
		break;
		

	default:
		break;
	}
	
}
}
