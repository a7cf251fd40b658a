/*
 * Wraps a version string and orders versions numerically, one dot-separated part at a time.
 */
package app.version2;

import java.util.List;

public final class Version implements Comparable<Version> {
    public final String value;

    public Version(String value) {
        this.value = value;
    }

    /**
     * Compares parts left to right and pads the shorter side with 0. For example, "1.10" beats
     * "1.9" because 10 > 9, and "1.0" ties "1". An empty or non-numeric part, as in "1..2" or "",
     * makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public final int compareTo(Version other) {
        String delimiter = ".";
        List<String> thisParts = kotlin.text.StringsKt.split(this.value, new String[]{delimiter}, false, 0);
        List<String> otherParts = kotlin.text.StringsKt.split(other.value, new String[]{delimiter}, false, 0);
        int maxLength = Math.max(thisParts.size(), otherParts.size());
        for (int i = 0; i < maxLength; i++) {
            String str = "0";
            String strThisPart = i < thisParts.size() ? thisParts.get(i) : str;
            int thisPart = Integer.parseInt(strThisPart);
            String strOtherPart = i < otherParts.size() ? otherParts.get(i) : str;
            int otherPart = Integer.parseInt(strOtherPart);
            if (thisPart < otherPart) {
                return -1;
            }
            if (thisPart > otherPart) {
                return 1;
            }
        }
        return 0;
    }

}
