/*
 * View model holding a ModelTask set from outside and a LiveData of ModelDetailUiState that starts
 * with no value.
 */
package app.model.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.models.ModelTask;

public final class LinkedDocumentViewModel extends ViewModel {
    public ModelTask repository;
    public final MutableLiveData<ModelDetailUiState> uiState = new MutableLiveData<>();
}
