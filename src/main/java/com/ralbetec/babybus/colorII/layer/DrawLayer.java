/*
 * Sets up a drawing screen with a white full-colour background and a row of eleven colour pens.
 * Each pen has its own texture frame, colour, sound and x position. The constructor adds the
 * background before the pens, so the pens are drawn on top. One pen is picked at random, lifted
 * and announced by its sound, and stored in the public pen field. The goods field is not set here.
 * setADLayoutParams sizes the ad banner.
 */
package com.ralbetec.babybus.colorII.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYColorLayer;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.colorII.Const;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.sprite.ColorPen;
import com.ralbetec.babybus.colorII.sprite.ColorSprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.Utilities;

public class DrawLayer extends SYLayerAd {

	public DrawLayer() {
		addChild(new SYColorLayer(WYColor4B.make(255, 255, 255, 255)));
		addColorPen();
	}

	public void addColorPen() {
		// Pens step 72 points apart, from x 38 to x 758, all at y 8.
		ColorPen p0 = new ColorPen(this, WYRect.make(114, 202, 54, 100),
				WYColor3B.make(255, 0, 0), R.raw.sound_red, 38, 8);

		ColorPen p1 = new ColorPen(this, WYRect.make(114, 0, 54, 100), WYColor3B
				.make(255, 255, 49), R.raw.sound_yellow, 110, 8);

		ColorPen p2 = new ColorPen(this, WYRect.make(171, 101, 54, 100),
				WYColor3B.make(251, 206, 0), R.raw.sound_orange, 182, 8);

		ColorPen p3 = new ColorPen(this, WYRect.make(169, 0, 56, 100), WYColor3B
				.make(101, 204, 255), R.raw.sound_blue, 254, 8);

		ColorPen p4 = new ColorPen(this, WYRect.make(114, 101, 56, 100),
				WYColor3B.make(49, 255, 101), R.raw.sound_green, 326, 8);

		ColorPen p5 = new ColorPen(this, WYRect.make(57, 202, 56, 100), WYColor3B
				.make(153, 49, 204), R.raw.sound_purple, 398, 8);

		ColorPen p6 = new ColorPen(this, WYRect.make(0, 202, 56, 100), WYColor3B
				.make(255, 153, 204), R.raw.sound_pink, 470, 8);

		ColorPen p7 = new ColorPen(this, WYRect.make(0, 101, 56, 100), WYColor3B
				.make(170, 84, 0), R.raw.sound_brown, 542, 8);

		ColorPen p8 = new ColorPen(this, WYRect.make(0, 0, 56, 100), WYColor3B
				.make(25, 25, 25), R.raw.sound_black, 614, 8);

		ColorPen p9 = new ColorPen(this, WYRect.make(57, 101, 56, 100),
				WYColor3B.make(153, 153, 153), R.raw.sound_gray, 686, 8);

		ColorPen p10 = new ColorPen(this, WYRect.make(57, 0, 56, 100), WYColor3B
				.make(255, 255, 255), R.raw.sound_white, 758, 8);

		addChild(p0);
		addChild(p1);
		addChild(p2);
		addChild(p3);
		addChild(p4);
		addChild(p5);
		addChild(p6);
		addChild(p7);
		addChild(p8);
		addChild(p9);
		addChild(p10);
		// The candidate array holds only p0 to p7 (red to brown), so gray, black and white are
		// never picked at start.
		pen = new ColorPen[] { p0, p1, p2, p3, p4, p5, p6, p7 }[Utilities
				.rand(7)];
		// Lifting the chosen pen 15 points sets it apart from the row.
		pen.setPosition(pen.getPositionX(), pen.getPositionY() + 15);
		AudioManager.playEffect(pen.sound);
	}

	public ColorSprite goods;

	public ColorPen pen;

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// The int cast happens before the multiply, and division is integer. For example, if WIDTH
		// were 800 and HEIGHT 480, the banner would be 800*52/100 = 416 wide and 480/8 = 60 high,
		// centred at the top.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) (Const.WIDTH) * 52 / 100, (int) Const.HEIGHT / 8);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		return params;
	}
}
