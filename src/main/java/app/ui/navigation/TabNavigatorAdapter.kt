/*
 * Feeds the CommonNavigator of MagicIndicator one text title view for each entry in titles, plus a
 * single line indicator. Both colors are resolved once at construction and shared by every title
 * view. Clicking a title only sets viewPager.currentItem. The indicator then follows through the
 * page callbacks that ViewPagerBinder forwards, so the two stay in step only if both are wired.
 */
package app.ui.navigation

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solronix.auto.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 标签栏适配器: 每个标题一个标签, 点击标签切换 ViewPager2 到对应页, 选中的标签下画一条线
 */
class TabNavigatorAdapter(
    context: Context,
    private val viewPager: ViewPager2,
    private val titles: List<String>
) : CommonNavigatorAdapter() {

    /**
     * Resolved once here rather than per title view; every title shares these two values.
     */
    private val normalColor = ContextCompat.getColor(context, R.color.text_color_secondary)
    private val selectedColor = ContextCompat.getColor(context, R.color.color_primary)

    /**
     * The navigator asks for this many titles, with indexes 0 until titles.size.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        titleView.text = titles[index]
        titleView.textSize = 16f
        titleView.setNormalColor(normalColor)
        titleView.setSelectedColor(selectedColor)
        // Each listener captures its own index, so a title always jumps to its own page; an empty
        // titles list creates no title views at all.
        titleView.setOnClickListener { viewPager.currentItem = index }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_WRAP_CONTENT makes the line as wide as the selected title's text rather than the
        // whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
        // A single color, so the line looks the same under every tab.
        indicator.setColors(selectedColor)
        return indicator
    }
}
