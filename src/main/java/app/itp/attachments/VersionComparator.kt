/*
 * Orders ITP detail items by their number, read as major.minor, comparing the integer majors first
 * and the minors only when the majors tie. A number without a dot counts as minor 0. If either
 * item or its number is null, the result is 0.
 */
package app.itp.attachments

class VersionComparator: java.util.Comparator<ItpDetailsItemDto?> {
    override fun compare(o1: ItpDetailsItemDto?, o2: ItpDetailsItemDto?): Int {
        var minor1: Int? = null
        var minor2: Int? = null
        var major1: Int? = null
        var major2: Int? = null
        if (o1 != null && o2 != null && o1.number != null && o2.number != null) {
            if (o1.number!!.contains(".")) {
                major1 = o1.number?.let {
                    it.substring(0, it.indexOf(".")).toInt()
                }
                minor1 = o1.number?.let {
                    it.substring(it.indexOf(".") + 1).toInt()
                }
            } else {
                major1 = o1.number?.toInt()
                minor1 = 0
            }
            if (o2.number != null && o2.number!!.contains(".")) {
                major2 = o2.number?.let {
                    it.substring(0, it.indexOf(".")).toInt()
                }
                minor2 = o2.number?.let {
                    it.substring(o2.number!!.indexOf(".") + 1).toInt()
                }
            } else {
                major2 = o2.number?.toInt()
                minor2 = 0
            }

            // For example, "2.10" against "2.9" gives tied majors and minors 10 and 9, so the
            // result is positive: the order is numeric, not textual.
            return if (major1!!.compareTo(major2!!) == 0) {
                minor1!!.compareTo(minor2!!)
            } else major1.compareTo(major2)
        }
        return 0
    }

}
