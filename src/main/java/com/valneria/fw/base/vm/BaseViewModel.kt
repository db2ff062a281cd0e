package com.valneria.fw.base.vm

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models. It is instantiated directly by the base screens, so it keeps a
 * public no-argument constructor. mPageIndex is the page of a paged list.
 */
open class BaseViewModel : ViewModel() {
    var mPageIndex: Int = 1
}
