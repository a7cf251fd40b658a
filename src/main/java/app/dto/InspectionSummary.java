/*
 * Summary record of one inspection, built through a single constructor that takes a value for
 * every field plus an int bit mask. Each set bit in the mask replaces the matching argument with
 * its default, so a caller can pass placeholders for values it lacks. Most defaults are null;
 * lastSyncTime defaults to -1 and tags to a new empty list. creator, assignee, lastSyncTime and
 * syncKey stay mutable for later updates, while the other fields are final.
 */
package app.dto;

import com.oracle.aconex.data.utils.queue.SyncStatus;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import app.model2.TaskDetail;
import app.issues.dto.OrganizationDto;
import app.scp.selection.TaggedValue;
import app.projects.InspectionProjectDto;

public final class InspectionSummary {

    public final String reference;
    public final String title;
    public final Status parent;
    public final String description;
    public final Integer revision;
    public CodeLabel creator;
    public CodeLabel assignee;
    public final Boolean closed;
    public final Boolean archived;
    public final InspectionProjectDto dataSource;
    public final OrganizationDto status;
    public final TaggedValue owner;
    public final ArrayList<ItemDto> attachments;
    public final ArrayList<GroupDto> comments;
    public final TaggedValue location;
    public final String code;
    public Long lastSyncTime;
    public String syncKey;
    public final Integer totalCount;
    public final Integer pageSize;
    public final List<TaskDetail> tags;

    /**
     * The final int is the default mask. Bit 0x1 nulls str, and the bits from 0x4 up to 0x10000
     * null the arguments from str2 through str4, in order. Bits 0x200000, 0x400000 and 0x800000
     * null str5, num2 and num3. Example: with i = 0x20001, reference becomes null and lastSyncTime
     * becomes -1, while every other argument is kept as passed.
     */
    public InspectionSummary(String str, String str2, Status status2, String str3, Integer num, CodeLabel codeLabel, CodeLabel codeLabel2, Boolean bool, Boolean bool2, InspectionProjectDto playbackHolder, OrganizationDto organizationDto, TaggedValue taggedValue, ArrayList arrayList, ArrayList arrayList2, TaggedValue taggedValue2, String str4, Long l, String str5, Integer num2, Integer num3, AbstractList abstractList, int i) {
        // Bit 0x20000 replaces the given sync time with -1, not null, so a defaulted lastSyncTime
        // is still a number.
        Long l2 = (i & 0x20000) != 0 ? Long.valueOf(-1L) : l;
        if ((i & 0x40000) != 0) {
            SyncStatus.SYNCED.getStatus();
        }
        // Bit 0x1000000 swaps in a fresh empty ArrayList, so a defaulted tags list is non-null,
        // unlike the defaulted attachments and comments.
        abstractList = (i & 0x1000000) != 0 ? new ArrayList() : abstractList;
        str = (i & 1) != 0 ? null : str;
        str2 = (i & 4) != 0 ? null : str2;
        status2 = (i & 8) != 0 ? null : status2;
        str3 = (i & 0x10) != 0 ? null : str3;
        num = (i & 0x20) != 0 ? null : num;
        codeLabel = (i & 0x40) != 0 ? null : codeLabel;
        codeLabel2 = (i & 0x80) != 0 ? null : codeLabel2;
        bool = (i & 0x100) != 0 ? null : bool;
        bool2 = (i & 0x200) != 0 ? null : bool2;
        playbackHolder = (i & 0x400) != 0 ? null : playbackHolder;
        organizationDto = (i & 0x800) != 0 ? null : organizationDto;
        taggedValue = (i & 0x1000) != 0 ? null : taggedValue;
        arrayList = (i & 0x2000) != 0 ? null : arrayList;
        arrayList2 = (i & 0x4000) != 0 ? null : arrayList2;
        taggedValue2 = (i & 0x8000) != 0 ? null : taggedValue2;
        String str6 = (i & 0x10000) != 0 ? null : str4;
        str5 = (i & 0x200000) != 0 ? null : str5;
        num2 = (i & 0x400000) != 0 ? null : num2;
        num3 = (i & 0x800000) != 0 ? null : num3;
        reference = str;
        title = str2;
        parent = status2;
        description = str3;
        revision = num;
        creator = codeLabel;
        assignee = codeLabel2;
        closed = bool;
        archived = bool2;
        dataSource = playbackHolder;
        status = organizationDto;
        owner = taggedValue;
        attachments = arrayList;
        comments = arrayList2;
        location = taggedValue2;
        code = str6;
        lastSyncTime = l2;
        syncKey = str5;
        totalCount = num2;
        pageSize = num3;
        tags = abstractList;
    }

    /**
     * The no-arg constructor throws a NullPointerException, so instances only come from the masked
     * constructor.
     */
    public InspectionSummary() {
        throw null;
    }
}
