/*
 * Draws electrocardiogram paper, a grid of 12 major columns each split into five minor ones, and
 * plots a sample list over it as a polyline that wraps onto further rows. onMeasure stores the
 * size and works out how many major rows fit; onDraw derives all spacing from a major cell size of
 * one twelfth of the width.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ECGView extends View {
	private String TAG = "ECGView";
	//设置基线值
	private static short BASE_LINE = 0x4000;
	private static float SAMPLE_RATE = 250;//设置采样率

	private float gain = 5;// 增益
	private float speed = 12.5f;// 走纸速度

	private List<Double> dataList = new ArrayList<Double>();

	private int lines = 12;
	private int duration = 10;
	private int width = 0;
	private int height = 0;
	private Paint gridPaint = new Paint();
	private Paint gridPaint2 = new Paint();
	private Paint wavePaint = new Paint();


	public ECGView(Context context) {
		super(context);
	}

	public ECGView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ECGView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Stores the list reference and the settings without invalidating, so they show on the next
	 * draw.
	 */
	public void setData(int duration, float gain, float speed, List<Double> list){
		this.dataList = list;
		this.gain = gain;
		this.speed = speed;
		this.duration = duration;
	}

	public void setData(float gain, float speed){
		this.gain = gain;
		this.speed = speed;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		gridPaint.setAntiAlias(true);
		gridPaint.setStrokeWidth(2);
		gridPaint.setColor(Color.rgb(240, 143, 143));
		gridPaint2.setAntiAlias(true);
		gridPaint2.setStrokeWidth(1);
		gridPaint2.setColor(Color.rgb(240, 143, 143));
		wavePaint.setStrokeWidth(2.4f);
		wavePaint.setAntiAlias(true);
		wavePaint.setColor(Color.BLACK);

		//画表格
		float len =1.0f * width / 12;
		canvas.drawColor(0x00);

		// i runs from 0 to 12, drawing 13 thick vertical lines with 4 thin ones inside each of the
		// 12 columns.
		for(int i = 0; i <= 12; i++){
			float xs = i * len;

			// 画纵线
			canvas.drawLine(xs, 0, xs, height, gridPaint);

			if(i < 12){
				// 每两条粗竖线之间画4条细线
				for(int r = 1; r < 5; r++){
					float x2 = xs + r * (len / 5);
					canvas.drawLine(x2, 0, x2, height, gridPaint2);
				}
			}
		}
		// 从顶部开始依次向下画lines条横线
		for(int j = 0; j <= lines; j++){
			float ys = j * len;
			// 画横线
			canvas.drawLine(0, ys, width, ys, gridPaint);

			if(j < lines){
				// 每两条粗横线之间画4条细线
				for(int r = 1; r < 5; r++){
					float y2 = ys + r * (len / 5);
					canvas.drawLine(0, y2, width, y2, gridPaint2);
				}
			}
		}

		//设置Y坐标，这里暂时定义为原点（0， len*3）（增益为5的情况下）
		float yStart = gain > 10 ? len * 6 : len * 3;
		//每个采样点之间的横向间距
		float xStep = speed*1.0f/(SAMPLE_RATE*1.0f) * len / 5;//分母为采样率

		float xValue = 12 * len;// 一行的宽度

		//当前折线段起点的x坐标
		float xStart = 0;

		for(int i = 1; i < dataList.size(); i++){
			Double height1 = dataList.get(i-1);
			Double height2 = dataList.get(i);

			//计算纵坐标偏移，由基线与采样值的差值、增益与格子大小相乘得到
			float by1 = (float) (BASE_LINE-height1)/1000.0f*gain*len / 5;
			float by2 = (float) (BASE_LINE-height2)/1000.0f*gain*len / 5;

			float xEnd = xStart + xStep;

			// 画折线
			canvas.drawLine(xStart, yStart + by1, xEnd, yStart + by2, wavePaint);

			// 超出一行的宽度后换到下一行继续画
			if (xEnd >= xValue){
				xEnd = xEnd - xValue;
				yStart = yStart + (gain > 10 ? len*6 : len*3);
			}
			xStart = xEnd;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		// Number of whole major rows that fit: width 600 and height 450 give 50 px cells and 9
		// rows; a zero width gives 0 and avoids dividing by zero.
		lines = width > 0 ? (int) (height / (width * 1.0f / 12) ) : 0;

		Log.e(TAG, "lines = "+lines+"  height="+height);
	}
}
