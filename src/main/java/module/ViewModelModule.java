package module;

/**
 * The view model module of a screen's component; kind tells which screen's set of view models the
 * component builds for it.
 */
public final class ViewModelModule {
    public final int kind;

    public ViewModelModule(int kind) {
        this.kind = kind;
    }
}
