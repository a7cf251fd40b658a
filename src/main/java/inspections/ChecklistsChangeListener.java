/*
 * Turns each change of a Realm result set of checklists into a page from the task's checklist
 * marshaller and sends that page into a flow producer. The listener keeps the task and the
 * producer scope it sends to for as long as it stays registered.
 */
package inspections;

import com.oracle.aconex.data.inspection.model.Checklists;

import app.dto.DataPage;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChecklistsChangeListener implements RealmChangeListener {
    public final InspectionListTask task;
    public final ProducerScope resultSender;


    public ChecklistsChangeListener(InspectionListTask inspectionListTask, ProducerScope flowEmitter) {
        this.task = inspectionListTask;
        this.resultSender = flowEmitter;
    }

    /**
     * A page is built and emitted only once the results are loaded; otherwise the change sends nothing.
     */
    @Override
    public final void onChange(Object value) {

        Checklists checklists;
        // The value is cast without a check, so the listener works only when it is registered on
        // RealmResults.
        RealmResults results = (RealmResults) value;

        if (results.isLoaded()) {
            checklists = new Checklists();
            // The live results are wrapped in a new Checklists holder, because toChecklistPage
            // takes that holder rather than the results.
            checklists.setInspections(results);
            DataPage page = this.task.getChecklistMarshaller().toChecklistPage(checklists, true);
            // offer does not suspend: when the channel cannot take the page at once it returns
            // false, and that page is not sent.
            resultSender.offer(page);
        }

    }

}
