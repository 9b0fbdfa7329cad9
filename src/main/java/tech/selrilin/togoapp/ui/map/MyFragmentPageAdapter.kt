/*
 * Pages one CarInfoFragment per entry of arrayList, giving each fragment the car of its order;
 * only the Order half of each pair is read here. Item ids are taken from order ids, so
 * FragmentStateAdapter can keep, move or drop pages when the list changes. An order with a null id
 * throws.
 */
package tech.selrilin.togoapp.ui.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.selrilin.togoapp.model.Order
import tech.selrilin.togoapp.ui.carinfo.CarInfoFragment

class MyFragmentPageAdapter(
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {
    val arrayList = ArrayList<Pair<Order, CarInfoFragment>>()
    override fun getItemCount() = arrayList.size

    override fun createFragment(position: Int): Fragment {
        val cif = CarInfoFragment()
        cif.car = arrayList[position].first.car
        return cif
    }

    override fun getItemId(position: Int): Long {
        return arrayList[position].first.id!!.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return arrayList.any{
            it.first.id!!.toLong() == itemId
        }
    }
}
