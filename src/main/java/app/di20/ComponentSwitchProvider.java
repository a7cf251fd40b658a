/*
 * Builds one of two task objects from four providers, chosen by the kind fixed at construction:
 * kind 0 gives a ModelTask, and any other value gives an InspectionListTask. The caller supplies
 * the first, second and fourth providers, and what each must supply changes with kind, so they
 * have to arrive in the order the chosen case reads them. Every get() pulls fresh values from all
 * four providers and builds a new task.
 */
package app.di20;

import app.rentania.FileRepository;
import app.currentcontext.CurrentContext;
import app.currentcontext.LocalFileProviderFactory;
import app.inspection2.InspectionRepository;
import app.model.repository.ModelRepository;
import app.models.ModelTask;
import app.modules.ModuleSet;
import dagger.internal.Provider;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import models.mapper.ModelListMapper;

public final class ComponentSwitchProvider implements Provider {
   public final int kind;
   public final ModuleSet module;
   public final Provider first;
   public final Provider second;
   public final Provider third;
   public final Provider fourth;

   /**
    * Callers order the providers to match the kind they pass. For kind 0 that is the model
    * repository, the file repository and the model list mapper; for any other kind it is the
    * inspection repository, the file repository and the field metadata task. A mismatch only shows
    * up as a ClassCastException when get() runs.
    */
   public ComponentSwitchProvider(ModuleSet module, Provider firstProvider, Provider secondProvider, Provider fourthProvider, int kind) {
      // the third dependency is always the shared current-context factory
      LocalFileProviderFactory contextFactory = LocalFileProviderFactory.InstanceHolder.INSTANCE;
      this.kind = kind;
      this.module = module;
      this.first = firstProvider;
      this.second = secondProvider;
      this.third = contextFactory;
      this.fourth = fourthProvider;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      ModuleSet module = this.module;
      Provider fourth = this.fourth;
      Provider third = this.third;
      Provider second = this.second;
      Provider first = this.first;
      // All four providers are read before the module check, so a null module still triggers every
      // lookup before it throws.
      switch (kind) {
         case 0: {
            ModelRepository modelRepository = (ModelRepository)first.get();
            FileRepository fileRepository = (FileRepository)second.get();
            CurrentContext currentContext = (CurrentContext)third.get();
            ModelListMapper mapper = (ModelListMapper)fourth.get();
            // throws when the module is missing
            module.getClass();
            return new ModelTask(modelRepository, fileRepository, currentContext, mapper);
         }
         default: {
            InspectionRepository inspectionRepository = (InspectionRepository)first.get();
            FileRepository fileRepository = (FileRepository)second.get();
            CurrentContext currentContext = (CurrentContext)third.get();
            FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask)fourth.get();
            // throws when the module is missing
            module.getClass();
            return new InspectionListTask(inspectionRepository, fileRepository, currentContext, fieldMetaDataTask);
         }
      }
   }
}
