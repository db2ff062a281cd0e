/*
 * Gets the running Application through reflection on android.app.ActivityThread, exposed through a
 * lazily created singleton.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Application

class ApplicationManager {
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getApplication(): Application {
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        // If a lookup or invocation fails, the error is printed and a newly constructed
        // Application is returned. A failure in Class.forName above is not caught here.
        try {
            val currentApplication = activityThreadClass.getDeclaredMethod("currentApplication")
            val currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
            val activityThread = currentActivityThread.invoke(null)
            return currentApplication.invoke(activityThread) as Application
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Application()
    }

    companion object {
        @Volatile
        private var instance: ApplicationManager? = null

        @JvmStatic
        fun getManager(): ApplicationManager {
            // Double-checked locking: the volatile field is read once outside the lock and again
            // inside it, so only one instance is created.
            var manager = instance
            if (manager == null) {
                synchronized(this) {
                    manager = instance
                    if (manager == null) {
                        manager = ApplicationManager()
                        instance = manager
                    }
                }
            }
            return manager!!
        }
    }
}
