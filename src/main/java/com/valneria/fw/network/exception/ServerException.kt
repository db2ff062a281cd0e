package com.valneria.fw.network.exception

/**
 * A response whose envelope code is not a success; message is the server's msg.
 */
class ServerException(val code: Int, msg: String?) : Exception(msg)
