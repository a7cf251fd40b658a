/*
 * The result of a document page request: either Success, carrying the items and their pageStart
 * and pageEnd bounds, or Failure, carrying a message. The abstract base holds nothing, so callers
 * branch on the subclass.
 */
package app.document.viewmodel;

import java.util.List;

import document.dto.DocumentDto;

public abstract class DocumentsResult {

    public static final class Success extends DocumentsResult {

        public final List<DocumentDto> items;
        public final int pageStart;
        public final int pageEnd;

        public Success(List<DocumentDto> items, int pageStart, int pageEnd) {
            this.items = items;
            this.pageStart = pageStart;
            this.pageEnd = pageEnd;
        }
    }

    public static final class Failure extends DocumentsResult {

        public final String message;

        public Failure(String message) {
            this.message = message;
        }
    }
}
