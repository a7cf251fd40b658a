package inspections;

import com.oracle.aconex.data.inspection.model.Checklists;

import app.dto.DataPage;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import flow.FlowEmitter;

public final class ChecklistsChangeListener implements RealmChangeListener {
    public final InspectionListTask task;
    public final FlowEmitter resultSender;


    public ChecklistsChangeListener(InspectionListTask inspectionListTask, FlowEmitter flowEmitter) {
        this.task = inspectionListTask;
        this.resultSender = flowEmitter;
    }

    /**
     * A page is built and emitted only when h() holds; otherwise the change sends nothing.
     */
    @Override
    public final void onChange(Object value) {

        Checklists checklists;
        RealmResults results = (RealmResults) value;

        if (results.h()) {
            checklists = new Checklists();
            // The page is built from the live results handed to this listener.
            checklists.setInspections(results);
            DataPage page = this.task.checklistMarshaller.toDataPage(checklists, true);
            resultSender.emit(page);
        }

    }

}
