/*
 * Wires the pad's key buttons to one click handler that turns a view id into a key code and a DTMF
 * tone for the listener, and reskins the keys from a loaded Theme. The DIGITS table drives both
 * the wiring and the lookup. KEY_IDS and KEY_NAMES pair by index for theming and include button0,
 * which DIGITS leaves out.
 */
package com.sytanex.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.ToneGenerator;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.sytanex.R;
import com.sytanex.utils.Theme;

/**
 * The digit pad: its keys, declared inside it in the layout, report their key code and DTMF tone.
 * button0 sits in the pad too, but the Dialer handles it (its long press gives '+').
 */
public class Dialpad extends LinearLayout implements View.OnClickListener {

	/**
	 * keyCode is a KeyEvent code and dialTone a ToneGenerator tone, both taken from the pressed
	 * key's DIGITS row.
	 */
	public interface OnDialKeyListener {
		void onTrigger(int keyCode, int dialTone);
	}

	// view id, key code, tone
	private static final int[][] DIGITS = {
		{ R.id.button1, KeyEvent.KEYCODE_1, ToneGenerator.TONE_DTMF_1 },
		{ R.id.button2, KeyEvent.KEYCODE_2, ToneGenerator.TONE_DTMF_2 },
		{ R.id.button3, KeyEvent.KEYCODE_3, ToneGenerator.TONE_DTMF_3 },
		{ R.id.button4, KeyEvent.KEYCODE_4, ToneGenerator.TONE_DTMF_4 },
		{ R.id.button5, KeyEvent.KEYCODE_5, ToneGenerator.TONE_DTMF_5 },
		{ R.id.button6, KeyEvent.KEYCODE_6, ToneGenerator.TONE_DTMF_6 },
		{ R.id.button7, KeyEvent.KEYCODE_7, ToneGenerator.TONE_DTMF_7 },
		{ R.id.button8, KeyEvent.KEYCODE_8, ToneGenerator.TONE_DTMF_8 },
		{ R.id.button9, KeyEvent.KEYCODE_9, ToneGenerator.TONE_DTMF_9 },
		{ R.id.buttonstar, KeyEvent.KEYCODE_STAR, ToneGenerator.TONE_DTMF_S },
		{ R.id.buttonpound, KeyEvent.KEYCODE_POUND, ToneGenerator.TONE_DTMF_P },
	};
	// the theme's image of each key is dial_num_<name>
	private static final int[] KEY_IDS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
		R.id.button7, R.id.button8, R.id.button9, R.id.button0, R.id.buttonstar, R.id.buttonpound };
	/**
	 * Same order as KEY_IDS: index 9 pairs button0 with "0", so its image is dial_num_0.
	 */
	private static final String[] KEY_NAMES = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "star", "pound" };

	private OnDialKeyListener onDialKeyListener;

	public Dialpad(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		// Runs once the children are inflated, so findViewById finds the keys; only DIGITS rows
		// get this listener, which leaves button0 to the Dialer.
		super.onFinishInflate();
		for (int[] digit : DIGITS) {
			findViewById(digit[0]).setOnClickListener(this);
		}
	}

	public void setOnDialKeyListener(OnDialKeyListener listener) {
		onDialKeyListener = listener;
	}

	@Override
	public void onClick(View v) {
		for (int[] digit : DIGITS) {
			// Each id appears once in DIGITS, so at most one trigger fires; without a listener a
			// tap does nothing.
			if (digit[0] == v.getId() && onDialKeyListener != null) {
				onDialKeyListener.onTrigger(digit[1], digit[2]);
			}
		}
	}

	public void applyTheme(Theme t) {
		for (int i = 0; i < KEY_IDS.length; i++) {
			ImageButton key = (ImageButton) findViewById(KEY_IDS[i]);
			// For button1 this asks for dial_num_1; when the theme lacks it, the key keeps its own
			// image.
			Drawable image = t.getDrawableResource("dial_num_" + KEY_NAMES[i]);
			if (image != null) {
				key.setImageDrawable(image);
			}
			// Set for every key, independent of the image lookup; a theme without btn_dial leaves
			// the background as it was.
			t.applyBackgroundDrawable(key, "btn_dial");
		}
	}
}
