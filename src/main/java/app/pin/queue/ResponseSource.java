/*
 * Says what triggered an upload response, either a save or a processed item, and maps the int
 * codes 0 and 1 back to it.
 */
package app.pin.queue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResponseSource {

    ON_SAVE(0),
    ON_ITEM_PROCESSED(1);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private int responseSource;

    private ResponseSource(int source) {
        this.responseSource = source;
    }

    public final int getResponseSource() {
        return responseSource;
    }

    public static final class Companion {
        public static ResponseSource fromValue(int value) {
            switch (value) {
                case 0 :
                    return ON_SAVE;

                case 1:
                    return ON_ITEM_PROCESSED;
                // Any other code falls back to ON_SAVE, so fromValue(7) returns ON_SAVE and never
                // null.
                default:
                    return ResponseSource.ON_SAVE;
            }
        }
    }

}
