/*
 * Builds one of eight objects on demand as a Dagger Factory. The int kind picks which constructor
 * get() calls, and the single wrapped provider supplies that constructor's only argument. The many
 * static creators differ only in the kind they fix. Kind 3 yields a WorkQueueConfigurator, and
 * kinds 4 to 6 consume one, so a kind 4, 5 or 6 factory is usually chained on a kind 3 factory.
 * Each instance holds only its two final fields, both set once by the constructor.
 */
package app.dailyreports.util;

import android.content.Context;
import app.checklist.queue.ChecklistTemplatePdfHandler;
import app.checklist.queue.DocumentUploadHandler;
import app.checklist.queue.IssueRequestHandler;
import app.dailyreports6.DailyReportMapper;
import app.di17.WorkQueueConfigurator;
import app.documents.mapper.DocumentMapper;
import app.preview2.PreviewRepository;
import app.preview3.PhotoPreviewLoader;
import app.qrcodescan.ShortcutManagerImpl;
import com.oracle.aconex.data.utils.UrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * One class serves several single-dependency bindings, chosen by kind. The components hold it in
 * many fields under many factory names; each name fixes the kind, and the one provider must supply
 * the type that kind casts to, or get() throws ClassCastException.
 */
public final class ProviderUtil implements Factory {

  /**
   * Only 0 to 7 are handled. The constructor accepts any value, so new ProviderUtil(p, 8) builds
   * fine, but its get() throws AssertionError(8).
   */
  public final int kind;

  /**
   * Raw Provider, so any provider is accepted at construction. Its result is cast only inside
   * get(), once per call, and only there does a wrong type surface.
   */
  public final Provider provider;

  /**
   * Kinds 0 to 2 are reachable only through this constructor; the static creators use 3 to 7.
   */
  public ProviderUtil(Provider provider, int kind) {
    // Neither argument is checked here. A null provider fails only later, with a
    // NullPointerException on the first get().
    this.kind = kind;
    this.provider = provider;
  }

  // Kind 3: the queue configurator, from a Context provider.

  public static ProviderUtil create(Provider contextProvider) {
    // Every creator in this group builds the same kind 3 factory, so swapping one name for another
    // changes nothing at runtime.
    return new ProviderUtil(contextProvider, 3);
  }

  public static ProviderUtil ofContext(Provider contextProvider) {
    return new ProviderUtil(contextProvider, 3);
  }

  public static ProviderUtil forContext(Provider contextProvider) {
    return new ProviderUtil(contextProvider, 3);
  }

  public static ProviderUtil wrapContext(Provider contextProvider) {
    return new ProviderUtil(contextProvider, 3);
  }

  public static ProviderUtil fromContext(Provider contextProvider) {
    return new ProviderUtil(contextProvider, 3);
  }

  public static ProviderUtil provide(Provider contextProvider) {
    return new ProviderUtil(contextProvider, 3);
  }

  public static ProviderUtil forQueueContext(Provider contextProvider) {
    return new ProviderUtil(contextProvider, 3);
  }

  public static ProviderUtil ofAndroidContext(Provider contextProvider) {
    return new ProviderUtil(contextProvider, 3);
  }

  // Kind 4: the issue queue handler (fifth of the eleven request handlers).

