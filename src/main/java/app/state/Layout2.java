/*
 * Layout sizing variants. AutoSize and FixedSize are shared singletons, and Dimensions carries a
 * width and height.
 */
package app.state;

public abstract class Layout2 {

    public Layout2() {}

    public static final class AutoSize extends Layout2 {

        public static final AutoSize INSTANCE = new AutoSize();

        public AutoSize() {
        }
    }

    public static final class Dimensions extends Layout2 {
        
        /**
         * Width and height are stored as given, with no range check.
         */
        public final int width;
        public final int height;
        
        public Dimensions(final int width, final int height) {
            super();
            this.width = width;
            this.height = height;
        }
    }

    public static final class FixedSize extends Layout2 {

        public static final FixedSize INSTANCE = new FixedSize();
    }

    /**
     * Unsized and Unspecified have no INSTANCE, and no variant overrides equals, so each new
     * object compares only by identity.
     */
    public static final class Unsized extends Layout2 {
    }
    
    public static final class Unspecified extends Layout2 {
    }
}
