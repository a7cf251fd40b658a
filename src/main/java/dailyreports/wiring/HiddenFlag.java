/*
 * Carries one final hidden flag, which the only constructor sets to false.
 */
package dailyreports.wiring;

public final class HiddenFlag {
  public final boolean hidden;

  public HiddenFlag() {
    this.hidden = false;
  }
}
