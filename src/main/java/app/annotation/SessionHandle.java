/*
 * Session contract with a settable name, a view controller, two annotation change listeners, and
 * reset and close operations; close may throw any Exception.
 */
package app.annotation;

import app.annotation.sync.AnnotationChangeListener;
import app.annotation.sync.AnnotationChangeListener2;
import app.annotation.sync.PdfViewController;

public interface SessionHandle {

    String getName();

    void setName(String text);

    PdfViewController getState();

    void reset();

    void close() throws Exception;

    AnnotationChangeListener getDocumentInfo();

    AnnotationChangeListener2 getSettings();
}
