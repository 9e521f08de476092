/*
 * Provider implementation with no members of its own, exposed through a shared INSTANCE.
 */
package app.core;

import com.galrora.xqmfct.common.provider.Providers;

public final class DefaultProvider implements Providers.Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

}
