/*
 * Checked exception that wraps another Exception as its cause.
 */
package com.oracle.aconex.data.utils.exceptions;

public final class DbException extends Exception{

    public DbException(Exception ex) {
        super(ex);
    }
}
