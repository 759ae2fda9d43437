/*
 * Builds a button from one texture: the normal image is a plain sprite, the pressed image a second
 * sprite of the same texture tinted grey, and the selector goes to the engine's Button.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * A button of one texture, shown darker while pressed; the selector is called on release.
 */
public class SYButton extends Button {

	protected SYButton(Texture2D tex, TargetSelector selector) {
		super(new SYSprite(tex), pressed(tex), null, null, selector);
		autoRelease();
	}

	private static SYSprite pressed(Texture2D tex) {
		SYSprite s = new SYSprite(tex);
		// Tinting by 150 of 255 per channel darkens the texture to about 59% brightness for the
		// pressed look.
		s.setColor(WYColor3B.make(150, 150, 150));
		return s;
	}

	public static SYButton make(Texture2D tex, TargetSelector selector) {
		return new SYButton(tex, selector);
	}

	/**
	 * Places the button at (x, y) in its parent's coordinates.
	 */
	public static SYButton make(Texture2D tex, TargetSelector selector, float x, float y) {
		SYButton b = new SYButton(tex, selector);
		b.setPosition(x, y);
		return b;
	}
}
