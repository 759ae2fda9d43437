/* Stand-in for WiEngine (no renderer): a sprite showing a texture or a rect of it; its content size is the rect's. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	private Texture2D texture;
	private WYRect rect;

	/** The engine wraps a native object here; the stand-in makes a new empty sprite. */
	protected Sprite(int pointer) {
	}

	public Sprite(Texture2D tex) {
		setTexture(tex);
	}

	public Sprite(Texture2D tex, WYRect rect) {
		texture = tex;
		setTextureRect(rect);
	}

	public static Sprite make(Texture2D tex) {
		return new Sprite(tex);
	}

	public static Sprite make(Texture2D tex, WYRect rect) {
		return new Sprite(tex, rect);
	}

	/** Shows the whole texture. */
	public void setTexture(Texture2D tex) {
		texture = tex;
		setTextureRect(tex == null ? WYRect.make(0, 0, 0, 0) : WYRect.make(0, 0, tex.getWidth(), tex.getHeight()));
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setTextureRect(WYRect rect) {
		this.rect = rect;
		setContentSize(rect.size.width, rect.size.height);
	}

	public WYRect getTextureRect() {
		return rect;
	}

	public void setDither(boolean dither) {
	}

	/**
	 * No renderer: the flag is dropped here, whereas WiEngine mirrors the drawn sprite.
	 */
	public void setFlipX(boolean flipX) {
	}
}
