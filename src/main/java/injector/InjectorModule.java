package injector;

/**
 * A module instance of the DI graph. The graph's builders make one when none is supplied; the providers take it only
 * to check that it was supplied, and build each binding from their own inputs.
 */
public final class InjectorModule {
}
