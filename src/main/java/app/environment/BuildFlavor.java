/*
 * Build flavors, each paired with the string getFlavor returns; OTN maps to "otnProd".
 */
package app.environment;

public enum BuildFlavor {
    DEV("dev"),
    QA("qa"),
    PROD("prod"),
    OTN("otnProd");

    private String flavor;

    BuildFlavor(String flavor) {
        this.flavor = flavor;
    }

    public final String getFlavor() {
        return flavor;
    }
}
