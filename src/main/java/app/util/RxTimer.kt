package app.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * 倒计时: emits the seconds left, from seconds down to 0, once a second on the main thread.
 */
object RxTimer {

    fun countDown(seconds: Int): Observable<Int> {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds + 1L)
            .map { seconds - it.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
