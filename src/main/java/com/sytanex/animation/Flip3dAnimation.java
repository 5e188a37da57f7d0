package com.sytanex.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A half turn about the Y axis around (cx, cy). At half way, when the view stands edge on, the
 * panes swap: forward shows "to" and hides "from", backward the other way round.
 */
public class Flip3dAnimation extends Animation {

	private final View from;
	private final View to;
	private final int cx;
	private final int cy;
	private final boolean forward;
	private boolean swapped = false;
	private Camera camera;

	public Flip3dAnimation(View from, View to, int cx, int cy, boolean forward) {
		this.from = from;
		this.to = to;
		this.cx = cx;
		this.cy = cy;
		this.forward = forward;
		setDuration(500);
		setInterpolator(new AccelerateDecelerateInterpolator());
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		float degrees = 180 * interpolatedTime;
		if (interpolatedTime >= 0.5f) {
			if (!swapped) {
				from.setVisibility(forward ? View.GONE : View.VISIBLE);
				to.setVisibility(forward ? View.VISIBLE : View.GONE);
				swapped = true;
			}
			// the second half turns the new pane in from the other edge
			degrees -= 180;
		}
		if (!forward) {
			degrees = -degrees;
		}
		Matrix matrix = t.getMatrix();
		camera.save();
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();
		matrix.preTranslate(-cx, -cy);
		matrix.postTranslate(cx, cy);
	}
}
