/*
 * Holds a fixed number of flags and, after each change, tells the listener whether all of them are
 * true.
 */
package tech.selrilin.togoapp.ui.getsms

class EnableController(size: Int, defaultState: Boolean) {
    private val state = BooleanArray(size) { defaultState }

    fun setState(index: Int, value: Boolean) {
        state[index] = value
        onChangeStateListener?.invoke(state.map { it }.all { it })
    }

    var onChangeStateListener: ((Boolean) -> Unit)? = null
}
