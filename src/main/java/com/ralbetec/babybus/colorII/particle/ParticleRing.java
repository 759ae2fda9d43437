/*
 * Sets up a brief burst effect for a quad particle system. It emits for 0.05 seconds at 1000
 * particles per second, which gives about 50 particles against a capacity of 250. The particles
 * fly out in every direction, fade from half-random colours to fully transparent, and blend
 * additively using one 30x30 region of the pen texture.
 */
package com.ralbetec.babybus.colorII.particle;

import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;
import com.wiyun.engine.types.WYRect;

public class ParticleRing extends QuadParticleSystem {

    static public ParticleSystem make() {
        return new ParticleRing();
    }

    protected ParticleRing() {
        this(250);
    }

    protected ParticleRing(int capacity) {
        super(capacity);
        setDuration(0.05f);

        // A base angle of 90 with a variance of 360 covers the whole circle, so the burst spreads
        // evenly outward.
        setDirectionAngleVariance(90, 360);

        // Each particle gets a speed of 150 plus or minus 100, so between 50 and 250.
        setSpeedVariance(150, 100);
        setRadialAccelerationVariance(-60, 0);
        setTangentialAccelerationVariance(15, 0);

        // life of particles
        setLifeVariance(1, 0);

        // size, in pixels
        setStartSizeVariance(10f, 5f);

        // emits per second
        setEmissionRate(1000);

        // color of particles
        setStartColorVariance(0.5f, 0.5f, 0.5f, 1.0f,
                0.5f, 0.5f, 0.5f, 0.5f);
        setEndColorVariance(0.0f, 0.0f, 0.0f, 1.0f,
                0.0f, 0.0f, 0.0f, 0.0f);

        setTexture(Textures.pen, WYRect.make(457,101,30,30));
        setBlendAdditive(true);
    }
}
