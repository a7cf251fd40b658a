/*
 * Sorts ITP list items by itpNumber as an integer, smallest first; a null item or null number
 * compares as equal.
 */
package app.itp.attachments;

import java.util.Comparator;

public final class AscendingNumberComparator implements Comparator<ItpListItemDto> {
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
        // "7" vs "12" gives 7 - 12 = -5, so 7 comes first; non-numeric text makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(itpNumber) - Integer.parseInt(itpNumber2);
    }
}
