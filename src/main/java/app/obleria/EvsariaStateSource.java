/*
 * Exposes a value paired with an EvsariaEvent and its EvsariaResponseMetadata.
 */
package app.obleria;

public interface EvsariaStateSource {
    Object getValue();
    EvsariaEvent getEvent();
    EvsariaResponseMetadata getMetadata();
}
