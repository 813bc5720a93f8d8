/*
 * Shows a recorded ECG passed in through the intent and lets the user step the trace's gain and
 * paper speed. setContent creates the binding that setupView and setModel both use, so it must run
 * before them. setModel fills the labels and gives the parsed samples to ecgview once; after that,
 * clicks on the gain and speed labels move through a three-step cycle and push only the new gain
 * and speed.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.xindian.XinDianDegreeUtil
import com.example.yiyaoguan111.databinding.ActivityReviceWaveBinding

class ReviewEcgWaveActivity : BaseNewActivity(), View.OnClickListener {
    /**
     * These starting values pair with entry 0 of each string array, which setupView shows first;
     * setGain and setSpeed return to them when they wrap around.
     */
    private var gain = 5f
    private var speed = 12.5f
    private lateinit var mSpeeds: Array<String>
    private lateinit var mGains: Array<String>
    private lateinit var dataBinding: ActivityReviceWaveBinding

    override fun setupView() {
        mSpeeds = resources.getStringArray(R.array.arr_speeds)
        mGains = resources.getStringArray(R.array.arr_gains)
        // setGain and setSpeed read this label text back to find the current step, so it must
        // contain the entry shown.
        dataBinding.tvSpeed.text = "走速：" + mSpeeds[0]
        dataBinding.tvGain.text = "增益：" + mGains[0]
        dataBinding.imageView1.setOnClickListener(this)
        dataBinding.tvSpeed.setOnClickListener(this)
        dataBinding.tvGain.setOnClickListener(this)
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_revice_wave)
    }

    override fun setModel() {
        // A missing extra comes back null, and string concatenation turns a null hr into
        // "bpm：null".
        val ecgData = intent.getStringExtra("ecg_data")
        val hr = intent.getStringExtra("hr")
        val ecg_result = intent.getStringExtra("ecg_result")
        val date = intent.getStringExtra("date")
        val degreeMsg = intent.getStringExtra("degreeMsg")
        val degree = intent.getStringExtra("degree")

        dataBinding.tvHr.text = "bpm：" + hr
        dataBinding.tvResult.text = degreeMsg
        dataBinding.tvResult.setTextColor(XinDianDegreeUtil.getDegreeTextColor(degree))
        dataBinding.tvData.text = hr
        dataBinding.tvTime.text = date
        dataBinding.tvXindianResult.text = ecg_result

        val ecgs: MutableList<Double> = ArrayList()
        ecgData?.split(",")?.forEach {

            ecgs.add(it.toDouble())
        }

        dataBinding.ecgview.setData(10, gain, speed, ecgs)
    }

    override fun getIntentValue() = true

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imageView1 -> finish()
            R.id.tv_gain -> setGain()
            R.id.tv_speed -> setSpeed()
        }
    }

    // Cycles the gain through the entries of arr_gains: [0] -> [1] -> [2] -> [0]
    private fun setGain() {
        // The step is found by matching the label against entries 1 and 2 only; anything else,
        // including the starting entry 0, falls to the else branch, so the first click gives entry
        // 1 and gain 10.
        if (dataBinding.tvGain.text.toString().contains(mGains[1])) {
            dataBinding.tvGain.text = "增益:" + mGains[2]
            gain = 20f
        } else if (dataBinding.tvGain.text.toString().contains(mGains[2])) {
            dataBinding.tvGain.text = "增益:" + mGains[0]
            gain = 5f
        } else {
            dataBinding.tvGain.text = "增益:" + mGains[1]
            gain = 10f
        }

        // This two-argument call passes only gain and speed and does not resend the samples.
        dataBinding.ecgview.setData(gain, speed)
    }

    // Cycles the speed through the entries of arr_speeds: [0] -> [1] -> [2] -> [0]
    private fun setSpeed() {
        // Same matching as setGain: from the start, one click gives 25, a second gives 50 and a
        // third gives 12.5 again.
        if (dataBinding.tvSpeed.text.toString().contains(mSpeeds[1])) {
            dataBinding.tvSpeed.text = "走速:" + mSpeeds[2]
            speed = 50f
        } else if (dataBinding.tvSpeed.text.toString().contains(mSpeeds[2])) {
            dataBinding.tvSpeed.text = "走速:" + mSpeeds[0]
            speed = 12.5f
        } else {
            dataBinding.tvSpeed.text = "走速:" + mSpeeds[1]
            speed = 25f
        }

        dataBinding.ecgview.setData(gain, speed)
    }
}
