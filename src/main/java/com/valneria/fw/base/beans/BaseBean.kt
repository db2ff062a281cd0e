package com.valneria.fw.base.beans

/**
 * Base of every list row model. The view type indexes the adapter's layout ids, so the default 0
 * picks the first layout.
 */
open class BaseBean {
    open fun getViewType(): Int = 0
}
