/*
 * Plays a DTMF tone and a short vibration for each key press. resume creates the tone generator
 * and looks up the vibrator, and pause releases the generator; between a pause and the next resume
 * only the vibration runs.
 */
package com.sytanex.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Tone and vibration for each key of the dial pad.
 */
public class DialingFeedback {

	private static final String THIS_FILE = "DialingFeedback";
	private static final int TONE_LENGTH_MS = 150;
	private static final int VIBRATE_LENGTH_MS = 30;

	private Context context;
	private boolean inCall;
	private ToneGenerator toneGenerator;
	private Vibrator vibrator;

	public DialingFeedback(Context context, boolean inCall) {
		this.context = context;
		this.inCall = inCall;
	}

	public void resume() {
		if (toneGenerator == null) {
			try {
				// In a call the tone uses the voice call stream, otherwise the DTMF stream; 80 is
				// the volume on ToneGenerator's 0 to 100 scale.
				toneGenerator = new ToneGenerator(inCall ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_DTMF, 80);
			} catch (RuntimeException e) {
				// A generator that can't be made leaves the field null, so giveFeedback then only
				// vibrates.
				LLog.w(THIS_FILE, "No tone generator", e);
			}
		}
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void pause() {
		if (toneGenerator != null) {
			toneGenerator.release();
			// Nulled so that the next resume builds a new generator.
			toneGenerator = null;
		}
	}

	public void giveFeedback(int dtmfTone) {
		if (toneGenerator != null) {
			toneGenerator.startTone(dtmfTone, TONE_LENGTH_MS);
		}
		hapticFeedback();
	}

	public void hapticFeedback() {
		if (vibrator != null) {
			vibrator.vibrate(VIBRATE_LENGTH_MS);
		}
	}
}
