package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val ZERO = Symbol("ZERO")

/**
 * Restores the thread context after [updateThreadContext].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    // ZERO means the context held no ThreadContextElement when it was updated, so there is nothing
    // to restore.
    if (oldState === ZERO) return
    if (oldState is ThreadState) { // slow-path
        // Restore folds the context in the same order as the update did, so the index must restart
        // at 0 to pair each element with the value saved for it.
        oldState.index = 0
        context.fold(oldState) { state, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.values[state.index++])
            }
            state
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val result = context.fold<ThreadContextElement<Any?>?>(null) { acc, element ->
            (acc ?: (element as? ThreadContextElement<Any?>))
        }!!
        result.restoreThreadContext(context, oldState)
    }
}

/**
 * Returns 0 when [context] has no [ThreadContextElement], the element itself when it has exactly one,
 * and the number of such elements otherwise.
 */
internal fun threadContextElements(context: CoroutineContext): Any = context.fold<Any?>(0) { count, element ->
    if (element is ThreadContextElement<*>) {
        // The result goes 0, then the element itself, then 2, 3 and so on. An element in the
        // accumulator means one was already seen, so the next one makes 2.
        val threshold = (count as? Int) ?: 1
        if (threshold == 0) element else threshold + 1
    } else count
}!!

/**
 * Updates context of the current thread, if the context has [ThreadContextElement] elements,
 * and returns the state that will restore the context to its previous state via [restoreThreadContext].
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a cached result of threadContextElements, which saves a second fold.
    val countOrElement = oldState ?: threadContextElements(context)
    if (countOrElement == 0) return ZERO
    return when (countOrElement) {
        is Int -> {
            @Suppress("UNCHECKED_CAST")
            ThreadState(context, countOrElement).let { threadState ->
                context.fold(threadState) { state, element ->
                    if (element is ThreadContextElement<*>) {
                        // Values are stored in fold order, and restore reads them back in that
                        // same order.
                        state.values[state.index++] = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
                    }
                    state
                }
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
