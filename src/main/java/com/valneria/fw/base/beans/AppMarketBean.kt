package com.valneria.fw.base.beans

import android.graphics.drawable.Drawable

/**
 * An installed app market: its label and launcher icon.
 */
class AppMarketBean(val name: String?, val icon: Drawable?)
