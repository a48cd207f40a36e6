// Host stand-in.
package net.minecraftforge.registries;

public abstract class ForgeRegistryEntry<V> {
  private String registryName;

  @SuppressWarnings("unchecked")
  public final V setRegistryName(String modID, String name) {
    // A second call simply overwrites the name here, whereas Forge throws once a name is already
    // set.
    registryName = modID + ":" + name;
    return (V) this;
  }

  public final String getRegistryName() {
    return registryName;
  }
}
