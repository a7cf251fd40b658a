/*
 * States and events that the upload form view model posts to its LiveData for the screen to
 * render. Cases with no data are either single shared instances or empty subclasses. The other
 * cases carry what the screen needs, such as a preview bitmap, a message, form fields or document
 * metadata. Only IntegrityRefreshButtonClicked overrides equals, so other cases compare by
 * identity: two ShowMessage objects with the same text are not equal.
 */
package app.upload;

import android.graphics.Bitmap;

import com.oracle.aconex.data.documents.model.ProjectFieldData;
import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleOrMultiValueField;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto;

import document.dto.ProjectFieldsDto;

import java.util.ArrayList;
import java.util.List;

public abstract class UploadFormState {
    public static final class IntegrityRefreshButtonClicked extends UploadFormState {
        /**
         * A single shared instance, although equals below treats any instance of this type as
         * equal to it.
         */
        public static final IntegrityRefreshButtonClicked instance = new IntegrityRefreshButtonClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IntegrityRefreshButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value that stays consistent with equals, which treats all instances as one.
            return 1616830809;
        }

        @Override
        public final String toString() {
            // The text differs from the class name, so logs show this label rather than the type.
            return "HandleIntegrityRefreshButtonUI";
        }
    }

    public static final class ShowProperties extends UploadFormState {
        public final ProjectFieldsDto properties;

        public ShowProperties(ProjectFieldsDto properties) {
            this.properties = properties;
        }
    }

    public static final class ShowFilePreview extends UploadFormState {
        public final Bitmap bitmap;
        public final String documentId;
        public final String fileName;

        /**
         * The argument order differs from the field order: bitmap first, then fileName, then
         * documentId.
         */
        public ShowFilePreview(Bitmap bitmap, String fileName, String documentId) {
            this.bitmap = bitmap;
            this.fileName = fileName;
            this.documentId = documentId;
        }
    }

    public static final class ShowMessage extends UploadFormState {
        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }

    public static final class Closed extends UploadFormState {
        /**
         * The shared instance for the closed state; it compares by identity because equals is not
         * overridden.
         */
        public static final Closed instance = new Closed();
    }

    /**
     * Has no shared instance and no data, so each Cancelled object is distinct under equals.
     */
    public static final class Cancelled extends UploadFormState {}

    public static final class ShowTitleMessage extends UploadFormState {
        public final String message;
        public final String title;

        public ShowTitleMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    public static final class SubmitReady extends UploadFormState {
        /**
         * Fixed at "1" for every instance and not set by the constructor.
         */
        public final String version = "1";
        public final List<CreateSingleOrMultiValueField> createFields;
        public final DocumentMetaDataDto metaData;
        public final List<CreateSingleOrMultiValueField> updateFields;

        /**
         * Keeps the caller's lists by reference, so later changes to them are visible through this
         * state.
         */
        public SubmitReady(ArrayList createFields, ArrayList updateFields, DocumentMetaDataDto metaData) {
            this.createFields = createFields;
            this.updateFields = updateFields;
            this.metaData = metaData;
        }
    }

    public static final class UploadRequested extends UploadFormState {
        public final List<CreateSingleOrMultiValueField> createFields;
        public final boolean flag;
        public final List<? extends ProjectFieldData> projectFields;
        public final List<CreateSingleOrMultiValueField> updateFields;
        public final DocumentMetaDataDto metaData;
        public final String name;
        public final String description;

        /**
         * projectFields and updateFields arrive as raw lists and are assigned to typed fields
         * without any element check.
         */
        public UploadRequested(ArrayList createFields, String name, String description, String extra, boolean flag, List projectFields, List updateFields, DocumentMetaDataDto metaData) {
            this.createFields = createFields;
            this.name = name;
            this.description = description;
            this.flag = flag;
            this.projectFields = projectFields;
            this.updateFields = updateFields;
            this.metaData = metaData;
        }
    }

    public static final class ShowIndexedItem extends UploadFormState {
        public final int index;
        public final String title;

        /**
         * The title comes first and the index second, the reverse of the field order.
         */
        public ShowIndexedItem(String title, int index) {
            this.title = title;
            this.index = index;
        }
    }

    public static final class Empty extends UploadFormState {}

    public static final class StringTriple extends UploadFormState {
        public final String first;
        public final String second;
        public final String third;

        public StringTriple(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

}
