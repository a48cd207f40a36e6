// Host stand-in.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StateContainer<O, S> {
  private final S baseState;

  private StateContainer(S baseState) {
    this.baseState = baseState;
  }

  public S func_177621_b() {
    return baseState;
  }

  public static class Builder<O, S> {
    private final List<IProperty<?>> properties = new ArrayList<>();

    public Builder<O, S> func_206894_a(IProperty<?>... added) {
      properties.addAll(Arrays.asList(added));
      return this;
    }

    // The base state holds each property's first allowed value.
    public StateContainer<O, S> func_206893_a(Function<Map<IProperty<?>, Comparable<?>>, S> factory) {
      // Builds only the base state, while the game's container builds every combination of values.
      Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
      for (IProperty<?> property : properties) {
        values.put(property, property.func_177700_c().iterator().next());
      }
      return new StateContainer<>(factory.apply(values));
    }
  }
}
