/*
 * Shows the outcome of a blood sugar, blood pressure or weight measurement passed in through the
 * launching Intent. getIntentValue reads the MeasureResult, and setupView binds the views and
 * pushes the complete button 64dp down. setModel then picks which result rows are visible from the
 * measure type and starts the animations. startAnim fades av1 out; when the fade ends it rolls the
 * numeric views up to the measured values and calls translateAnim, which slides the complete
 * button back to its resting place. Either exit control posts a WebRefreshEvent and closes the
 * page.
 */
package com.example.yiyaoguan111.bluetooth;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.BaseNewActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.event.WebRefreshEvent;
import com.example.yiyaoguan111.util.ActivityUtil;

import de.greenrobot.event.EventBus;

/**
 * @ClassName: MeasureResultActivity
 * @Description: 测量完成页面
 */
public class MeasureResultActivity extends BaseNewActivity implements View.OnClickListener {
    private AnimationView av1;
    private AnimationView av2;
    private LinearLayout ll_result;
    private LinearLayout ll_gaoya;
    private LinearLayout ll_diya;
    private LinearLayout ll_maibo;
    private RiseNumberTextView tv_high_value;
    private RiseNumberTextView tv_low_value;
    private RiseNumberTextView tv_maibo;
    private ImageButton title_left_ib;
    /**
     * Filled only by getIntentValue from the "result" extra; when the extra is absent it stays
     * null, and setModel then shows nothing and starts no animation.
     */
    private MeasureResult measureResult;
    private RiseNumberTextView tv_sugar;
    private RiseNumberTextView tv_weight;
    private LinearLayout ll_sugar;
    private LinearLayout ll_weight;
    private RiseNumberTextView tv_height;
    private RiseNumberTextView tv_bmi;
    private LinearLayout ll_pressure;
    private TextView tv_result;
    private TextView tv_complete;


