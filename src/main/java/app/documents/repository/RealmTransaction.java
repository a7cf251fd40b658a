/*
 * One Realm transaction class whose type code selects one of eighteen write paths over the held
 * object, casting the object to that path's model type. Most codes upsert the object by primary
 * key. Others first clear nested rows of a stored copy, refresh directory access times, delete a
 * stored pin or model placement, or replace queued requests that share a primary key. The rest
 * merge detail fields into a stored evsaria or hand the write to checklist and auth helpers. Codes
 * 0 through 16 each have a case, and any other value falls to the queue request branch. The writes
 * need a Realm write transaction such as executeTransaction provides.
 */
package app.documents.repository;

import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;
import com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.MailAttachmentFilter;
import com.oracle.aconex.data.documents.model.MultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SearchMultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SearchSingleValueFieldResponse;
import com.oracle.aconex.data.documents.model.SelectValuesResponse;
import com.oracle.aconex.data.documents.model.SingleValueFieldResponse;
import com.oracle.aconex.data.documents.model.selectCreateValuesResponse;
import com.oracle.aconex.data.inspection.model.Checklist;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData;
import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.MailForwardMetaData;
import com.oracle.aconex.data.mail.models.MailReplyMetaData;
import com.oracle.aconex.data.mail.models.ProjectDirectory;
import com.oracle.aconex.data.models.model.ModelPlacementResponse;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.data.pins.repository.dto.Pin;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail;
import com.oracle.aconex.data.dalvefen.model.Evsaria;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest;
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest;
import com.oracle.aconex.data.utils.AuthUtils;
import com.oracle.aconex.data.utils.queue.QueueRequestData;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public final class RealmTransaction implements Realm.Transaction {
    public final int type;
    public final Object data;

    public RealmTransaction(Object obj, int i) {
        this.type = i;
        this.data = obj;
    }

    @Override
    public final void execute(Realm realm) {
        int type = this.type;
        Object data = this.data;
        // A code that does not match the held object's class throws ClassCastException.
        // executeTransaction then cancels the write and rethrows.
        switch (type) {
            case 0:
                // copyToRealmOrUpdate inserts a new row or overwrites the row with the same
                // primary key, and it needs the class to declare a primary key.
                realm.copyToRealmOrUpdate((MailAttachmentFilter) data);
                return;
            case 1: {
                // Replaces the stored metadata for the same project id. Realm deletes do not
                // cascade, so the old schema's nested rows are removed by hand before the upsert.
                // Otherwise they would stay in the database, no longer linked from any response.
                DocumentMetaDataResponse response = (DocumentMetaDataResponse) data;
                RealmQuery query = realm.where(DocumentMetaDataResponse.class);
                query.equalTo("projectId", response.getProjectId(), Case.SENSITIVE);
                DocumentMetaDataResponse storedResponse = (DocumentMetaDataResponse) query.findFirst();
                if (storedResponse != null) {
                    DocumentSearchSchemaDtoResponse searchSchema = storedResponse.getSearchSchema();
                    if (searchSchema != null) {
                        RealmList<SearchMultiValueFieldResponse> multiValueFields = searchSchema.getMultiValueFields();
                        if (multiValueFields != null) {
                            // Select value lists hang off each multi-value field, so they are
                            // deleted while the fields still exist. Once the fields are deleted in
                            // the next step, these lists can no longer be reached.
                            for (SearchMultiValueFieldResponse field : multiValueFields) {
                                RealmList<SelectValuesResponse> selectValues = field.getSelectValues();
                                if (selectValues != null) {
                                    selectValues.deleteAllFromRealm();
                                }
                            }
                        }
                    }
                    // Each schema is read again from the stored response and null-checked at every
                    // step, so a missing search or create schema skips only its own steps.
                    DocumentSearchSchemaDtoResponse searchSchema1 = storedResponse.getSearchSchema();
                    if (searchSchema1 != null) {
                        RealmList<SearchMultiValueFieldResponse> multiValueFields = searchSchema1.getMultiValueFields();
                        if (multiValueFields != null) {
                            multiValueFields.deleteAllFromRealm();
                        }
                    }
                    DocumentSearchSchemaDtoResponse searchSchema2 = storedResponse.getSearchSchema();
                    if (searchSchema2 != null) {
                        RealmList<SearchSingleValueFieldResponse> singleValueFields = searchSchema2.getSingleValueFields();
                        if (singleValueFields != null) {
                            singleValueFields.deleteAllFromRealm();
                        }
                    }
                    DocumentCreateSchemaDtoResponse createSchema = storedResponse.getCreateSchema();
                    if (createSchema != null) {
                        RealmList<MultiValueFieldResponse> multiValueFields = createSchema.getMultiValueFields();
                        if (multiValueFields != null) {
                            for (MultiValueFieldResponse field : multiValueFields) {
                                RealmList<selectCreateValuesResponse> selectValues = field.getSelectValues();
                                if (selectValues != null) {
                                    selectValues.deleteAllFromRealm();
                                }
                            }
                        }
                    }
                    DocumentCreateSchemaDtoResponse createSchema1 = storedResponse.getCreateSchema();
                    if (createSchema1 != null) {
                        RealmList<MultiValueFieldResponse> multiValueFields = createSchema1.getMultiValueFields();
                        if (multiValueFields != null) {
                            multiValueFields.deleteAllFromRealm();
                        }
                    }
                    DocumentCreateSchemaDtoResponse createSchema2 = storedResponse.getCreateSchema();
                    if (createSchema2 != null) {
                        RealmList<SingleValueFieldResponse> singleValueFields = createSchema2.getSingleValueFields();
                        if (singleValueFields != null) {
                            singleValueFields.deleteAllFromRealm();
                        }
                    }
                }
                // Runs whether or not a stored copy was found. With no match it is a plain insert.
                realm.copyToRealmOrUpdate(response);
                return;
            }
            case 2:
                // The checklist model's own helper does the write with the same Realm.
                Checklist.Companion.saveChecklistToRealm((Checklist) data, realm);
                return;
            case 3:
                realm.copyToRealmOrUpdate((ItpActivity) data);
                return;
            case 4: {
                // The data is a list of directory primary keys. Each key with a stored Directory
                // gets its last accessed time set to the current epoch milliseconds and is written
                // back. Keys without a row are skipped. For keys a and b where only a is stored,
                // only a's time changes.
                Iterable iterable = (ArrayList) data;
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String primaryKey : (Iterable<String>) iterable) {
                    RealmQuery query = realm.where(Directory.class);
                    query.equalTo("primaryKey", primaryKey, Case.SENSITIVE);
                    Directory directory = (Directory) query.findFirst();
                    kotlin.Unit result;
                    if (directory != null) {
                        directory.setLastAccessedTime(System.currentTimeMillis());
                        realm.insertOrUpdate(directory);
                        result = kotlin.Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    list.add(result);
                }
                return;
            }
            case 5:
                realm.copyToRealmOrUpdate((MailForwardMetaData) data);
                return;
            case 6:
                // insertOrUpdate writes like copyToRealmOrUpdate but returns no managed object.
                // Mail details and project directories use it, while forward and reply metadata
                // use the copying form.
                realm.insertOrUpdate((MailDetail) data);
                return;
            case 7:
                realm.insertOrUpdate((ProjectDirectory) data);
                return;
            case 8:
                realm.copyToRealmOrUpdate((MailReplyMetaData) data);
                return;
            case 9: {
                // Looks up the stored model with the same id and cascade-deletes its placement
                // response. The passed model serves only for its id and is not written here. With
                // no stored match nothing changes.
                ModelResponse response = (ModelResponse) data;
                RealmQuery query = realm.where(ModelResponse.class);
                query.equalTo("id", response.getId(), Case.SENSITIVE);
                ModelResponse storedResponse = (ModelResponse) query.findFirst();
                if (storedResponse != null) {
                    ModelPlacementResponse modelPlacementResponse = storedResponse.getModelPlacementResponse();
                    if (modelPlacementResponse != null) {
                        modelPlacementResponse.cascadeDelete();
                    }
                }
                return;
            }
            case 10: {
                // Deletes the stored pin whose pinId matches. An unknown pinId leaves the Realm
                // unchanged.
                Pin pin = (Pin) data;
                RealmQuery query = realm.where(Pin.class);
                query.and();
                query.equalTo("pinId", pin.getPinId(), Case.SENSITIVE);
                RealmObject storedPin = (Pin) query.findFirst();
                if (storedPin != null) {
                    storedPin.deleteFromRealm();
                }
                return;
            }
            case 11: {
                // Clears every stored removal request under the same primary key, then inserts the
                // passed one, so it replaces any earlier request for that key.
                RemoveIssuesFromEvsariaQueueRequest request = (RemoveIssuesFromEvsariaQueueRequest) data;
                RealmQuery query = realm.where(RemoveIssuesFromEvsariaQueueRequest.class);
                query.equalTo("primaryKey", request.getPrimaryKey(), Case.SENSITIVE);
                RealmResults results = query.findAll();
                if (!results.isEmpty()) {
                    results.deleteAllFromRealm();
                }
                realm.insertOrUpdate(request);
                return;
            }
            case 12: {
                EvsariaMoveIssuesQueueRequest request = (EvsariaMoveIssuesQueueRequest) data;
                RealmQuery query = realm.where(EvsariaMoveIssuesQueueRequest.class);
                query.equalTo("primaryKey", request.getPrimaryKey(), Case.SENSITIVE);
                RealmResults results = query.findAll();
                // Same order as the evsaria removal case: existing rows with this primary key
                // first, then the new request.
                if (!results.isEmpty()) {
                    results.deleteAllFromRealm();
                }
                realm.insertOrUpdate(request);
                return;
            }
            case 13:
                // Upserts the whole evsaria, overwriting every field of the stored row that has
                // the same primary key.
                realm.copyToRealmOrUpdate((Evsaria) data);
                return;
            case 14: {
                EvsaRiaDetail detail = (EvsaRiaDetail) data;
                RealmQuery query = realm.where(Evsaria.class);
                query.equalTo("id", detail.getId(), Case.SENSITIVE);
                Evsaria evsaria = (Evsaria) query.findFirst();
                // Copies the editable fields from the detail onto the stored Evsaria with the
                // same id. With no stored match nothing is written, so a detail never creates a
                // Evsaria here.
                if (evsaria != null) {
                    evsaria.setDueDate(detail.getDueDate());
                }
                if (evsaria != null) {
                    evsaria.setTitle(detail.getTitle());
                }
                if (evsaria != null) {
                    evsaria.setStatus(detail.getStatus());
                }
                if (evsaria != null) {
                    evsaria.setShared(detail.getShared());
                }
                if (evsaria != null) {
                    evsaria.setSharedOrgs(detail.getSharedOrgs());
                }
                if (evsaria != null) {
                    evsaria.setNumber(detail.getNumber());
                }
                if (evsaria != null) {
                    evsaria.setReadOnly(detail.getReadOnly());
                }
                if (evsaria != null) {
                    // The setters above change the managed object returned by the query inside
                    // this transaction. This call then passes that same object to the upsert.
                    realm.copyToRealmOrUpdate(evsaria);
                }
                return;
            }
            case 15:
                // Token and SCP auth response writes go to AuthUtils, which receives this
                // transaction's Realm.
                AuthUtils.Companion.saveToken((Token) data, realm);
                return;
            case 16:
                AuthUtils.Companion.saveScpAuthResponse((SCPAuthResponseData) data, realm);
                return;
            default: {
                // Takes every code outside 0 to 16, for example 17 or -1. A null request writes
                // nothing. A non-null object of another class throws ClassCastException at the
                // cast.
                QueueRequestData requestData = (QueueRequestData) data;
                if (requestData != null) {
                    realm.copyToRealmOrUpdate(requestData);
                }
                return;
            }
        }
    }
}
