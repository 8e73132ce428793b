/*
 * Exercises the NbssAutostart module and the boot receiver through the application's React host.
 * The host looks up the module's definition by name and runs the named function with no arguments.
 * Results come back as strings, booleans, or maps whose numbers are Doubles. Shadows of
 * AppOpsManager, PackageManager and the application set up the device state that each function
 * reads.
 */
package expo.modules.nbssautostart

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import com.selnotix.okhrang.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** Calls the module's functions through the React host, by module and function name, as JavaScript does. */
@RunWith(RobolectricTestRunner::class)
class NbssAutostartModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  private fun call(function: String) = app.reactHost.callFunction("NbssAutostart", function)

  @Test
  fun miuiAutostartReadsAppOpOnXiaomiBrandsOnly() {
    val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
    // The mode is set before the brand changes, which shows that the default brand gives "unknown"
    // whatever the app op's mode.
    appOps.setMode(10008, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
    assertEquals("unknown", call("miuiAutostart"))
    ShadowBuild.setBrand("Redmi")
    assertEquals("off", call("miuiAutostart"))
    appOps.setMode(10008, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    assertEquals("on", call("miuiAutostart"))
  }

  @Test
  fun bootStateGivesBootTimeAndZeroWhenNothingWasSeen() {
    // The boot time is wall-clock time minus elapsed realtime, and the clock moves between reads,
    // so samples taken before and after the call bound the returned value.
    val earliest = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    val state = call("bootState") as Map<*, *>
    val latest = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    assertTrue(state["bootAt"] as Double in earliest.toDouble()..latest.toDouble())
    assertEquals(0.0, state["seenAt"])
  }

  @Test
  fun openAutostartSettingsStartsFirstResolvingScreenElseAppDetails() {
    val packages = shadowOf(app.packageManager)
    // With checkActivities on, startActivity fails for intents that nothing resolves, so only
    // screens registered here can start.
    shadowOf(app).checkActivities(true)
    val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}"))
    packages.addResolveInfoForIntent(details, ResolveInfo().apply { activityInfo = ActivityInfo() })
    // When only the app details screen resolves, the function returns false and starts that
    // screen.
    assertEquals(false, call("openAutostartSettings"))
    assertTrue(details.filterEquals(shadowOf(app).nextStartedActivity))

    // Once this screen exists it resolves first, so the call returns true. It needs
    // FLAG_ACTIVITY_NEW_TASK because it is started from a non-activity context.
    packages.addActivityIfNotPresent(
      ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"))
    assertEquals(true, call("openAutostartSettings"))
    val started = shadowOf(app).nextStartedActivity
    assertEquals("com.coloros.safecenter", started.component?.packageName)
    assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
  }

  @Test
  fun bootCompletedStoresSeenAtThatBootStateReads() {
    // An intent with another action, sent straight to the receiver, must not record a time.
    app.sendBroadcast(Intent("other").setClass(app, BootSeenReceiver::class.java))
    // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
    // check.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(0.0, (call("bootState") as Map<*, *>)["seenAt"])

    // BOOT_COMPLETED reaches the receiver through its manifest filter, and the time it stores is
    // at or after the boot time.
    app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
    shadowOf(Looper.getMainLooper()).idle()
    val state = call("bootState") as Map<*, *>
    assertTrue(state["seenAt"] as Double >= state["bootAt"] as Double)
  }
}
