package com.oracle.aconex.dalvefen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dalvefen.EvsariaNavState

/**
 * The issues of one evsaria; its edit control asks the view model to open the editor.
 */
open class EvsariaIssuesFragment : Fragment() {

    val viewModel: EvsariaIssuesViewModel by lazy {
        ViewModelProvider(this)[EvsariaIssuesViewModel::class.java]
    }

    class EvsariaIssuesViewModel : ViewModel() {
        // The latest navigation request, for the screen to observe.
        val navigation = MutableLiveData<EvsariaNavState>()

        fun onNavigation(state: EvsariaNavState) {
            navigation.value = state
        }
    }
}
