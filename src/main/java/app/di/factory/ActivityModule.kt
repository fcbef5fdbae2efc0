/*
 * Holds one Activity and returns that same instance whenever asked.
 */
package app.di.factory

import android.app.Activity

class ActivityModule(private val mActivity: Activity) {

    fun getActivity(): Activity = mActivity
}
