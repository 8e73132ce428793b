/*
 * Stand-in for Expo's Exceptions: the error a module raises when its React context is gone.
 */
package expo.modules.kotlin.exception

class Exceptions {
  class ReactContextLost : IllegalStateException("The React context has been lost")
}
