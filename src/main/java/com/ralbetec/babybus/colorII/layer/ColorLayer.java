/*
 * Base for the paintable scenes. Once setTouch is called, each touch-down removes the previous
 * particle ring and places a new one at the touch point, converted to GL coordinates. At most one
 * emitter exists at a time.
 */
package com.ralbetec.babybus.colorII.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.colorII.particle.ParticleRing;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;

/**
 * 画画layer
 */
public class ColorLayer extends SYLayer {

	ParticleSystem emitter;

	public void setTouch() {
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		if (emitter != null)
			removeChild(emitter, true);
		emitter = (ParticleSystem) ParticleRing.make().autoRelease();
		emitter.setPosition(p.x, p.y);
		// z-order 200 keeps the ring above the scene's sprites.
		addChild(emitter, 200);

		return super.wyTouchesBegan(event);
	}
}
