// Stand-in for the privacy-dialog library (com.hhjz.pdlib), which is not available: only the
// listener type that the app implements is used.
package com.hhjz.pdlib;

public class AppStartPrivacyBuilder {
    public interface AgreeListener {
        void agree();

        void disagree();
    }
}
