package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the metadata sort screen: the reset button, the two order choices and their
 * group, the list of sortable fields, the toolbar and the order heading. The fragment looks the
 * views up and passes them in.
 */
public final class SortBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button documentsSortResetBtn;

  @NonNull
  public final RadioButton sortOrderByOption1;

  @NonNull
  public final RadioButton sortOrderByOption2;

  @NonNull
  public final RadioGroup sortOrderByRadioGroup;

  @NonNull
  public final RecyclerView sortable_fields_list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderBy;

  public SortBinding(@NonNull LinearLayout rootView, @NonNull Button documentsSortResetBtn,
      @NonNull RadioButton sortOrderByOption1, @NonNull RadioButton sortOrderByOption2,
      @NonNull RadioGroup sortOrderByRadioGroup, @NonNull RecyclerView sortable_fields_list,
      @NonNull Toolbar toolbar, @NonNull TextView tvOrderBy) {
    this.rootView = rootView;
    this.documentsSortResetBtn = documentsSortResetBtn;
    this.sortOrderByOption1 = sortOrderByOption1;
    this.sortOrderByOption2 = sortOrderByOption2;
    this.sortOrderByRadioGroup = sortOrderByRadioGroup;
    this.sortable_fields_list = sortable_fields_list;
    this.toolbar = toolbar;
    this.tvOrderBy = tvOrderBy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
