package app.mapping;

public final class ProjectMapperProvider implements dagger.internal.Provider {

    /* Holds the shared provider instance, created when Holder is first accessed. */
    public static final class Holder {
        public static final ProjectMapperProvider INSTANCE = new ProjectMapperProvider();

    }

    /**
     * Every call returns a new mapper; only the provider instance is shared.
     */
    @Override
    public final Object get() { return new ProjectMapper();}
}
