package tracking;

/**
 * The screen view tracking of the screens: the application component gives one to each fragment, which holds it for
 * the screen's analytics.
 */
public class ScreenViewTrackingTask {
}
