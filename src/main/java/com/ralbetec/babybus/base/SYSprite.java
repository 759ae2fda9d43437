/*
 * A Sprite subclass whose public constructors each call autoRelease, turn on dithering when the
 * sprite is a background, and can set its position. Helpers build frame animations either from
 * separate textures or from rectangles within the sprite's own texture. They either run these
 * animations on the sprite, optionally repeating forever, or return them so the caller can compose
 * them.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class SYSprite extends Sprite {
	public static boolean REALSE_ALL = true;
	public static boolean REALSE_ALL_NOT = false;
	public static boolean LOADING = true;
	public static boolean LOADING_NOT = false;

	/**
	 * Unlike every other constructor, this one only wraps a pointer and neither dithers nor calls
	 * autoRelease.
	 */
	protected SYSprite(int pointer) {
		super(pointer);
	}

	/**
	 * The shorter constructors delegate with isBg false, so only callers passing true get
	 * dithering.
	 */
	public SYSprite(Texture2D tex) {
		this(tex, false);
	}

	public SYSprite(Texture2D tex, float x, float y) {
		this(tex, x, y, false);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		this(tex, rect, x, y, false);
	}

	public SYSprite(Texture2D tex, WYRect rect) {
		this(tex, rect, false);
	}

	/**
	 * isBg enables dithering. autoRelease is called in each public constructor, so callers do not
	 * release the sprite themselves.
	 */
	public SYSprite(Texture2D tex, boolean isBg) {
		super(tex);
		if(isBg)setDither(true);
		autoRelease();
	}

	public SYSprite(Texture2D tex, float x, float y, boolean isBg) {
		super(tex);
		if(isBg)setDither(true);
		autoRelease();
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y, boolean isBg) {
		super(tex, rect);
		if(isBg)setDither(true);
		autoRelease();
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect, boolean isBg) {
		super(tex, rect);
		if(isBg)setDither(true);
		autoRelease();
	}

	/**
	 * 用一组纹理播放帧动画
	 * 
	 * @param frameDuration
	 * @param textures
	 */
	public void playAnimate(float frameDuration, Texture2D[] textures) {
		playAnimate(frameDuration, textures, false);
	}

	/**
	 * Each texture is shown for frameDuration seconds under animation id 0: four textures at 0.1 s
	 * give a 0.4 s cycle, which RepeatForever loops when isRepeat is true.
	 */
	public void playAnimate(float frameDuration, Texture2D[] textures,
			boolean isRepeat) {
		Animation animation = (Animation) new Animation(0, frameDuration,
				textures).autoRelease();
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		if (isRepeat) {
			Action repeat = (Action) RepeatForever.make(animate).autoRelease();
			runAction(repeat);
		} else {
			runAction(animate);
		}
	}

	/**
	 * 用一组frame区域播放帧动画
	 * 
	 * @param frameDuration
	 * @param rects
	 */
	public void playAnimate(float frameDuration, WYRect[] rects) {
		playAnimate(frameDuration, rects, false);
	}

	/**
	 * Each rect selects a region of the sprite's current texture, so the rects must lie within
	 * that texture, e.g. cells of a sprite sheet.
	 */
	public void playAnimate(float frameDuration, WYRect[] rects,
			boolean isRepeat) {
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(frameDuration, rects);
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		if (isRepeat) {
			Action repeat = (Action) RepeatForever.make(animate).autoRelease();
			runAction(repeat);
		} else {
			runAction(animate);
		}
	}

	/**
	 * The same as the three-argument version, except that fillAfter is passed to Animate.make.
	 */
	public void playAnimate(float frameDuration, WYRect[] rects,
			boolean isRepeat, boolean fillAfter) {
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(frameDuration, rects);
		Animate animate = (Animate) Animate
				.make(animation, fillAfter).autoRelease();
		if (isRepeat) {
			Action repeat = (Action) RepeatForever.make(animate).autoRelease();
			runAction(repeat);
		} else {
			runAction(animate);
		}
	}

	/**
	 * 返回一个WYRect类型的动画
	 * 
	 * @param frameDuration
	 * @param rects
	 */
	public Animate getAnimate(float frameDuration, WYRect[] rects) {
		// Builds the animation without running it, so the caller can place it in a sequence or run
		// it on another node.
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(frameDuration, rects);
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		return animate;
	}

	public Animate getAnimate(float frameDuration, WYRect[] rects,
			boolean fillAfter) {
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(frameDuration, rects);
		Animate animate = (Animate) Animate
				.make(animation, fillAfter).autoRelease();
		return animate;
	}

	/**
	 * The texture-based counterpart of getAnimate, with each texture lasting frameDuration seconds
	 * and fillAfter passed to Animate.make.
	 */
	public Animate getAnimate(float frameDuration, Texture2D[] textures,
			boolean fillAfter) {
		Animation animation = (Animation) new Animation(0, frameDuration,
				textures).autoRelease();
		Animate animate = (Animate) Animate
				.make(animation, fillAfter).autoRelease();
		return animate;
	}
}
