package com.galrora.xqmfct.common.provider;

/**
 * Holds the provider marker type that app.core.DefaultProvider implements.
 */
public final class Providers {
    private Providers() {
    }

    public interface Provider {
    }
}
