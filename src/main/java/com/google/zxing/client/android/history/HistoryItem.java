/*
 * Holds one scanned barcode for the history list: the decoded Result, optional display and details
 * text, and the strings a history row shows. The constructor builds a ResultHandler once, and
 * getType_s later switches on that handler's result type to pick a localized type name from the
 * activity's resources, so the activity must still be usable when the name is asked for. getDate
 * formats the result's timestamp, and getDisplayAndDetails joins the two texts.
 */
package com.google.zxing.client.android.history;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.android.result.ResultHandler;
import com.google.zxing.client.android.result.ResultHandlerFactory;
import com.lanbetra.barcodescan_plug_in.R;

import java.text.DateFormat;
import java.util.Date;

/**
 * Encapsulates one item in scan history. Includes the raw {@link Result}, its display text
 * and details, and a result handler used to name the type of the result.
 */
public final class HistoryItem {
  private final Result result;
private final String display;
private final String details;
/**
 * Kept only for resource lookups in getType_s.
 */
Activity activity;
ResultHandler resultHandler;
  /**
   * The handler is made eagerly here, so every item carries its handler even if getType is never
   * called.
   */
  HistoryItem(Result result, String display, String details,Activity activity) {
    this.result = result;
	this.display = display;
	this.details = details;
	this.activity=activity;
	resultHandler = ResultHandlerFactory.makeResultHandler(activity, result);
	
  }
  
  /**
   * Same result as getType_s.
   */
  public String getType(){
	  return  getType_s();
  }
/**
 * result type
 * @return The type of the result
 */
public String getType_s() {
	 String typeName=null ;
	 // Any type not listed below, plain text included, falls to the default and is named with
	 // name_text.
	 switch (resultHandler.getResult().getType()) {
     case ADDRESSBOOK:    typeName=activity.getResources().getString(R.string.name_addressbook); break;
     case EMAIL_ADDRESS:  typeName=activity.getResources().getString(R.string.name_emailaddress); break;
     case PRODUCT:        typeName=activity.getResources().getString(R.string.name_product); break;
     case URI:            typeName=activity.getResources().getString(R.string.name_url); break;
     case GEO:            typeName=activity.getResources().getString(R.string.name_geo); break;
     case TEL:            typeName=activity.getResources().getString(R.string.name_tel); break;
     case SMS:            typeName=activity.getResources().getString(R.string.name_sms); break;
     case CALENDAR:       typeName=activity.getResources().getString(R.string.name_calendar); break;
     case WIFI:           typeName=activity.getResources().getString(R.string.name_wifi); break;
     case ISBN:           typeName=activity.getResources().getString(R.string.name_isbn); break;
     default:      		  typeName=activity.getResources().getString(R.string.name_text);break;
 }
	return typeName;
}

  public String getDate() {
   // Short date and short time in the device's default locale; the Result timestamp is taken as
   // epoch milliseconds.
   DateFormat formatter = DateFormat.getDateTimeInstance(
		   DateFormat.SHORT,DateFormat.SHORT);
   return formatter.format(new Date(result.getTimestamp()));
  }

  public Result getResult() {
    return result;
  }

  /**
   * @return display text (or the raw text if there is none), followed by the details if any
   */
  public String getDisplayAndDetails() {   

	  StringBuilder displayResult = new StringBuilder();
	  // A null or empty display falls back to the raw decoded text. For example, display "" with
	  // details "x" gives "<raw text> : x", and null details add nothing.
	  if (display == null || display.length() == 0) {
		  displayResult.append(result.getText());
	  } else {
		  displayResult.append(display);
	  }
	  if (details != null && details.length() > 0) {
		  displayResult.append(" : ").append(details);
	  }
	  return displayResult.toString();

  }
}
