package app.threadcontext

import kotlin.coroutines.CoroutineContext

/** A named marker value, told apart from others by identity. */
internal class Symbol(private val name: String) {
    override fun toString(): String = "<$name>"
}

/** The values saved for each ThreadContextElement of [context], in fold order, and the next index. */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    var index = 0
}
