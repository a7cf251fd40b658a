/*
 * Keeps a reference to a d0_2 host as a q_2.a_2 and declares no methods of its own.
 */
package app.callbacks;

public final class ToolHostHolder implements com.soldebex.pdf.utils.q_2.a_2 {
    public final com.soldebex.pdf.controls.d0_2 host;

    public ToolHostHolder(com.soldebex.pdf.controls.d0_2 host) {
        this.host = host;
    }
}
