// Host stand-in.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.state.IProperty;
import net.minecraft.util.Rotation;

public class BlockState {
  private final Block block;
  private final Map<IProperty<?>, Comparable<?>> values;

  public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
    this.block = block;
    this.values = values;
  }

  public Map<IProperty<?>, Comparable<?>> func_206871_b() {
    return values;
  }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
    return (T) registered(property);
  }

  /**
   * Builds a new state and accepts any value; the game returns its shared state and rejects
   * disallowed values.
   */
  public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
    registered(property);
    Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
    changed.put(property, value);
    return new BlockState(block, changed);
  }

  public BlockState func_185907_a(Rotation rot) {
    return block.func_185499_a(this, rot);
  }

  private Comparable<?> registered(IProperty<?> property) {
    if (!values.containsKey(property)) {
      throw new IllegalArgumentException(property.func_177701_a() + " is not registered");
    }
    return values.get(property);
  }
}
