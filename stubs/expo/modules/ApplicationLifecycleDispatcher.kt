/*
 * Stand-in for Expo's ApplicationLifecycleDispatcher. It hands application events to the lifecycle
 * listeners of Expo packages; no package of this app has one, so there is nothing to hand on.
 */
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
  fun onApplicationCreate(application: Application) {}

  fun onConfigurationChanged(application: Application, newConfig: Configuration) {}
}
