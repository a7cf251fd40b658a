package app.model.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import app.models.ModelTask;

public final class ModelDetailViewModel extends ViewModel {
    public ModelTask repository;
    /**
     * uiState is final and created with the view model; repository starts null.
     */
    public final v_2<ModelDetailUiState> uiState = new v_2<>();
}
