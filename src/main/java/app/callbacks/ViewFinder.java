package app.callbacks;

import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Static helpers the generated bindings, the component builders and the comparators share: child
 * view look-up by id, null checks of provided and required values, null-safe comparison of
 * comparable values, lifecycle coroutine scopes and a few Uri/stream conversions.
 */
public class ViewFinder {

    /**
     * Looks the id up in each direct child of the root and below; the root itself is not matched.
     * Null when the root is no ViewGroup or no child holds the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Throws NullPointerException for a null reference; returns it otherwise. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T requireNotNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T ensureNotNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T check(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T register(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T registerDispatcher(T reference) {
        return checkNotNull(reference);
    }

    /** For values a @Provides method returned. */
    public static <T> T checkNotNSI(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static <T> T requireValue(T reference) {
        return checkNotNSI(reference);
    }

    public static <T> T requireProvidedValue(T reference) {
        return checkNotNSI(reference);
    }

    /** For values a component method returned. */
    public static <T> T checkNotNullFromComponent(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return reference;
    }

    public static <T> T requireNonNullFromComponent(T reference) {
        return checkNotNullFromComponent(reference);
    }

    public static <T> T requireComponentValue(T reference) {
        return checkNotNullFromComponent(reference);
    }

    /** A builder's build() calls this for each module or dependency that must have been set. */
    public static <T> void checkBuilderRequirement(Class<T> clazz, Object requirement) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> void checkRequirement(Class<T> clazz, Object requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void checkRequired(Class<T> clazz, Object requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void requireSet(Class<T> clazz, Object requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void requireProvided(Class<T> clazz, Object requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void requireDependency(Class<T> clazz, Object requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void checkNotNullWithType(Class<T> clazz, Object requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void register(Class<T> clazz, Object requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    /** Null sorts before any value; two nulls (or the same object) are equal. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compareNullable(T a, T b) {
        return compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compareTimestamps(T a, T b) {
        return compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compareDates(T a, T b) {
        return compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compareOrder(T a, T b) {
        return compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compareNumbers(T a, T b) {
        return compareValues(a, b);
    }

    public static int compareStrings(String a, String b) {
        return compareValues(a, b);
    }

    public static int compareNames(String a, String b) {
        return compareValues(a, b);
    }

    public static int compareText(String a, String b) {
        return compareValues(a, b);
    }

    /** The lifecycle's own scope, cancelled when it is destroyed. */
    public static LifecycleCoroutineScope lifecycleScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope coroutineScope(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(Lifecycle lifecycle) {
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScopeImpl getCoroutineScope(Lifecycle lifecycle) {
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static CoroutineScope newCoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static SpannableString toSpannableString(CharSequence text) {
        return new SpannableString(text);
    }

    public static SpannableString toMenuTitle(CharSequence text) {
        return new SpannableString(text);
    }

    /** Only a file: Uri names a file; its path is the file's path. */
    public static File toFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        String path = uri.getPath();
        if (path == null) {
            throw new IllegalArgumentException("Uri path is null: " + uri);
        }
        return new File(path);
    }

    public static File getFileFromUri(Uri uri) {
        return toFile(uri);
    }

    /** Copies the whole input to the output; returns the number of bytes copied. Closes neither. */
    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    /** The initial capacity of a hash map meant to hold expectedSize entries without resizing. */
    public static int capacityOf(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
