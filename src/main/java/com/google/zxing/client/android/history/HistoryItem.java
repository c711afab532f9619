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
Activity activity;
ResultHandler resultHandler;
  HistoryItem(Result result, String display, String details,Activity activity) {
    this.result = result;
	this.display = display;
	this.details = details;
	this.activity=activity;
	resultHandler = ResultHandlerFactory.makeResultHandler(activity, result);
	
  }
  
  public String getType(){
	  return  getType_s();
  }
/**
 * result type
 * @return The type of the result
 */
public String getType_s() {
	 String rawResult_s=null ;
	 switch (resultHandler.getResult().getType()) {
     case ADDRESSBOOK:    rawResult_s=activity.getResources().getString(R.string.name_addressbook); break;
     case EMAIL_ADDRESS:  rawResult_s=activity.getResources().getString(R.string.name_emailaddress); break;
     case PRODUCT:        rawResult_s=activity.getResources().getString(R.string.name_product); break;
     case URI:            rawResult_s=activity.getResources().getString(R.string.name_url); break;
     case GEO:            rawResult_s=activity.getResources().getString(R.string.name_geo); break;
     case TEL:            rawResult_s=activity.getResources().getString(R.string.name_tel); break;
     case SMS:            rawResult_s=activity.getResources().getString(R.string.name_sms); break;
     case CALENDAR:       rawResult_s=activity.getResources().getString(R.string.name_calendar); break;
     case WIFI:           rawResult_s=activity.getResources().getString(R.string.name_wifi); break;
     case ISBN:           rawResult_s=activity.getResources().getString(R.string.name_isbn); break;
     default:      		  rawResult_s=activity.getResources().getString(R.string.name_text);break;
 }
	return rawResult_s;
}

  public String getDate() {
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
