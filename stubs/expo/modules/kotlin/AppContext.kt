/*
 * Stand-in for Expo's AppContext: what an Expo module reaches of its app.
 */
package expo.modules.kotlin

import android.content.Context

class AppContext(val reactContext: Context?)
