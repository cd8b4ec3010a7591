/*
 * Builds Handlers for a Looper, async when asked, and eagerly wraps an async main-looper Handler
 * as a coroutine dispatcher, left null if building it throws.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat {
    private val dispatcher: HandlerDispatcher? =
        runCatching { Looper.getMainLooper().asHandler(async = true).asCoroutineDispatcher() }.getOrNull()

    @Suppress("DEPRECATION_ERROR")
    public fun Looper.asHandler(async: Boolean): Handler {
        if (!async) return Handler(this)
        // From API 28 the static createAsync factory is invoked reflectively; older versions try
        // the hidden async constructor, else a plain Handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, this) as Handler
        }
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            ).newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(this)
        }
    }

}
