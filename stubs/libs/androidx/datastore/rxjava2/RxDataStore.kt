// Stand-in for androidx.datastore:datastore-rxjava2 (not served by the registry): a DataStore and the
// scope its work runs in (see RxPreferenceDataStoreBuilder).
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope

class RxDataStore<T>(val delegate: DataStore<T>, val scope: CoroutineScope)
