/*
 * Accepts a Boolean delivered through Android's WebView ValueCallback interface, reading it
 * alongside a default value from the sign-on activity.
 */
package app.login;

import android.webkit.ValueCallback;

import com.oracle.aconex.auth.login.SsoActivity;

public final class SsoValueCallback implements ValueCallback<Boolean> {
   @Override
   public final void onReceiveValue(Boolean callbackValue) {
      Boolean result = callbackValue;
      int defaultValue = SsoActivity.DEFAULT_VALUE;
   }
}
