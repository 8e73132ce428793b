/*
 * Stand-in for React Native's ReleaseLevel: the level of the new architecture's feature flags.
 */
package com.facebook.react.common

enum class ReleaseLevel {
  STABLE
}
