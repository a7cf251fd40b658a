/*
 * Checked exception that wraps a cause together with a ServerExceptionType telling a network
 * failure from a server failure. The type can be changed after construction through setType.
 */
package com.oracle.aconex.data.utils.exceptions;

public final class ServerException extends Exception{
    private ServerExceptionType type;

    public ServerException(Throwable ex, ServerExceptionType type) {
        super(ex);
        this.type = type;
    }

    public final ServerExceptionType getType() {
        return this.type;
    }

    public final void setType(ServerExceptionType serverExceptionType) {
        this.type = serverExceptionType;
    }
}
