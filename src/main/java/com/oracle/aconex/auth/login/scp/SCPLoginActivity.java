/*
 * Runs a sign-in page in a Custom Tab and hands the redirect it receives back to the caller.
 * Launcher packs the page URL into a nested bundle. onCreate ends at once with NO_RESULT when that
 * URL is missing; otherwise it creates the ServiceBinder, which onStart binds to the Custom Tabs
 * service and onStop unbinds. When onBound is called, the URL opens in the tab and the bundle is
 * removed. A redirect through onNewIntent ends the activity with RESULT_OK and the URI. A resume
 * after a successful launch sets finishOnResume, and onReady then ends the activity with
 * NO_RESULT.
 */
package com.oracle.aconex.auth.login.scp;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import android.support.customtabs.ICustomTabsService;

import app.binding.BindingCallback;
import app.binding.ServiceBinder;
import app.binding.WeakConnection;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.launch.LaunchData;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import app.di20.ViewModelScopes;

import app.tasks.SettingsHostActivity;

public final class SCPLoginActivity extends SettingsHostActivity implements ServiceBinder.Callbacks {

    /**
     * Has the same value as Activity.RESULT_CANCELED.
     */
    public static final int NO_RESULT = 0;
    /**
     * Stays null when onCreate ended early for a missing URL, so every lifecycle method checks it
     * first. It holds the bound client in connection, the session in service and the connection
     * object in serviceConnection.
     */
    public ServiceBinder customTabsHelper;
    /**
     * Set by onPostResume once a launch has succeeded, and read by onReady.
     */
    public boolean finishOnResume;
    /**
     * True once onBound gets through building and starting the tab intent without throwing, and
     * false after an exception.
     */
    public boolean launchSucceeded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scp_login_activity);
        // Keeps the current orientation, so a rotation doesn't recreate the activity in the middle
        // of the login flow.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        BaseBundle launchBundle = getIntent().getBundleExtra("intent_key_scp_lauch_bundle");
        String url = launchBundle != null ? launchBundle.getString("intent_key_scp_lauch_url") : null;
        // A missing bundle, a missing URL and an empty string all end here, and customTabsHelper
        // stays null.
        if (url == null || url.length() == 0) {
            setResult(NO_RESULT);
            finish();
        } else {
            customTabsHelper = new ServiceBinder();
            customTabsHelper.listener = this;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (customTabsHelper != null) {
            // Drops the binder's reference to this activity once it is destroyed.
            customTabsHelper.listener = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The redirect URI is passed back unchanged and may be null.
        Uri url = intent != null ? intent.getData() : null;
        Intent data = new Intent();
        data.putExtra("intent_key_scp_auth_callback_uri", url);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Only resumes after onBound has set launchSucceeded count here, so this marks a return
        // from the opened tab.
        if (launchSucceeded) {
            finishOnResume = true;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ServiceBinder helper = customTabsHelper;
        // Binds only while no client is held, so a second onStart without an onStop between them
        // doesn't bind twice. Without a Custom Tabs package, no binding is started.
        if (helper != null && helper.connection == null) {
            String customTabPackageName = ViewModelScopes.getCustomTabsPackage(this);
            if (customTabPackageName != null) {
                WeakConnection connection = new WeakConnection(helper);
                // The connection is kept on the helper so that onStop can unbind it.
                helper.serviceConnection = connection;
                CustomTabsClient.bindCustomTabsService(this, customTabPackageName, connection);
            }
        }
    }


    @Override
    public final void onStop() {
        ServiceBinder helper = customTabsHelper;
        if (helper != null) {
            WeakConnection connection = helper.serviceConnection;
            if (connection != null) {
                // Clearing the client, the session and the connection makes the next onStart bind
                // again and build a new session.
                unbindService(connection);
                helper.connection = null;
                helper.service = null;
                helper.serviceConnection = null;
            }
        }
        super.onStop();
    }

    @Override
    public final void onBound() {
        BaseBundle launchBundle = getIntent().getBundleExtra("intent_key_scp_lauch_bundle");
        String url = launchBundle != null ? launchBundle.getString("intent_key_scp_lauch_url") : null;
        if (url != null && url.length() != 0) {
            // Once the bundle is removed, any later onBound finds no URL and doesn't open the tab
            // a second time.
            getIntent().removeExtra("intent_key_scp_lauch_bundle");
            try {
                CustomTabsSession session = null;
                ServiceBinder helper = customTabsHelper;
                if (helper != null) {
                    CustomTabsClient client = helper.connection;
                    // Creates a session only once a client is bound and none exists yet
                    if (client == null || helper.service == null) {
                        if (client != null) {
                            session = client.newSession(new BindingCallback(helper));
                        }
                        helper.service = session;
                    }
                    session = helper.service;
                }
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);
                // Lets the tab hand a URL to an app registered as its default handler.
                builder.setSendToExternalDefaultHandlerEnabled(true);
                CustomTabsIntent customTabsIntent = builder.build();
                Intent launchIntent = customTabsIntent.intent;
                Uri uri = Uri.parse(url);
                String packageName = ViewModelScopes.getCustomTabsPackage(this);
                // The intent is pinned to the same package that onStart bound, and it carries the
                // session from above, or none when no client was bound.
                if (packageName != null) {
                    launchIntent.setPackage(packageName);
                    launchIntent.setData(uri);
                    androidx.core.content.ContextCompat.startActivity(this, launchIntent, customTabsIntent.startAnimationBundle);
                }
                launchSucceeded = true;
            } catch (Exception exception) {
                launchSucceeded = false;
                // Only a missing browser activity shows a message; any other exception ends
                // silently with launchSucceeded false.
                if (exception instanceof ActivityNotFoundException) {
                    Toast.makeText(this, getString(R.string.install_compatible_browser), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public final void onUnbound() {
    }

    @Override
    public final void onReady() {
        if (finishOnResume) {
            setResult(NO_RESULT);
            finish();
        }
    }

    public static final class Launcher {

        /**
         * Both values go into one bundle under the launch-bundle extra, the only place onCreate
         * and onBound look for the URL. Nothing in this class reads the auth source key.
         */
        public static Intent createIntent(FragmentActivity context, LaunchData launchData) {
            Bundle scpLoginBundle = new Bundle();
            scpLoginBundle.putString("intent_key_scp_lauch_url", launchData.getLaunchUrl());
            scpLoginBundle.putInt("intent_key_scp_auth_source", launchData.getScpAuthSource().getKeyForSource());
            Intent scpIntent = new Intent(context, SCPLoginActivity.class);
            scpIntent.putExtra("intent_key_scp_lauch_bundle", scpLoginBundle);
            return scpIntent;
        }

    }
}
