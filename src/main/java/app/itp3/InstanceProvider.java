package app.itp3;

import dagger.internal.Provider;

public final class InstanceProvider implements Provider {

    public static final class Holder {
        public static final InstanceProvider instance = new InstanceProvider();
    }

    /**
     * Returns the ItpMapper object; the provider itself is shared through Holder.
     */
    @Override
    public final Object get() {
        return ItpMapper.INSTANCE;
    }
}
