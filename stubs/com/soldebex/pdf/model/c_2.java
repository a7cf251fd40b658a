// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** Which style settings the tools offer for one annotation type. */
public class c_2 {
    public final int annotType;
    public boolean D = true;
    public boolean E = true;
    public boolean F = true;
    public boolean v = true;
    public boolean C = true;
    public boolean q = true;
    public boolean r = true;
    public boolean s = true;

    public c_2(int annotType) {
        this.annotType = annotType;
    }
}
