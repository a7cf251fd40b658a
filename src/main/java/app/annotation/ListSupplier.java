/*
 * Supplies a raw, untyped ArrayList, whose elements callers must cast.
 */
package app.annotation;

import java.util.ArrayList;

public interface ListSupplier {
    ArrayList getItems();
}
