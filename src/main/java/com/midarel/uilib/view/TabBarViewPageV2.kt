/*
 * Binds a TabBarV2 strip to a ViewPager2: binding the pager creates one icon or text tab per
 * adapter item and subscribes a page callback. During a drag the callback moves the strip by a
 * fraction of the current tab's width, records the selected page and snaps to the current item
 * when the pager goes idle. Every page event is also passed on to an optional legacy ViewPager
 * listener.
 */
package com.midarel.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * description：与ViewPager配合使用时的视图View
  */
class TabBarViewPageV2: com.midarel.uilib.view.TabBarV2 {
    private var pager: ViewPager2? = null
    private val pageListener: ViewPager2.OnPageChangeCallback = PageListener()
    private var titles: List<String> = ArrayList()
    /**
     * Receives scroll, state and selection events after this bar has updated its own state; null
     * means nothing is forwarded.
     */
    var delegatePageListener: ViewPager.OnPageChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setViewPager(pager: ViewPager2, titles: List<String>) {
        this.pager = pager
        this.titles = titles
        // This throws only after pager and titles have already been overwritten.
        if (pager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        pager.registerOnPageChangeCallback(pageListener)
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged(){
        tabsContainer.removeAllViews()
        // Requires a bound pager with an adapter; for example, an adapter with 3 items yields tabs
        // 0, 1 and 2 after the container is emptied.
        tabCount = pager!!.adapter!!.itemCount
        for (i in 0 until tabCount) {
            if (pager!!.adapter is IconTabProvider) {
                val iconTabProvider = pager!!.adapter as IconTabProvider
                addIconTab(i, iconTabProvider.getPageIconResId(i))
            } else {
                // Throws IndexOutOfBoundsException if titles is shorter than the adapter's item
                // count.
                addTextTab(i, titles[i])
            }
        }
        updateTabStyles()
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }


    /**
     * Tab taps are routed through the pager, and the resulting ViewPager2 callbacks then update
     * the strip; this always reports true.
     */
    override fun setCurrentItem(position: Int): Boolean {
        pager!!.currentItem = position
        return true
    }

    inner class PageListener: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            Log.d("PageListener", "onPageScrolled position = $position")
            currentPosition = position
            currentPositionOffset = positionOffset
            // Positions the strip proportionally within the current tab; for example, an offset of
            // 0.5 on a 120px tab gives scrollToChild(position, 60).
            scrollToChild(position,(positionOffset*tabsContainer.getChildAt(position).width).toInt())
            invalidate()
            if (delegatePageListener != null) {
                delegatePageListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            Log.d("PageListener", "onPageScrollStateChanged  cuerrent = $currentPosition, select = $selectedPosition")
            // When the pager goes idle, the drag offset is dropped and the
            // bar aligns to currentItem.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                scrollToChild(pager!!.currentItem, 0)
            }
            // Repaints only when the scrolled page matches the last selected page.
            if(currentPosition == selectedPosition){
                invalidate()
            }
            if (delegatePageListener != null) {
                delegatePageListener!!.onPageScrollStateChanged(state)
            }
        }

        override fun onPageSelected(position: Int) {
            Log.d("PageListener", "onPageSelected")
            selectedPosition = position
            // Passes the newly selected page to the base class before notifying the delegate.
            onItemClick(selectedPosition)
            if (delegatePageListener != null) {
                delegatePageListener!!.onPageSelected(position)
            }
        }
    }
    /**
     * On page change listener
     *
     * @param delegatePageListener
     */
    fun setOnPageChangeListener(delegatePageListener: ViewPager.OnPageChangeListener?) {
        this.delegatePageListener = delegatePageListener
    }

    interface IconTabProvider {
        fun getPageIconResId(position: Int): Int
    }

    /**
     * Waits for a layout pass so the initial alignment uses the laid-out tabs, then removes itself
     * so it runs only once per rebuild.
     */
    private var listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            currentPosition = pager!!.currentItem
            scrollToChild(currentPosition, 0)
        }
    }
}
