/*
 * Builds a Dialog from a view the caller supplies. A fluent Builder collects texts, colors, an
 * image resource, size, gravity and one click listener, and create() binds them to views found by
 * fixed ids inside that view. The setters only record values; the Dialog's content is not touched
 * until create(), which also sets cancelability and window placement. Views missing from the
 * layout are skipped, and unset values leave the layout's own text and color in place.
 */
package com.example.yiyaoguan111.dialogmanager;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortano.R;

public class CommonDialog {

    public static class Builder {

        private Context mContext;
        private String title;
        private String content;
        private String positiveText;
        private String negativeText;
        private View contentView;
        private Dialog dialog;
        /**
         * -1 marks a color as unset, so a color whose int value is -1 (opaque white in ARGB) is
         * never applied.
         */
        private int titleColor = -1;
        private int positiveTextColor = -1;
        private int negativeTextColor = -1;
        private int contentColor = -1;

        //dialog存在的位置
        private int gravity = Gravity.CENTER;
        //外部dialog是否可以取消
        private boolean cancelAble = true;

        private View.OnClickListener onClickListener;

        private int width = -1;//MATCH_PARENT

        private int height = -2;//WRAP_CONTENT

        /**
         * -1 means no banner image; the banner then keeps whatever the layout gives it.
         */
        private int imgId = -1;
        private SpannableString contentSpannable;

        /**
         * A theme of -1 selects the default alert dialog theme. The Dialog is created here, so
         * every create() call on this Builder returns the same instance.
         */
        public Builder(Context mContext, int theme) {
            this.mContext = mContext;
            if (theme == -1) {
                theme = R.style.Theme_AppCompat_Dialog_Alert;
            }
            dialog = new Dialog(mContext, theme);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImgId(int resId){
            this.imgId = resId;
            return this;
        }


        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * When both are set, create() uses the spannable content instead of the plain content
         * string.
         */
        public Builder setContent(SpannableString content) {
            this.contentSpannable = content;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setTitleColor(final int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setContentColor(final int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setPositiveTextColor(final int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setNegativeTextColor(final int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * One listener serves both buttons and receives the clicked view, so it must tell positive
         * from negative by that view.
         */
        public Builder setButtonClick(View.OnClickListener listener){
            this.onClickListener = listener;
            return this;
        }

        /**
         * Still returns the Dialog when no content view was set; only cancelability, gravity and
         * size are applied, and the dialog gets no content.
         */
        public Dialog create(){
            try {
                TextView dialogTitle, dialogContent, dialogPositive, dialogNegative;
                ImageView dialogBanner;

                if (contentView != null) {
                    // A lookup returns null when the layout lacks that id; the update helpers and
                    // the checks below then skip that view.
                    dialogTitle = (TextView) contentView.findViewById(com.example.yiyaoguan111.R.id.dialog_title);
                    dialogContent = (TextView) contentView.findViewById(com.example.yiyaoguan111.R.id.dialog_content);
                    dialogPositive = (TextView) contentView.findViewById(com.example.yiyaoguan111.R.id.dialog_positive);
                    dialogNegative = (TextView) contentView.findViewById(com.example.yiyaoguan111.R.id.dialog_negative);
                    dialogBanner = (ImageView)contentView.findViewById(com.example.yiyaoguan111.R.id.dialog_banner);

                    updateTextAndColor(dialogTitle, title, titleColor);
                    if (contentSpannable != null){
                        updateConent(dialogContent);
                    } else {
                        updateTextAndColor(dialogContent, content, contentColor);
                    }
                    updateTextAndColor(dialogPositive, positiveText, positiveTextColor);
                    updateTextAndColor(dialogNegative, negativeText, negativeTextColor);

                    // Listeners are attached only when one was supplied; without one the buttons
                    // neither dismiss the dialog nor do anything else.
                    if (onClickListener != null){
                        if (dialogPositive != null){
                            dialogPositive.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before the listener runs, so the
                                    // listener sees it already dismissed.
                                    dialog.dismiss();
                                    if (onClickListener != null){
                                        onClickListener.onClick(v);
                                    }
                                }
                            });
                        }
                        if (dialogNegative != null){
                            dialogNegative.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    if (onClickListener != null){
                                        onClickListener.onClick(v);
                                    }
                                }
                            });
                        }
                    }
                    if (dialogBanner != null){
                        if (imgId != -1){
                            dialogBanner.setImageResource(imgId);
                        }
                    }
                    dialog.setContentView(contentView);
                }
            } catch (Exception ex) {
                // A failure while binding, such as a view of another type under one of the ids, is
                // printed. The dialog is still returned with whatever was set before the failure,
                // possibly without its content view.
                ex.printStackTrace();
            }
            dialog.setCancelable(cancelAble);
            // getWindow() can be null, so gravity and size are applied only when a window exists.
            if (dialog.getWindow() != null){
                dialog.getWindow().setGravity(gravity);
                dialog.getWindow().setLayout(width, height);
            }
            return dialog;
        }

        /**
         * Sets text and color only when the view exists and the text is non-empty. A null or empty
         * string leaves the layout's text, and the color is applied only together with the text.
         */
        private void updateTextAndColor(TextView dialogTitle, String content, final int color){
            if (dialogTitle != null && !TextUtils.isEmpty(content)){
                dialogTitle.setText(content);
                if (color != -1){
                    dialogTitle.setTextColor(color);
                }
            }
        }

        private void updateConent(TextView content){
            if (content != null){
                content.setText(contentSpannable);
            }
        }
    }

}
