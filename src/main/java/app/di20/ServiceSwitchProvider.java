/*
 * Builds one of three objects from three caller-supplied providers, chosen by the kind fixed at
 * construction. Kind 0 gives an IssueTaskHelper, kind 1 a MailDraftDeleteTask, and any other value
 * a PinTask. What each provider must supply depends on kind, and every get() reads all three
 * providers and creates a new instance.
 */
package app.di20;

import app.currentcontext.CurrentContext;
import app.issues.query.IssuesRepository;
import app.issues2.IssueTaskHelper;
import app.mail.MailDraftDeleteTask;
import app.mail.repository2.MailRepositoryImpl;
import app.modules.ModuleSet;
import app.pins.PinsRepository;
import app.pins2.PinMapper;
import dagger.internal.Provider;
import com.oracle.aconex.data.utils.UrlProvider;
import documents.mapping.DocumentResponseMapper;
import models.mapper.ModelListMapper;
import pins.PinTask;

public final class ServiceSwitchProvider implements Provider {
   public final int kind;
   public final ModuleSet module;
   public final Provider first;
   public final Provider second;
   public final Provider third;

   /**
    * Unlike ComponentSwitchProvider, no provider is fixed here. All three come from the caller, in
    * the positions the chosen case casts them to.
    */
   public ServiceSwitchProvider(ModuleSet module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
      this.kind = kind;
      this.module = module;
      this.first = firstProvider;
      this.second = secondProvider;
      this.third = thirdProvider;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      ModuleSet module = this.module;
      Provider third = this.third;
      Provider second = this.second;
      Provider first = this.first;
      switch (kind) {
         case 0: {
            IssuesRepository issuesRepository = (IssuesRepository)first.get();
            fieldmetadata2.FieldMetaDataTask mapper = (fieldmetadata2.FieldMetaDataTask)second.get();
            CurrentContext currentContext = (CurrentContext)third.get();
            // throws when the module is missing
            module.getClass();
            return new IssueTaskHelper(issuesRepository, mapper, currentContext);
         }
         // Kind 1 reads the URL provider first but passes it last. Its provider order is URL
         // provider, current context, mail repository, which differs from the order of the
         // constructor's arguments.
         case 1: {
            UrlProvider urlProvider = (UrlProvider)first.get();
            CurrentContext currentContext = (CurrentContext)second.get();
            MailRepositoryImpl mailRepository = (MailRepositoryImpl)third.get();
            // throws when the module is missing
            module.getClass();
            return new MailDraftDeleteTask(currentContext, mailRepository, urlProvider);
         }
         // Any kind other than 0 or 1 lands here, so an unexpected value such as 5 quietly yields
         // a PinTask.
         default: {
            PinsRepository pinsRepository = (PinsRepository)first.get();
            PinMapper pinMapper = (PinMapper)second.get();
            DocumentResponseMapper documentMapper = (DocumentResponseMapper)third.get();
            // throws when the module is missing
            module.getClass();
            return new PinTask(pinsRepository, pinMapper, documentMapper);
         }
      }
   }
}
