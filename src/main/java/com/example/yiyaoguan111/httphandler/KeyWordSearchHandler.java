/*
 * Runs a keyword request through KeyWordSearchModel and delivers the KeyWordSearchEntity to a
 * DataCallBack as getKeyWordsResult. The keyword is fixed at construction with no setter, so a
 * different keyword needs a new handler. doTask stores the result and updateUI forwards it, or
 * null before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.KeyWordSearchEntity;
import com.example.yiyaoguan111.model.KeyWordSearchModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class KeyWordSearchHandler extends HandlerHelp {

	private KeyWordSearchEntity keyWordSearchEntity;
	private String keyword;
	private KeyWordSearchModel keyWordSearchModel;
	private DataCallBack dataCallBack;

	public KeyWordSearchHandler(Context context, String keyword, DataCallBack dataCallBack) {
		super(context);
		keyWordSearchModel = new KeyWordSearchModel(context);
		this.dataCallBack = dataCallBack;
		this.keyword = keyword;
	}

	@Override
	public void updateUI() {
		if (dataCallBack!=null){
			dataCallBack.getKeyWordsResult(keyWordSearchEntity);
		}
	}

	@Override
	public void doTask(Message msg) throws Exception {
		// The keyword is not trimmed or checked here before it reaches the model.
		keyWordSearchEntity = keyWordSearchModel.RequestKeyWordSearch(keyword);
	}	

	@Override
	public void doTaskAsNoNetWork(Message msg) throws Exception {
		
	}
	public interface DataCallBack {
		void getKeyWordsResult(KeyWordSearchEntity keyWordSearchEntity);
	}


}
