/* Stand-in for WiEngine (no renderer): a quad particle emitter. */
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int capacity) {
		super(capacity);
	}
}
