/*
 * Lets the user pick a delivery address, either from a fragment of saved addresses or by typing a
 * place name that AMap input tips complete within the current city. Typing, or the search key,
 * sends an Inputtips query; onGetInputtips fills tiplist and listString in step, and a tapped row
 * yields a map point. When isNewInqury is set, the point goes back to the caller as a
 * GuidanceEntity result; otherwise getStoreId looks up the nearest store, stores the address
 * app-wide, posts an AddressEvent and finishes. Tapping the city name swaps the address fragment
 * for a city-picker fragment, whose callback changes the city that queries are limited to.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.entity.Address;
import com.example.yiyaoguan111.entity.GuidanceEntity;
import com.example.yiyaoguan111.event.AddressEvent;
import com.example.yiyaoguan111.fragment.ChoseReceiveAddressFragment;
import com.example.yiyaoguan111.fragment.SearchCityFragment;
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface;
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreEntity;
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.SoftUtil;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地址管理中心
 */
public class AddressManageCenterActivity extends BaseNewActivity implements View.OnClickListener, TextWatcher, Inputtips.InputtipsListener, SearchCityFragment.CallBackValue {
	/**
	 * Intent extra and fragment argument key that switches the screen into the mode that returns a
	 * GuidanceEntity instead of saving an address.
	 */
	public static final String KEY_ISNEWINQURY = "isNewInqury";
	private boolean isNewInqury;
	/**
	 * True while the city-picker fragment is showing; onClick on the city name reads it to toggle
	 * between the two fragments.
	 */
	private boolean mFlag = false;
	private ListView xuanzee_location_inputlist;
	private RelativeLayout searchLocation_rl;
	private ImageView title_left_ib;
	private TextView title_center_tv, cityname, search_cancle;
	/**
	 * Holds only tips that have a point, index-aligned with listString so a list position picks
	 * the matching tip.
	 */
	private List<Tip> tiplist;
	private AutoCompleteTextView searchlocation_editText;
	private List<HashMap<String, String>> listString;
	private SimpleAdapter adapter = null;
	private String sessionId,mCityValue = "", receiveAddress;
	private View search_city_frame;
	private SearchCityFragment searchCityFragment;
	private ChoseReceiveAddressFragment addressFragment;
	private PopupWindow cityPop;
	/**
	 * City that every input-tip query is limited to; it stays at this default unless a located
	 * city or a picked city replaces it.
	 */
	private String  CityName = "北京";
	private WaitDialog dialog;

	/**
	 * Starts the screen without the KEY_ISNEWINQURY extra, so isNewInqury reads as false and the
	 * store-lookup path is used.
	 */
	public static void upActivity(Context ctx) {
		Intent i = new Intent(ctx, AddressManageCenterActivity.class);
		ctx.startActivity(i);
	}

