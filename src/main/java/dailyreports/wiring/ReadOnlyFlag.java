/*
 * Carries one final readOnly flag, which the only constructor sets to false.
 */
package dailyreports.wiring;

public final class ReadOnlyFlag {
  public final boolean readOnly;

  public ReadOnlyFlag() {
    this.readOnly = false;
  }
}
