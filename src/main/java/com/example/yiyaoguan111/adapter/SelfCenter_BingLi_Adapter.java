/*
 * Lists prescription case records, each showing a creation date, a disease description and a
 * picture. It follows the YasiteAdapter template: setHolder creates the holder, setupChildViews
 * looks up the three views, and setChildViewData fills them. Pictures are drawn through the base
 * class's image loader and options, which setImageLoader prepares in the constructor. Data arrives
 * through setList, which replaces the list reference. The list starts empty, so getCount is 0
 * until data is set.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.Prescription_V2_PrescriptionListEntity;
import com.example.yiyaoguan111.util.LOG;

import java.util.ArrayList;
import java.util.List;

public class SelfCenter_BingLi_Adapter extends YasiteAdapter {
	List<Prescription_V2_PrescriptionListEntity> list =new ArrayList<Prescription_V2_PrescriptionListEntity>();
	public List<Prescription_V2_PrescriptionListEntity> getList() {
		return list;
	}
	public void setList(List<Prescription_V2_PrescriptionListEntity> list) {
		this.list = list;
	}
	public SelfCenter_BingLi_Adapter(Context context) {
		super(context);
		// Runs before any row is bound, because binding draws pictures through mImageLoader and
		// options.
		setImageLoader();
	}
	@Override
	public int getCount() {

		return list.size();
	}
	@Override
	public Prescription_V2_PrescriptionListEntity getItem(int position) {
		// Returns the entity type instead of Object, so callers need no cast.
		return list.get(position);
	}

	class ViewHolderTest extends ViewHolder{
		private TextView binglimiaoshu__time;	//时间
		private TextView bingli_tv2;	//病情描述
		private ImageView bingliliebiao_picture;	//病例图片
	}

	@Override
	protected void setupChildViews(View v, ViewHolder mViewHolder) {
		ViewHolderTest mViewHolderTest = (ViewHolderTest) mViewHolder;
		mViewHolderTest.binglimiaoshu__time =(TextView) v.findViewById(R.id.binglimiaoshu__time);
		mViewHolderTest.bingli_tv2 =(TextView) v.findViewById(R.id.bingli_tv2);
		mViewHolderTest.bingliliebiao_picture =(ImageView) v.findViewById(R.id.bingliliebiao_picture);
	}
	@Override
	protected void setChildViewData(ViewHolder mViewHolder, int position, Object obj) {
		if(obj instanceof Prescription_V2_PrescriptionListEntity) {
			Prescription_V2_PrescriptionListEntity mSelfCenter_BingLi_List_Entity = (Prescription_V2_PrescriptionListEntity) obj;
			ViewHolderTest mViewHolderTest = (ViewHolderTest) mViewHolder;
			// A null or empty date, and likewise a null or empty description below, is shown as
			// blank text so a recycled row does not keep an old value.
			if (mSelfCenter_BingLi_List_Entity.getCreateDate() != null && !(mSelfCenter_BingLi_List_Entity.getCreateDate()).equals("")) {
				mViewHolderTest.binglimiaoshu__time.setText(mSelfCenter_BingLi_List_Entity.getCreateDate());
			} else {
				mViewHolderTest.binglimiaoshu__time.setText("");
			}

			if (mSelfCenter_BingLi_List_Entity.getDiseaseDescrip() != null && !(mSelfCenter_BingLi_List_Entity.getDiseaseDescrip()).equals("")) {
				mViewHolderTest.bingli_tv2.setText(mSelfCenter_BingLi_List_Entity.getDiseaseDescrip());
			} else {
				mViewHolderTest.bingli_tv2.setText("");
			}
			if(mSelfCenter_BingLi_List_Entity.getImageUrl()!=null&&!(mSelfCenter_BingLi_List_Entity.getImageUrl()).equals("")) {
				// The stored image URL is a path appended to a fixed image host prefix. For
				// example, a path "a/b.jpg" is loaded as that prefix followed by "a/b.jpg".
				mImageLoader.displayImage("https://img.example-images.example/" + mSelfCenter_BingLi_List_Entity.getImageUrl(), mViewHolderTest.bingliliebiao_picture,options);
				LOG.i("病例列表====ImageUrl", mSelfCenter_BingLi_List_Entity.getImageUrl());
			}else {
				mImageLoader.displayImage("drawable://2131231765", mViewHolderTest.bingliliebiao_picture);
			}
		}

	}

	@Override
	protected ViewHolder setHolder() {

		return new ViewHolderTest();
	}
	@Override
	protected void setLayoutResource(int position) {

		// Every position uses the same row layout.
		layoutId = R.layout.self_center_bingli__item;
	}
	@Override
	public long getItemId(int position) {

		return position;
	}
}
