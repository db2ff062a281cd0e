package app.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer

object RxTransformer {

    /**
     * Subscribes on the background scheduler and delivers on the main thread.
     */
    @JvmStatic
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(RxSchedulers.scheduler()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
