// Host stand-in.
package net.minecraft.block;

public enum BlockRenderType {
  MODEL
}
