package app.util

import android.content.Context

object AssetReader {

    /**
     * The whole asset as UTF-8 text, or null when it cannot be read.
     */
    @JvmStatic
    fun readAsset(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
