package search

/**
 * What a search screen searches; passed to it as the "searchType" extra.
 */
enum class SearchType {
    LOCATIONS,
    ISSUES,
    INSPECTION,
    MAILS,
    MAILSATTACHMENT,
    DOCUMENTS,
    DOCUMENTATTACHMENT,
    DRAWINGS,
    DRAWINGATTACHMENT,
    ITP_ATTACHMENTS
}
