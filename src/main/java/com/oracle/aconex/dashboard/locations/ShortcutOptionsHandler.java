package com.oracle.aconex.dashboard.locations;

import app.qrcodescan.QRCodeScanViewModel;

/**
 * Each option passes its own index, 0, 1 or 2, to saveSelectedLocationToDbCR. Every call is a no-op
 * while the activity's view model is still null, before onCreate assigns it.
 */
public final class ShortcutOptionsHandler implements ShortcutOptionsDialog.OptionListener {
   public final ShortcutBarcodeScanningActivity activity;

   public ShortcutOptionsHandler(ShortcutBarcodeScanningActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onOptionOne() {
      QRCodeScanViewModel viewModel = this.activity.viewModel;
      if (viewModel != null) {
         viewModel.saveSelectedLocationToDbCR(1);
      }
   }

   @Override
   public void onOptionZero() {
      QRCodeScanViewModel viewModel = this.activity.viewModel;
      if (viewModel != null) {
         viewModel.saveSelectedLocationToDbCR(0);
      }
   }

    @Override
    public void onOptionTwo() {
        QRCodeScanViewModel viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.saveSelectedLocationToDbCR(2);
        }
    }
}
