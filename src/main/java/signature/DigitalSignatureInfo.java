package signature;

/**
 * The properties of one digital signature as shown by DigitalSignatureDialog: its overall state
 * (which picks the badge) and the text of each summary, status and detail line.
 */
public class DigitalSignatureInfo {

    /** The overall verification state of the signature. */
    public enum State {
        VALID,
        WARNING,
        ERROR
    }

    public State state;
    public String validitySummary;
    public String signerSummary;
    public String permissionStatus;
    public String permissionDetails;
    public String trustStatus;
    public String trustVerificationTime;
    public String errorReport;
    public String digestStatus;
    public String digestAlgorithm;
}
