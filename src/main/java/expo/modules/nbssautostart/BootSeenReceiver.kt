/*
 * File name and key for the stored boot-seen timestamp, which bootState reads, and the receiver
 * that stores it when the phone has booted.
 */
package expo.modules.nbssautostart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

const val PREFS = "nbss.autostart"
const val BOOT_SEEN_AT = "bootSeenAt"

// 开机完成(BOOT_COMPLETED)时记录当前时间 ms 到 bootSeenAt
class BootSeenReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
      .putLong(BOOT_SEEN_AT, System.currentTimeMillis()).apply()
  }
}
