/*
 * Lists where a scan request came from, with NONE for no recognised source.
 */
package com.lanbetra.barcodescan_plug_in;

enum IntentSource {
  NATIVE_APP_INTENT,
  PRODUCT_SEARCH_LINK,
  ZXING_LINK,
  NONE
}
