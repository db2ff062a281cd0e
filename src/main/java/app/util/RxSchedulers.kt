package app.util

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object RxSchedulers {

    /**
     * The background scheduler for blocking work.
     */
    @JvmStatic
    fun scheduler(): Scheduler = Schedulers.io()
}
