package app.dashboard.recent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.FragmentStatePagerAdapterBase;

import document.dto.DocumentDto;
import document.dto.DocumentsListDto;

public final class DocumentPagerAdapter extends FragmentStatePagerAdapterBase {
    public final DocumentsListDto data;

    public DocumentPagerAdapter(FragmentManager fragmentManager, DocumentsListDto data) {
        super(fragmentManager);
        this.data = data;
    }

    @Override
    public final int getCount() {
        DocumentsListDto documentsListDto = data;
        // The page count comes from totalResults, not from the size of documents. Null data gives
        // zero pages.
        return (documentsListDto != null ? documentsListDto.getTotalResults() : 0);
    }

    @Override
    public final int getItemPosition(Object object) {
        return -1;
    }

    @Override
    public final Fragment createFragment(int i) {
        int defaultMode = RecentDrawingFragment.DEFAULT_INDEX;
        DocumentDto documentDto = null;
        if (data != null && data.getDocuments() != null && i < data.getDocuments().size()) {
            // Positions below totalResults may lie past the loaded documents. With null data, a null
            // list or a position past its end, the page gets a null document.
            documentDto = data.getDocuments().get(i);
        }
        RecentDrawingFragment attachmentItem = new RecentDrawingFragment();
        attachmentItem.setDrawing(documentDto);
        return attachmentItem;
    }
}
