/*
 * Zero-padding for long values, plus RepeatedValue, a value paired with a repeat count. Its
 * toString writes the value's text that many times, and its equality depends on both the value and
 * the count.
 */
package app.text2;

import org.apache.commons.lang3.StringUtils;

public final class NumberPadding {

    /**
     * For negative numbers the sign is kept in front and only the digits are padded.
     */
    public static String padLong(long number, int width) {
        String text = Long.toString(number);
        if (number < 0) {
            // Example: padLong(-42, 5) pads "42" to 4 digits, giving "-0042", so width counts the
            // sign.
            return "-" + StringUtils.leftPad(text.substring(1), width - 1, '0');
        }
        // leftPad never truncates: padLong(12345, 3) returns "12345".
        return StringUtils.leftPad(text, width, '0');
    }

    public static final class RepeatedValue {
        public final Object value;
        public int count;

        public RepeatedValue(Object value) {
            this.value = value;
            this.count = 1;
        }

        public static boolean containsValue(RepeatedValue[] values, String text) {
            for (RepeatedValue rv : values) {
                // Identity test: a String with the same characters but a different instance does
                // not match.
                if (rv.value == text) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof RepeatedValue) {
                RepeatedValue o = (RepeatedValue) other;
                // Values must share a class and a count; StringBuilder is compared by its text,
                // Number by equals, and anything else by identity.
                if (value.getClass() != o.value.getClass()) {
                    return false;
                }
                if (this.count != o.count) {
                    return false;
                }
                if (value instanceof StringBuilder) {
                    return value.toString().equals(o.value.toString());
                }
                if (value instanceof Number) {
                    return value.equals(o.value);
                }
                return this.value == o.value;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // count is left out of the hash, and equal objects still get equal hashes because this
            // compares value the same way equals does.
            if (value instanceof StringBuilder) {
                return value.toString().hashCode();
            }
            return value.hashCode();
        }

        // Repeats the value's text count times
        @Override
        public final String toString() {
            String text = value.toString();
            if (text == null) {
                return null;
            }
            if (count <= 0) {
                return "";
            }
            int length = text.length();
            if (count == 1 || length == 0) {
                return text;
            }
            // Example: "x" with count 4 gives "xxxx".
            if (length == 1) {
                return StringUtils.repeat(text.charAt(0), count);
            }
            int outputLength = length * count;
            // Example: "ab" with count 3 fills pairs at indices 4, 2 and 0 of a 6-character array,
            // giving "ababab".
            if (length == 2) {
                char first = text.charAt(0);
                char second = text.charAt(1);
                char[] output = new char[outputLength];
                for (int i = count * 2 - 2; i >= 0; i -= 2) {
                    output[i] = first;
                    output[i + 1] = second;
                }
                return new String(output);
            }
            StringBuilder builder = new StringBuilder(outputLength);
            for (int i = 0; i < count; i++) {
                builder.append(text);
            }
            return builder.toString();
        }
    }
}
