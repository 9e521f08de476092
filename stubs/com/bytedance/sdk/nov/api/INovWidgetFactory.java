// Stand-in for the novel SDK (com.bytedance.sdk.nov), which is not available: the SDK's screens.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

public interface INovWidgetFactory {
    /** Opens the reader on the story of the params. */
    void openReader(NovWidgetReaderParams params);
}
