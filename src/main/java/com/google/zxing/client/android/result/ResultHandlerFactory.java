/*
 * Turns a raw zxing Result into a ResultHandler by passing it to zxing core's
 * ResultParser.parseResult and wrapping what that returns. The private constructor means the class
 * is only used through its static method.
 */
package com.google.zxing.client.android.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

/**
 * Makes the result handler for a raw scan result.
 */
public final class ResultHandlerFactory {

  private ResultHandlerFactory() {
  }

  public static ResultHandler makeResultHandler(Activity activity, Result rawResult) {
    return new ResultHandler(ResultParser.parseResult(rawResult));
  }
}
