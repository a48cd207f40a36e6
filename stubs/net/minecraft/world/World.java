// Host stand-in.
package net.minecraft.world;

import net.minecraft.particles.IParticleData;

public abstract class World implements IBlockReader {
  public abstract void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
