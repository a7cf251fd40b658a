/*
 * Static helpers for hashing, reading a number from a text field, building a one-entry Bundle,
 * fetching an activity-scoped ViewModel, joining strings and giving a Realm object builder an
 * empty list. As a SubscriptionProvider it offers no subscriptions. As a column listener it only
 * checks the object it receives.
 */
package app.ui;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import subscriptions.Subscription;
import subscriptions.SubscriptionProvider;

import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.RealmList;

import app.realm.migration.Migration;
import app.util3.NavigationClickListener;

import columns.ColumnActions;

public final class ViewModelHelper implements SubscriptionProvider, ColumnActions.Listener {
    public ViewModelHelper(NavigationClickListener.Listener listener, Migration migration, int value) {
    }

    public static int hashAndMultiply(int value, int offset, int factor) {
        // Integer.hashCode returns the value itself, so value 3, offset 2 and factor 5 give (3 +
        // 2) * 5 = 25. Overflow wraps without error.
        return (Integer.hashCode(value) + offset) * factor;
    }

    public static int parseTextPlus(EditText editText, int offset) {
        // Empty text or text that is not a whole number, such as a lone sign or decimal point,
        // gives 0.
        try {
            // The offset is added only after a successful parse: "12" with offset 3 gives 15,
            // while "abc" or a number outside int range gives 0, not 3.
            return Integer.parseInt(editText.getText().toString()) + offset;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Bundle makeBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    public static ViewModel obtainViewModel(FragmentActivity activity, Class cls) {
        // The provider returns the same instance for the same class while the activity's ViewModel
        // store lives, so repeated calls share state.
        return new ViewModelProvider(activity).get(cls);
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static void addEmptyList(OsObjectBuilder osObjectBuilder, long key) {
        // The built object gets an empty list, not null, in the column identified by key.
        osObjectBuilder.addObjectList(key, new RealmList<>());
    }

    @Override
    public final Subscription[] getSubscriptions() {
        // Always an empty array, never null.
        return new Subscription[0];
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException for other types, and getClass() throws
        // NullPointerException for null.
        NavigationClickListener navigationClickListener = (NavigationClickListener) obj;
        navigationClickListener.getClass();
    }
}
