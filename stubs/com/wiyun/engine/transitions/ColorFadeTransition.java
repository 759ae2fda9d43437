/* Stand-in for WiEngine (no renderer): a fade transition; the Director switches to its scene at once. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

public class ColorFadeTransition extends Scene {
	private final Scene scene;

	protected ColorFadeTransition(Scene scene) {
		this.scene = scene;
	}

	public static ColorFadeTransition make(float duration, Scene scene) {
		return new ColorFadeTransition(scene);
	}

	/**
	 * The duration and colour are ignored here; WiEngine fades through that colour.
	 */
	public static ColorFadeTransition make(float duration, Scene scene, WYColor3B color) {
		return new ColorFadeTransition(scene);
	}

	@Override
	protected Scene target() {
		return scene;
	}
}
