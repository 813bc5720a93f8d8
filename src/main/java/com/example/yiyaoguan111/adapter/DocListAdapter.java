/*
 * Binds a list of doctor records into recycler rows. onCreateViewHolder inflates one row layout,
 * and BaseHolder looks up its views once. onBindViewHolder then fills the name, title, unit, field
 * and head image for the row's position. Title and hospital codes "1" and "2" map to fixed labels,
 * and any other code falls back to an empty label or no prefix. Image paths pass through
 * getCorrectUrl, so relative paths get a fixed base prefix. Consult taps go to an optional
 * VideoCallClickLisntener with the row position, and certificate taps open a centered dialog that
 * loads the certificate image.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DocListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.CircleImageView;
import com.example.yiyaoguan111.view.CustomViewDialog;
import com.example.yiyaoguan111.view.DrawableCenterTextView;

public class DocListAdapter extends RecyBaseAdapter<DocListEntity.Doctor> {

    private LayoutInflater mLayoutInflater;

    /**
     * Optional listener. The click lambda reads this field when the tap happens, so a listener set
     * after rows are bound still takes effect, and while it is null taps are ignored.
     */
    private VideoCallClickLisntener videoCallClickLisntener;

    public void setVideoCallClickLisntener(VideoCallClickLisntener videoCallClickLisntener) {
        this.videoCallClickLisntener = videoCallClickLisntener;
    }

    /**
     * mContext is inherited and must be set before LayoutInflater.from runs; image loads and the
     * certificate dialog also rely on it.
     */
    public DocListAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: parent is passed only so the row XML's layout params are
        // resolved, and RecyclerView attaches the view itself.
        return new BaseHolder(mLayoutInflater.inflate(R.layout.item_doc_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position indexes the inherited data list directly, so the list must hold more than
        // position items.
        DocListEntity.Doctor doctor = mDataList.get(position);
        BaseHolder baseHolder = (BaseHolder) holder;
        baseHolder.doc_name.setText(doctor.getDoctorName());
        //1医生，2药师
        if ("1".equals(doctor.getTitle())){
            baseHolder.docTitle.setText("医师");
        }else if ("2".equals(doctor.getTitle())){
            baseHolder.docTitle.setText("药师");
        }else {
            baseHolder.docTitle.setText("");
        }

        // Type "1" or "2" picks a prefix ending in a space; any other type leaves it empty, so the
        // unit shows only the department.
        String hospitalName = "";
        if ("1".equals(doctor.getHospitalType())){
            hospitalName = "样例专科医院 ";
        }else if ("2".equals(doctor.getHospitalType())){
            hospitalName = "样例综合医院 ";
        }
        // Formatting with %s turns a null department into the text null.
        baseHolder.docUnit.setText(String.format("%s%s", hospitalName, doctor.getDepartment()));

        baseHolder.doc_goodat.setText(doctor.getField());
        // A null or empty head_img becomes an empty URL, and avator_member is passed as the
        // fallback resource.
        GlideLoadUtils.getInstance().glideLoad(mContext,
                getCorrectUrl(doctor.getHead_img()),
                baseHolder.doc_headimage, R.drawable.avator_member);
        //在线咨询
        baseHolder.tv_video_quiry.setOnClickListener((View v)-> {
            if (null != videoCallClickLisntener) {
                videoCallClickLisntener.onCallClicK(v, position);
            }
        });
        //查看证书
        baseHolder.iv_check_nvq.setVisibility(TextUtils.isEmpty(doctor.getNvq_img()) ? View.INVISIBLE : View.VISIBLE);
        // The listener is attached even when the icon is hidden, but an INVISIBLE view receives no
        // taps, so the dialog opens only for doctors with a certificate image.
        baseHolder.iv_check_nvq.setOnClickListener((View v)-> showNvqDialog(doctor.getNvq_img()));
    }

    /**
     * Returns "" for null or empty input, and returns the path unchanged when it starts with
     * "http", which also covers "https". Anything else gets the base prefix, so "a/b.png" becomes
     * the prefix followed by a/b.png.
     */
    private String getCorrectUrl(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }
        if (imgUrl.startsWith("http")) {
            return imgUrl;
        } else {
            return "https://files.example/" + imgUrl;
        }
    }

    private void showNvqDialog(String imgUrl) {
        CustomViewDialog dialog = new CustomViewDialog(mContext, R.style.center_dialog);
        // Not cancelable, so back presses and outside taps do not close it; the close icon wired
        // below is the only way out.
        dialog.setCancelable(false);
        View view = View.inflate(mContext, R.layout.dialog_nvq, null);
        view.findViewById(R.id.iv_close_dialog).setOnClickListener((View v)-> dialog.dismiss());
        ImageView nvqImageView = (ImageView) view.findViewById(R.id.iv_nvq);
        GlideLoadUtils.getInstance().glideLoad(mContext, getCorrectUrl(imgUrl), nvqImageView, -1);
        dialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER);
        // getWindow can return null, so the size is set only when a window exists. 285 by 265 dp
        // is converted to pixels for the current density.
        if (null != dialog.getWindow()) {
            dialog.getWindow().setLayout(
                    ActivityUtil.dip2px(mContext, 285.0F),
                    ActivityUtil.dip2px(mContext, 265.0F));
        }
        dialog.show();
    }

    /**
     * Callback for the consult button; position is the adapter position captured when the row was
     * bound.
     */
    public interface VideoCallClickLisntener {
        void onCallClicK(View view, int position);
    }

    private class BaseHolder extends RecyclerView.ViewHolder {

        protected CircleImageView doc_headimage;

        protected TextView doc_name;

        protected TextView docTitle;

        protected TextView doc_status;

        protected TextView docUnit;

        protected ImageView iv_check_nvq;

        protected TextView doc_goodat;

        protected DrawableCenterTextView tv_video_quiry;

        public BaseHolder(View itemView) {
            super(itemView);
            doc_headimage = (CircleImageView) itemView.findViewById(R.id.doc_headimage);
            doc_name = (TextView) itemView.findViewById(R.id.doc_name);
            docTitle = (TextView) itemView.findViewById(R.id.docTitle);
            doc_status = (TextView) itemView.findViewById(R.id.doc_status);
            docUnit = (TextView) itemView.findViewById(R.id.docUnit);
            iv_check_nvq = (ImageView) itemView.findViewById(R.id.iv_check_nvq);
            doc_goodat = (TextView) itemView.findViewById(R.id.doc_goodat);
            tv_video_quiry = (DrawableCenterTextView) itemView.findViewById(R.id.tv_video_quiry);
        }
    }
}
