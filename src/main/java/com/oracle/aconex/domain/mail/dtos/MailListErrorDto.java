/*
 * Carries one mail list failure to the code that displays it. It holds the throwable, flags that
 * record which action or state led to the failure, and texts for the message, its description, the
 * snack bar action, the cancel button and an updated snack bar message. Each field is set on its
 * own through a plain setter, so the flags do not exclude each other and several can be true at
 * once. isMailListErrorDtoEmpty folds most of the flags into one check of whether any error
 * condition has been recorded.
 */
package com.oracle.aconex.domain.mail.dtos;

public class MailListErrorDto {
    private Throwable error;
    /**
     * Starts true, so a new instance counts as online; only setting it false makes
     * isMailListErrorDtoEmpty return false through this field.
     */
    private boolean isInternetAvailable = true;
    private boolean isFromRefresh;
    private boolean isFromFilter;
    private boolean isFromEmptyList;
    private boolean isFromList;
    private boolean isFromFilterAndListEmpty;
    private boolean isFromTaskAndListEmpty;
    private boolean isFromTaskApiError;
    private boolean isFromEmptySearch;
    /**
     * errorMessage and errorSource start as empty strings, while the other texts start null, so
     * callers need a null check for those.
     */
    private String errorMessage = "";
    private String errorSnackBarActionText;
    private String errorCancelButtonTitle;
    private String errorSource = "";
    private String errorMessageDescription;
    private String snackBarUpdatedMessage;

    /**
     * taskType and moduleType are plain strings with no default, and nothing here checks them
     * against a set of allowed values.
     */
    private String taskType;
    private String moduleType;

    /**
     * Not consulted by isMailListErrorDtoEmpty, so a failed search alone leaves that check
     * returning true.
     */
    private boolean searchApiFailed;

    public final Throwable getError() {
        return this.error;
    }

    public final boolean isInternetAvailable() {
        return this.isInternetAvailable;
    }

    public final boolean isFromRefresh() {
        return this.isFromRefresh;
    }

    public final boolean isFromFilter() {
        return this.isFromFilter;
    }

    public final boolean isFromEmptyList() {
        return this.isFromEmptyList;
    }

    public final boolean isFromList() {
        return this.isFromList;
    }

    public final boolean isFromFilterAndListEmpty() {
        return this.isFromFilterAndListEmpty;
    }

    public final boolean isFromEmptySearch() {
        return this.isFromEmptySearch;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getErrorSnackBarActionText() {
        return this.errorSnackBarActionText;
    }

    public final String getErrorCancelButtonTitle() {
        return this.errorCancelButtonTitle;
    }

    public final String getErrorSource() {
        return this.errorSource;
    }

    public final String getErrorMessageDescription() {
        return this.errorMessageDescription;
    }

    public final String getSnackBarUpdatedMessage() {
        return this.snackBarUpdatedMessage;
    }

    public final String getTaskType() {
        return this.taskType;
    }

    public final String getModuleType() {
        return this.moduleType;
    }

    public final void setError(Throwable error) {
        this.error = error;
    }

    public final void setInternetAvailable(boolean isInternetAvailable) {
        this.isInternetAvailable = isInternetAvailable;
    }

    public final void setFromRefresh(boolean isFromRefresh) {
        this.isFromRefresh = isFromRefresh;
    }

    public final void setFromFilter(boolean isFromFilter) {
        this.isFromFilter = isFromFilter;
    }

    public final void setFromEmptyList(boolean isFromEmptyList) {
        this.isFromEmptyList = isFromEmptyList;
    }

    public final void setFromList(boolean isFromList) {
        this.isFromList = isFromList;
    }

    public final void setFromFilterAndListEmpty(boolean isFromFilterAndListEmpty) {
        this.isFromFilterAndListEmpty = isFromFilterAndListEmpty;
    }

    public final void setFromTaskAndListEmpty(boolean isFromTaskAndListEmpty) {
        this.isFromTaskAndListEmpty = isFromTaskAndListEmpty;
    }

    public final void setFromTaskApiError(boolean isFromTaskApiError) {
        this.isFromTaskApiError = isFromTaskApiError;
    }

    public final void setFromEmptySearch(boolean isFromEmptySearch) {
        this.isFromEmptySearch = isFromEmptySearch;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setErrorSnackBarActionText(String errorSnackBarActionText) {
        this.errorSnackBarActionText = errorSnackBarActionText;
    }

    public final void setErrorCancelButtonTitle(String errorCancelButtonTitle) {
        this.errorCancelButtonTitle = errorCancelButtonTitle;
    }

    public final void setErrorSource(String errorSource) {
        this.errorSource = errorSource;
    }

    public final void setErrorMessageDescription(String errorMessageDescription) {
        this.errorMessageDescription = errorMessageDescription;
    }

    public final void setSnackBarUpdatedMessage(String snackBarUpdatedMessage) {
        this.snackBarUpdatedMessage = snackBarUpdatedMessage;
    }

    public final void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public final void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public final boolean getSearchApiFailed() {
        return this.searchApiFailed;
    }

    public final void setSearchApiFailed(boolean searchApiFailed) {
        this.searchApiFailed = searchApiFailed;
    }

    public final boolean isFromTaskApiError() {
        return this.isFromTaskApiError;
    }

    public final boolean isFromTaskAndListEmpty() {
        return this.isFromTaskAndListEmpty;
    }

    /**
     * Returns true only when none of the listed origin flags is set and internet is available;
     * isFromEmptySearch, searchApiFailed, error and every text are ignored. A fresh instance
     * returns true; setFromRefresh(true) makes it false, and so does setInternetAvailable(false)
     * on its own.
     */
    public final boolean isMailListErrorDtoEmpty() {
        return !this.isFromList && !this.isFromEmptyList && !this.isFromRefresh && !this.isFromFilter && !this.isFromFilterAndListEmpty && this.isInternetAvailable && !this.isFromTaskAndListEmpty && !this.isFromTaskApiError;

    }
}
