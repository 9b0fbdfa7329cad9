package tech.selrilin.togoapp.ui.prime

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import tech.selrilin.togoapp.model.PrimeModel

/**
 * The car images of PrimeFragment's pager: one PrimeCarFragment a model, in the order of the
 * models list.
 */
class CarPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Null means no data yet, and getCount then returns 0. Only the current page gets resumed.
     */
    private var models: ArrayList<PrimeModel>? = null

    fun setData(models: ArrayList<PrimeModel>?) {
        // The list is kept by reference, not copied. notifyDataSetChanged makes the pager rebuild
        // its pages.
        this.models = models
        notifyDataSetChanged()
    }

    override fun getCount(): Int = models?.size ?: 0

    /**
     * The pager asks only for positions below getCount, so models is non-null here.
     */
    override fun getItem(position: Int): Fragment =
        PrimeCarFragment.newInstance(models!![position].id, models!![position].name)

    // New models (another city) replace every page.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
