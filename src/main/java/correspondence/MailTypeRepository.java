package correspondence;

/**
 * Only named as a provider type by the unreached id 0 of app.di7.FormViewModelFactory; no member of it is used.
 */
public final class MailTypeRepository {
}
