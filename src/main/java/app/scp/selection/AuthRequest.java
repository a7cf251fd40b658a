package app.scp.selection;

import app.callbacks.KeyboardUtils;

public final class AuthRequest {
    public final Object payload;
    public boolean forceRefresh;
    public boolean rememberMe;

    public AuthRequest() {
        this.payload = "";
    }

    // Each set bit of mask replaces the matching argument with its default.
    public AuthRequest(Object obj, boolean z, boolean z2, int mask) {
        // Unlike the no-arg constructor's empty string, a masked payload becomes null. For
        // example, mask 6 keeps obj but forces both flags false.
        Object payload = (mask & 1) != 0 ? null : obj;
        this.forceRefresh = (mask & 2) != 0 ? false : z;
        this.rememberMe = (mask & 4) != 0 ? false : z2;
        this.payload = payload;
    }
}
