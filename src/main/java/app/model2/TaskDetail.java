package app.model2;

import java.util.Date;

import app.dto.CreatedByDto;
import app.dto.UpdatedByDto;

/**
 * Represents detailed information about a task/instance, including metadata like
 * location, state, category, and related identifiers.
 */
public final class TaskDetail {
    /**
     * Title of the task or instance
     */
    public String title;

    /**
     * Tag associated with the instance
     */
    public String tag;

    /**
     * Reference of the instance
     */
    public String reference;

    /**
     * Location name
     */
    public String location;

    /**
     * Name of the category
     */
    public String category;

    /**
     * Creation timestamp
     */
    public Date createdDate;

    /**
     * Due date for the instance
     */
    public Date dueDate;

    /**
     * Owner (creator) of the instance
     */
    public CreatedByDto owner;

    /**
     * Priority value associated with the instance
     */
    public String priority;

    /**
     * State of the instance
     */
    public UpdatedByDto state;

    /**
     * Description of the instance
     */
    public String description;
}
