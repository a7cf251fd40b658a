package app.common;

/**
 * Each unit carries the symbol returned by getSymbol, e.g. "°C" for CELSIUS.
 */
public enum TemperatureUnit {
    CELSIUS("°C"),
    FAHRENHEIT("°F");

    private static final ho.a_2 $ENTRIES = new ho.b_2<>(values());
    private final String str;

    TemperatureUnit(String str) {
        this.str = str;
    }

    public final String getSymbol() {
        return this.str;
    }
}
