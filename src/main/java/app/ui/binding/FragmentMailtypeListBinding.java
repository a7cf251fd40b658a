package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMailtypeListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button clearSelection;
    public final RelativeLayout contentContainer;
    public final View headerDivider;
    public final View headerDivider1;
    public final RecyclerView recyclerView;
    public final ImageView searchIcon;
    public final EditText searchText;
    public final Toolbar toolBar;

    public FragmentMailtypeListBinding(RelativeLayout root, Button clearSelection,
            RelativeLayout contentContainer, View headerDivider, View headerDivider1,
            RecyclerView recyclerView, ImageView searchIcon, EditText searchText, Toolbar toolBar) {
        this.root = root;
        this.clearSelection = clearSelection;
        this.contentContainer = contentContainer;
        this.headerDivider = headerDivider;
        this.headerDivider1 = headerDivider1;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
