/*
 * Shows one image whose path or URL comes in the "image" intent extra. setupView reads the extra,
 * falling back to an empty path when there is no intent, then initView prints the path in a text
 * view, logs it and has Glide load it into a zoomable PhotoView. getIntentValue always returns
 * true.
 */
package com.example.yiyaoguan111;

import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

public class ShowWebImageActivity extends BaseNewActivity{
    private TextView     imageTextView=null;
    private String       imagePath=null;
    private PhotoView   imageView=null;

    @Override
    public void setupView() {
        if (getIntent() != null) {
            imagePath=getIntent().getStringExtra("image");
        } else {
            imagePath="";
        }
        initView();
    }
    private  void initView(){
        imageTextView=findViewById(R.id.show_webimage_imagepath_textview);
        imageTextView.setText(imagePath);
        imageView=findViewById(R.id.show_webimage_imageview);
        Log.e("image",imagePath);
      Glide.with(this).load(imagePath).into(imageView);
    }
    @Override
    public void setContent() {
        setContentView(R.layout.show_webimage);

    }

    @Override
    public void setModel() {

    }

    @Override
    public boolean getIntentValue() {
        return true;
    }
}
