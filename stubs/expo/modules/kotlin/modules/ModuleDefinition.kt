/*
 * Stand-in for Expo's module definition: a module's name and its functions, which take no
 * arguments here.
 */
package expo.modules.kotlin.modules

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  lateinit var name: String
  val functions = mutableMapOf<String, () -> Any?>()

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = body
  }
}
