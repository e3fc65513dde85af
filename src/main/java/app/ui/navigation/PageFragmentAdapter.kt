/*
 * ViewPager2 adapter over a fixed list of Fragments: each listed instance is handed out once, and
 * any later request for its position gets a fresh instance of the same class.
 */
package app.ui.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的页面适配器, 每页一个给定的 Fragment, 顺序与标签一致
 */
class PageFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    private val handedOut = HashSet<Fragment>()

    override fun getItemCount(): Int = fragments.size

    /** 页面被销毁后再次请求时, 给出同类同参数的新 Fragment, 已用过的实例不再交出 */
    override fun createFragment(position: Int): Fragment {
        val page = fragments[position]
        if (handedOut.add(page)) return page
        // Reflection needs a public no-argument constructor, and the new instance takes the
        // original's arguments.
        return page.javaClass.getDeclaredConstructor().newInstance().apply { arguments = page.arguments }
    }
}
