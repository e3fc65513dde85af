/*
 * Registers one ViewPager2 page-change callback that forwards every scroll, selection and
 * scroll-state event to the MagicIndicator unchanged. Each bind call adds another callback and
 * none is removed here, so binding the same pair twice delivers every event twice.
 */
package app.ui.navigation

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 把 ViewPager2 的翻页事件转给 MagicIndicator, 标签和下划线随页面移动
 */
object ViewPagerBinder {

    fun bind(indicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // positionOffset runs from 0 to 1 toward position + 1, which lets the indicator
                // draw between tabs during a swipe.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
