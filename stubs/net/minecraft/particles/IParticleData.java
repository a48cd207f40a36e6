// Host stand-in.
package net.minecraft.particles;

public interface IParticleData {
  String func_197555_a();
}
