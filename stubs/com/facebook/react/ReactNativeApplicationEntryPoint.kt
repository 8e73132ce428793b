/*
 * Stand-in for React Native's entry point. It loads React Native's native libraries, which can't run
 * here, so it does nothing.
 */
package com.facebook.react

import android.content.Context

object ReactNativeApplicationEntryPoint {
  fun loadReactNative(context: Context) {}
}
