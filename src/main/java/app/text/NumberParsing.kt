/*
 * Parses decimal text into an Int or a Long and returns null, rather than throwing, for empty
 * input, a lone sign, a non-digit or overflow. Both functions read an optional sign and then build
 * the value as a negative number checked against a negative limit. This lets the minimum value,
 * which has no positive counterpart, be reached. The result is negated at the end unless the input
 * began with '-'.
 */
package app.text

import app.callbacks.AppUtils

open class NumberParsing : NumberParsingBase() {

    companion object {
        @JvmStatic
        fun parseIntOrNull(string: String): Int? {
            AppUtils.checkRadix(10)

            var negative = false
            var len = string.length
            // Positive input may accumulate down to -MAX_VALUE before the final negation; negative
            // input may reach MIN_VALUE.
            var limit = -Int.MAX_VALUE

            if (len <= 0) {
                return null
            }

            var i = 0
            val firstChar = string[0]
            // Any character below '0' is treated as a possible sign, but only '-' and '+' are
            // accepted.
            if (firstChar < '0') { // Possible leading sign
                if (len == 1) {
                    return null
                }

                if (firstChar == '-') {
                    negative = true
                    limit = Int.MIN_VALUE
                } else if (firstChar != '+') {
                    return null
                }

                i++
            }

            // The limit before multiplying is first taken for the largest radix and narrowed on demand
            val limitForMaxRadix = -Int.MAX_VALUE / 36
            // Starts as a loose bound, -59652323 for Int; once result drops below it, it becomes
            // limit / 10 (-214748364), below which result * 10 would pass the limit.
            var limitBeforeMul = limitForMaxRadix
            var result = 0
            while (i < len) {
                // Accumulating negatively avoids surprises near MAX_VALUE

                val digit = Character.digit(string[i].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result < limitBeforeMul) {
                    // Once the bound has been narrowed, dropping below it again means overflow.
                    if (limitBeforeMul != limitForMaxRadix) {
                        return null
                    }
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) {
                        return null
                    }
                }

                val limitBeforeNextMul = result * 10
                // Checks that result * 10 - digit stays at or above limit: for "2147483648",
                // -2147483640 < -2147483647 + 8 gives null, while for "-2147483648" the limit is
                // MIN_VALUE and the value is accepted.
                if (limitBeforeNextMul < limit + digit) {
                    return null
                }

                result = limitBeforeNextMul - digit
                i++
            }

            if (negative) {
                return result
            }

            return -result
        }

        @JvmStatic
        fun parseLongOrNull(string: String): Long? {
            // Takes the same steps as parseIntOrNull, with Long bounds.
            AppUtils.checkRadix(10)

            var negative = false
            var len = string.length
            var limit = -Long.MAX_VALUE

            if (len <= 0) {
                return null
            }

            var i = 0
            val firstChar = string[0]
            if (firstChar < '0') { // Possible leading sign
                if (len == 1) {
                    return null
                }

                if (firstChar == '-') {
                    negative = true
                    limit = Long.MIN_VALUE
                } else if (firstChar != '+') {
                    return null
                }

                i++
            }

            // The limit before multiplying is first taken for the largest radix and narrowed on demand
            val limitForMaxRadix = -Long.MAX_VALUE / 36
            var limitBeforeMul = limitForMaxRadix
            var result = 0L
            while (i < len) {
                // Accumulating negatively avoids surprises near MAX_VALUE

                val digit = Character.digit(string[i].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) {
                        return null
                    }
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) {
                        return null
                    }
                }

                val limitBeforeNextMul = result * 10
                if (limitBeforeNextMul < limit + digit) {
                    return null
                }

                result = limitBeforeNextMul - digit
                i++
            }

            if (negative) {
                return result
            }

            return -result
        }
    }
}
