/*
 * Static helpers that act on an activity or fragment manager. They cover fragment transactions,
 * showing and hiding the keyboard, screen size and percentage sizing, and orientation and tablet
 * checks. They also start the lobby, login and home screens, and set window size and status bar
 * colour. Each method works only through the receiver passed in and keeps no state. The fragment
 * helpers differ in add versus replace, in the back stack entry, and in whether the commit may
 * lose state, so choose by those traits.
 */
package app.ui4;

import app.base.BaseActivity;
import app.base.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.LoginActivity;
import com.oracle.aconex.auth.login.lobby.activities.LobbyDiscoveryActivity;
import com.oracle.aconex.document.DocumentDetailFragment;
import com.oracle.aconex.homescreen.HomeScreenActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityUtils {
    /**
     * Adds on top of what the container already holds rather than replacing it. objectId becomes
     * the fragment tag, and the fragment's tracking name names the back stack entry, so Back
     * removes the fragment.
     */
    public static final void addFragment(FragmentManager supportFragmentManager, int frameId, BaseFragment fragment, String objectId) {
        FragmentTransaction manager = supportFragmentManager.beginTransaction();
        manager.add(frameId, fragment, objectId);
        manager.addToBackStack(fragment.getTrackingName());
        manager.commit();
    }

    /**
     * Does nothing unless the input method is taking text and some view has focus; that view's
     * window token tells the input method which window to hide from.
     */
    public static final void hideKeyboard(Activity $receiver) {
        InputMethodManager inputMethodManager = (InputMethodManager) $receiver.getSystemService("input_method");
        if (inputMethodManager.isAcceptingText() && $receiver.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow($receiver.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static final int getHeightPercent(FragmentActivity $receiver, int percentage) {
        // Example: a 2000 pixel screen at 45 percent gives 2000 * 0.45 = 900. Fractions are cut
        // off, so 1999 pixels gives 899. Percentages are not clamped, and a zero height gives
        // zero.
        return (int) ((((double) getScreenHeight(($receiver))) * (((double) percentage) / ((double) 100))));
    }

    /**
     * If the window manager or default display is missing, the metrics stay as constructed and
     * heightPixels is 0.
     */
    public static final int getScreenHeight(Activity $receiver) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = $receiver.getWindowManager();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics((displayMetrics));
            }
        }
        return displayMetrics.heightPixels;
    }

    public static final int getScreenWidth(Activity $receiver) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = $receiver.getWindowManager();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics((displayMetrics));
            }
        }
        return displayMetrics.widthPixels;
    }

    public static final int getWidthPercent(Activity $receiver, int percentage) {
        // Example: 1080 pixels at 50 percent gives 540, with any fraction cut off.
        return (int) ((((double) getScreenWidth((($receiver)))) * (((double) percentage) / ((double) 100))));
    }

    /**
     * Any orientation other than portrait, or missing resources or configuration, returns false.
     */
    public static final boolean isPortrait(FragmentActivity $receiver) {
        Resources resources = $receiver.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
            }
        }
        return false;
    }

    /**
     * Both tablet checks read the same boolean resource, resolved for the activity's current
     * configuration.
     */
    public static final boolean isTablet(Activity $receiver) {
        return $receiver.getResources().getBoolean(R.bool.isTablet);
    }

    public static final boolean isTabletFragment(AppCompatActivity $receiver) {
        return $receiver.getResources().getBoolean(R.bool.isTablet);
    }

    public static final void startLobbyDiscovery(Activity $receiver, Function1<? super Intent, Unit> init) {
        Intent intent = new Intent($receiver, LobbyDiscoveryActivity.class);
        // The caller's init runs before launch, so any extras or flags it puts on the intent reach
        // the started screen.
        init.invoke(intent);
        $receiver.startActivity(intent);
    }

    public static final void startLogin(Activity $receiver, Function1<? super Intent, Unit> init) {
        Intent intent = new Intent($receiver, LoginActivity.class);
        init.invoke(intent);
        $receiver.startActivity(intent);
    }

    public static final void startHome(Activity $receiver, Function1<? super Intent, Unit> init) {
        Intent intent = new Intent($receiver, HomeScreenActivity.class);
        init.invoke(intent);
        $receiver.startActivity(intent);
    }

    /**
     * Looks up the standard content container in the decor view, which holds the activity's own
     * layout.
     */
    public static final ViewGroup getContentView(Activity $receiver) {
        return (ViewGroup) $receiver.getWindow().getDecorView().findViewById(android.R.id.content);
    }


    /**
     * Sizes the window to 90 percent of the display in each direction, truncated. For example,
     * 1080 by 1920 becomes 972 by 1728.
     */
    public static final void setDialogWindowSize(Activity $receiver) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        $receiver.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dialogWindowWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
        int dialogWindowHeight = (int) (((float) displayMetrics.heightPixels) * 0.9f);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every other window setting, so only width and
        // height change.
        layoutParams.copyFrom($receiver.getWindow().getAttributes());
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        $receiver.getWindow().setAttributes(layoutParams);
    }

    public static final void setStatusBarColor(Activity $receiver, int colorId) {
        Window window = $receiver.getWindow();
        // Integer.MIN_VALUE is the flag for drawing the system bar backgrounds.
        window.addFlags(Integer.MIN_VALUE);
        // colorId is a colour resource id, resolved to a colour value here.
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor($receiver, colorId));
    }

    public static final void showKeyboard(BaseActivity $receiver, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) $receiver.getSystemService("input_method");
        // Shows the keyboard only when the input method is already taking text and a field was
        // given; otherwise the call is skipped.
        if (inputMethodManager.isAcceptingText() && editText != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    /**
     * Replaces the container's content with no tag and an unnamed back stack entry, so Back
     * restores the previous fragment.
     */
    public static final void replaceFragment(AppCompatActivity $receiver, int frameId, BaseFragment fragment) {
        FragmentTransaction manager = $receiver.getSupportFragmentManager().beginTransaction();
        manager.replace(frameId, fragment, null);
        manager.addToBackStack(null);
        manager.commit();
    }

    /**
     * objectId serves as both tag and back stack name, so the entry can be found or popped by that
     * name.
     */
    public static final void replaceFragmentWithTag(AppCompatActivity $receiver, int frameId, BaseFragment fragment, String objectId) {
        FragmentTransaction manager = $receiver.getSupportFragmentManager().beginTransaction();
        manager.replace(frameId, fragment, objectId);
        manager.addToBackStack(objectId);
        manager.commit();
    }

    /**
     * There is no back stack entry, so Back does not undo this swap.
     */
    public static final void showFragment(AppCompatActivity $receiver, int containerId, Fragment fragment) {
        FragmentTransaction manager = $receiver.getSupportFragmentManager().beginTransaction();
        manager.replace(containerId, fragment, null);
        manager.commit();
    }

    /**
     * Can run after the activity has saved its state, but the change is lost if that state is
     * restored. No back stack entry is added.
     */
    public static final void replaceFragmentAllowingStateLoss(BaseActivity $receiver, int frameId, BaseFragment fragment) {
        FragmentTransaction manager = $receiver.getSupportFragmentManager().beginTransaction();
        manager.replace(frameId, fragment, null);
        manager.commitAllowingStateLoss();
    }

    public static final void replaceFragmentWithTagAllowingStateLoss(AppCompatActivity $receiver, int frameId, Fragment fragment, String objectId) {
        FragmentTransaction manager = $receiver.getSupportFragmentManager().beginTransaction();
        manager.replace(frameId, fragment, objectId);
        manager.commitAllowingStateLoss();
    }

    /**
     * Always targets the detail_view container with no back stack entry. It uses a plain commit,
     * which throws once state has been saved.
     */
    public static final void replaceDetailFragment(AppCompatActivity $receiver, DocumentDetailFragment fragment, String objectId) {
        FragmentTransaction manager = $receiver.getSupportFragmentManager().beginTransaction();
        manager.replace(R.id.detail_view, fragment, objectId);
        manager.commit();
    }
}
