/*
 * Shows a local image file in an ImageView through Glide, with caching enabled for both original
 * and transformed images.
 */
package com.example.yiyaoguan111.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.yiyaoguan111.R;

import java.io.File;

/**
 * 图片读取
 */
public class BitmapCache {
	private Context context;

	public BitmapCache(Context context) {
		this.context = context;
	}

	/**
	 * Only sourcePath is loaded, as a file Uri, and the same drawable is shown while loading and
	 * on failure.
	 */
	public void displayBmp(final ImageView iv, final String thumbPath,
						   final String sourcePath) {
		// 显示本地文件图片 - 利用Glide
		((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
				.load(Uri.fromFile(new File(sourcePath)))
				.error(R.drawable.plugin_camera_no_pictures))
				.placeholder(R.drawable.plugin_camera_no_pictures))
				.diskCacheStrategy(DiskCacheStrategy.ALL))
				.into(iv);
	}
}
