package app.inspections;

import app.dto.ChecklistDto;

/**
 * Host contract: implementers supply a fragment manager and accept checklist items through
 * attachItem.
 */
public interface ItemFragmentHost {
    androidx.fragment.app.FragmentActivity getHostFragmentManager();

    void attachItem(ChecklistDto item);
}
