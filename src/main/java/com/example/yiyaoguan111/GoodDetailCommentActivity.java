/*
 * Shows a product's comments under four tabs labelled all, positive, neutral and negative, each
 * with a count passed in by upActivity. getIntentValue copies the id and counts from the Intent,
 * setupView writes the counts into the tab labels and registers clicks, and setModel opens the all
 * tab. Each tab owns one Pinlun_All fragment, created on first click with the product id and a
 * filter value ("" for all, "1", "2" and "3" for the others). After that the fragment is only
 * shown or hidden, so a tab keeps its loaded state while the user switches.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.fragment.Pinlun_All;

public class GoodDetailCommentActivity extends BaseNewActivity implements View.OnClickListener {
    private TextView tv_best_comment;
    private TextView tv_all_comment;
    private TextView tv_better_comment;
    private TextView tv_poor_comment;

    private Pinlun_All commentAll;
    private Pinlun_All commentBest;
    private Pinlun_All commentBetter;
    private Pinlun_All commentPoor;
    /**
     * These empty defaults stay in place only if getIntentValue never runs or there is no Intent.
     * A missing extra sets the field to null.
     */
    private String goodsId = "";
    private String totalNum = "";
    private String bestNum = "";
    private String betterNum = "";
    private String poorNum = "";

    public static void upActivity(Context context, String goodId, String total, String bestNum, String betterNum, String poorNum) {
        Intent intent = new Intent(context, GoodDetailCommentActivity.class);
        intent.putExtra("goodsId", goodId);
        intent.putExtra("totalNum", total);
        intent.putExtra("bestNum", bestNum);
        intent.putExtra("betterNum", betterNum);
        intent.putExtra("poorNum", poorNum);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        tv_all_comment = (TextView) findViewById(R.id.tv_all_comment);
        tv_best_comment = (TextView) findViewById(R.id.tv_best_comment);
        tv_better_comment = (TextView) findViewById(R.id.tv_better_comment);
        tv_poor_comment = (TextView) findViewById(R.id.tv_poor_comment);
        tv_all_comment.setSelected(true);

        // With totalNum "12" the label reads "全部 12". A null count prints as "全部 null", and if
        // getIntentValue has not run yet the label shows only "全部 " from the empty default.
        tv_all_comment.setText(String.format("全部 %s",totalNum));
        tv_best_comment.setText(String.format("好评 %s",bestNum));
        tv_better_comment.setText(String.format("中评 %s",betterNum));
        tv_poor_comment.setText(String.format("差评 %s",poorNum));

        tv_all_comment.setOnClickListener(this);
        tv_best_comment.setOnClickListener(this);
        tv_better_comment.setOnClickListener(this);
        tv_poor_comment.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_comment);
    }

    @Override
    public void setModel() {
        check(R.id.tv_all_comment);
    }

    @Override
    public void onClick(View view) {
        // btn_back closes the screen. Every other registered view is one of the four tabs, so its
        // id goes straight to check.
        int iId = view.getId();
        if (iId == R.id.btn_back) {
            finish();
        } else {
            check(iId);
        }
    }

    /**
     * Runs as one transaction: hideAllFragment first clears every tab's selection and hides every
     * existing fragment. Then the chosen tab is selected, and its fragment is either added to
     * fl_container on first use or shown again. An id matching no tab leaves all fragments hidden
     * and no tab selected.
     */
    private void check(int iId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        if (iId == R.id.tv_all_comment) {
            if (commentAll == null) {
                commentAll = Pinlun_All.getInstance(goodsId,"");
                transaction.add(R.id.fl_container, commentAll);
            } else {
                transaction.show(commentAll);
            }
            tv_all_comment.setSelected(true);
        } else if (iId == R.id.tv_best_comment) {
            tv_best_comment.setSelected(true);
            if (commentBest == null) {
                commentBest = Pinlun_All.getInstance(goodsId,"1");
                transaction.add(R.id.fl_container, commentBest);
            } else {
                transaction.show(commentBest);
            }
        } else if (iId == R.id.tv_better_comment) {
            tv_better_comment.setSelected(true);
            if (commentBetter == null) {
                commentBetter = Pinlun_All.getInstance(goodsId,"2");
                transaction.add(R.id.fl_container, commentBetter);
            } else {
                transaction.show(commentBetter);
            }
        } else if (iId == R.id.tv_poor_comment) {
            tv_poor_comment.setSelected(true);
            if (commentPoor == null) {
                commentPoor =   Pinlun_All.getInstance(goodsId,"3");
                transaction.add(R.id.fl_container, commentPoor);
            } else {
                transaction.show(commentPoor);
            }
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, at the
        // cost that this switch may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The null checks skip fragments whose tab has never been opened, since the transaction cannot
     * hide a null fragment.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        tv_all_comment.setSelected(false);
        tv_best_comment.setSelected(false);
        tv_better_comment.setSelected(false);
        tv_poor_comment.setSelected(false);
        if (commentBest != null) {
            transaction.hide(commentBest);
        }
        if (commentAll != null) {
            transaction.hide(commentAll);
        }
        if (commentBetter != null) {
            transaction.hide(commentBetter);
        }
        if (commentPoor != null) {
            transaction.hide(commentPoor);
        }
    }

    @Override
    public boolean getIntentValue() {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("goodsId");
            totalNum = getIntent().getStringExtra("totalNum");
            bestNum = getIntent().getStringExtra("bestNum");
            betterNum = getIntent().getStringExtra("betterNum");
            poorNum = getIntent().getStringExtra("poorNum");
        }
        return true;
    }
}
