/*
 * Answers connection questions from the capabilities of the currently active network. When those
 * capabilities are null, every check reads as false.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    private fun getConnectivityCapabilities(applicationContext: Context?): NetworkCapabilities? {
        val connectivityManager = applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    }

    fun getNetworkType(applicationContext: Context?): Int {
        // 1 covers Wi-Fi, any other transport and no connection at all; only cellular gives 0.
        return if (isMobileNetwork(applicationContext)) 0 else 1
    }

    fun isMobileNetwork(applicationContext: Context?): Boolean {
        val nc = getConnectivityCapabilities(applicationContext)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }

    fun isNetworkAvailable(applicationContext: Context?): Boolean {
        val nc = getConnectivityCapabilities(applicationContext)
        // Only Wi-Fi and cellular count; a network that has only another transport, such as
        // Ethernet, reads as unavailable.
        return nc != null &&
                (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }

    fun isWifiNetwork(applicationContext: Context?): Boolean {
        val nc = getConnectivityCapabilities(applicationContext)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }
}