  public static ProviderUtil createPrimary(Provider configurator) {
    // The argument should yield a WorkQueueConfigurator, for example create(contextProvider). Then
    // outer.get() calls inner.get(), which builds new WorkQueueConfigurator(context), and wraps it
    // in a new IssueRequestHandler.
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil createFirst(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil createVariantOne(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil forIssueHandler(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil ofPreferences(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil ofLifecycle(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil ofSource(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil singleton(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil createConfigStore(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil cache(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil copyOf(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil forNetwork(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil forState(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  public static ProviderUtil contextItem(Provider configurator) {
    return new ProviderUtil(configurator, 4);
  }

  // Kind 5: the document upload queue handler (seventh of the eleven).

  public static ProviderUtil createSecondary(Provider configurator) {
    // Handlers from separate get() calls share a configurator only if the given provider returns
    // the same one each time. A kind 3 factory returns a new one per call.
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil createSecond(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil createVariantTwo(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil forDocumentUpload(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil ofToken(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil ofState(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil ofSession(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil scoped(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil createCacheStore(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil storage(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil fromUtil(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil forCache(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil forTimer(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  public static ProviderUtil contextEntry(Provider configurator) {
    return new ProviderUtil(configurator, 5);
  }

  // Kind 6: the checklist template PDF queue handler (last of the eleven).

  public static ProviderUtil createTertiary(Provider configurator) {
    // As with kinds 4 and 5, the argument must produce a WorkQueueConfigurator. Otherwise the cast
    // in get() fails with ClassCastException.
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil createThird(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil createVariantThree(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil forChecklistPdf(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil ofReport(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil ofStore(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil ofSettings(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil lazy(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil createUtilScope(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil unwrap(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil forDeviceInfo(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  public static ProviderUtil contextSource(Provider configurator) {
    return new ProviderUtil(configurator, 6);
  }

  // Kind 7: the photo preview loader, from a PreviewRepository provider.

  public static ProviderUtil createWithPreview(Provider previewRepository) {
    // A Context provider passed here still compiles because Provider is raw. It only fails at
    // get(), where the value is cast to PreviewRepository.
    return new ProviderUtil(previewRepository, 7);
  }

  public static ProviderUtil forPreview(Provider previewRepository) {
    return new ProviderUtil(previewRepository, 7);
  }

  public static ProviderUtil of(Provider previewRepository) {
    return new ProviderUtil(previewRepository, 7);
  }

  public static ProviderUtil wrap(Provider previewRepository) {
    return new ProviderUtil(previewRepository, 7);
  }

  public static ProviderUtil ofNotification(Provider previewRepository) {
    return new ProviderUtil(previewRepository, 7);
  }

  public static ProviderUtil fromNotifier(Provider previewRepository) {
    return new ProviderUtil(previewRepository, 7);
  }

  /**
   * Implementing the raw Factory makes this return Object, so the caller casts the result to the
   * type its binding declares.
   */
  @Override
  public final Object get() {
    // The provider is read on each call, so every get() builds a new instance.
    int kind = this.kind;
    Provider provider = this.provider;
    // Each case casts the provider's value to its constructor's parameter type and returns a
    // freshly built object. No case caches or shares a result.
    switch (kind) {
      // The cast is to the imported app.dailyreports6.DailyReportMapper, which shadows the
      // same-named class in this package. A provider of the app.dailyreports.util mapper fails
      // here unless it is also a subtype of the imported class.
      case 0:
        return new DailyReportBuilder((DailyReportMapper) provider.get());
      // Kinds 1 and 3 both take a Context, so one Context provider can feed both. The two still
      // get separate objects, each built on its own get().
      case 1:
        return new ShortcutManagerImpl((Context) provider.get());
      case 2:
        return new DocumentMapper((UrlProvider) provider.get());
      case 3:
        return new WorkQueueConfigurator((Context) provider.get());
      // Kinds 4 to 6 share the configurator parameter type, so a provider meant for one of these
      // kinds passes the cast in any other. A mix-up shows as the wrong handler rather than an
      // exception.
      case 4:
        return new IssueRequestHandler((WorkQueueConfigurator) provider.get());
      case 5:
        return new DocumentUploadHandler((WorkQueueConfigurator) provider.get());
      case 6:
        return new ChecklistTemplatePdfHandler((WorkQueueConfigurator) provider.get());
      case 7:
        return new PhotoPreviewLoader((PreviewRepository) provider.get());
      // Reached only for kinds outside 0 to 7, which only the public constructor can create. The
      // error carries the bad kind value.
      default:
        throw new AssertionError(kind);
    }
  }
}
