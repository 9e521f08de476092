// Stand-in for XPopup (com.lxj.xpopup), which is not served: the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Whether a touch outside the popup closes it. */
    public boolean dismissOnTouchOutside = true;
    /** How the popup is laid out; the loading popup draws the same way in every mode. */
    public int mode;
}
