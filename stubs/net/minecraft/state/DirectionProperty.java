// Host stand-in.
package net.minecraft.state;

import java.util.Collection;
import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
  private final String name;
  private final Collection<Direction> allowed;

  public DirectionProperty(String name, Collection<Direction> allowed) {
    this.name = name;
    this.allowed = allowed;
  }

  public String func_177701_a() {
    return name;
  }

  public Collection<Direction> func_177700_c() {
    return allowed;
  }
}
