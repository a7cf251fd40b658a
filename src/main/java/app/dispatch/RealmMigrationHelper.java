package app.dispatch;

import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;
import com.oracle.aconex.data.mail.models.MailSelectValue;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.utils.IdConverter;

import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.j1_2;
import io.realm.RealmList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.regex.Pattern;

import app.realm.migration.z_2;

public final class RealmMigrationHelper implements androidx.media3.common.util.ListenerSet.a_2, androidx.media3.common.util.Consumer, u1.g_2.b_2, androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider, androidx.media3.extractor.DefaultExtractorsFactory.a_2.a_3, RealmObjectSchema.c_2 {

    /**
     * Selects the branch in e. Values 5 to 15 have their own steps, and any other value takes the
     * default branch.
     */
    public final int oldVersion;

    public RealmMigrationHelper(int i) {
        this.oldVersion = i;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void accept(Object obj) {
        ((u1.f_2.a_2) obj).c();
    }

    // Loads the FLAC extractor reflectively when its native library is available.
    @Override
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] flags = androidx.media3.extractor.DefaultExtractorsFactory.i;
        // A null or non-TRUE result from isAvailable yields null rather than a constructor. A
        // missing class still throws ClassNotFoundException.
        return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null))
                ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(androidx.media3.extractor.Extractor.class)
                .getConstructor(int.class) : null;
    }

    @Override
    public final int d(Object obj) {
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj;
        Pattern pattern = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.a;
        String str = codecInfo.a_5;
        // Names starting "OMX.google" or "c2.android" score 1. "OMX.MTK.AUDIO.DECODER.RAW" scores
        // -1 only while g0_2.a_5 is below 26, and every other name scores 0.
        return !str.startsWith("OMX.google") && !str.startsWith("c2.android")
                ? androidx.media3.common.util.Util.a_5 < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    // Applies one schema migration step to a record; the step is chosen by the constructor index.
    @Override
    public final void e(io.realm.DynamicRealmObject record) {
        int step = this.oldVersion;
        // Used by step 9 when the stored text matches neither "true" nor "false".
        boolean defaultValue = false;
        switch (step) {
            case 5:
                record.n0(1, "syncStatus");
                return;
            case 6:
                record.n0(1, "documentsListSelectedSortType");
                return;
            case 7:
                {
                    Object attachments = record.b0("attachments");
                    // Only a RealmList value is copied, so for null or any other type temp_attachments
                    // is left untouched.
                    if (attachments != null && attachments instanceof RealmList) {
                        AttachmentDataForStartInspection inspection = new AttachmentDataForStartInspection();
                        inspection.setIssues((RealmList) attachments);
                        record.k0(inspection, "temp_attachments");
                    }
                    return;
                }
            case 8:
                {
                    j1_2 proxyState = record.a_5;
                    proxyState.e.d();
                    long columnKey = proxyState.c.H("toStatusId");
                    long statusId;
                    try {
                        statusId = proxyState.c.A(columnKey);
                    } catch (IllegalArgumentException e) {
                        record.Z(columnKey, RealmFieldType.INTEGER, "toStatusId");
                        throw e;
                    }
                    // The long is narrowed to int before it becomes text, so 4294967297 is stored
                    // as "1".
                    record.q0("toStatusId_temp", String.valueOf((int) statusId));
                    return;
                }
            case 9:
                {
                    String readOnly = (String) record.b0("isChecklistReadOnly");
                    Boolean parsed;
                    if (kotlin.text.StringsKt.equals(readOnly, "true", true)) {
                        parsed = Boolean.TRUE;
                    } else if (kotlin.text.StringsKt.equals(readOnly, "false", true)) {
                        parsed = Boolean.FALSE;
                    } else {
                        parsed = null;
                    }
                    record.l0("temp_isChecklistReadOnly", parsed != null ? parsed.booleanValue() : defaultValue);
                    return;
                }
            case 10:
                {
                    // If f0 returns null, the loop below throws NullPointerException.
                    RealmList oldValues = (RealmList) (Object) record.f0("selectedReasonForIssueList");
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
                    record.k0(newValues, "selectedReasonForIssueList_temp");
                    return;
                }
            case 11:
                // Every migrated record gets the same primary key value.
                record.q0("primaryKey", IssuesFilter.Companion.Source.ISSUE.getValue());
                return;
            case 12:
                {
                    // Builds projectId_date_ownerId, and each id part with its underscore is left
                    // out when missing. For example, project "P1" and owner "U7" give
                    // "P1_<date>_U7", and with no project the result is "<date>_U7".
                    StringBuilder builder = new StringBuilder();
                    io.realm.DynamicRealmObject project = record.f0("project");
                    if (project != null && project.h0("projectId") != null) {
                        builder.append(project.h0("projectId"));
                        builder.append("_");
                    }
                    builder.append(record.h0("dailyReportDate"));
                    io.realm.DynamicRealmObject reportOwner = record.f0("reportOwner");
                    if (reportOwner != null && reportOwner.h0("id") != null) {
                        builder.append("_");
                        builder.append(reportOwner.h0("id"));
                    }
                    record.q0("multipleDailyReportPrimaryKey", builder.toString());
                    return;
                }
            case 13:
                {
                    String pinId = (String) record.b0("pinId");
                    // Ids that are null or fail the n0 check keep their stored value.
                    if (pinId != null && kotlin.text.StringsKt.startsWith(pinId, "-", false)) {
                        record.k0(IdConverter.Companion.convert(pinId), "pinId");
                    }
                    return;
                }
            case 14:
                {
                    String issueId = (String) record.b0("issueId");
                    if (issueId != null && kotlin.text.StringsKt.startsWith(issueId, "-", false)) {
                        record.k0(IdConverter.Companion.convert(issueId), "issueId");
                    }
                    return;
                }
            case 15:
                // Set unconditionally, so every record ends up with true.
                record.l0("searchFileContent", true);
                return;
            // Also covers versions below 5. Only a requestType equal to UPDATE_ISSUE_UQ is
            // remapped, and null or other values are kept.
            default:
                {
                    Long requestType = (Long) record.b0("requestType");
                    long updateType = IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.getType();
                    if (requestType != null && requestType.longValue() == updateType) {
                        record.k0(IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.getType(), "requestType");
                    }
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((z_2.c_2) obj).Z(new AppComponent(2, new io.realm.internal.f_2(1), 1003));
    }
}
