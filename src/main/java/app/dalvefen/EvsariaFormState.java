/*
 * Mutable holder of an evsaria form's entered values, each instance owning its own creation
 * schema. EvsariaFieldState and EvsariaFieldType describe single fields that list and select
 * states carry.
 */
package app.dalvefen;

import account.model.Area;
import account.model.Organization;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.dalveFen.model.EvsariaCreationSchemaDto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * title and description start empty, never null; area, assignee, selected and project start
 * null.
 */
public final class EvsariaFormState {

    public final EvsariaCreationSchemaDto creationSchema = new EvsariaCreationSchemaDto();

    public String title = "";

    public Area area;

    public String description = "";

    public Organization assignee;

    public Boolean selected;

    public Project project;

    /**
     * Starts false.
     */
    public boolean isDraft;

    /**
     * Starts null, unlike title and description.
     */
    public String dueDateLabel;

    public static final class EvsariaFieldState {

        /**
         * Each field starts as DEFAULT with a null value until both are set.
         */
        public EvsariaFieldType type = EvsariaFieldType.DEFAULT;

        public String value;
    }

    public enum EvsariaFieldType {
        DEFAULT,
        TITLE,
        DUE_DATE,
        STATUS;

        /**
         * Built once from values(), so the entries keep the order DEFAULT, TITLE, DUE_DATE,
         * STATUS.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
