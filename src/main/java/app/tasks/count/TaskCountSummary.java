/*
 * Mutable holder pairing a count with label, code and subtitle text and a list of task adapter
 * DTOs, with schemaVersion fixed at 1.
 */
package app.tasks.count;

import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto;

import java.util.ArrayList;

public final class TaskCountSummary {

    public final int schemaVersion = 1;
    public int count;
    public String label;
    public String code;
    public String subtitle;
    public final ArrayList<TaskCountAdapterDto> tasks = new ArrayList<>();

    public TaskCountSummary() {
    }
}
