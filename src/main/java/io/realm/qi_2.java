/*
 * Declares the Realm accessor contract that pairs two linked objects: ITPAttachmentStats and
 * ItpChecklistRecordsStatus.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ITPAttachmentStats;
import com.oracle.aconex.data.itp.itpModels.ItpChecklistRecordsStatus;

public interface qi_2 {
    public ITPAttachmentStats realmGet$attachmentStats();
    public void realmSet$attachmentStats(ITPAttachmentStats value);
    public ItpChecklistRecordsStatus realmGet$checklistStatus();
    public void realmSet$checklistStatus(ItpChecklistRecordsStatus value);
}
