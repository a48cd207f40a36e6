// Host stand-in.
package net.minecraft.util;

import java.util.Arrays;
import java.util.List;

/** Each constant is that many quarter turns clockwise. */
public enum Rotation {
  NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

  private static final List<Direction> CLOCKWISE = Arrays.asList(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

  public Direction func_185831_a(Direction facing) {
    int i = CLOCKWISE.indexOf(facing);
    return i < 0 ? facing : CLOCKWISE.get((i + ordinal()) % 4);
  }
}
