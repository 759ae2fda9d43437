/* Stand-in for WiEngine (no renderer): a particle emitter that only keeps its settings. */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.HashMap;
import java.util.Map;

public class ParticleSystem extends Node {
	/** Setting name -> values. */
	private final Map<String, float[]> settings = new HashMap<String, float[]>();
	private Texture2D texture;
	private WYRect textureRect;

	protected ParticleSystem(int capacity) {
		set("capacity", capacity);
	}

	private void set(String name, float... values) {
		settings.put(name, values);
	}

	public void setDuration(float duration) {
		set("duration", duration);
	}

	public void setDirectionAngleVariance(float angle, float variance) {
		set("directionAngle", angle, variance);
	}

	public void setSpeedVariance(float speed, float variance) {
		set("speed", speed, variance);
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
		set("radialAcceleration", accel, variance);
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
		set("tangentialAcceleration", accel, variance);
	}

	public void setLifeVariance(float life, float variance) {
		set("life", life, variance);
	}

	public void setStartSizeVariance(float size, float variance) {
		set("startSize", size, variance);
	}

	public void setEmissionRate(float rate) {
		set("emissionRate", rate);
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		set("startColor", r, g, b, a, vr, vg, vb, va);
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		set("endColor", r, g, b, a, vr, vg, vb, va);
	}

	public void setTexture(Texture2D tex, WYRect rect) {
		texture = tex;
		textureRect = rect;
	}

	public void setBlendAdditive(boolean additive) {
		set("blendAdditive", additive ? 1 : 0);
	}
}
