// Stands in for XPopup's PopupPosition (XPopup is not served here); app/popup/PopupConfig.java
// names the type only.
package com.lxj.xpopup.enums;

/**
 * No constants here; XPopup's PopupPosition has Left, Right, Top and Bottom.
 */
public enum PopupPosition {
}
