package com.valneria.fw.base.beans

/**
 * One banner page: the image url.
 */
open class BannerBean(val url: String?)
