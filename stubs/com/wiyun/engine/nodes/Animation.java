/* Stand-in for WiEngine: the frames of a frame animation, textures or rects of the sprite's texture, each shown for one delay. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Animation extends BaseWYObject {
	private final List<Object> frames = new ArrayList<Object>();
	private float delay;

	public Animation(int id) {
	}

	public Animation(int id, float delay, Texture2D[] textures) {
		this.delay = delay;
		frames.addAll(Arrays.asList(textures));
	}

	public void addFrame(float delay, WYRect[] rects) {
		this.delay = delay;
		frames.addAll(Arrays.asList(rects));
	}

	/** Texture2D or WYRect frames. */
	public List<Object> getFrames() {
		return frames;
	}

	public float getDelay() {
		return delay;
	}
}
