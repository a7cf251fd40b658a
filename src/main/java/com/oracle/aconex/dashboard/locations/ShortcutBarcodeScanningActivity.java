/*
 * Starts a barcode scan as soon as it is created and turns the result into further work. onCreate
 * builds a view-model factory that knows only QRCodeScanViewModel, obtains the view model,
 * launches the ZXing capture screen and then observes the view model's intents. onActivityResult
 * hands non-null scan contents to BarcodeResultComputation on an IO coroutine, or goes back when
 * the scan returns nothing. The view model stays null until onCreate has run.
 */
package com.oracle.aconex.dashboard.locations;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.builder.ViewModelFactory;
import attachment.dialog.AppComponent;
import app.di8.AppModuleHolder;
import app.di8.ViewModelFactoryModule;
import app.activityresult2.ObserverDispatcher;
import app.callbacks.AppUtils;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;
import app.locations.BarcodeResultComputation;
import app.qrcodescan.QRCodeScanViewModel;

import com.heapanalytics.android.internal.HeapInternal;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.oracle.aconex.AconexApplication;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.google.common.collect.ImmutableMap;

import kotlin.text.StringsKt;

/**
 * QrCode based shortcut launcher
 * Receives qrcode scan results that start with 1#1#
 */
public final class ShortcutBarcodeScanningActivity extends AppCompatActivity {

    /**
     * Holds the ViewModelFactory built in onCreate; it is typed as the interface, so onCreate
     * casts it back before use.
     */
    public ViewModelProvider.Factory viewModelComponent;
    /**
     * Null until onCreate assigns it.
     */
    public QRCodeScanViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    /**
     * The marker is matched case-sensitively anywhere in the input, and every occurrence is
     * removed: "1#1#42" gives "42" and "a1#1#b" gives "ab". Input without it gives "invalid".
     */
    public static final String parseScanResult(ShortcutBarcodeScanningActivity shortcutBarcodeScanningActivity, String input) {
        if (!StringsKt.contains(input, "1#1#", false)) {
            return "invalid";
        }
        String shortcutId = StringsKt.replace(input, "1#1#", "", false);
        return shortcutId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // request code of the scan started in onCreate
        if (requestCode == 49374) {
            // getContents is null when the scan ends without a result.
            String contents = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(resultCode, intent).getContents();
            if (contents != null) {
                // The computation runs on the IO dispatcher, off the main thread, and this method
                // returns at once.
                BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BarcodeResultComputation(this, contents).compute(continuation));
                return;
            }
            // With no contents the activity backs out.
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        AppModuleHolder init = new AppModuleHolder();
        init.appComponent = ((AconexApplication) getApplication()).getApplicationComponent();
        init.appModule = KeyboardUtils.INSTANCE;
        // The app component is registered before the factory is built from it.
        ViewFinder.register(AppComponent.class, init.appComponent);
        ViewModelFactoryModule viewModule = new ViewModelFactoryModule(init.appModule, init.appComponent);
        Class<QRCodeScanViewModel> cls = QRCodeScanViewModel.class;
        // The factory is built for QRCodeScanViewModel only, so get() below must ask for that
        // class.
        this.viewModelComponent = new ViewModelFactory(ImmutableMap.of(cls, viewModule.viewModelFactory));
        ViewModelFactory viewModelFactory = (ViewModelFactory) this.viewModelComponent;
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(QRCodeScanViewModel.class);
        com.google.zxing.integration.android.IntentIntegrator integrator = new com.google.zxing.integration.android.IntentIntegrator(this);
        // Extras for the capture screen: orientation not locked and no beep on a successful scan.
        integrator.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
        integrator.addExtra("BEEP_ENABLED", false);
        // The scan is launched before the intents observer is attached below.
        integrator.setCaptureActivity(CaptureActivity.class);
        integrator.initiateScan();
        QRCodeScanViewModel qrCodeScanViewModel = this.viewModel;
        if (qrCodeScanViewModel != null) {
            LiveData intentsLiveData = qrCodeScanViewModel.getIntents();
            if (intentsLiveData != null) {
                // Observed with this activity as lifecycle owner, so updates stop when it is
                // destroyed.
                intentsLiveData.observe(this, new ObserverDispatcher(this, 4));
            }
        }
    }
}
