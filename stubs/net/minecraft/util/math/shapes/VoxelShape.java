// Host stand-in.
package net.minecraft.util.math.shapes;

import java.util.Arrays;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
  private final List<AxisAlignedBB> boxes;

  public VoxelShape(AxisAlignedBB... boxes) {
    this.boxes = Arrays.asList(boxes);
  }

  public List<AxisAlignedBB> func_197756_d() {
    return boxes;
  }

  /**
   * Empty shapes throw NoSuchElementException here; the game throws UnsupportedOperationException.
   */
  public AxisAlignedBB func_197752_a() {
    return boxes.stream().reduce(AxisAlignedBB::func_111270_a).get();
  }
}
