/*
 * Classifies an IOException by searching the text of its cause for a fixed marker: a connection
 * failure, an SSL handshake failure or a timeout code. The three checks work the same way and do
 * not depend on each other, so one exception can match more than one.
 */
package com.oracle.aconex.data.utils.extensions.exceptions;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class ExceptionExtensionsKt {
   private static final String FAILED_TO_CONNECT_TO = "failed to connect to";
   private static final String SSL_HANDSHAKE_EXCEPTION = "javax.net.ssl.SSLHandshakeException";
   private static final String TIMEOUT_STRING = "ETIMEDOUT";

   /**
    * A null cause becomes the text "null" and never matches. The search is case-sensitive and runs
    * over the cause's toString, which holds its class name and message.
    */
   public static final boolean isConnectionException(IOException $this$isConnectionException) {
      return StringsKt.contains(String.valueOf($this$isConnectionException.getCause()), "failed to connect to", false);
   }

   public static final boolean isSSLConnectionException(IOException $this$isSSLConnectionException) {
      return StringsKt.contains(String.valueOf($this$isSSLConnectionException.getCause()), "javax.net.ssl.SSLHandshakeException", false);
   }

   public static final boolean isTimeOut(IOException $this$isTimeOut) {
      return StringsKt.contains(String.valueOf($this$isTimeOut.getCause()), "ETIMEDOUT", false);
   }
}
