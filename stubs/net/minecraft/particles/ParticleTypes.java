// Host stand-in.
package net.minecraft.particles;

public class ParticleTypes {
  public static final IParticleData field_197601_L = () -> "minecraft:smoke";
  public static final IParticleData field_197631_x = () -> "minecraft:flame";
  public static final IParticleData field_197616_i = () -> "minecraft:dragon_breath";
}
