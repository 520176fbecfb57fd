/*
 * Drives a seek-bar block (bar, value label, min and max labels, and left and right step buttons)
 * found inside an activity's FrameLayout. It maps the bar's zero-based progress onto an arbitrary
 * integer range: shown value = offset + progress. Dragging updates the label as it moves and
 * reports on finger up. Step buttons move one unit and report at once, and long presses ask for a
 * jump to the minimum or maximum. Every report goes through MySeekBarItemInterface with the shared
 * item array, id array and container id, so one listener can handle a group of items.
 */
package com.blogspot.obvania.photographer_budget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class MySeekItem implements Constants{
	private SeekBar seekBar;
	private int[] arrSeekBaritemId;
	private MySeekItem[] arrMySeekItemType;
	/**
	 * The container of this item.
	 */
	private FrameLayout seekBarContainer;
	private TextView tvSeekBarValue;
	private TextView tvSeekBarMin;
	private TextView tvSeekBarMax;
	private Button btnSeekBarLeft;
	private Button btnSeekBarRight;
	/**
	 * Also serves as the item's id, returned by getId and passed in every callback.
	 */
	private int containerId;
	/**
	 * Lower bound of the range; bar progress runs from 0 to upper bound minus offset.
	 */
	private int offset;//отсчет - для НЕ МИН-МАКС а произвольных цифр
	private int value;
	enum LimitType {MIN, MAX}
	
	MySeekBarItemInterface mySeekBarItemInterface;
	interface MySeekBarItemInterface {
		public void seekBarFingerUp(MySeekItem[] arrMySeekItemType, int[] arr, int id, int value);
		public void seekSetMinOrMax(MySeekItem[] arrMySeekItemType, int[] arr, int id, LimitType limit);
	}

	public MySeekItem(Context context,
				MySeekItem[] arrMySeekItemType,
				int[] arrSeekBaritemId,
				int containerId,
				MySeekBarItemInterface mySeekBarItemInterface
			) {
		this.arrMySeekItemType = arrMySeekItemType;
		this.arrSeekBaritemId = arrSeekBaritemId;
		this.containerId = containerId;
		this.mySeekBarItemInterface = mySeekBarItemInterface;
		// context must be an Activity, and the container must hold views with the sb_seekBar,
		// tv_seekBar_* and btn_seekBar_* ids.
		seekBarContainer = (FrameLayout)((Activity)context).findViewById(containerId);
		
		seekBar = (SeekBar) seekBarContainer.findViewById(R.id.sb_seekBar);
		tvSeekBarValue = (TextView) seekBarContainer.findViewById(R.id.tv_seekBar_value);
		tvSeekBarMin = (TextView) seekBarContainer.findViewById(R.id.tv_seekBarMin);
		tvSeekBarMax = (TextView) seekBarContainer.findViewById(R.id.tv_seekBarMax);
		btnSeekBarLeft = (Button) seekBarContainer.findViewById(R.id.btn_seekBar_left);
		btnSeekBarRight = (Button) seekBarContainer.findViewById(R.id.btn_seekBar_right);
		
		setSeekListener();
		setClickListener();
		setLongClickListener();
	}
	
	private void setSeekListener() {
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				mySeekBarItemInterface.seekBarFingerUp(arrMySeekItemType, arrSeekBaritemId, containerId, value);//--КОЛЛЕКТРАЛЬНЫЙ ИНТЕРФЕЙС
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// fromUser is not checked, so a setProgress made in code also updates value
					// and the label.
					value = offset + progress;
					showValue(value);
			}
		});
	}
	
	private void setClickListener() {
		btnSeekBarLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oneStepLeft();
			}
		});
		btnSeekBarRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oneStepRight();
			}
		});
	}
	
	private void oneStepLeft() {
		// Clamped at 0; a step at the lower end still reports the unchanged value.
		int newProgress = seekBar.getProgress() - 1;
		if(newProgress < 0){newProgress = 0;}
		seekBar.setProgress(newProgress);
		value = offset + newProgress;
		// Reports right away, while a drag reports only when the finger lifts.
		mySeekBarItemInterface.seekBarFingerUp(arrMySeekItemType, arrSeekBaritemId, containerId, value);//--КОЛЛЕКТРАЛЬНЫЙ ИНТЕРФЕЙС
	}

	private void oneStepRight() {
		int max = seekBar.getMax();

		int newProgress = seekBar.getProgress() + 1;
		if(newProgress > max){newProgress = max;}
		seekBar.setProgress(newProgress);
		value = offset + newProgress;
		mySeekBarItemInterface.seekBarFingerUp(arrMySeekItemType, arrSeekBaritemId, containerId, value);//--КОЛЛЕКТРАЛЬНЫЙ ИНТЕРФЕЙС
	}

	private void setLongClickListener() {
		btnSeekBarLeft.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				mySeekBarItemInterface.seekSetMinOrMax(arrMySeekItemType, arrSeekBaritemId, containerId, LimitType.MIN);//--КОЛЛЕКТРАЛЬНЫЙ ИНТЕРФЕЙС
				// Returning true consumes the long press, so the button's click step does not also
				// fire.
				return true;
			}
		});
		btnSeekBarRight.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				mySeekBarItemInterface.seekSetMinOrMax(arrMySeekItemType, arrSeekBaritemId, containerId, LimitType.MAX);//--КОЛЛЕКТРАЛЬНЫЙ ИНТЕРФЕЙС
				return true;
			}
		});
	}

	//=========================================================
				//__METHOD__
	//=========================================================
	void mySetSeekBarValue(int progress) {
		// Takes an absolute value: with offset 10, a value of 15 sets progress 5. The label shows
		// the value as passed.
		seekBar.setProgress(progress - offset);
		showValue(progress);
	}
	
	void mySetMinMaxAndValue(int min, int max, int value) {
		// Range first, so the offset is current when the value is converted to progress.
		mySetMinAndMax(min, max);
		mySetSeekBarValue(value);
	}
	
	private void mySetMinAndMax(int min, int max) {
		offset = min;
		// With min 10 and max 50, the bar runs from 0 to 40.
		seekBar.setMax(max - offset);
		seekBar.refreshDrawableState();
		tvSeekBarMin.setText(min+"");
		tvSeekBarMax.setText(max+"");
	}
	
	private void showValue(int value) {
		tvSeekBarValue.setText(value + "");
	}

	void mySetMax(int max) {
		// Keeps the current offset; only the upper bound moves.
		seekBar.setMax(max - offset);
		seekBar.refreshDrawableState();
		tvSeekBarMax.setText(max+"");
	}
	
	void mySetMin(int min) {
		// Shifts the bar so absolute positions stay put. With old offset 10 and new min 5,
		// thisOffset is 5: bar max 40 becomes 45 (absolute max stays 50), and progress 3 (absolute
		// 13) becomes 8 (still 13). The max is raised before the progress so the new progress is
		// not clamped by the old max.
		int thisOffset = offset - min;
		offset = min;
		int oldMax = seekBar.getMax();
		int oldProgress = seekBar.getProgress();
		seekBar.setMax(oldMax + thisOffset);
		seekBar.setProgress(oldProgress + thisOffset);
		seekBar.refreshDrawableState();
		tvSeekBarMin.setText(min+"");
	}

	//=========================================================
				//___MySeekItem__geters___
	//=========================================================
	public int getId(){return containerId;}
	public int[] getArrWithId(){return arrSeekBaritemId;}
	/**
	 * Getters below return absolute values, converting bar progress back with offset.
	 */
	public int myGetMinValue(){return this.offset;}
	public int myGetMaxValue(){return seekBar.getMax()+this.offset;}
	public int myGetValue(){return seekBar.getProgress()+this.offset;}
	public MySeekItem[] myGetArrType(){return arrMySeekItemType;}
}
