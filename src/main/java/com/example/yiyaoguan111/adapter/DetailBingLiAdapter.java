/*
 * Supplies image cells for an AdapterView from a list of image paths, loaded with Universal Image
 * Loader. Both constructors call setImageLoader, so mImageLoader and options exist before getView
 * runs. getView reuses convertView through a ViewHolderTest tag and loads a remote image for a
 * non-empty path or a local placeholder drawable otherwise.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.LOG;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DetailBingLiAdapter extends BaseAdapter {
	Context context;
	List<String> imageList=new ArrayList<String>();//存储商品详情病例图
	protected ImageLoader mImageLoader;
    protected DisplayImageOptions options;
	/**
	 * Leaves imageList as the empty list it was declared with, so this adapter reports no items.
	 */
	public DetailBingLiAdapter (Context context){
		this.context=context;
		setImageLoader();
	}
	
	public DetailBingLiAdapter(List<String> imageList,
			 Context context) {
		super();
		this.imageList = imageList;
		this.context = context;
		setImageLoader();
	}

	@Override
	public int getCount() {
		return imageList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolderTest holder;
		View view ;
		// Inflates the cell only when no view is recycled; a recycled view brings its holder back
		// through the tag.
		if (convertView == null) {

			holder = new ViewHolderTest();
			view = View.inflate(context,R.layout.item_published_grida, null);
			holder.bingliliebiao_picture=(ImageView) view.findViewById(R.id.item_grida_image);


			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolderTest) view.getTag();

		}

		if(imageList.get(position)!=null&&!imageList.get(position).equals("")){
			mImageLoader.displayImage("https://img.pharmacy.example/"+imageList.get(position), holder.bingliliebiao_picture, options);
			LOG.i("详情adapter===imageList",""+imageList.size());
		}else{
			mImageLoader.displayImage("drawable://"+R.drawable.jiazaidituchang, holder.bingliliebiao_picture);

		}
		return view;
	}

	class ViewHolderTest {
		private ImageView bingliliebiao_picture;
	}
	 /**
     * 设置ImageLoader
     */
    protected void setImageLoader() {
        mImageLoader = BaseApplication.initImageLoader(context);
        // RGB_565 uses half the bitmap memory of ARGB_8888; the stub, empty-URI and failure images
        // are all jiazaidituchang, and results are cached in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showStubImage(R.drawable.jiazaidituchang)
                .showImageForEmptyUri(R.drawable.jiazaidituchang)
                .showImageOnFail(R.drawable.jiazaidituchang)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                            .build();
    }
	
}
