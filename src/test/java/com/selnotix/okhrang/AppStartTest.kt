/*
 * Checks, under Robolectric, that the application sets the stable release level and builds its
 * React host lazily and only once. It also checks that the main activity shows the host's root
 * view for "main" and that a back press behaves differently by Android version. startMainActivity
 * runs the activity through setup, so onCreate has already placed the root view.
 */
package com.selnotix.okhrang

import android.os.Build
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Starts MainApplication and MainActivity as Robolectric creates them from the manifest. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  private fun startMainActivity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun applicationSetsStableReleaseAndBuildsReactHostOnceOnFirstUse() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    // Kotlin keeps a by-lazy property in a generated reactHost$delegate field, so reading it shows
    // whether the host was built before its first access.
    val lazyHost = ReflectionHelpers.getField<Lazy<*>>(app, "reactHost\$delegate")
    assertFalse(lazyHost.isInitialized())
    // The first access builds the host and the second returns that same instance.
    assertSame(app.reactHost, app.reactHost)
    assertEquals("unknown", app.reactHost.callFunction("NbssAutostart", "miuiAutostart"))
  }

  @Test
  fun mainActivityShowsRootViewOfMain() {
    val content = startMainActivity().findViewById<ViewGroup>(android.R.id.content)!!
    assertEquals("main", (content.getChildAt(0) as TextView).text)
  }

  @Test
  fun backPressFinishesOnNewAndroidAndMovesTaskToBackUpToAndroid11() {
    val activity = startMainActivity()
    activity.onBackPressed()
    assertTrue(activity.isFinishing)

    val old = startMainActivity()
    // With SDK_INT set to R, the back press moves the task back instead of finishing the activity.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    old.onBackPressed()
    assertTrue(shadowOf(old).isTaskMovedToBack)
    assertFalse(old.isFinishing)
  }
}
