/*
 * Listener that ignores both option-change and option-confirm callbacks, used where an options
 * picker needs a listener but the caller supplies none.
 */
package app.picker

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class NoOpPickerListener internal constructor() : OnOptionsSelectChangeListener, OnOptionsSelectListener {
    override fun onOptionsSelectChanged(v1: Int, v2: Int, v3: Int) {

    }

    override fun onOptionsSelect(v1: Int, v2: Int, v3: Int, v: View?) {

    }
}
