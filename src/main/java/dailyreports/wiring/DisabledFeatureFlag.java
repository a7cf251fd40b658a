package dailyreports.wiring;

public final class DisabledFeatureFlag {
  public final boolean enabled;

  /**
   * The field is final and this constructor always sets it false.
   */
  public DisabledFeatureFlag() {
    this.enabled = false;
  }

  /** Whether the generic flag is on; it reads the always-false field. */
  public boolean isEnabled() {
    return enabled;
  }

  /** Whether offline punch lists are on; it reads the always-false field. */
  public boolean isOfflineEvsariaEnabled() {
    return enabled;
  }
}
