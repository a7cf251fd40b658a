/*
 * Lists the kinds of authentication failure, with NONE meaning no error.
 */
package app.scp.selection;

public enum AuthErrorType {
    SSO_ERROR,
    TWOSV_ERROR,
    NONE
}
