/*
 * Exposes the Activity that hosts a Fragment; fails when detached.
 */
package app.di.factory

import android.app.Activity
import android.support.v4.app.Fragment

class FragmentModule(private val fragment: Fragment) {

    fun getActivity(): Activity {
        return fragment.activity!!
    }
}
