/*
 * Stand-in for Expo's ExpoReactHostFactory. The host it builds keeps the context and the package
 * list and creates the Expo modules that the packages carry; a plain view naming the component
 * stands in for the renderer.
 */
package expo.modules

import android.content.Context
import android.view.View
import android.widget.TextView
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import expo.modules.kotlin.AppContext

object ExpoReactHostFactory {
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
      object : ReactHost {
        private val definitions =
            packageList
                .filterIsInstance<ExpoModulesPackage>()
                .flatMap { it.moduleClasses }
                .map { it.getDeclaredConstructor().newInstance().apply { appContext = AppContext(context) }.definition() }
                .associateBy { it.name }

        override fun createRootView(context: Context, moduleName: String): View =
            TextView(context).apply { text = moduleName }

        override fun callFunction(module: String, function: String): Any? =
            definitions.getValue(module).functions.getValue(function)()
      }
}
