// Host stand-in.
package net.minecraft.util;

public enum Mirror {
  NONE, LEFT_RIGHT, FRONT_BACK;

  /** The rotation that mirrors a facing: a half turn across the mirrored axis. */
  public Rotation func_185800_a(Direction facing) {
    boolean northSouth = facing == Direction.NORTH || facing == Direction.SOUTH;
    boolean eastWest = facing == Direction.EAST || facing == Direction.WEST;
    return this == LEFT_RIGHT && northSouth || this == FRONT_BACK && eastWest ? Rotation.CLOCKWISE_180 : Rotation.NONE;
  }
}
