package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The package-details screen's view model: api the catalogue, session the downloader, deviceName
 * the package's id, stateFlow the details page's state (PackageDetailsLoading / Loaded / Error),
 * info the screen's state (made by its provider).
 */
class PackageDetailsViewModel : ViewModel() {
    lateinit var api: CatalogueLoader
    lateinit var session: Downloader
    lateinit var deviceName: String
    lateinit var stateFlow: MutableStateFlow<Any>
    lateinit var info: StateFlow<Any>

    /** The download card's "Download": what the card's version needs and it itself, stored and verified (Downloader). */
    fun download() {
        val card = (info.value as? CatalogueLoad)?.download ?: return
        card.missingDependencies?.forEach { session.download((it as PackageNode).cataloguePackage!!, it.version!!) }
    }

    /** Loads the details page again, after it failed. */
    fun retryDetails() {
        viewModelScope.launch { loadDetails() }
    }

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
