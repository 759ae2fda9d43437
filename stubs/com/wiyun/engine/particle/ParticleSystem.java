/* Stand-in for WiEngine (no renderer): a particle emitter; it emits nothing, so its settings are not kept. */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class ParticleSystem extends Node {
	/**
	 * The capacity is ignored in this stub, whereas WiEngine uses it as the most particles the
	 * emitter holds at once.
	 */
	protected ParticleSystem(int capacity) {
	}

	public void setDuration(float duration) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setLifeVariance(float life, float variance) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEmissionRate(float rate) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setTexture(Texture2D tex, WYRect rect) {
	}

	public void setBlendAdditive(boolean additive) {
	}
}
