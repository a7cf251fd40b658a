/*
 * Routes a fetched documents list. When it has no documents and a total of zero, SERVER and
 * DATABASE sources reset the search if the fragment is usable and otherwise show a network error.
 * Any other source does nothing, and every other result goes to setDrawingList.
 */
package app.ondevice.drawings

import com.oracle.aconex.data.utils.DataSourceType
import document.dto.DocumentsListDto

internal suspend fun OnDeviceDrawingsListPresenter.setDrawingListDto(drawingListDto: DocumentsListDto) {
        // Both conditions must hold; a zero total with documents present still goes to
        // setDrawingList.
        if (drawingListDto.documents.isEmpty() && drawingListDto.totalResults == 0) {
            when (drawingListDto.dataSourceType) {
                DataSourceType.SERVER -> {
                    if ((value as DrawingsListFragment?)?.isActivityUsable() == true) {
                        resetSearch()
                    } else {
                        showNetworkError()

                    }
                }
                DataSourceType.DATABASE -> {
                    if ((value as DrawingsListFragment?)?.isActivityUsable() == true) {
                        resetSearch()
                    } else {
                         showNetworkError()

                    }
                }
                else -> {
                }
            }

        } else {
            setDrawingList(drawingListDto)
        }

}
