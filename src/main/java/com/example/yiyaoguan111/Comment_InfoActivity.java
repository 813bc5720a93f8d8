/*
 * Shows a product-review screen for one order item: it reads the order id, product id, image name
 * and product name from the launching Intent, shows the product picture and name, and lets the
 * user pick a star score and type a review. openActivity packs those values under the same keys
 * that getIntentValue reads back. On submit, a CommentHandle posts the token, order id, product
 * id, text and score through Comment_upDataModel and keeps the reply in mComment_UpDataEntity.
 * updateUI then shows either a success dialog or the server's message. Closing the success dialog
 * finishes the page and sends a "pinglunsuccess" broadcast.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.example.yiyaoguan111.model.Comment_upDataModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.Res;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.view.RatingBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 商品评价界面
 */
public class Comment_InfoActivity extends BaseNewActivity implements View.OnClickListener {

    public Bitmap bimap;

    public View parentView;

    /**
     * Built in setImageLoader and used by setModel, so setModel only works once setupView has run.
     */
    protected ImageLoader mImageLoader;

    protected DisplayImageOptions options;

    private Button upmymsg;

    //原始数据订单商品图片
    private String imageURL;

    //原始商品订单Id
    private String orderid;

    /**
     * Sent with the review and also used to open the product detail page when the picture is
     * tapped.
     */
    private String productid;

    private EditText pl_edit;

    private  String goodnames;//商品名字

    private ImageButton title_left_ib;

    private TextView title_center_tv;

    private TextView tv_good_name;

    private ImageView pl_picture;

    private RatingBar start_tab;

    /**
     * Review text actually submitted, filled from the edit box, or from its hint, when the submit
     * button is pressed.
     */
    private String centent;

    /**
     * String form of scoreint sent to the server; it is rebuilt from scoreint on every submit, so
     * the initial "5" is only a placeholder.
     */
    private String score = "5";

    /**
     * Reply of the last submit, written by CommentHandle.doTask and read by updateUI and
     * showExchangeSuccessDialog; it stays null if the request produced nothing.
     */
    private Comment_UpDataEntity mComment_UpDataEntity;

    private Comment_upDataModel mComment_upDataModel;


    /**
     * Images are decoded as RGB_565 and cached in memory and on disk, and the same placeholder
     * drawable is shown while loading and on failure.
     */
    protected void setImageLoader() {
        mImageLoader = BaseApplication.initImageLoader(context);
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showStubImage(R.drawable.jiazaidituchang)
                .showImageOnFail(R.drawable.jiazaidituchang)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }

    /**
     * Ten suggested review phrases; initView indexes this with a random value from 0 to 9, so the
     * array must keep at least ten entries.
     */
    private String []pinglunku = { StringUtil.PUNGLUN0,StringUtil.PUNGLUN1,StringUtil.PUNGLUN2,StringUtil.PUNGLUN3,StringUtil.PUNGLUN4,
            StringUtil.PUNGLUN5,StringUtil.PUNGLUN6,StringUtil.PUNGLUN7,StringUtil.PUNGLUN8,StringUtil.PUNGLUN9};

    /**
     * The phrase picked for this screen, used as the edit box hint and, through the hint, as the
     * default review text.
     */
    private String pl;

    /**
     * 初始化控件
     */
    private void initView() {
        pl_picture = getImageView(R.id.pinglun_picture);
        start_tab = (RatingBar) findViewById(R.id.miaoshuxiangfu_star0);
        // scoreint is declared further down but its initializer runs at construction, so the bar
        // starts at 5 stars, matching the default score.
        start_tab.setStar(scoreint);
        pl_edit = (EditText) findViewById(R.id.pinglun_et);
        upmymsg = (Button) findViewById(R.id.commit_btn);

        //评论语句库
        double random = Math.random()*10;
        // Math.random() is in [0,1), so random is in [0,10) and the cast truncates to 0..9; for
        // example 0.734 gives 7.34, then 7, selecting pinglunku[7].
        int anInt = (int) random;
         pl = pinglunku[anInt];
        pl_edit.setHint(pl);

        Res.init(this);

        title_center_tv = (TextView) getTextView(R.id.title_center_tv);
        title_center_tv.setText("评价商品");
        title_left_ib = (ImageButton) getImageButton(R.id.title_left_ib);
        title_left_ib.setImageResource(R.drawable.ic_back);

        title_left_ib.setOnClickListener(this);
        findViewById(R.id.title_right_ib).setVisibility(View.GONE);


        tv_good_name = (TextView) findViewById(R.id.tv_good_name);
    }

