/*
 * Binds the presenter's value type to Fragment without adding members.
 */
package app.base;

import androidx.fragment.app.Fragment;

public final class FragmentValueHolder extends BasePresenter<Fragment> {

}
