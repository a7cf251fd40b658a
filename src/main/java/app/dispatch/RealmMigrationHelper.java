package app.dispatch;

import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.MailSelectValue;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.utils.IdConverter;

import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.regex.Pattern;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

public final class RealmMigrationHelper implements androidx.media3.common.util.ListenerSet.Event<Object>, androidx.media3.common.util.Consumer<Object>, androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference, RealmObjectSchema.Function {
    // MediaCodecUtil.ScoreProvider (d) and DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (b) are
    // package-private in media3 and cannot be named here; their methods stay as plain members.

    /**
     * Selects the branch in e. Values 5 to 15 have their own steps, and any other value takes the
     * default branch.
     */
    public final int oldVersion;

    public RealmMigrationHelper(int i) {
        this.oldVersion = i;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void accept(Object obj) {
        ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    // Loads the FLAC extractor reflectively when its native library is available.
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // A null or non-TRUE result from isAvailable yields null rather than a constructor. A
        // missing class still throws ClassNotFoundException.
        return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null))
                ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(androidx.media3.extractor.Extractor.class)
                .getConstructor(int.class) : null;
    }

    public final int d(Object obj) {
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj;
        String str = codecInfo.name;
        // Names starting "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW" scores
        // -1 only while g0_2.a_5 is below 26, and every other name scores 0.
        return !str.startsWith("OMX.google") && !str.startsWith("c2.android")
                ? androidx.media3.common.util.Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    // Applies one schema migration step to a record; the step is chosen by the constructor index.
    @Override
    public final void apply(DynamicRealmObject record) {
        int step = this.oldVersion;
        // Used by step 9 when the stored text matches neither "true" nor "false".
        boolean defaultValue = false;
        switch (step) {
            case 5:
                record.setInt("syncStatus", 1);
                return;
            case 6:
                record.setInt("documentsListSelectedSortType", 1);
                return;
            case 7:
                {
                    Object attachments = record.get("attachments");
                    // Only a RealmList value is copied, so for null or any other type temp_attachments
                    // is left untouched.
                    if (attachments != null && attachments instanceof RealmList) {
                        AttachmentDataForStartInspection inspection = new AttachmentDataForStartInspection();
                        inspection.setIssues((RealmList) attachments);
                        record.set("temp_attachments", inspection);
                    }
                    return;
                }
            case 8:
                {
                    long statusId = record.getLong("toStatusId");
                    // The long is narrowed to int before it becomes text, so 4294967297 is stored
                    // as "1".
                    record.setString("toStatusId_temp", String.valueOf((int) statusId));
                    return;
                }
            case 9:
                {
                    String readOnly = (String) record.get("isChecklistReadOnly");
                    Boolean parsed;
                    if (kotlin.text.StringsKt.equals(readOnly, "true", true)) {
                        parsed = Boolean.TRUE;
                    } else if (kotlin.text.StringsKt.equals(readOnly, "false", true)) {
                        parsed = Boolean.FALSE;
                    } else {
                        parsed = null;
                    }
                    record.setBoolean("temp_isChecklistReadOnly", parsed != null ? parsed.booleanValue() : defaultValue);
                    return;
                }
            case 10:
                {
                    // If f0 returns null, the loop below throws NullPointerException.
                    RealmList oldValues = (RealmList) (Object) record.getList("selectedReasonForIssueList");
                    RealmList newValues = new RealmList<>();
                    // Each item is rebuilt field by field into the new type. Fields not copied
                    // here keep the constructor defaults.
                    for (MailSelectValue value : (RealmList<MailSelectValue>) oldValues) {
                        FilterSelectedMailSelectedValue converted = new FilterSelectedMailSelectedValue(null, null, null,
                                null, null, null, null, null, 255, null);
                        FilterSelectedMailSelectedValue selectedValue = converted;
                        converted.setId(value.getId());
                        converted.setValue(value.getValue());
                        converted.setPrimaryKey(value.getPrimaryKey());
                        converted.setType(value.getType());
                        converted.setParentIdentifier(value.getParentIdentifier());
                        converted.setProjectId(value.getProjectId());
                        converted.setMailId(value.getMailId());
                        newValues.add(converted);
                    }
                    record.set("selectedReasonForIssueList_temp", newValues);
                    return;
                }
            case 11:
                // Every migrated record gets the same primary key value.
                record.setString("primaryKey", IssuesFilter.Companion.Source.ISSUE.getValue());
                return;
            case 12:
                {
                    // Builds projectId_date_ownerId, and each id part with its underscore is left
                    // out when missing. For example, project "P1" and owner "U7" give
                    // "P1_<date>_U7", and with no project the result is "<date>_U7".
                    StringBuilder builder = new StringBuilder();
                    DynamicRealmObject project = record.getObject("project");
                    if (project != null && project.getString("projectId") != null) {
                        builder.append(project.getString("projectId"));
                        builder.append("_");
                    }
                    builder.append(record.getString("dailyReportDate"));
                    DynamicRealmObject reportOwner = record.getObject("reportOwner");
                    if (reportOwner != null && reportOwner.getString("id") != null) {
                        builder.append("_");
                        builder.append(reportOwner.getString("id"));
                    }
                    record.setString("multipleDailyReportPrimaryKey", builder.toString());
                    return;
                }
            case 13:
                {
                    String pinId = (String) record.get("pinId");
                    // Ids that are null or fail the n0 check keep their stored value.
                    if (pinId != null && kotlin.text.StringsKt.startsWith(pinId, "-", false)) {
                        record.set("pinId", IdConverter.Companion.convert(pinId));
                    }
                    return;
                }
            case 14:
                {
                    String issueId = (String) record.get("issueId");
                    if (issueId != null && kotlin.text.StringsKt.startsWith(issueId, "-", false)) {
                        record.set("issueId", IdConverter.Companion.convert(issueId));
                    }
                    return;
                }
            case 15:
                // Set unconditionally, so every record ends up with true.
                record.setBoolean("searchFileContent", true);
                return;
            // Also covers versions below 5. Only a requestType equal to UPDATE_ISSUE_UQ is
            // remapped, and null or other values are kept.
            default:
                {
                    Long requestType = (Long) record.get("requestType");
                    long updateType = IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.getType();
                    if (requestType != null && requestType.longValue() == updateType) {
                        record.set("requestType", IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.getType());
                    }
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }
}
