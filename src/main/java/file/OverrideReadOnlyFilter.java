/*
 * Raw predicate matching only OVERRIDE_READ_ONLY by identity. A null argument gives false, and a
 * non-option argument throws ClassCastException.
 */
package file;

import java.util.function.Predicate;

public final class OverrideReadOnlyFilter implements Predicate {
    @Override
    public final boolean test(final Object o) {
        return DeleteOption.OVERRIDE_READ_ONLY == (FileOperationOption) o;
    }
}
