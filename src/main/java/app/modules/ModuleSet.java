package app.modules;

/**
 * A module instance of the DI graph. The graph's builders make one per group of bindings (the number tells which
 * group); the providers take it only to check that it was supplied, and build each binding from their own inputs.
 */
public final class ModuleSet {
    public final int kind;

    public ModuleSet(int kind) {
        this.kind = kind;
    }
}
