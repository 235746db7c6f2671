/*
 * Sets up an Android application that exposes its component provider through ValueProvider.
 * onCreate forces the application graph to be built once, before the superclass onCreate runs.
 */
package com.renrabex.store;

import android.app.Application;

import java.lang.invoke.VarHandle;

import unnamed.ValueProvider;
import unnamed.AppGraph;
import unnamed.ComponentProvider;
import unnamed.Bytes;

public final class NbtApplication extends Application implements ValueProvider {
    public boolean initialized = false;
    /**
     * Holds its own lock object and an owner wrapper that refers back to this application.
     */
    public final ComponentProvider component;

    public NbtApplication() {
        Bytes owner = new Bytes((byte) 21, false);
        owner.value = this;
        VarHandle.storeStoreFence();
        ComponentProvider componentProvider = new ComponentProvider();
        componentProvider.lock = new Object();
        componentProvider.owner = owner;
        VarHandle.storeStoreFence();
        this.component = componentProvider;
    }

    @Override
    public final Object provide() {
        return component.provide();
    }

    @Override
    public final void onCreate() {
        // The flag makes sure the graph is built only once, even if onCreate runs again.
        if (!initialized) {
            initialized = true;
            // Builds the application graph before the first component is created.
            ((AppGraph) component.provide()).getClass();
        }
        super.onCreate();
    }
}
