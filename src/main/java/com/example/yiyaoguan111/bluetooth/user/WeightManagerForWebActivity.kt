/*
 * getIntentValue copies the questionnaire extras, setContent builds a bare FrameLayout with a
 * fixed id as the only view, and setupView puts the fragment into it once.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R

/**
 * Weight entry opened from the web health questionnaire: hosts WeightManagerForWebFragment with
 * the questionnaire's resultId and questionHeight.
 */
class WeightManagerForWebActivity : BaseNewActivity() {
    private var resultId: String = ""
    private var questionHeight: String = ""
    /**
     * A fixed resource id lets the fragment manager put a restored fragment back into the rebuilt
     * container.
     */
    private val containerId = R.id.fl_content

    override fun getIntentValue(): Boolean {
        resultId = intent.getStringExtra("resultId") ?: ""
        questionHeight = intent.getStringExtra("questionHeight") ?: ""
        // Never rejects the intent; a missing extra becomes an empty string.
        return true
    }

    override fun setContent() {
        setContentView(FrameLayout(this).apply { id = containerId })
    }

    override fun setupView() {
        // A recreated activity gets its fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            supportFragmentManager.beginTransaction()
                .add(containerId, WeightManagerForWebFragment.getFragment(resultId, questionHeight))
                .commit()
        }
    }

    override fun setModel() {
    }

    companion object {
        @JvmStatic
        fun openActivity(context: Context, resultId: String?, questionHeight: String?) {
            context.startActivity(Intent(context, WeightManagerForWebActivity::class.java).apply {
                // Null arguments are sent as empty strings, matching what getIntentValue falls
                // back to.
                putExtra("resultId", resultId ?: "")
                putExtra("questionHeight", questionHeight ?: "")
            })
        }
    }
}
