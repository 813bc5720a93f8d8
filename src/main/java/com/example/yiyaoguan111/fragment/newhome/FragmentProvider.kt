package com.example.yiyaoguan111.fragment.newhome

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call.
 */
class FragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
