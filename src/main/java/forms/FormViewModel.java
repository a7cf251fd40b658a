/*
 * A view model that takes the application plus seven repositories and helpers in its constructor
 * and keeps each in a final field.
 */
package forms;

import android.app.Application;

import app.base.BaseAndroidViewModel;

import app.documents.repository.DocumentMetaDataRepository;
import app.mail.repository.MailDraftStore;
import app.mail.repository.MailRepository;
import attachments.AttachmentRepository;
import correspondence.MailTypeRepository;
import filter.FilterBuilder;
import locations.LocationRepository;

/**
 * Built only by the unreached id 0 of app.di7.FormViewModelFactory; holds what it is given.
 */
public final class FormViewModel extends BaseAndroidViewModel {
    public final MailRepository mailRepository;
    public final MailTypeRepository mailTypeRepository;
    public final MailDraftStore mailDraftStore;
    public final FilterBuilder filterBuilder;
    public final LocationRepository locationRepository;
    public final DocumentMetaDataRepository documentMetadataRepository;
    public final AttachmentRepository attachmentRepository;

    public FormViewModel(Application application, MailRepository mailRepository, MailTypeRepository mailTypeRepository, MailDraftStore mailDraftStore, FilterBuilder filterBuilder, LocationRepository locationRepository, DocumentMetaDataRepository documentMetadataRepository, AttachmentRepository attachmentRepository) {
        // The application goes to the base class first, as Java requires the super call before any
        // field is assigned.
        super(application);
        // Each argument is stored as given with no null check, so a null dependency shows up only
        // when a caller later uses that field.
        this.mailRepository = mailRepository;
        this.mailTypeRepository = mailTypeRepository;
        this.mailDraftStore = mailDraftStore;
        this.filterBuilder = filterBuilder;
        this.locationRepository = locationRepository;
        this.documentMetadataRepository = documentMetadataRepository;
        this.attachmentRepository = attachmentRepository;
    }
}
