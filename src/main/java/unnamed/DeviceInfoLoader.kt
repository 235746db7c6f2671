package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeviceInfoLoader(
    private val api: CatalogueLoader,
    private val session: CatalogueState,
    private val deviceName: String,
    private val stateFlow: MutableStateFlow<Any>,
) : ViewModel() {
    val info: StateFlow<Any> = stateFlow.asStateFlow()

    suspend fun loadDetails() {
        // Observers see the loading state until the fetch completes.
        this.stateFlow.value = PackageDetailsLoading
        val response = this.api.fetchDetails(this.deviceName)
        val result = response.fold(
            onSuccess = { PackageDetailsLoaded(it) },
            onFailure = { PackageDetailsError(it.message ?: it.javaClass.simpleName) },
        )
        this.stateFlow.value = result
    }
}
