// Host stand-in.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
  String func_177701_a();

  /** The allowed values; a block's base state takes the first. */
  Collection<T> func_177700_c();
}
