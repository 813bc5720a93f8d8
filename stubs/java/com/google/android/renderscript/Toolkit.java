// Stand-in for the RenderScript intrinsics replacement toolkit (not served by Maven Central):
// only the blur the project calls, done in plain Java as a separable box blur.
package com.google.android.renderscript;

import android.graphics.Bitmap;

public final class Toolkit {

	private Toolkit() {
	}

	/** Returns a new ARGB_8888 bitmap: bitmap blurred with the given radius (1..25). */
	public static Bitmap blur(Bitmap bitmap, int radius) {
		if (radius < 1 || radius > 25) {
			throw new IllegalArgumentException("radius must be in 1..25: " + radius);
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int[] tmp = new int[w * h];
		boxPass(pixels, tmp, w, h, radius, true);
		boxPass(tmp, pixels, w, h, radius, false);
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	/** Averages each channel over a window of 2 * radius + 1 pixels along rows or columns. */
	private static void boxPass(int[] src, int[] dst, int w, int h, int radius, boolean horizontal) {
		int lines = horizontal ? h : w;
		int len = horizontal ? w : h;
		for (int line = 0; line < lines; line++) {
			for (int i = 0; i < len; i++) {
				long a = 0, r = 0, g = 0, b = 0;
				int n = 0;
				for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
					int c = horizontal ? src[line * w + k] : src[k * w + line];
					a += c >>> 24;
					r += (c >> 16) & 0xff;
					g += (c >> 8) & 0xff;
					b += c & 0xff;
					n++;
				}
				int v = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
				if (horizontal) {
					dst[line * w + i] = v;
				} else {
					dst[i * w + line] = v;
				}
			}
		}
	}
}
