/*
 * States for model property handling: the Idle singleton, a file path with a model id and count, a
 * set of loaded property values, or a ModelProperties object with a selected id.
 */
package app.model.viewmodel;

import com.oracle.aconex.models.properties.ModelProperties;

public abstract class ModelPropertyState {

    public static final class FileReady extends ModelPropertyState {
        public final int count;
        public final String filePath;
        public final int modelId;

        /**
         * The first argument becomes modelId and the third becomes count.
         */
        public FileReady(int i, String str, int i2) {
            this.modelId = i;
            this.filePath = str;
            this.count = i2;
        }
    }

    public static final class Idle extends ModelPropertyState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class PropertiesLoaded extends ModelPropertyState {
        public final String code;
        public final String description;
        public final String label;
        public final String name;
        public final int type;
        public final int version;

        /**
         * Arguments run type, version, name, description, code, label, which differs from the
         * field order.
         */
        public PropertiesLoaded(int i, int i2, String str, String str2, String str3, String str4) {
            this.name = str;
            this.type = i;
            this.description = str2;
            this.code = str3;
            this.version = i2;
            this.label = str4;
        }
    }

    public static final class PropertySelected extends ModelPropertyState {
        public final ModelProperties properties;
        public final String selectedId;

        public PropertySelected(ModelProperties modelProperties, String str) {
            this.properties = modelProperties;
            this.selectedId = str;
        }
    }
}
