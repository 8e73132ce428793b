/*
 * Exposes three synchronous functions to JavaScript under the module name NbssAutostart: reading
 * the MIUI autostart state, reporting the boot time beside a stored seen-at timestamp, and opening
 * an autostart settings screen. Each call gets its context from a getter that throws if the React
 * context is gone.
 */
package expo.modules.nbssautostart

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings

import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * 自启相关的原生接口:
 *   miuiAutostart: "on" | "off" | "unknown"
 *   bootState: { bootAt: 本次开机时间ms, seenAt: 已记录的 bootSeenAt(无则0) }
 *   openAutostartSettings: Boolean(是否打开了预置的自启设置页)
 */
class NbssAutostartModule : Module() {

  private val context: Context
    get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()

  // 仅对小米/红米/POCO 机型,通过反射 checkOpNoThrow 读取 MIUI 自启 AppOps 状态
  private fun readMiuiAutostart(): String {
    // Brand and manufacturer are joined and lowercased, so a match in either one, such as "Redmi",
    // passes.
    val vendor = "${Build.BRAND} ${Build.MANUFACTURER}".lowercase()
    if (!vendor.contains("xiaomi") && !vendor.contains("redmi") && !vendor.contains("poco")) return "unknown"
    return try {
      val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
      // The method is looked up by reflection; a missing method or a non-Int result lands in the
      // catch and yields "unknown".
      val check = AppOpsManager::class.java.getMethod(
        "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
      )
      // MIUI 自启 AppOps 码 10008: 0 为允许(on), 1/2 为拒绝(off)
      when (check.invoke(ops, 10008, Process.myUid(), context.packageName) as Int) {
        0 -> "on"
        1, 2 -> "off"
        else -> "unknown"
      }
    } catch (_: Throwable) {
      "unknown"
    }
  }

  // 依次尝试预置的自启设置页, 都打不开则兜底打开应用详情页并返回 false
  private fun openAutostart(): Boolean {
    AUTOSTART_SCREENS.forEach { (pkg, cls) ->
      try {
        val i = Intent().setComponent(ComponentName(pkg, cls)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
        // The first screen that starts without throwing ends both the loop and the function.
        return true
      } catch (_: Throwable) {}
    }
    try {
      val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(i)
    } catch (_: Throwable) {}
    return false
  }

  override fun definition() = ModuleDefinition {
    Name("NbssAutostart")
    Function("miuiAutostart") { readMiuiAutostart() }
    Function("bootState") {
      mapOf(
        "bootAt" to (System.currentTimeMillis() - SystemClock.elapsedRealtime()).toDouble(),
        "seenAt" to context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(BOOT_SEEN_AT, 0L).toDouble()
      )
    }
    Function("openAutostartSettings") { openAutostart() }
  }
}

// 预置的自启设置页 (包名, Activity 类名), 按顺序尝试: 小米, 华为, OPPO(ColorOS), vivo
private val AUTOSTART_SCREENS = listOf(
  "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
  "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
  "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
  "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
)
