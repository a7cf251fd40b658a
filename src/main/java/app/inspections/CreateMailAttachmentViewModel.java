/*
 * A presenter over a TaskListStore view that keeps the InspectionListTask it was given in a public
 * final field and adds no behaviour of its own.
 */
package app.inspections;

import inspections.InspectionListTask;
import app.base.ValueHolder;

public final class CreateMailAttachmentViewModel extends app.base.BasePresenter<TaskListStore> {
  public final InspectionListTask task;

  public CreateMailAttachmentViewModel(InspectionListTask task)  {
    super();
    
    this.task = task;
  }
}
