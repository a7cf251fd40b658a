// A copy of a library class (media3's FLAC/ID3 picture metadata entry) that the shrinker moved among the app's classes.
// No app code uses it, the served media3 jar holds the original (androidx.media3.extractor.metadata.flac.PictureFrame),
// and it names private library classes, so this file stays out of the build (build/include.txt, README "Left out").
package app.picture;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.LayoutAndSchemaHelper;

import java.util.Arrays;

import app.realm.migration.t_2;
import app.realm.migration.u_2;
import app.realm.migration.v_2;

import k6.c_2;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;

/**
 * Immutable picture metadata entry holding picture type, MIME type, description, width, height,
 * depth, color count and the raw image bytes.
 */
public final class PictureFrame implements u_2.b_2 {
    /**
     * Android finds this creator by the field name CREATOR when reading the object back from a
     * Parcel.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR = new CreatorImpl();
    public final int width;
    public final String description;
    public final int depth;
    public final int height;
    public final byte[] data;
    public final String mimeType;
    public final int pictureType;
    public final int colorCount;

    /**
     * The byte array is stored by reference, so later changes to the caller's array show through
     * this object.
     */
    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.data = data;
    }

    /**
     * Reads the eight fields in exactly the order writeToParcel writes them; changing one side
     * without the other corrupts every field after the change.
     */
    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        String string = parcel.readString();
        int i = Util.a_5;
        this.mimeType = string;
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colorCount = parcel.readInt();
        this.data = parcel.createByteArray();
    }

    /**
     * Reads a length-prefixed layout: picture type, MIME length then text, description length then
     * text, width, height, depth, color count, and data length then the bytes.
     */
    public static PictureFrame parse(ParsableByteArray param) {
        int pictureType = param.f();
        String mimeType = v_2.l(param.t(param.f(), c_2.a));
        String description = param.s(param.f());
        int width = param.f();
        int height = param.f();
        int depth = param.f();
        int colorCount = param.f();
        // A negative length read here makes the array allocation throw NegativeArraySizeException.
        byte[] byteArray = new byte[param.f()];
        param.d(byteArray, 0, byteArray.length);
        return new PictureFrame(pictureType, mimeType, description, width, height, depth, colorCount, byteArray);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || PictureFrame.class != object.getClass()) {
            return false;
        }
        PictureFrame pictureFrame = (PictureFrame) object;
        if (!(this.pictureType != pictureFrame.pictureType)) {
            // All eight fields must match; the image bytes are compared by content with
            // Arrays.equals, not by array identity.
            if (!this.mimeType.equals(pictureFrame.mimeType) || !this.description.equals(pictureFrame.description) || this.width != pictureFrame.width || this.height != pictureFrame.height || this.depth != pictureFrame.depth || this.colorCount != pictureFrame.colorCount || !Arrays.equals(this.data, pictureFrame.data)) {
                return false;
            }
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds pictureType, mimeType, description, width, height, depth and colorCount with 31 as
        // the step factor, then adds the content hash of data last.
        return Arrays.hashCode(this.data) + (((((((LayoutAndSchemaHelper.hashStep(this.description, LayoutAndSchemaHelper.hashStep(this.mimeType, (this.pictureType + 527) * 31, 31), 31) + this.width) * 31) + this.height) * 31) + this.depth) * 31) + this.colorCount) * 31;
    }

    @Override
    public final void i(t_2.a_2 builder) {
        // Passes only the picture type and raw bytes to the builder; the text and dimension fields
        // are not forwarded.
        builder.a(this.pictureType, this.data);
    }

    @Override
    public final String toString() {
        // Shows only MIME type and description; dimensions and bytes are left out.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order must stay in step with the Parcel constructor.
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colorCount);
        parcel.writeByteArray(this.data);
    }
}
