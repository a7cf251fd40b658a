package app.obleria;

import app.dalvefen.EvsariaUiEvent;

/**
 * Takes the EvsariaUiEvent listener that should receive UI events.
 */
public interface EvsariaListenerHost {
    void setListener(EvsariaUiEvent listener);
}
