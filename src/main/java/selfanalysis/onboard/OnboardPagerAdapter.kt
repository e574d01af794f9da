/*
 * Builds one pager page for each string resource in pages, in array order. Each page is inflated
 * from the page layout, given its description text, and has its "know more" link wired to a
 * HelpClickListener that gets the position and this adapter. Each view is added to and removed
 * from the container directly, and the view itself serves as the page's key.
 */
package selfanalysis.onboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import jp.quaneria.R
import unnamed.HelpClickListener

/**
 * The two onboarding pages: self-analysis, then the personality test. Each page's "know more"
 * link reports its help key through onTapToKnowMore.
 */
class OnboardPagerAdapter(@JvmField val onTapToKnowMore: (String?) -> Unit) : PagerAdapter() {

    /**
     * getCount and instantiateItem both use this array, so adding a string here adds a page, and
     * its position indexes this array.
     */
    private val pages = intArrayOf(R.string.self_analysis_onboard_page_1, R.string.self_analysis_onboard_page_2)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.layout_self_analysis_onboard_page, container, false)
        view.findViewById<TextView>(R.id.text_onboard_description).setText(pages[position])
        view.findViewById<TextView>(R.id.text_know_more).setOnClickListener(HelpClickListener(position, this))
        container.addView(view)
        return view
    }

    override fun getCount(): Int = pages.size

    /**
     * Because instantiateItem returns the inflated view as the key, the pager matches a page to
     * its view by plain equality.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
