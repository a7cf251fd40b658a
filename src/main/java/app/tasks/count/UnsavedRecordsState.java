/*
 * Abstract base whose nested variant WithUnsavedRecords keeps the caller's list of unsaved record
 * DTOs by reference, so later changes to that list show through.
 */
package app.tasks.count;

import com.oracle.aconex.domain.tasks.dtos.UnsavedRecordAdapterDto;

import java.util.ArrayList;

public abstract class UnsavedRecordsState {

    public static final class WithUnsavedRecords extends UnsavedRecordsState {

        public final ArrayList<UnsavedRecordAdapterDto> records;

        public WithUnsavedRecords(ArrayList<UnsavedRecordAdapterDto> records) {
            this.records = records;
        }
    }
}
