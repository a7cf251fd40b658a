/*
 * Realm model row for one document, keyed by documentId, holding tracking, numbering, title,
 * project, source, revision and discipline strings. Each realmGet$ or realmSet$ accessor reads or
 * writes the matching plain field. Realm's managed proxy subclasses override these accessors to
 * reach the database instead, which is why the constructors write through the setters rather than
 * the fields.
 */
package document.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.document_model_DocumentRecordRealmProxyInterface;

public class DocumentRecord extends RealmObject implements document_model_DocumentRecordRealmProxyInterface
{
    public String trackingId;
    /**
     * Realm requires primary key values to be unique within the table, so two stored records
     * cannot share an id, including the empty default one.
     */
    @PrimaryKey
    public String documentId;
    public String documentNumber;
    public String discipline;
    public String title;
    public String projectId;
    public String sourceName;
    public String revisionNumber;

    public DocumentRecord()
    {
        // Every field starts as an empty string except sourceName, which is null.
        this("", "", "", "", "", "", null, "");
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parameter order differs from the field order: title comes before projectId, the revision
     * value is named revisionNo, and discipline comes last. Positional calls must follow this
     * signature.
     */
    public DocumentRecord(String trackingId, String documentId, String documentNumber,
                          String title, String projectId, String sourceName, String revisionNo,
                          String discipline)
    {
        // The proxy check runs before the setters, so a proxy instance is prepared before any
        // value is written through it.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$trackingId(trackingId);
        realmSet$documentId(documentId);
        realmSet$documentNumber(documentNumber);
        realmSet$title(title);
        realmSet$projectId(projectId);
        // sourceName and revisionNo go through realmSet$sourceName and realmSet$revisionNumber.
        realmSet$sourceName(sourceName);
        realmSet$revisionNumber(revisionNo);
        realmSet$discipline(discipline);
    }

    @Override
    public String realmGet$sourceName()
    {
        return sourceName;
    }

    @Override
    public String realmGet$revisionNumber()
    {
        return revisionNumber;
    }

    @Override
    public void realmSet$revisionNumber(String revisionNumber)
    {
        this.revisionNumber = revisionNumber;
    }

    @Override
    public void realmSet$sourceName(String sourceName)
    {
        this.sourceName = sourceName;
    }

    @Override
    public String realmGet$discipline()
    {
        return discipline;
    }

    @Override
    public String realmGet$documentId()
    {
        return documentId;
    }

    @Override
    public String realmGet$documentNumber()
    {
        return documentNumber;
    }

    @Override
    public String realmGet$projectId()
    {
        return projectId;
    }

    @Override
    public String realmGet$title()
    {
        return title;
    }

    @Override
    public String realmGet$trackingId()
    {
        return trackingId;
    }

    @Override
    public void realmSet$discipline(String discipline)
    {
        this.discipline = discipline;
    }

    @Override
    public void realmSet$documentId(String documentId)
    {
        this.documentId = documentId;

    }

    @Override
    public void realmSet$documentNumber(String documentNumber)
    {
        this.documentNumber = documentNumber;
    }

    @Override
    public void realmSet$projectId(String projectId)
    {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$title(String title)
    {
        this.title = title;
    }

    @Override
    public void realmSet$trackingId(String trackingId)
    {
        this.trackingId = trackingId;
    }
}
