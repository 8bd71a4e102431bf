/*
 * Empty implementation of MyApplication's dismiss listener; a dismissal triggers no navigation.
 */
package com.lanvatix.auto.silent.prayer.AdsTemplate;

/**
 * Dismiss listener for app-open ads shown on coming to the foreground: nothing follows them.
 */
public final class NoOpAdsCallback implements MyApplication.OnDismissListener {

    @Override
    public final void onDismissed() {
    }
}
