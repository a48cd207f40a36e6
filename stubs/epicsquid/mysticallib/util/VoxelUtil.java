// Library stand-in (MysticalLib, served by no registry): written from the mod's calls alone.
package epicsquid.mysticallib.util;

import java.util.Arrays;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;

public class VoxelUtil {
  /** The union of the shapes. */
  public static VoxelShape multiOr(VoxelShape... shapes) {
    return new VoxelShape(Arrays.stream(shapes).flatMap(s -> s.func_197756_d().stream()).toArray(AxisAlignedBB[]::new));
  }
}
