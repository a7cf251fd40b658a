/*
 * Builds a wiring graph from a ModuleSet and an app.di19.AppComponent. Five small provider classes
 * each fetch one object from appModule on every get(). initialize feeds them, with the module set
 * and a shared ProviderUtil, into three Dagger providers wrapped by DoubleCheck. Callers reach
 * scope holders, image binders and fragment dependencies through the three public fields. Because
 * DoubleCheck memoizes, each of those three builds its object at most once, on its first get(),
 * while the inner fetchers stay uncached.
 */
package app.di10;

import app.callbacks.ViewFinder;
import app.di24.DataProviders;
import app.di24.SwitchingProvider;
import app.di24.UseCaseProviders;
import app.dailyreports.util.ProviderUtil;
import app.modules.ModuleSet;
import app.evsaria.ui.FragmentDependencies;
import app.evsaria.ui.ScopeHolder;
import app.dalvetro.DalvefenTask;
import app.preview2.PreviewRepository;
import fieldmetadata2.FieldMetaDataTask;
import app.issues2.IssueRemoteSource;
import app.base.AconexCoroutineScopes;
import app.issues.ui.IssueImageBinder;

public final class AppComponent {
  public final app.di19.AppComponent appModule;
  /**
   * These four fields are set once by initialize, which the constructor calls. They are public and
   * non-final, so any caller can replace them afterwards.
   */
  public dagger.internal.Provider<ScopeHolder> scopeHolderProvider;
  public ProviderUtil providerUtil;
  public dagger.internal.Provider<IssueImageBinder> issueImageBinderProvider;
  public dagger.internal.Provider<FragmentDependencies> fragmentDependenciesProvider;

  public AppComponent(ModuleSet networkModule, app.di19.AppComponent appModule) {
    this.appModule = appModule;

    initialize(networkModule, appModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ModuleSet networkModule,
      final app.di19.AppComponent appModule) {
    // SettingsProvider, which yields the DalvefenTask, is kept only as a local and handed to
    // DataProviders.
    final SettingsProvider settingsProvider = new SettingsProvider(appModule);
    // With DoubleCheck.provider the first get() builds the object and later calls return that same
    // instance. The trailing 14 goes to DataProviders unchanged.
    this.scopeHolderProvider = dagger.internal.DoubleCheck.provider(new DataProviders(networkModule, settingsProvider, 14));
    // providerUtil must be assigned before the next two providers are built, because both read
    // this field as a constructor argument. Moving this line below them would pass null.
    this.providerUtil = ProviderUtil.createWithPreview(new RepositoryProvider(appModule));
    final AccountProvider accountProvider = new AccountProvider(appModule);
    // AccountProvider yields the FieldMetaDataTask, which UseCaseProviders receives along with the
    // shared providerUtil and the value 21.
    this.issueImageBinderProvider = dagger.internal.DoubleCheck.provider(new UseCaseProviders(networkModule, providerUtil, accountProvider, 21));
    final SessionProvider sessionProvider = new SessionProvider(appModule);
    final NetworkProvider networkProvider = new NetworkProvider(appModule);
    // SessionProvider supplies the IssueRemoteSource and NetworkProvider the coroutine scopes;
    // both reach SwitchingProvider with providerUtil and the value 9.
    this.fragmentDependenciesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(networkModule, providerUtil, sessionProvider, networkProvider, 9));
  }

  /**
   * Asks appModule again on each get() and keeps nothing itself. Returns the dalvefen task after
   * ViewFinder.checkNotNull.
   */
  public static final class SettingsProvider implements dagger.internal.Provider {
    public final app.di19.AppComponent appModule;

    public SettingsProvider(app.di19.AppComponent appModule) {
      this.appModule = appModule;
    }

    /**
     * The class implements the raw Provider type, so get() hands out a plain Object that the
     * receiving code must cast.
     */
    @Override
    public final Object get() {
      DalvefenTask task = appModule.getDalvefenTask();
      ViewFinder.checkNotNull(task);
      return task;
    }
  }

  /**
   * Asks appModule again on each get(). Returns the preview repository after ViewFinder.checkNotNull.
   */
  public static final class RepositoryProvider implements dagger.internal.Provider {
    public final app.di19.AppComponent appModule;

    public RepositoryProvider(app.di19.AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public final Object get() {
      PreviewRepository repository = appModule.getPreviewRepository();
      ViewFinder.checkNotNull(repository);
      return repository;
    }
  }

  /**
   * Asks appModule again on each get(). Returns the field metadata task after
   * ViewFinder.checkNotNull.
   */
  public static final class AccountProvider implements dagger.internal.Provider {
    public final app.di19.AppComponent appModule;

    public AccountProvider(app.di19.AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public final Object get() {
      FieldMetaDataTask task = appModule.getFieldMetaDataTask();
      ViewFinder.checkNotNull(task);
      return task;
    }
  }

  /**
   * Asks appModule again on each get(). Returns the issue remote source after
   * ViewFinder.checkNotNull.
   */
  public static final class SessionProvider implements dagger.internal.Provider {
    public final app.di19.AppComponent appModule;

    public SessionProvider(app.di19.AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public final Object get() {
      IssueRemoteSource source = appModule.getIssueRemoteSource();
      ViewFinder.checkNotNull(source);
      return source;
    }
  }

  /**
   * Asks appModule again on each get(). Returns the coroutine scopes after ViewFinder.checkNotNull.
   */
  public static final class NetworkProvider implements dagger.internal.Provider {
    public final app.di19.AppComponent appModule;

    public NetworkProvider(app.di19.AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public final Object get() {
      AconexCoroutineScopes scopes = appModule.getAconexCoroutineScopes();
      ViewFinder.checkNotNull(scopes);
      return scopes;
    }
  }
}
