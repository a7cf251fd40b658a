/*
 * Turns a raw list of EvsariaDto records into display DTOs, replacing missing values with
 * defaults, then orders them with EvsariaUpdatedAtComparator. A null input yields an empty list.
 * Each record produces exactly one display item, so the output size equals the input size, and the
 * result is never null.
 */
package dalvefen.mapping;

import app.obleria.EvsariaFilter;

import kotlin.collections.CollectionsKt;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class EvsariaDtoMapper implements EvsariaFilter {


    public final EvsariaDisplayFactory factory;

    public EvsariaDtoMapper(EvsariaDisplayFactory factory) {
        this.factory = factory;
    }

    @Override
    public final ArrayList<EvsariaDisplayDto> filter(List network) {
        ArrayList<EvsariaDisplayDto> arrayList = new ArrayList<>();
        if (network != null) {
            for (EvsariaDto item : (List<EvsariaDto>) network) {
                EvsariaDisplayDto evsariaDisplayDto = new EvsariaDisplayDto();
                evsariaDisplayDto.setId(item.getId());
                Integer percentComplete = item.getPercentCompleted();
                // A null percent complete maps to 0; in the same way, a null shared flag maps to
                // false below.
                evsariaDisplayDto.setPercentCompleted(percentComplete != null ? percentComplete.intValue() : 0);
                // str starts empty and is the fallback for status, then a non-null title
                // overwrites it. status is read first, so its fallback is always the empty string.
                String str = "";
                String status = item.getStatus();
                if (status == null) {
                    status = str;
                }
                evsariaDisplayDto.setStatus(status);
                String title = item.getTitle();
                if (title != null) {
                    str = title;
                }
                evsariaDisplayDto.setTitle(str);
                Date updatedAt = item.getUpdatedAt();
                // An item with no updatedAt gets the time of mapping, so all such items in one
                // call carry nearly the same date.
                if (updatedAt == null) {
                    updatedAt = new Date();
                }
                evsariaDisplayDto.setUpdatedAt(updatedAt);
                evsariaDisplayDto.setSyncStatus(item.getSyncStatus());
                Boolean shared = item.getShared();
                evsariaDisplayDto.setShared(shared != null ? shared.booleanValue() : false);
                evsariaDisplayDto.setDueDate(item.getDueDate());
                evsariaDisplayDto.setLastAccessedViaSearch(item.getLastAccessedViaSearch());
                arrayList.add(evsariaDisplayDto);
            }
        }
        Iterable displayItems = arrayList;
        EvsariaUpdatedAtComparator comparator = new EvsariaUpdatedAtComparator();
        // The result is a fresh list sorted by updatedAt through EvsariaUpdatedAtComparator.
        return new ArrayList<EvsariaDisplayDto>(CollectionsKt.sortedWith(displayItems, comparator));
    }
}
