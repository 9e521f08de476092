// Stand-in for the novel SDK (com.bytedance.sdk.nov), which is not available: the reader's
// settings (the plain stand-in reader has none to set).
package com.bytedance.sdk.nov.api.params;

public class NovReaderConfig {
}
