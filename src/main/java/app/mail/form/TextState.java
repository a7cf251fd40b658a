/*
 * Mutable text field state: hint starts as an empty string, while label, text and both boxed flags
 * start null.
 */
package app.mail.form;

public final class TextState {
    public boolean flag;
    public String label;
    public String text;
    public String hint;

    public Boolean flagA;
    public Boolean flagB;

    public TextState() {
        hint = "";
    }
}
