package injectionmodule;

/**
 * The home screen graph's module. The home screen view model is built from its injectable
 * constructor, so the module itself provides nothing more.
 */
public final class HomeScreenModule {
}
