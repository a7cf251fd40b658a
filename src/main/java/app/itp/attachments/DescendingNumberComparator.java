/*
 * Sorts ITP list items by itpNumber as an integer, largest first; a null item or null number
 * compares as equal.
 */
package app.itp.attachments;

import java.util.Comparator;

public final class DescendingNumberComparator implements Comparator<ItpListItemDto> {
    @Override
    public int compare(ItpListItemDto itpListItemDto, ItpListItemDto itpListItemDto2) {
        if (itpListItemDto == null || itpListItemDto2 == null) {
            return 0;
        }
        String itpNumber = itpListItemDto.itpNumber;
        if (itpNumber == null) {
            return 0;
        }
        String itpNumber2 = itpListItemDto2.itpNumber;
        if (itpNumber2 == null) {
            return 0;
        }
        // The operands are swapped: "7" vs "12" gives 12 - 7 = 5, so 12 comes first.
        return Integer.parseInt(itpNumber2) - Integer.parseInt(itpNumber);
    }
}
