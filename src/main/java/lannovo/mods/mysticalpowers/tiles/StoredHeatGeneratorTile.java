/*
 * A tile entity with no state of its own, typed by the mod's static generator tile type.
 */
package lannovo.mods.mysticalpowers.tiles;

import lannovo.mods.mysticalpowers.MysticalPowers;

import net.minecraft.tileentity.TileEntity;

public class StoredHeatGeneratorTile extends TileEntity {
  public StoredHeatGeneratorTile() {
    super(MysticalPowers.STORED_HEAT_GENERATOR_TILE);
  }
}
