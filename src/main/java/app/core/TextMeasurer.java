/*
 * Contract for measuring a string's length and width as integers.
 */
package app.core;

public interface TextMeasurer {

    int getTextLength(String text);

    int getTextWidth(String text);
}
