/*
 * Pairs each temperature unit with its display symbol, stored at construction and returned by
 * getSymbol.
 */
package app.common;

public enum TemperatureUnit {
    CELSIUS("°C"),
    FAHRENHEIT("°F");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String str;

    TemperatureUnit(String str) {
        this.str = str;
    }

    public final String getSymbol() {
        return this.str;
    }
}
