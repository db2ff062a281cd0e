/*
 * Holds the version response: one app record with id, update time, file URL, version string,
 * forced flag and description.
 */
package com.valneria.monkey.splash.entity

class VersionEntity(
        val app: App
) {
    inner class App(
            val id: Int,
            val updated_at: String,
            val file_url: String,
            val version: String,
            val is_forced: String,
            val description: String
    )

}
