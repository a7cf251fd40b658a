/*
 * Tracks which of four states a mail detail view is in: loading, loaded, API error or network
 * error, with init meaning none is set. Each update method writes its own flag and, when given
 * true, clears the other three, so at most one flag is true at any time. Passing false clears only
 * that one flag.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class MailDetailDtoViewState implements IMailDetailViewState {
    private boolean isApiError;
    private boolean isLoading;
    private boolean isMailDetailLoaded;
    private boolean isNetworkError;

    @Override
    public boolean isAPIErrorState() {
        return this.isApiError;
    }

    @Override
    public boolean isInitState() {
        // True only when all four flags are false, as at construction or after the one true flag
        // is set back to false; for example updateLoadingState(true) then
        // updateLoadingState(false) returns here to init.
        return (this.isLoading || this.isApiError || this.isNetworkError || this.isMailDetailLoaded) ? false : true;
    }

    @Override
    public boolean isMailDetailLoadedState() {
        return this.isMailDetailLoaded;
    }

    @Override
    public boolean isNetworkErrorState() {
        return this.isNetworkError;
    }

    @Override
    public void updateApiErrorState(boolean isError) {
        // Passing false leaves the other flags as they are, so clearing an error does not bring
        // back a loaded state.
        this.isApiError = isError;
        if (isError) {
            this.isMailDetailLoaded = false;
            this.isNetworkError = false;
            this.isLoading = false;
        }
    }

    @Override
    public void updateLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
        if (isLoading) {
            this.isMailDetailLoaded = false;
            this.isApiError = false;
            this.isNetworkError = false;
        }
    }

    @Override
    public void updateMailDetailLoadedState(boolean isMailDetailLoaded) {
        this.isMailDetailLoaded = isMailDetailLoaded;
        if (isMailDetailLoaded) {
            this.isNetworkError = false;
            this.isApiError = false;
            this.isLoading = false;
        }
    }

    @Override
    public void updateNetWorkErrorState(boolean isNetWorkError) {
        this.isNetworkError = isNetWorkError;
        if (isNetWorkError) {
            this.isMailDetailLoaded = false;
            this.isApiError = false;
            this.isLoading = false;
        }
    }
}
