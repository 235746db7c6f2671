package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The head unit editor's view model (ComponentProvider kind 4): the head units (repository), the
 * phone's Bluetooth (config; state holds what it showed last), and the key store (callbacks),
 * whose pairing key for a head unit goes when the head unit is removed. job is the editor's state
 * (ConnectionUpdate); connected turns true once a form is saved.
 */
class HeadUnitEditorViewModel : ViewModel() {
    @JvmField var repository: Repository? = null
    @JvmField var config: ConnectionConfig? = null
    @JvmField var callbacks: KeyStoreProvider? = null
    @JvmField var state: MutableStateFlow<Any?>? = null
    @JvmField @Volatile var connected: Boolean = false
    @JvmField var job: StateFlow<Any?>? = null

    /** Reads the phone's Bluetooth again (after the permission is granted, or Bluetooth switched on). */
    fun refreshDevices() {
        state!!.value = EndpointState().also {
            it.primary = config!!.primaryEndpoint()
            it.fallbacks = config!!.fallbackEndpoints()
        }
    }

    /** Keeps the form as the head unit id (a new one when null). */
    fun save(id: String?, form: HeadUnitForm) {
        val endpoints = ArrayList<Endpoint>()
        form.bluetooth?.let { endpoints.add(BluetoothSerialEndpoint(it.address, it.name)) }
        if (form.checksAddress()) endpoints.add(Endpoint(form.host.trim(), form.port.trim().toInt()))
        viewModelScope.launch {
            val old = id?.let { repository!!.flowFor(it).first() }
            connected = true
            repository!!.save(UnitEntry(id ?: UUID.randomUUID().toString(), form.name.trim(), endpoints, old?.packageInfo))
        }
    }

    /** Removes the head unit, and this phone's pairing key for it. */
    fun remove(id: String) {
        viewModelScope.launch {
            connected = true
            repository!!.remove(id)
            val keys = callbacks!!
            keys.lock.withLock {
                withContext(Dispatchers.IO) {
                    val store = keys.keyStore ?: java.security.KeyStore.getInstance("AndroidKeyStore").also { it.load(null); keys.keyStore = it }
                    store.deleteEntry(LinkRepository.alias(id))
                }
            }
        }
    }
}
