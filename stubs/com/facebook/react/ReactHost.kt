/*
 * Stand-in for React Native's ReactHost. No JavaScript engine or renderer runs here: the host gives
 * the root view of a component and one entry for JavaScript's calls into native modules.
 */
package com.facebook.react

import android.content.Context
import android.view.View

interface ReactHost {
  /** Returns the view that shows the root component [moduleName]. */
  fun createRootView(context: Context, moduleName: String): View

  /** Calls [function] of the native module named [module], as JavaScript would, and returns its result. */
  fun callFunction(module: String, function: String): Any?
}
