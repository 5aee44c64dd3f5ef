package locale

import app.tasks.AppTask
import com.startapp.sdk.internal.gh
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LocaleTask(
  private val context: Context,
  private val taskIndex: Int,
) : Runnable {
  override fun run() {
    when (taskIndex) {
      0 -> {
        // Core size 0 and keep-alive 0 let the single worker exit as soon as task 1 finishes, and
        // task 1 runs off the caller's thread.
        ThreadPoolExecutor(
          0,
          1,
          0L,
          TimeUnit.MILLISECONDS,
          LinkedBlockingQueue(),
        ).execute(LocaleTask(context, 1))
      }

      1 -> {
        CbfFactory.start(
          context,
          AppTask(1),
          CbfFactory.partner,
          false,
        )
      }

      2 -> {
        Toast.makeText(
          context,
          context.getString(2131755168),
          Toast.LENGTH_SHORT,
        ).show()
      }

      3 -> {
        gh.e(context)
      }

      4 -> {
        Toast.makeText(
          context,
          context.getString(2131755239),
          Toast.LENGTH_SHORT,
        ).show()
      }

      5 -> {
        // Only on API 33 and up; below it just the flag at the end is set.
        if (Build.VERSION.SDK_INT >= 33) {
          val component =
            ComponentName(
              context,
              "androidx.appcompat.app.AppLocalesMetadataHolderService",
            )

          // Runs once per install: enabling the component at the end makes later runs skip this
          // block, and DONT_KILL_APP keeps the process alive.
          if (context.packageManager.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            var locales =
              if (Build.VERSION.SDK_INT >= 33) {
                j.l_2.c()?.let { i1.j_2(i1.m_2(j.j_2.a(it))) }
                  ?: i1.j_2.b
              } else {
                j.l_2.d ?: i1.j_2.b
              }

            // The stored value is written to the locale service only when no app locales are
            // reported.
            if (locales.a.isEmpty()) {
              val storedValue = b1.f_2.e(context)
              context.getSystemService("locale")?.let {
                j.j_2.b(
                  it,
                  j.i_2.a(storedValue),
                )
              }
            }

            context.packageManager.setComponentEnabledSetting(
              component,
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
              PackageManager.DONT_KILL_APP,
            )
          }
        }

        // Set on every run, whatever the API level.
        j.l_2.g = true
      }

      else -> {
        j.l_2.o(context)
      }
    }
  }
}