	@Override
	public void setupView() {
		dialog = new WaitDialog(this);
		// sessionId is read from cache here; no shown method uses it.
		sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
		// initView reads isNewInqury, so getIntentValue must already have set it; if not, it is
		// false and the search bar is shown.
		initView();
		LOG.i("定位，赋值给城市", BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY));
		// A missing or empty located city leaves both the label and CityName at their defaults.
		if (BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY) == null || BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY).equals("")) {
			LOG.i("定位", "定位失败");
		} else {
			cityname.setText(BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY));
			CityName = BaseApplication.getInstance().runtineConfig.get(ActivityConfig.LOCATION_CITY);
		}
	}

	public void initView() {
		search_cancle = getTextView(R.id.search_cancle);
		search_city_frame = findViewById(R.id.search_city_frame);
		// In the isNewInqury mode the city and search bar is hidden, so only the address fragment
		// can be used.
		findViewById(R.id.xuanze_location_serche_rl).setVisibility(isNewInqury ? View.GONE : View.VISIBLE);
		search_cancle.setVisibility(isNewInqury ? View.GONE : View.VISIBLE);
		searchLocation_rl = getRelativeLayout(R.id.searchLocation_rl);
		title_left_ib = (getImageButton(R.id.main_title_location_goback_iv));
		title_left_ib.setOnClickListener(this);
		title_center_tv = getTextView(R.id.main_title_location_cen_tv);
		title_center_tv.setText("选择收货地址");
		cityname = getTextView(R.id.cityname);
		// The cancel button starts hidden in every mode; the focus listener below shows it again
		// once the search box gains focus.
		search_cancle.setVisibility(View.GONE);
		searchlocation_editText = (AutoCompleteTextView) findViewById(R.id.searchlocation_editText);

		xuanzee_location_inputlist = getListView(R.id.xuanzee_location_inputlist);
		xuanzee_location_inputlist.setOnItemClickListener(itemClickListener);
		search_cancle.setOnClickListener(this);
		searchlocation_editText.addTextChangedListener(this);
		cityname.setOnClickListener(this);

		searchlocation_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					search_cancle.setVisibility(View.VISIBLE);
					xuanzee_location_inputlist.setVisibility(View.VISIBLE);
				}
			}
		});
		// Only the IME search action hides the keyboard and runs search(); returning false lets
		// the editor keep its default handling of the action.
		searchlocation_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					SoftUtil.HideSoftInput(searchlocation_editText.getWindowToken(), AddressManageCenterActivity.this);
					search();
				}
				return false;
			}
		});
	}

	/**
	 * Shows the city hint popup once; the flag is written right after showing, so later visits
	 * skip it while the cache keeps the value.
	 */
	private void showCityTip() {
		boolean displayed = CacheUtils.getBoolean(context, StringUtil.ISSEARCHCITYDISPLAYED, false);
		if (!displayed) {
			cityPop = new PopupWindow(this);
			View view = View.inflate(context, R.layout.city_pop, null);
			// Popup size is fixed at 116 by 34 dp, converted to pixels for this screen.
			cityPop.setWidth(ActivityUtil.dip2px(this, 116));
			cityPop.setHeight(ActivityUtil.dip2px(this, 34));
			// A background drawable is set so that outside touches can dismiss the popup.
			cityPop.setBackgroundDrawable(new BitmapDrawable());
			cityPop.setOutsideTouchable(true);
			cityPop.setContentView(view);
			cityPop.showAsDropDown(findViewById(R.id.xuanze_location_serche_rl));
			CacheUtils.putBoolean(context, StringUtil.ISSEARCHCITYDISPLAYED, true);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismisses a still-open hint popup so it does not outlive the activity's window.
		if (cityPop != null) {
			cityPop.dismiss();
		}
		super.onDestroy();
	}

	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// tiplist holds only tips with a point, so this return guards a case onGetInputtips
			// already filters out.
			if (tiplist.get(position).getPoint() == null) {
				return;
			}
			// The "name" column of the same row gives the address text; both lists share the
			// position because they are filled together.
			receiveAddress = listString.get(position).get("name");
			if (isNewInqury) {
				GuidanceEntity guidanceEntity = new GuidanceEntity("", "", receiveAddress,
						String.valueOf(tiplist.get(position).getPoint().getLongitude()),
						String.valueOf(tiplist.get(position).getPoint().getLatitude()),
						"", "", "");
				setGuidanceResult(guidanceEntity);
			} else {
				// Saves the point's longitude and latitude as strings in the shared runtime config
				// before the store lookup.
				BaseApplication.getInstance().runtineConfig.put(ActivityConfig.LOCATION_E_CODE_WEB, "" + tiplist.get(position).getPoint().getLongitude());
				BaseApplication.getInstance().runtineConfig.put(ActivityConfig.LOCATION_C_CODE_WEB, "" + tiplist.get(position).getPoint().getLatitude());
				// No saved address is involved here, so the address id passed on is empty.
				getStoreId(String.valueOf(tiplist.get(position).getPoint().getLongitude()),
						String.valueOf(tiplist.get(position).getPoint().getLatitude()),
						receiveAddress, "");
				xuanzee_location_inputlist.setVisibility(View.GONE);
			}
		}
	};

	// 点击搜索按钮搜索提示数据
	public void search() {
		// Unlike onTextChanged, this path refuses an empty, trimmed keyword and shows a toast
		// instead.
		String newText = searchlocation_editText.getText().toString().trim();
		if (!newText.equals("")) {
			InputtipsQuery inputquery = new InputtipsQuery(newText, CityName);
			// setCityLimit(true) keeps tips inside CityName, so a city change from the picker
			// changes which places can appear.
			inputquery.setCityLimit(true);
			inputquery.setType("01|02|03|04|05|06|07|08|09|10|11|12|13|14|15|16|17|190107|190108|190109|1904|1906|20|22|99");
			Inputtips inputTips = new Inputtips(this, inputquery);
			inputTips.setInputtipsListener(this);
			inputTips.requestInputtipsAsyn();
		} else {
			ActivityUtil.showToast(context, "没搜索内容呢，请输入");
		}
	}


	/**
	 * 城市选择监听
	 *
	 */
	@Override
	public void sendCityValue(String CityName, String cityCode) {
		// After a city is picked, the address fragment is shown again and mFlag is reset so the
		// next city-name tap reopens the picker.
		check(1017, R.id.location_frame);
		mFlag = false;
		cityname.setText(CityName);
		this.CityName = CityName;
	}

	@Override
	public void hideSelf() {
		check(1017, R.id.location_frame);
		mFlag = false;
	}

	/**
	 * Hides every known fragment, then shows the one for id: 1016 gives SearchCityFragment, 1017
	 * gives ChoseReceiveAddressFragment, each created and added to resId only on first use. Any
	 * other id only hides both.
	 */
	private void check(int id, int resId) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideAllFragment(transaction);
		if (1016 == id) {
			if (searchCityFragment == null) {
				searchCityFragment = (SearchCityFragment) ActivityFactory.getCurrentLocationFragment(id);
				transaction.add(resId, searchCityFragment);
			}
			transaction.show(searchCityFragment);
		} else if (1017 == id) {
			if (addressFragment == null) {
				addressFragment = (ChoseReceiveAddressFragment) ActivityFactory.getCurrentLocationFragment(id);
				Bundle bundle = new Bundle();
				// The address fragment gets the same isNewInqury flag as the activity through its
				// arguments.
				bundle.putBoolean(KEY_ISNEWINQURY, isNewInqury);
				addressFragment.setArguments(bundle);
				transaction.add(resId, addressFragment);
			}
			transaction.show(addressFragment);
		}
		transaction.commit();
	}

	/**
	 * 隐藏全部fragment
	 *
	 * @param transaction
	 */
	private void hideAllFragment(FragmentTransaction transaction) {
		if (searchCityFragment != null) {
			transaction.hide(searchCityFragment);
		}
		if (addressFragment != null) {
			transaction.hide(addressFragment);
		}
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (addressFragment == null && fragment instanceof ChoseReceiveAddressFragment) {
			addressFragment = (ChoseReceiveAddressFragment) fragment;
		} else if (searchCityFragment == null && fragment instanceof SearchCityFragment) {
			searchCityFragment = (SearchCityFragment) fragment;
		}
	}

	/**
	 * Returns the entity to the caller under "guidance_data" with RESULT_OK and closes the screen;
	 * the entity carries the tip name and the point's longitude and latitude as strings, with its
	 * other fields empty.
	 */
	private void setGuidanceResult(GuidanceEntity entity) {
		Intent data = new Intent();
		data.putExtra("guidance_data", entity);
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Asks the nearby-store service (latitude first) for stores at the point and shows a wait
	 * dialog until a response or error arrives.
	 */
	public void getStoreId(String longitude, String latitude, final String addressName, final String addressId) {
		dialog.showDialog();
		CommonNetWorkApi.getService(NewHomeApiInterface.class)
				.getNearByStore(latitude, longitude, "0", "1", "1")
				.compose(CommonNetWorkApi.getInstance().applySchedulers(new Observer<NearByStoreEntity>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(NearByStoreEntity nearByStoreEntity) {
						// The dialog is closed for every response, whatever its status code.
						dialog.closeDialog();
						Address address = new Address(context);
						address.setAddressName(addressName);
						address.setAddressId(addressId);
						// Status "1" means the list is used: the first store's id is kept, or an
						// empty id when the list is null or empty, and the address becomes the
						// app-wide one before the event is posted with the same point.
						if ("1".equals(nearByStoreEntity.getStatusCode())) {
							List<NearByStoreListEntity> entityList = nearByStoreEntity.getData();
							if (entityList != null && entityList.size() > 0) {
								address.setStoreId(entityList.get(0).getStoreId());
							} else {
								address.setStoreId("");
							}
							BaseApplication.getInstance().setAddress(address);
							EventBus.getDefault().post(new AddressEvent(context).setLatitude(latitude).setLongitude(longitude));
						} else {
							ActivityUtil.showToast(context, nearByStoreEntity.getMessage());
						}
						// The screen finishes after any response, including a non-"1" status that
						// only showed the server message.
						if (getActivity() != null) getActivity().finish();
					}

					@Override
					public void onError(Throwable e) {
						// On a network error the screen stays open so the user can pick again.
						dialog.closeDialog();
						ActivityUtil.showToast(context, "网络连接失败");
					}

					@Override
					public void onComplete() {

					}
				}));
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_addressmanagecenter);
	}

	@Override
	public void setModel() {
		// Opens with the saved-address fragment in location_frame and the picker marked as hidden.
		check(1017, R.id.location_frame);
		mFlag = false;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Runs here because showAsDropDown needs the anchor view attached to a window.
		showCityTip();
	}

	@Override
	public boolean getIntentValue() {
		Intent intent = getIntent();
		isNewInqury = intent.getBooleanExtra(KEY_ISNEWINQURY, false);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cityname: // 城市选择
				searchlocation_editText.clearFocus();
				// Clearing listString here notifies the adapter, and the list is hidden at
				// the same time.
				if (listString != null && listString.size() > 0) {
					listString.clear();
					adapter.notifyDataSetChanged();
					xuanzee_location_inputlist.setVisibility(View.GONE);
				}
				// mFlag true means the picker is visible, so this tap returns to the address
				// fragment; otherwise the picker opens in search_city_frame.
				if (mFlag) {
					check(1017, R.id.location_frame);
					mFlag = false;
				} else {
					check(1016, R.id.search_city_frame);//城市选择
					mFlag = true;
				}
				break;
			case R.id.main_title_location_goback_iv: // 返回
				this.finish();
				this.overridePendingTransition(0, R.anim.page_bottom_out);
				break;
			case R.id.search_cancle:
				// Clearing the text also fires onTextChanged, which sends one more query with an
				// empty keyword.
				searchlocation_editText.setText("");
				if (listString != null && listString.size() > 0) {
					listString.clear();
					adapter.notifyDataSetChanged();
				}
				xuanzee_location_inputlist.setVisibility(View.GONE);
				search_cancle.setVisibility(View.GONE);
				searchLocation_rl.clearFocus();
				check(1017, R.id.location_frame);
				mFlag = false;
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back-key press finishes with the same slide-out animation as the title back
		// button; held-key repeats are not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.finish();
			this.overridePendingTransition(0, R.anim.page_bottom_out);
			return true;
		}
		return false;
	}


	@Override
	public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence newText, int start, int before, int count) {
		LOG.i("定位", "搜索监听");
		String keyword = newText.toString().trim();
		InputtipsQuery inputquery = new InputtipsQuery(keyword, CityName);
		inputquery.setCityLimit(true);
		inputquery.setType("01|02|03|04|05|06|07|08|09|10|11|12|13|14|15|16|17|190107|190108|190109|1904|1906|20|22|99");
		Inputtips inputTips = new Inputtips(this, inputquery);
		inputTips.setInputtipsListener(this);
		inputTips.requestInputtipsAsyn();
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void onGetInputtips(List<Tip> tipList, int rCode) {
		// Only rCode 1000 rebuilds the list; any other code is just logged and the previous
		// results stay.
		if (rCode == 1000) {
			listString = new ArrayList<HashMap<String, String>>();
			tiplist = new ArrayList<Tip>();
			for (int i = 0; i < tipList.size(); i++) {
				HashMap<String, String> map = null;
				if (tipList.get(i).getPoint() != null) {
					String typeCode = tipList.get(i).getTypeCode();
					// Tips with this type code are skipped, together with tips lacking a point, so
					// neither list gets a row for them.
					if ("190700".equals(typeCode)) {
						continue;
					} else {
						tiplist.add(tipList.get(i));
						map = new HashMap<String, String>();
						map.put("name", tipList.get(i).getName());
						// The second line of a row joins district and street address with no
						// separator.
						map.put("address", tipList.get(i).getDistrict() + tipList.get(i).getAddress());
						listString.add(map);
					}
				}
			}
			// A new adapter is built for each answer, so the adapter field always wraps the
			// current listString that onClick clears.
			adapter = new SimpleAdapter(this.getApplicationContext(), listString, R.layout.amap_serch_input,
					new String[]{"name", "address"}, new int[]{R.id.poi_field_id,
					R.id.poi_value_id});
			xuanzee_location_inputlist.setAdapter(adapter);
			adapter.notifyDataSetChanged();

		} else {
			LOG.i("定位（搜索）", "搜索失败" + rCode);
		}
	}

}
