/*
 * Forwards window and memory events to a ComposeHost. Configuration changes are applied, and focus
 * changes update the window info's focused state. Low-memory and trim calls drop cached resources.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
	public ComposeHost owner;

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		this.owner.applyConfiguration(configuration);
	}

	@Override
	public final void onLowMemory() {
		ComposeHost androidComposeView = this.owner;
		androidComposeView.resourceCache.entries.clear();
		CacheHolder cacheHolder = androidComposeView.cacheHolder;
		// The cache is evicted while holding the holder's lock, so it doesn't race other code that
		// synchronizes on the same holder.
		synchronized (cacheHolder) {
			cacheHolder.cache.evictAll();
		}
	}

	@Override
	public final void onTrimMemory(int level) {
		ComposeHost androidComposeView = this.owner;
		androidComposeView.resourceCache.entries.clear();
		CacheHolder cacheHolder = androidComposeView.cacheHolder;
		synchronized (cacheHolder) {
			cacheHolder.cache.evictAll();
		}
	}

	@Override
	public final void onWindowFocusChanged(boolean focused) {
		this.owner.windowInfo.focused.setValue(focused);
	}
}
