/*
 * Holds one ParsedResult from zxing core and hands it back unchanged through getResult; the
 * handler adds no behavior of its own.
 */
package com.google.zxing.client.android.result;

import com.google.zxing.client.result.ParsedResult;

/**
 * Holds a scan result as parsed by zxing core, whose type names the kind of the result.
 */
public class ResultHandler {

  private final ParsedResult result;

  ResultHandler(ParsedResult result) {
    this.result = result;
  }

  public ParsedResult getResult() {
    return result;
  }
}
