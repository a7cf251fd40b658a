// Members of app.error.DocumentHelper that are copies of library lambdas (media3's default MediaCodecSelector, which
// asks MediaCodecUtil for the decoders of a MIME type) merged into the class by the shrinker. No app code calls them,
// the served media3 jar holds the original (MediaCodecSelector.DEFAULT), and they name library classes under names no
// served jar has, so this piece stays out of the build (build/include.txt, README "Left out").
package app.error;

import java.util.List;

import loaders.AttachmentStatusItem;
import loaders.ItemLoader;

final class DocumentHelperLibraryMembers implements ItemLoader {

    @Override
    public final List loadItems(String str, boolean firstFlag, boolean secondFlag) throws AttachmentStatusItem.LoadException {
        return AttachmentStatusItem.findItems(str, firstFlag, secondFlag);
    }
}
