/*
 * Hosts the React Native root component "main" in a single activity. It registers the Expo splash
 * screen before the base activity is created and wraps the default delegate so Expo modules
 * receive activity callbacks. On older Android, back presses move the task to the background.
 */
package com.selnotix.okhrang

import android.os.Build
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "main"

  override fun onCreate(savedInstanceState: Bundle?) {
    // 在 super.onCreate 前注册 Splash Screen
    SplashScreenManager.registerOnActivity(this)
    // Passing null instead of savedInstanceState means no earlier view state is restored when the
    // activity is recreated.
    super.onCreate(null)
  }

  /** Returns the instance of the [ReactActivityDelegate]. */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      ReactActivityDelegateWrapper(this, true,
              object : DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled) {
              })

  /**
   * Android <= 11 时按返回键先尝试 moveTaskToBack(false) 把任务移到后台,
   * 失败才走默认的返回处理;更高版本直接走默认处理。
   */
  @Suppress("DEPRECATION")
  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // A false result means the task was not moved, so the default handling runs instead.
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
      return
    }
    super.invokeDefaultOnBackPressed()
  }
}
