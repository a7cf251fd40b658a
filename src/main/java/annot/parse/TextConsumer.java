/*
 * Receives the body text that a TextElementHandler reads from an element.
 */
package annot.parse;

public interface TextConsumer {

    void onText(String text);
}
