/*
 * Checks the job rules the app follows while a head unit runs a plan.
 * PackageVerifier.parseJobEvent turns an event name, sequence number and JSON params into a typed
 * event, or into null. LinkRepository.follow applies those events to the current JobView, and
 * JobView decides whether the job is active or finished. JobService builds its notification from
 * either a job or a log download.
 */
package unnamed

import android.app.Notification
import com.renrabex.store.service.JobService
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules a followed job rests on: the agent's job events, how they change the current job, when it has ended; the job service's notification. */
@RunWith(RobolectricTestRunner::class)
class JobEventRulesTest {
    /**
     * Param builders: progress always reports status fetching with two steps, and done always
     * carries one skipped install step for org.example.maps.
     */
    private fun progress(planId: String, task: String?, step: Int) = buildJsonObject {
        put("planId", planId); put("status", "fetching"); task?.let { put("task", it) }; put("step", step); put("stepCount", 2)
    }

    private fun log(planId: String, text: String) = buildJsonObject { put("planId", planId); put("step", 1); put("source", "agent"); put("text", text) }

    private fun done(planId: String, status: String) = buildJsonObject {
        put("planId", planId); put("status", status)
        putJsonArray("steps") { add(buildJsonObject { put("package", "org.example.maps"); put("action", "install"); put("status", "skipped") }) }
    }

    private fun event(name: String, seq: Long?, params: JsonObject) = PackageVerifier.parseJobEvent(name, seq, params)

    @Test
    fun parsesOnlyKnownEventsWithASequenceAndWellFormedParams() {
        // The sequence number passed in becomes the event's jobId, 3 here.
        val p = event("job.progress", 3L, progress("p1", "fetch", 1)) as JobProgressEvent
        assertEquals(3L, p.jobId)
        assertEquals("fetch", p.progress.task)
        assertEquals(2, p.progress.stepCount)
        assertEquals("hello", (event("job.log", 4L, log("p1", "hello")) as JobLogEvent).log.text)
        assertEquals("skipped", (event("job.done", 5L, done("p1", "cancelled")) as JobDoneEvent).result.steps[0].status)
        // Null results: a missing sequence number, an unknown event name, and params lacking
        // fields a log needs (step, source, text).
        assertNull(event("job.progress", null, progress("p1", "fetch", 1)))
        assertNull(event("files.error", 6L, log("p1", "x")))
        assertNull(event("job.log", 7L, buildJsonObject { put("planId", "p1") }))
    }

    @Test
    fun followsEachEventOfTheCurrentJobOnceUntilItEnds() {
        // The current job is plan p1. follow must apply only p1's events whose sequence number is
        // newer than the last one applied.
        val repo = LinkRepository()
        repo.currentJob.value = JobView("p1", "u1", null, JobInfo("p1", "fetching"))
        fun job() = repo.currentJob.value as JobView
        repo.follow(event("job.progress", 1L, progress("p1", "fetch", 1))!!)
        // Sequence 1 was already used by the progress event, so this log counts as a replay and is
        // dropped, even though it is a different kind of event.
        repo.follow(event("job.log", 1L, log("p1", "replayed"))!!)
        // Another plan's event is ignored without using up sequence 2, so the next p1 log with the
        // same number is kept.
        repo.follow(event("job.log", 2L, log("p2", "another job's"))!!)
        repo.follow(event("job.log", 2L, log("p1", "Received Maps"))!!)
        assertEquals("fetch", job().job.task)
        assertEquals(listOf("Received Maps"), job().log.map { (it as JobLog).text })
        assertTrue(job().isActive())
        // The done event ends the job: the later progress at sequence 4 is ignored, the status
        // stays cancelled and the task is cleared.
        repo.follow(event("job.done", 3L, done("p1", "cancelled"))!!)
        repo.follow(event("job.progress", 4L, progress("p1", "verify", 2))!!)
        assertEquals("cancelled", job().job.status)
        assertNull(job().job.task)
        assertTrue(job().isFinished())
        assertFalse(job().isActive())
        // Only the three exact terminal statuses end a job; a job that lost its link is no longer active.
        for (status in listOf("succeeded", "failed")) assertTrue(JobView("p", "u", null, JobInfo("p", status)).isFinished())
        // Statuses match exactly and case-sensitively, so "Succeeded" does not end a job.
        for (status in listOf("paused", "restarting", "Succeeded")) assertFalse(JobView("p", "u", null, JobInfo("p", status)).isFinished())
        assertFalse(JobView.copy(JobView("p", "u", null, JobInfo("p", "paused")), null, null, null, true, false, false, 4 or 8 or 16 or 64 or 128).isActive())
    }

    @Test
    fun theNotificationTellsTheStepOrTheLogFile() {
        // The service is created through Robolectric so that buildNotification runs in a real
        // Service context.
        val service = Robolectric.buildService(JobService::class.java).create().get()
        fun text(job: JobInfo?, log: LogProgress?) = service.buildNotification(job?.let { JobView("p1", "u1", null, it) }, log).extras
        // Status installing becomes the title "Installing" and task files becomes "Copying files";
        // step 2 of 5 with 300 of 1200 must give a progress of 250.
        val step = text(JobInfo("p1", "installing", "files", 2, 5, 300, 1200), null)
        assertEquals("Installing", step.getString(Notification.EXTRA_TITLE))
        assertEquals("Step 2 of 5: Copying files · keep the ignition on", step.getString(Notification.EXTRA_TEXT))
        assertEquals(250, step.getInt(Notification.EXTRA_PROGRESS))
        // Without a step count the text falls back to "Working"; each text checked here ends with
        // the ignition reminder.
        assertEquals("Working · keep the ignition on", text(JobInfo("p1", "fetching"), null).getString(Notification.EXTRA_TEXT))
        // With no job but a log download, the notification counts log files instead of steps and
        // shows an indeterminate bar.
        val logs = text(null, LogProgress("org.example.maps", 1, 3, 0, 0))
        assertEquals("Getting logs from the head unit", logs.getString(Notification.EXTRA_TITLE))
        assertEquals("File 1 of 3 · keep the ignition on", logs.getString(Notification.EXTRA_TEXT))
        assertTrue(logs.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE))
    }
}
