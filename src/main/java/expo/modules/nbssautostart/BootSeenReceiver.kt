/*
 * File name and key for the stored boot-seen timestamp, which bootState reads.
 */
package expo.modules.nbssautostart

const val PREFS = "nbss.autostart"
const val BOOT_SEEN_AT = "bootSeenAt"
