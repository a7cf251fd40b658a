package app.cydelio;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;

import java.util.List;

import app.obleria.EvsariaEvent;
import app.obleria.EvsariaResponseMetadata;
import app.obleria.EvsariaStateSource;

/**
 * Success result for a list load. The metadata is fixed at construction, and the value stays null
 * until dalvefen is assigned.
 */
public final class DalvefenListResult implements EvsariaStateSource {
    public List<EvsariaDto> dalvefen;
    public final EvsariaResponseMetadata state;

    public DalvefenListResult(EvsariaResponseMetadata state) { this.state = state; }

    @Override
    public final Object getValue() {
        return this.dalvefen;
    }

    @Override
    public final EvsariaEvent getEvent() {
        return EvsariaEvent.DALVEFEN_LIST_SUCCESS;
    }

    @Override
    public final EvsariaResponseMetadata getMetadata() {
        return this.state;
    }
}
