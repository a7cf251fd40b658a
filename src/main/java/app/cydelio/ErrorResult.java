/*
 * Base for failure results whose value is the stored error, which is null until set.
 */
package app.cydelio;

import app.obleria.EvsariaStateSource;

public abstract class ErrorResult implements EvsariaStateSource {
    public Throwable error;

    @Override
    public Object getValue() {
        return this.error;
    }
}
