/*
 * Builds a Handler on a given Looper whose messages are asynchronous where the platform allows it.
 * It tries the static async factory on newer releases, then a three-argument constructor with an
 * async flag, and finally a plain Handler. The companion's initializer calls this for the main
 * looper when the companion is first loaded.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

abstract class MainThreadHandler {

companion object {
    // Uses an async handler where the platform offers one, so messages skip vsync barriers
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createMainHandler(looper: Looper): Handler {
        // From API 28, createAsync is static, so it is invoked with a null receiver. Any
        // reflection error on this path propagates to the caller, as the @Throws list declares.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Only a missing constructor is caught, and that case returns a synchronous Handler.
            // Errors thrown by newInstance below still propagate.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (noSuchMethodException: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true) as Handler
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure while building the handler is swallowed
        val mainHandler = runCatching {
            MainThreadChoreographerHandler(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

}
}
