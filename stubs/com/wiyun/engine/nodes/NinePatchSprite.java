/* Stand-in for WiEngine (no renderer): a stretchable sprite; the patch rect is not used. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class NinePatchSprite extends Sprite {
	protected NinePatchSprite(Texture2D tex) {
		super(tex);
	}

	public static NinePatchSprite make(Texture2D tex, WYRect patchRect) {
		return new NinePatchSprite(tex);
	}
}
