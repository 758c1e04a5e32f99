/*
 * Keeps a tab strip in step with a ViewPager2. setViewPager stores the pager and titles, registers
 * an inner page callback and builds one tab per adapter item. That callback copies scroll offsets
 * and selection into the base class's position fields, then forwards each event to an optional
 * ViewPager listener. A one-shot layout listener aligns the strip to the pager's current item once
 * the rebuilt tabs are laid out.
 */
package com.midarel.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class TabBarViewPage2: TabBar {
    private var pager: ViewPager2? = null
    private val pageListener: ViewPager2.OnPageChangeCallback = PageListener()
    /**
     * Text tab labels, read by index, so the list needs at least as many entries as the adapter
     * has items unless the adapter supplies icons.
     */
    private var titles: List<String> = java.util.ArrayList()
    var delegatePageListener: ViewPager.OnPageChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setViewPager(pager: ViewPager2, titles: List<String>) {
        this.pager = pager
        this.titles = titles
        // The pager and titles are assigned before this check, so a failing call still replaces
        // the previous pager.
        if (pager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        pager.registerOnPageChangeCallback(pageListener)
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged(){
        tabsContainer.removeAllViews()
        // Rebuilds all tabs from scratch, so setViewPager must have run first because pager and
        // its adapter are asserted non-null here.
        tabCount = pager!!.adapter!!.itemCount
        for (i in 0 until tabCount) {
            // An adapter implementing IconTabProvider gets icon tabs at every position, and titles
            // is then never read.
            if (pager!!.adapter is IconTabProvider) {
                val iconTabProvider = pager!!.adapter as IconTabProvider
                addIconTab(i, iconTabProvider.getPageIconResId(i))
            } else {
                addTextTab(i, titles[i])
            }
        }
        updateTabStyles()
        // Deferred to the next layout pass so that the scroll to the current item happens after
        // the new tabs are laid out.
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }


    override fun setCurrentItem(position: Int): Boolean {
        pager!!.currentItem = position
        return true
    }

    inner class PageListener: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            Log.d("PageListener", "onPageScrolled position = $position")
            currentPosition = position
            currentPositionOffset = positionOffset
            // The offset fraction becomes pixels of the current tab's width; for example, position
            // 2, offset 0.25 and a 200px tab give scrollToChild(2, 50).
            scrollToChild(position,(positionOffset*tabsContainer.getChildAt(position).width).toInt())
            invalidate()
            if (delegatePageListener != null) {
                delegatePageListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            Log.d("PageListener", "onPageScrollStateChanged  cuerrent = $currentPosition, select = $selectedPosition")
            // Once scrolling settles, the bar snaps to the
            // current page's tab with no offset.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                scrollToChild(pager!!.currentItem, 0)
            }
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

    private var listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Unregisters on its first run, so each notifyDataSetChanged leads to exactly one
            // realignment.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            currentPosition = pager!!.currentItem
            scrollToChild(currentPosition, 0)
        }
    }
}