    @Override
    public void setupView() {
        av1 = (AnimationView) findViewById(R.id.av1);
        av2 = (AnimationView) findViewById(R.id.av2);
        ll_result = (LinearLayout) findViewById(R.id.ll_result);
        title_left_ib = (ImageButton) findViewById(R.id.title_left_ib);
        ll_gaoya = (LinearLayout) findViewById(R.id.ll_gaoya);
        ll_diya = (LinearLayout) findViewById(R.id.ll_diya);
        ll_maibo = (LinearLayout) findViewById(R.id.ll_maibo);
        ll_sugar = (LinearLayout) findViewById(R.id.ll_sugar);
        ll_weight = (LinearLayout) findViewById(R.id.ll_weight);
        ll_pressure = (LinearLayout) findViewById(R.id.ll_pressure);

        tv_high_value = (RiseNumberTextView) findViewById(R.id.tv_high_value);
        tv_low_value = (RiseNumberTextView) findViewById(R.id.tv_low_value);
        tv_maibo = (RiseNumberTextView) findViewById(R.id.tv_maibo);
        tv_sugar = (RiseNumberTextView) findViewById(R.id.tv_sugar);
        tv_weight = (RiseNumberTextView) findViewById(R.id.tv_weight);
        tv_height = (RiseNumberTextView) findViewById(R.id.tv_height);
        tv_bmi = (RiseNumberTextView) findViewById(R.id.tv_bmi);
        tv_result = (TextView) findViewById(R.id.tv_result);

        tv_complete = (TextView) findViewById(R.id.tv_complete);
        // Starts the button 64dp below its layout position; translateAnim animates this offset
        // back to 0 once the values have started rising.
        tv_complete.setTranslationY(ActivityUtil.dip2px(this,64));

        tv_complete.setOnClickListener(this);
        title_left_ib.setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_measure_result);
    }

    @Override
    public void setModel() {

        // Relies on getIntentValue and setupView having run already, since it reads measureResult
        // and the bound views.
        if(measureResult != null){
            if("1".equals(measureResult.getMeasureType())){//血糖
                ll_sugar.setVisibility(View.VISIBLE);
                ll_gaoya.setVisibility(View.GONE);
                ll_diya.setVisibility(View.GONE);
                ll_maibo.setVisibility(View.GONE);
            }else if("2".equals(measureResult.getMeasureType())){//血压
                ll_sugar.setVisibility(View.GONE);
                ll_gaoya.setVisibility(View.VISIBLE);
                ll_diya.setVisibility(View.VISIBLE);
                ll_maibo.setVisibility(View.VISIBLE);
            }else if("3".equals(measureResult.getMeasureType())){//体重
                // Weight only swaps the pressure block for the weight block; a type outside "1" to
                // "3" changes no visibility but still sets the text and animates.
                ll_pressure.setVisibility(View.GONE);
                ll_weight.setVisibility(View.VISIBLE);
            }
            // The same result text goes to both av2 and tv_result.
            av2.setTextAttr(measureResult.getResult());
            tv_result.setText(measureResult.getResult());
            // isTranslate is passed as true here, so the complete button slides in once the fade
            // ends.
            startAnim(measureResult,measureResult.getMeasureType(),true);
        }
    }

    /**
     * 开始动画
     * @param measureResult
     * @param type
     */
    private void startAnim(final MeasureResult measureResult, final String type,final boolean isTranslate) {

        // The animated int itself is never read; only the fraction drives av1's alpha, so a
        // fraction of 0.25 gives alpha 0.75 and the view is fully transparent at the end.
        ValueAnimator anim=ValueAnimator.ofInt(1,0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                float alpha = 1 - fraction;
                av1.setAlpha(alpha);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try{
                    if("1".equals(type)){//血糖
                        tv_sugar.withNumber(Float.parseFloat(measureResult.getGlu())).start();
                    }else if("2".equals(type)){//血压
                        tv_high_value.withNumber(Integer.parseInt(measureResult.getSbp())).start();
                        tv_low_value.withNumber(Integer.parseInt(measureResult.getDbp())).start();
                        tv_maibo.withNumber(Integer.parseInt(measureResult.getPr())).start();
                    }else{//体重
                        tv_weight.withNumber(Float.parseFloat(measureResult.getWeight())).start();
                        if(!TextUtils.isEmpty(measureResult.getHeight())) {
                            tv_height.withNumber(Float.parseFloat(measureResult.getHeight())).start();
                        }
                        if(!TextUtils.isEmpty(measureResult.getBmi())) {
                            tv_bmi.withNumber(Float.parseFloat(measureResult.getBmi())).start();
                        }
                    }
                    // Because this call sits inside the try, an exception from any parse above
                    // skips the slide-in of the complete button.
                    if(isTranslate) {
                        translateAnim();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        anim.setDuration(3000);//动画时长
        anim.setStartDelay(500);
        anim.start();
    }

    private void translateAnim() {
          // Runs from the 64dp offset set in setupView down to 0 over 1000 ms, moving the complete
          // button up into place.
          ValueAnimator anim=ValueAnimator.ofInt(ActivityUtil.dip2px(this,64),0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, so this cast matches; the value is converted to
                // float for setTranslationY.
                int currentValue = (Integer) animation.getAnimatedValue();
                tv_complete.setTranslationY(currentValue * 1.0f);
            }
        });
        anim.setDuration(1000);//动画时长
        anim.start();
    }

    @Override
    public boolean getIntentValue() {
        if(getIntent() != null){
            // A missing "result" extra leaves measureResult null; the method returns true whether
            // or not a result was found.
            measureResult = (MeasureResult) getIntent().getSerializableExtra("result");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the complete button share one path: the event is posted before
        // finish() so WebRefreshEvent subscribers are notified as this page closes.
        switch (v.getId()){
            case R.id.title_left_ib:
            case R.id.tv_complete:
                EventBus.getDefault().post(new WebRefreshEvent());
                finish();
                break;
        }
    }
}
