/*
 * Guide screen shown inside StepCountActivity: creating it stores false under the WRIST_FIRST key,
 * the bind button opens StepBindFragment with this fragment recorded as the origin, and both skip
 * and back switch to StepCountFragment.
 */
package com.example.yiyaoguan111.stepwrist;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.fragment.BaseFragment;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class StepGuideFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_bind_wrist,tv_skip;


    @Override
    protected void doCreateEvent(View v) {
        super.doCreateEvent(v);
        tv_bind_wrist = (TextView)findViewByID(R.id.tv_bind_wrist);
        tv_skip = (TextView)findViewByID(R.id.tv_skip);
        tv_bind_wrist.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
        findViewByID(R.id.title_left_ib).setOnClickListener(this);
        // Written on creation, before any button is pressed, so leaving by skip or back has the
        // same effect on the flag as binding.
        CacheUtils.putBoolean(activity, StringUtil.WRIST_FIRST,false);
        ((StepCountActivity)mContext).updateFakeStatusbar(v);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_bind_wrist:
                ((StepCountActivity)activity).setFirstClassName("StepGuideFragment");
                ((StepCountActivity) activity).check(StepBindFragment.class);
                break;
            case R.id.tv_skip:
            case R.id.title_left_ib:
                ((StepCountActivity) activity).check(StepCountFragment.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_guide;
    }

}
