package app.login;

import android.webkit.ValueCallback;

import com.oracle.aconex.auth.login.SsoActivity;

public final class SsoValueCallback implements ValueCallback {
   @Override
   public final void onReceiveValue(Object callbackValue) {
      // Any value other than a Boolean or null throws ClassCastException here.
      Boolean result = (Boolean)callbackValue;
      int defaultValue = SsoActivity.DEFAULT_VALUE;
   }
}
