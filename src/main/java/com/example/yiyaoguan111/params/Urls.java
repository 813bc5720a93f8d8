package com.example.yiyaoguan111.params;

/**
 * Fixed addresses of web pages, images and audio the app shows.
 */
public class Urls {

	/** Icon of the family / company pharmacist entry. */
	public static final String FOOT_DOC_ICON = "https://img.example/appImg/foot_doc_icon.png";

	/** Mask laid over the picture of a prescription (Rx) good. */
	public static final String RX_GOODS_MASK = "https://img.example/appImg/rx_goods_mask.png";

	private static final String SLEEP_TOPIC = "https://assets.example/webFile/router/html5/sleepTopic/";

	public static final String sleepAvatorUrl = SLEEP_TOPIC + "ic_sleep_avator.png";

	public static final String sleepGifUrl = SLEEP_TOPIC + "sleep_master.gif";

	public static final String sleepMasterAudioCoverUrl = SLEEP_TOPIC + "sleep_master_cover.jpg";

	public static final String sleepMasterAudioUrl = SLEEP_TOPIC + "sleep_master.mp3";

	/** Picture-and-text detail page of a good. */
	public static String getWebUrl(String goodsId) {
		return "https://m.shop.example/html5/goodsDetail/index.html?id=" + goodsId;
	}

	/** Instruction leaflet page of a good. */
	public static String getGoodsIntroduceUrl(String goodsId) {
		return "https://m.shop.example/html5/goodsIntroduce/index.html?id=" + goodsId;
	}
}