    //自定义评论成功的弹窗
    public void showExchangeSuccessDialog() {
        View inflate = View.inflate(context, R.layout.pinglunsuccess_dialog, null);
        TextView centerContent = inflate.findViewById(R.id.dialog_center_content);
        TextView centerCancel = inflate.findViewById(R.id.dialog_center_cancel);
        // Points earned for this review, taken from the server reply; "0" switches the dialog to a
        // plain success message.
        String integral = mComment_UpDataEntity.getIntegral();
        if ("0".equals(integral)) {
            centerContent.setText("评价成功");
        } else {
            centerContent.setText("您已获得 " + integral + " 积分");
        }
        //对话框
        AlertDialog dialog = new AlertDialog.Builder(context).setView(inflate).create();
        //将自定义的布局文件设置给dialog
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();
        // The dialog cannot be dismissed with Back or an outside tap, so the cancel view is the
        // only way out, and that closes the page.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            //设置宽高的显示
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Finishing first and then broadcasting "pinglunsuccess" lets other screens react to the
        // new review after this page is gone.
        centerCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//关闭当前页面
                Intent intent = new Intent();
                intent.setAction("pinglunsuccess");
                sendBroadcast(intent);//发送评论成功广播
            }
        });
    }

    /**
     * 初始化控件点击监听
     */
    private void initViewClick() {
        pl_picture.setOnClickListener(this);
        upmymsg.setOnClickListener(this);

        // Every star change updates scoreint, which is read only when the user submits.
        OnRatingBarChangeListenerImp lisener = new OnRatingBarChangeListenerImp();
        //设置星星选中的监听
        start_tab.setOnRatingChangeListener(lisener);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib://返回键
                finish();
                break;

            case R.id.pinglun_picture://跳转商品详情
                ShangPin_InfoActivity.upActivity(context, "", productid);
                break;

            case R.id.commit_btn://提交评论
                centent = pl_edit.getText().toString();
                score = scoreint + "";
                // Without an order id or product id nothing is sent and a toast asks the user to
                // complete the form.
                if (orderid != null && productid != null) {
                    if (centent == null || centent.equals("")) {
                        // An empty edit box sends the random hint phrase as the review, so a
                        // review is always non-empty; both branches then submit the same way.
                        centent = pl_edit.getHint().toString();//如果用户内容为空默认为自己准备的;
                        new CommentHandle(context).execute();
                    } else {
                        new CommentHandle(context).execute();
                    }
                } else {
                    ActivityUtil.showToast(context, "内容未完善");
                }

                break;

        }
    }

    @Override
    public void setupView() {
        setImageLoader();
        initView();
        initViewClick();


    }

    @Override
    public void setContent() {
        parentView = View.inflate(context, R.layout.activity_comment_info, null);
        setContentView(parentView);
    }

    @Override
    public void setModel() {
        // A non-empty image name is appended to the image host path; otherwise a bundled drawable
        // is shown without the custom display options.
        if (imageURL != null && !imageURL.equals("")) {
            mImageLoader.displayImage("https://img.shop-images.example/" + imageURL, pl_picture, options);
        } else {
            mImageLoader.displayImage("drawable://2131231765", pl_picture);
        }
        tv_good_name.setText(goodnames);
    }

    @Override
    public boolean getIntentValue() {
        // Returns false when the Intent has no extras; with extras, a missing key just leaves that
        // field null, which later blocks submitting.
        if (getIntent().getExtras() != null) {
            orderid = getIntent().getExtras().getString(ORDERID);//订单Id
            imageURL = getIntent().getExtras().getString(IMGURL);//商品图片
            productid = getIntent().getExtras().getString(GOODID);//商品Id
            goodnames = getIntent().getExtras().getString(GOODNAME);//商品名字
        } else {
            return false;
        }
        return true;
    }

    /**
     * Maps the bar's float rating onto scoreint by truncation, so 3.5 stars become 3.
     */
    private class OnRatingBarChangeListenerImp implements RatingBar.OnRatingChangeListener {

        @Override
        public void onRatingChange(float RatingCount) {
            int i = (int) RatingCount;//强转为整型
            switch (i){
                case 0:
                    scoreint = 0;
                    break;
                case 1:
                    scoreint = 1;
                    LOG.i("触摸", scoreint + "");
                    break;
                case 2:
                    scoreint = 2;
                    break;
                case 3:
                    scoreint = 3;
                    break;
                case 4:
                    scoreint = 4;
                    break;
                case 5:
                    scoreint = 5;
                    break;
                // Ratings outside 0 to 5 match no case and leave scoreint unchanged.
                default:
            }
        }
    }

    private int scoreint = 5;


    private class CommentHandle extends HandlerHelp {

        public CommentHandle(Context context) {
            super(context);
            // Each submit creates a new request helper and a new Comment_upDataModel, replacing
            // the previous model field.
            mComment_upDataModel = new Comment_upDataModel(context);
        }

        @Override
        public void updateUI() {
            if (mComment_UpDataEntity != null) {
                // A status code of "1" counts as success; any other code shows the server's
                // message, and a missing reply shows a generic failure toast.
                if (mComment_UpDataEntity.getStatusCode() != null && mComment_UpDataEntity.getStatusCode().equals("1")) {
                    showExchangeSuccessDialog();
                } else {
                    ActivityUtil.showToast(Comment_InfoActivity.this.context, mComment_UpDataEntity.getMessage());
                }
            } else {
                ActivityUtil.showToast(Comment_InfoActivity.this.context, "评论失败");
            }

        }

        @Override
        public void doTask(Message msg) throws Exception {
            // 提交评论请求
            mComment_UpDataEntity = mComment_upDataModel.RequestApplyReturnInfo(CacheUtils.getString(Comment_InfoActivity.this.context, StringUtil.TOKEN, ""),
                    orderid, productid, centent, score);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {
            ActivityUtil.showToast(Comment_InfoActivity.this.context, "请检查网络是否正确");
        }
    }

    /**
     * Extra keys shared by openActivity and getIntentValue; renaming one without the other leaves
     * the field null.
     */
    public static final String ORDERID = "comment_orderid";
    public static final String IMGURL = "comment_imagerurl";
    public static final String GOODID = "comment_GOODID";

    public static final String GOODNAME = "comment_goodname";

    public static void openActivity(Context myContext, String orderid, String imageurl,String goodid,String goodname) {
        Intent intent = new Intent(myContext, Comment_InfoActivity.class);
        intent.putExtra(ORDERID, orderid);
        intent.putExtra(IMGURL, imageurl);
        intent.putExtra(GOODID, goodid);
        intent.putExtra(GOODNAME, goodname);
        myContext.startActivity(intent);
    }
}
