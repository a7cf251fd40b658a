package dailyreports

/**
 * Orders package names alphabetically, ignoring case.
 */
class PackageComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int = first.compareTo(second, ignoreCase = true)
}
