package io.realm;

import java.util.Arrays;

/**
 * Equality checker for byte[] values.
 * Uses {@link Arrays#equals(byte[], byte[])}.
 */
public final class d<K> extends f0_2<K, byte[]> {
    @Override
    public final boolean a(Object typedValue1, Object typedValue2) {
        // Compares contents, so distinct arrays holding the same bytes are equal, and two nulls
        // are equal.
        return Arrays.equals((byte[]) typedValue1, (byte[]) typedValue2);
    }
}
