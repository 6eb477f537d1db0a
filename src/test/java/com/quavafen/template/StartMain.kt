package com.quavafen.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.module.launch.LaunchActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import unnamed.TabNavigator
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (./start): the app as a device starts it (MyApplication, then LaunchActivity up to
 * the tab host, on the tab a tab route names), or the screen of an ARouter path or of a class's own
 * start(...) opened from a plain caller; prints the screen's visible views and writes it as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartMain {

    @Test
    fun start() {
        val target = System.getProperty("start.target").orEmpty()
        val png = File(System.getProperty("start.png") ?: "target/start/screen.png")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val screen = if (target.isEmpty() || LaunchActivity.TABS.any { it.first == target }) tabHost(target) else opened(target)
        reported { idle(1000) }
        println("screen: ${screen.javaClass.name}")
        printViews(screen.window.decorView, "")
        draw(screen.window.decorView, png)
        println("png: ${png.absolutePath}")
    }

    /** LaunchActivity up to the tab host; a tab's route is switched to through TabNavigator before the first layout. */
    private fun tabHost(tab: String): Activity {
        val host = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Queued right behind the host's own start-up task, so it runs before the tab host lays out.
        if (tab.isNotEmpty()) Handler(Looper.getMainLooper()).postDelayed({ TabNavigator.switchTab(tab) }, LaunchActivity.STARTUP_MILLIS)
        reported { idle(LaunchActivity.STARTUP_MILLIS) }
        return host
    }

    /** The screen of a route or of a class's own start(...), opened from a plain caller as from outside the app. */
    private fun opened(target: String): Activity {
        val callerController = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val caller = callerController.get()
        var screen: Activity = caller
        reported {
            if (target.startsWith("/")) {
                val page = ARouter.getInstance().build(target).navigation(caller)
                if (page is Fragment) {
                    caller.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
                }
            } else {
                callStart(Class.forName(target), caller)
            }
            idle(500)
        }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(caller).nextStartedActivity
        if (next != null) {
            reported { callerController.pause().stop() } // the caller goes to the back, as on a device
            screen = open(next)
        }
        return screen
    }

    /** What the app throws is reported with the app's own frames; the screen it left is still shown. */
    private fun reported(step: () -> Unit) = try {
        step()
    } catch (error: Throwable) {
        val cause = (error as? java.lang.reflect.InvocationTargetException)?.targetException ?: error
        println("app error: $cause")
        cause.stackTrace.filter { it.className.startsWith("com.quavafen") || it.className.startsWith("unnamed") }
            .take(3).forEach { println("  at $it") }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Built as setup() does; what its creation throws is reported and the screen is still shown. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        reported { controller.create() }
        reported { controller.start().postCreate(null).resume().visible() }
        return controller.get()
    }

    /** Calls the class's own static (or companion) start(...): the caller for a Context, defaults for the rest.
     *  A screen without one is opened with a plain explicit Intent. */
    private fun callStart(cls: Class<*>, host: Activity) {
        val companion = cls.declaredFields.firstOrNull { it.name == "Companion" && Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) }?.get(null)
        val owner = companion?.javaClass ?: cls
        val method: Method = owner.methods.firstOrNull { it.name == "start" && it.parameterTypes.firstOrNull()?.isAssignableFrom(host.javaClass) == true }
            ?: return host.startActivity(Intent(host, cls))
        val args = method.parameterTypes.map { type ->
            when {
                type.isAssignableFrom(host.javaClass) -> host
                type == String::class.java -> ""
                type == Int::class.javaPrimitiveType -> 0
                type == Long::class.javaPrimitiveType -> 0L
                type == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        method.invoke(if (Modifier.isStatic(method.modifiers)) null else companion, *args.toTypedArray())
    }

    private fun printViews(view: View, indent: String) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), if (id.isNotEmpty() || text.isNotEmpty()) "$indent  " else indent)
    }

    private fun draw(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** ./start [ARouter path | screen class name] [PNG path] */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.target", args.getOrElse(0) { "" })
            args.getOrNull(1)?.let { System.setProperty("start.png", it) }
            val server = StandInServer.start()
            println("stand-in server: ${server.url}")
            val result = JUnitCore.runClasses(StartMain::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
