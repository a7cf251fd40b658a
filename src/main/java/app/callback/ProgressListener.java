/*
 * Listener that receives progress updates with caption, text, progress and item, and a Bundle to
 * restore its state.
 */
package app.callback;

import android.os.Bundle;

public interface ProgressListener {
  void onUpdate(String caption, String text, int progress, String item);

  void onRestoreState(Bundle args);
}
