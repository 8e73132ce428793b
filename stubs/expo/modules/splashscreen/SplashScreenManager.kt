/*
 * Stand-in for Expo's SplashScreenManager. The splash screen is drawn by the system and the
 * renderer, neither of which runs here, so registering does nothing.
 */
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  fun registerOnActivity(activity: Activity) {}
}
