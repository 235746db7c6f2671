package unnamed

import kotlinx.serialization.Serializable

/** Why a finished job's step failed (job.done's steps[].error): a package error code and its detail text. */
@Serializable
data class StepError(@JvmField val code: String, @JvmField val detail: String = "")
