package com.valneria.fw.base.beans

/**
 * A place to navigate to.
 */
data class LocationBean(val latitude: Double, val longitude: Double, val address: String?)
