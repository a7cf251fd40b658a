package app.base;

/**
 * The presenter of a screen that keeps no state of its own beyond the view it is given.
 */
public class EmptyPresenter extends BasePresenter<Object> {
}
