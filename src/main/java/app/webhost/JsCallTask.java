/*
 * Runs one WebView call on the shared JsBridge.webView. Action 0 passes value to a page callback
 * as an escaped string argument, action 1 splices it unquoted into another callback call, and any
 * other action loads value itself as a URL.
 */
package app.webhost;

public final class JsCallTask implements Runnable {
   public final int action;
   public final String value;

   public JsCallTask(String value, int action) {
      this.action = action;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(action) {
      case 0:
         JsBridge.webView.loadUrl("javascript:window.WebToNativeInterface.androidCBHook('" + escapeForScriptString(String.valueOf(value)) + "');");
         return;
      case 1:
         JsBridge.webView.loadUrl("javascript:window.WebToNativeInterface.smsCodeResult(" + value + ");");
         return;
      default:
         try {
            JsBridge.webView.loadUrl(value);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   private static String escapeForScriptString(String text) {
      StringBuilder builder = new StringBuilder(text.length());
      for (int i = 0; i < text.length(); ++i) {
         char c = text.charAt(i);
         if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
            builder.append(c);
         } else {
            builder.append(String.format("\\u%04x", (int) c));
         }
      }
      return builder.toString();
   }
}
