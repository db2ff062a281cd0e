/*
 * Mutable message pairing an integer type with an optional payload; code is a read-only alias of
 * type, and data stays null when only the type is given.
 */
package app.model

class EventMessage {
    private var type: Int = 0
    private var data: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, data: Any) : this(type) {
        this.data = data
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getType(): Int {
        return type
    }

    /**
     * The receivers' name for the type.
     */
    val code: Int
        get() = type

    fun getData(): Any? {
        return data
    }

    fun setData(data: Any?) {
        this.data = data
    }
}
