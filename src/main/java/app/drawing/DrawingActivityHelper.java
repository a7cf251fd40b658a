/*
 * Presenter for DrawingActivity with no members of its own; all of its behaviour comes from
 * BasePresenter.
 */
package app.drawing;

import app.base.BasePresenter;

import com.oracle.aconex.drawing.DrawingActivity;

public final class DrawingActivityHelper extends BasePresenter<DrawingActivity> {
}
