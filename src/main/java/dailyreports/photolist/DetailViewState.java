/*
 * View states for the detail screen: a Loading state with a visibility flag, or the shared Idle
 * singleton.
 */
package dailyreports.photolist;

public abstract class DetailViewState {

    public static final class Loading extends DetailViewState {
        public final boolean visible;

        public Loading(boolean z) {
            this.visible = z;
        }
    }

    public static final class Idle extends DetailViewState {
        public static final Idle INSTANCE = new Idle();
    }
}
