package adapter;

import android.view.View;

/** Told when the user taps an item of a list. */
public interface ItemActionListener {
    void onItemClick(View view, int position);
}
