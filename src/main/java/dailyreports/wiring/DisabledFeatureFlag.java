package dailyreports.wiring;

public final class DisabledFeatureFlag {
  public final boolean enabled;

  /**
   * The field is final and this constructor always sets it false.
   */
  public DisabledFeatureFlag() {
    this.enabled = false;
  }
}
