// Stand-in for PagerBottomTabStrip's tab selection listener (me.majiajie:pager-bottom-tab-strip,
// not served here), with the two callbacks the app implements.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** A tab other than the checked one was selected; old is the previously checked index. */
    void onSelected(int index, int old);

    /** The checked tab was tapped again. */
    void onRepeatClick(int index);
}
