package com.valneria.monkey.bodys

/**
 * except: ids of the products already shown, left out of the next batch.
 */
class AllPlayBody(val except: IntArray?)
