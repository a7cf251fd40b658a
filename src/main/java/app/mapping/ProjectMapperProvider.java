package app.mapping;

public final class ProjectMapperProvider implements rn.b_2 {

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
