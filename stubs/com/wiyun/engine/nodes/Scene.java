/* Stand-in for WiEngine (no renderer): the root of a scene graph. */
package com.wiyun.engine.nodes;

public class Scene extends Layer {
	protected Scene() {
	}

	public static Scene make() {
		return new Scene();
	}

	/** The scene that really runs when this one is given to the Director (a transition's inner scene). */
	protected Scene target() {
		return this;
	}
}
