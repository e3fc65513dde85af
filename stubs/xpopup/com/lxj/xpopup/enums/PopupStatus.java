// Stands in for XPopup's PopupStatus (XPopup is not served here).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    /**
     * Only two states here; XPopup also has Showing and Dismissing, which it uses while its
     * animations run.
     */
    Show, Dismiss
}
