// Stands in for the Heap analytics SDK (not served at the version the app calls); it sends nothing anywhere.
package com.heapanalytics.android.internal;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The hooks the instrumented code calls. The instrument_ and suppress_ hooks make the wrapped call,
 * so the views behave as without analytics; the capture_ hooks and autoInit record nothing.
 */
public final class HeapInternal {

    private HeapInternal() {
    }

    public static void autoInit(Context context) {
    }

    public static void suppress_android_widget_TextView_setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    public static void suppress_android_widget_TextView_setText(TextView textView, int resId) {
        textView.setText(resId);
    }

    public static void suppress_android_widget_TextView_setText(TextView textView, CharSequence text, TextView.BufferType type) {
        textView.setText(text, type);
    }

    public static void instrument_android_widget_TextView_addTextChangedListener(TextView textView, TextWatcher watcher) {
        textView.addTextChangedListener(watcher);
    }

    public static void instrument_android_widget_CompoundButton_setChecked(CompoundButton button, boolean checked) {
        button.setChecked(checked);
    }

    public static void instrument_android_widget_CompoundButton_setOnCheckedChangeListener(CompoundButton button, CompoundButton.OnCheckedChangeListener listener) {
        button.setOnCheckedChangeListener(listener);
    }

    public static void instrument_androidx_viewpager_widget_ViewPager_addOnPageChangeListener(ViewPager pager, ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public static void capture_android_view_View_OnClickListener_onClick(View view) {
    }

    public static void capture_android_content_DialogInterface_OnClickListener_onClick(DialogInterface dialog, int which) {
    }

    public static void capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(TabLayout.Tab tab) {
    }

    public static void capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(CompoundButton button, boolean checked) {
    }

    public static void capture_android_widget_RadioGroup_OnCheckedChangeListener_onCheckedChanged(RadioGroup group, int checkedId) {
    }

    public static void capture_android_widget_AdapterView_OnItemClickListener_onItemClick(View view) {
    }

    public static void capture_android_app_Activity_onOptionsItemSelected(Object host, MenuItem item) {
    }

    public static void capture_androidx_viewpager_widget_PagerAdapter_setPrimaryItem(Object adapter, ViewGroup container, int position, Object object) {
    }

    public static void capture_android_text_style_ClickableSpan_onClick(ClickableSpan span, View view) {
    }
}
