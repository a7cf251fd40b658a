package com.oracle.aconex.domain.mail.dtos;

/**
 * Interface representing the various view states of the mail detail screen.
 * This interface defines the states and necessary state management functions
 * for the mail detail screen, including these cases -
 *
 * - INITSTATE
 * - NETWORK ERROR
 * - API ERROR
 * - MAIL DETAIL LOADED
 * - LOADING
 *
 * Functions:
 * - isInitState(): Checks if the view is in the initial state.
 * - updateLoadingState(isLoading): Updates the loading state of the view.
 * - updateNetWorkErrorState(isNetworkError): Updates the network error state of the view.
 * - updateApiErrorState(isApiError): Updates the API error state of the view.
 * - updateMailDetailLoadedState(isMailDetailLoaded): Updates the state to reflect whether the mail detail has loaded.
 */
public interface IMailDetailViewState {
    /**
     * The query and update names differ in spelling, for example isAPIErrorState versus
     * updateApiErrorState and updateNetWorkErrorState. Implementations must match these exact
     * names.
     */
    boolean isAPIErrorState();

    boolean isInitState();

    boolean isMailDetailLoadedState();

    boolean isNetworkErrorState();

    void updateApiErrorState(boolean isApiError);

    /**
     * Loading can be set through this interface but has no query here.
     */
    void updateLoadingState(boolean isLoading);

    void updateMailDetailLoadedState(boolean isMailDetailLoaded);

    void updateNetWorkErrorState(boolean isNetworkError);
}
