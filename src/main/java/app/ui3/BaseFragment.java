package app.ui3;

import app.base.FragmentValueHolder;

import android.os.Bundle;
import android.view.View;

// Base class for fragments that provide simple lifecycle hooks
public abstract class BaseFragment extends app.base.BaseFragment {
    
    /**
     * super.onViewCreated runs first, so the base class finishes its own view setup before a
     * subclass's initViews sees the view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize views in subclass
        initViews();
    }
    
    /**
     * Empty override, so subclasses that only use initViews need not implement initialiseView.
     */
    @Override
    public void initialiseView() {
        // Empty implementation
    }
    
    // Initialize views - to be overridden by subclasses
    public void initViews() {
        // Default implementation is empty
    }
}
