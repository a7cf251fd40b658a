package app.inspections;

import app.dto.ChecklistDto;

/**
 * Host contract: implementers supply their activity and accept checklist items through
 * attachItem.
 */
public interface ItemFragmentHost {
    androidx.fragment.app.FragmentActivity getHostActivity();

    void attachItem(ChecklistDto item);
}
