package base;

/**
 * The screen behaviour of a screen that adds nothing to what ScreenBehavior does.
 */
public class DefaultScreenBehavior extends ScreenBehavior {
}
