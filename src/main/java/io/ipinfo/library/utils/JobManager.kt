/*
 * Schedules a persisted background job that runs WifiSchedulerService shortly after any network is
 * available. It can also report whether the app has pending jobs. Building and scheduling happen
 * on a Dispatchers.IO coroutine, so scheduleJob returns before the job is registered. A call to
 * isJobSchedulerRunning made right afterwards may therefore still see nothing pending.
 */
package io.ipinfo.library.utils

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import io.ipinfo.library.broadcastReceivers.WifiSchedulerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

fun scheduleJob(context: Context) {
    CoroutineScope(Dispatchers.IO).launch {
        val serviceName = ComponentName(
            context,
            WifiSchedulerService::class.java
        )

        // The fixed job ID 0 means JobScheduler replaces any already-scheduled job with that ID
        // instead of adding a second one.
        val jobInfo: JobInfo = JobInfo.Builder(0, serviceName)
            .setRequiresCharging(false) // we don't care if the device is charging or not
            .setMinimumLatency(TimeUnit.SECONDS.toMillis(5))
            .setOverrideDeadline(TimeUnit.SECONDS.toMillis(10)) // maximum deadline
            .setBackoffCriteria(
                TimeUnit.SECONDS.toMillis(10),
                1
            ) // exponential retry starting at 10 seconds
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // require any network
            .setPersisted(true)
            .build()

        // schedule the job
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        jobScheduler.schedule(jobInfo)
    }
}

fun isJobSchedulerRunning(context: Context): Boolean {
    val jobScheduler =
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    // True when the app has any pending job, not only the one scheduleJob creates.
    return jobScheduler.getAllPendingJobs().size > 0
}
