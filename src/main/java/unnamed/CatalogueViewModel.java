package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The catalogue screen's view model (ComponentProvider kind 1): the search query, the filter
 * (sort), the head unit refresh, and the screen's CatalogueUiState (state).
 */
public final class CatalogueViewModel extends ViewModel {
	public CatalogueLoader catalogueLoader;
	public LinkRepository linkRepository;
	public ApkUpdater apkUpdater;
	public AppInfo appInfo;
	public MutableStateFlow query;
	public MutableStateFlow sort;
	public MutableStateFlow refresh;
	public StateFlow state;

	public void setQuery(String text) {
		query.setValue(text);
	}

	public void setFilter(FilterMode mode) {
		sort.setValue(mode);
	}

	/** Loads the catalogue again (pull to refresh); the head unit's part follows the link. */
	public void reload() {
		CoroutineUtils.launch(ObjectsUtil.scopeOf(this), null, new HeadUnitLoader(this, null, (byte) 0), 3);
	}

	/** The update card's button: start the app's update to the release the catalogue offers. */
	public void update(AppRelease release) {
		apkUpdater.requestDownload(release);
	}
}
