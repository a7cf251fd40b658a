package app.cydelio;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;

import java.util.List;

import app.obleria.EvsariaEvent;
import app.obleria.EvsariaResponseMetadata;
import app.obleria.EvsariaStateSource;

/**
 * Carries display rows for the adapter. The value stays null until dalvefen is assigned, and the
 * metadata is always null.
 */
public final class EvsariaAdapterUpdate implements EvsariaStateSource {
    public List<EvsariaDisplayDto> dalvefen;
    public final EvsariaResponseMetadata state = null;

    @Override
    public final Object getValue() {
        return this.dalvefen;
    }

    @Override
    public final EvsariaEvent getEvent() {
        return EvsariaEvent.EVSARIA_ADAPTER_UPDATE;
    }

    @Override
    public final EvsariaResponseMetadata getMetadata() {
        return this.state;
    }
}
