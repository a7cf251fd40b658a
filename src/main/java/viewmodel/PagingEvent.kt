package viewmodel

/**
 * What the documents list does with its pages: NORMAL drops the footer and reopens paging, LOAD
 * asks for the next page, REFRESH reloads from the first page.
 */
class PagingEvent(val type: Type) {

    enum class Type { NORMAL, LOAD, REFRESH }
}
