// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;

/** The rendered tiles of the pages: per page a record of page tiles (type 0) and annotation tiles (type 1), kept in
 *  containers by key, with the sequence numbers of the latest tiles and annotations. */
public class RenderCache {
    /** The tiles of one page and type, by key. */
    public static class TileRecord {
        public final HashMap tiles = new HashMap();
    }

    /** The cache whose add() fills the shared rectangle pool. */
    public static final class TileCacheUtil {
        public static final RenderCache instance = new RenderCache();
    }

    public final SparseArray<TileRecord> records = new SparseArray<>();
    public final SparseArray<TileRecord> annotRecords = new SparseArray<>();
    public final HashMap<Integer, TileRecord> tileContainers = new HashMap<>();
    public int tileSequence;
    public boolean tileSequenceInitialized;
    public int annotSequence;
    public int size;

    /** Puts a rectangle into the shared pool. */
    public void add(android.graphics.Rect rect) {
        RectPool.Holder.INSTANCE.recycle(rect);
        size++;
    }

    public TileRecord ensureRecord(int page) {
        TileRecord record = records.get(page);
        if (record == null) {
            record = new TileRecord();
            records.put(page, record);
        }
        return record;
    }

    public TileRecord getTiles(int page, int type) {
        SparseArray<TileRecord> byPage = type == 0 ? records : annotRecords;
        TileRecord record = byPage.get(page);
        if (record == null) {
            record = new TileRecord();
            byPage.put(page, record);
        }
        return record;
    }

    public TileRecord getPageTiles(int page, int type) {
        return getTiles(page, type);
    }

    /** Page tiles and annotation tiles of the page. */
    public ArrayList<PageItem> getPageItems(int page) {
        ArrayList<PageItem> items = new ArrayList<>();
        for (Object item : getTiles(page, 0).tiles.values()) {
            if (item instanceof PageItem) {
                items.add((PageItem) item);
            }
        }
        for (Object item : getTiles(page, 1).tiles.values()) {
            if (item instanceof PageItem) {
                items.add((PageItem) item);
            }
        }
        return items;
    }

    public void addTileContainer(int key) {
        tileContainers.put(key, new TileRecord());
    }

    /** Keeps a rendered tile (a bitmap, or an annotation painter) of the page under its key. */
    @SuppressWarnings("unchecked")
    public void addTile(long key, int page, long offsetX, long offsetY, int x, int y, int width, int height,
            Bitmap bitmap, AnnotPainter painter, int sequence, int type, boolean secondaryPaint, int annotIndex) {
        PageItem item = new PageItem();
        item.id = (int) key;
        item.type = type;
        item.bitmap = bitmap;
        item.renderer = painter;
        item.x = (int) offsetX;
        item.y = (int) offsetY;
        item.left = x;
        item.top = y;
        item.width = width;
        item.height = height;
        item.useSecondaryPaint = secondaryPaint;
        getTiles(page, type).tiles.put(key, item);
        if (type == 0) {
            tileSequence = Math.max(tileSequence, sequence);
        } else {
            annotSequence = Math.max(annotSequence, sequence);
        }
    }

    /** Moves and resizes the annotation tile under the key. */
    public void resizeAnnotTile(long key, int page, int offsetX, int offsetY, int x, int y, int width, int height) {
        Object item = getTiles(page, 1).tiles.get(key);
        if (item instanceof PageItem) {
            PageItem tile = (PageItem) item;
            tile.x = offsetX;
            tile.y = offsetY;
            tile.left = x;
            tile.top = y;
            tile.width = width;
            tile.height = height;
        }
    }

    public AnnotTile findAnnotTile(long key, int page, int type) {
        Object item = getTiles(page, type).tiles.get(key);
        return item instanceof AnnotTile ? (AnnotTile) item : null;
    }

    public boolean isEmpty() {
        return records.size() == 0 && annotRecords.size() == 0;
    }

    /** Drops the page tiles (mode 0), the annotation tiles (1) or both (2). */
    public void reset(int mode) {
        if (mode != 1) {
            records.clear();
            tileContainers.clear();
        }
        if (mode != 0) {
            annotRecords.clear();
        }
    }
}
