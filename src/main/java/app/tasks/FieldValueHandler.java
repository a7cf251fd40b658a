package app.tasks;

import annot.parse.FieldBuilder;
import annot.parse.TextConsumer;

/**
 * Takes the text of a field's value element into the field its builder is reading.
 */
public final class FieldValueHandler implements TextConsumer {

    public FieldBuilder builder;

    @Override
    public void onText(String text) {
        if (builder != null && builder.annotation != null) {
            builder.annotation.value = text;
        }
    }
}
