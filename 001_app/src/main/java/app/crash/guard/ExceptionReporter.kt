/*
 * Marks objects passed to reportCrash in a weak-keyed set that isReported queries, and when
 * q0_2.c() returns true also logs the throwable and sends a CrashShield report.
 */
package app.crash.guard

import com.facebook.q0_2
import logging.ErrorLogger
import reporting.CrashReport
import reporting.CrashType
import java.util.Collections
import java.util.WeakHashMap

object ExceptionReporter {

    var reportEnabled = false

    // 弱引用集合，存储已上报异常的对象
    private val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    fun reportCrash(o: Any, e: Throwable?) {
        // When disabled, nothing is marked, logged or sent.
        if (!reportEnabled) {
            return
        }

        // 将对象添加到黑名单中
        reportedObjects.add(o)

        if (q0_2.c()) {
            ErrorLogger.logError(e)
            CrashReport(e, CrashType.CrashShield).send()
        }
    }

    fun isReported(o: Any): Boolean {
        return reportedObjects.contains(o)
    }
}
