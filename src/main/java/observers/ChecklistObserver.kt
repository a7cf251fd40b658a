package observers

import inspections.InspectionListTask
import tasks.TaskManager

/**
 * The checklist side of the headless upload queue: made by the Application with the task manager and the checklist
 * task it was given, and kept by the task manager for the life of the process.
 */
class ChecklistObserver(
    val taskManager: TaskManager,
    val checklistTask: InspectionListTask,
)
