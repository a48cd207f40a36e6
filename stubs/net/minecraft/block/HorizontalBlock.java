// Host stand-in.
package net.minecraft.block;

import java.util.Arrays;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

/**
 * Extends no Block; the game's does.
 */
public class HorizontalBlock {
  public static final DirectionProperty field_185512_D = new DirectionProperty("facing", Arrays.asList(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}
