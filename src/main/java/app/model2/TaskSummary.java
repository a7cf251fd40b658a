package app.model2;

import java.util.Date;

/**
 * Summary model representing a task item with basic metadata.
 */
public final class TaskSummary {
    /**
     * Task title
     */
    public String title;

    /**
     * Secondary descriptive text
     */
    public String subtitle;

    /**
     * Start date of the task
     */
    public Date startDate;

    /**
     * Current status of the task
     */
    public String status;

    /**
     * Additional notes associated with the task
     */
    public String notes;
}
