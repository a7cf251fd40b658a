/*
 * View model for the mail select screen that exposes two OneShot LiveData streams, one for the
 * primary result and one for field results, together with a MailMultiValueField2 data source. Its
 * static joinValues builds a single string out of a list of selected values.
 */
package app.mail3;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.base.OneShot;
import app.callbacks.AppUtils;
import app.mail.form.MailMultiValueField2;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.Iterator;
import java.util.List;

public final class MailSelectViewModel extends BaseAndroidViewModel {
    public final androidx.lifecycle.MutableLiveData<OneShot<MailSelectPrimaryState>> primaryResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<OneShot<MailFieldResult>> secondaryResult = new androidx.lifecycle.MutableLiveData<>();
    public final MailMultiValueField2 dataSource = new MailMultiValueField2();

    public MailSelectViewModel(final Application app) {
        super(app);
    }

    /**
     * Joins the values of the given {@link MailSelectValueDto} items with the "----++++****____" separator.
     */
    public static String joinValues(final List values) {
        // An empty list never enters the loop, so the result stays the empty string.
        Iterator iterator = values.iterator();
        String s = "";
        int i = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int index = i + 1;
            // i only goes negative after int overflow past Integer.MAX_VALUE items, and in that
            // case AppUtils.throwIndexOverflow is called.
            if (i < 0) {
                AppUtils.throwIndexOverflow();
            }
            // Any element that is not a MailSelectValueDto throws ClassCastException here.
            final MailSelectValueDto value = (MailSelectValueDto) item;
            // The first value gets no separator in front; for A, B, C the result is
            // "A----++++****____B----++++****____C".
            if (i == 0) {
                // String.valueOf turns a null value into the text "null"; the concatenation below
                // does the same.
                s = String.valueOf(value.getValue());
            } else
                s += "----++++****____" + value.getValue();
            i = index;
        }
        return s;
    }
}
