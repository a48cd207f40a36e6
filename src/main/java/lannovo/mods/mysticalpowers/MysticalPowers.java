/*
 * Creates the mod's two blocks, a BlockItem for each under the same name, and a tile entity type
 * for the generator, in three static handlers on the MOD bus. The handlers share state through the
 * static fields. The item and tile handlers read the blocks that the block handler stores, so
 * block registration must come first.
 */
package lannovo.mods.mysticalpowers;

import lannovo.mods.mysticalpowers.blocks.DragonfireForgeBlock;
import lannovo.mods.mysticalpowers.blocks.StoredHeatGeneratorBlock;
import lannovo.mods.mysticalpowers.tiles.StoredHeatGeneratorTile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(MysticalPowers.MODID)
public class MysticalPowers {
  /**
   * This namespace is put in front of every registry name, giving e.g.
   * mysticalpowers:dragonfire_forge.
   */
  public static final String MODID = "mysticalpowers";

  // Filled by the registry events below, blocks first, as the host fires them.
  public static Block DRAGONFIRE_FORGE;
  public static Block STORED_HEAT_GENERATOR;
  /**
   * Each StoredHeatGeneratorTile constructor reads this, so a tile built before the tile handler
   * runs gets a null type.
   */
  public static TileEntityType<StoredHeatGeneratorTile> STORED_HEAT_GENERATOR_TILE;

  @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
  public static class RegistryEvents {
    @SubscribeEvent
    public static void onBlocksRegistry(RegistryEvent.Register<Block> event) {
      DRAGONFIRE_FORGE = new DragonfireForgeBlock(Block.Properties.func_200945_a(Material.field_151573_f)).setRegistryName(MODID, "dragonfire_forge");
      STORED_HEAT_GENERATOR = new StoredHeatGeneratorBlock(Block.Properties.func_200945_a(Material.field_151573_f)).setRegistryName(MODID, "stored_heat_generator");
      event.getRegistry().registerAll(DRAGONFIRE_FORGE, STORED_HEAT_GENERATOR);
    }

    @SubscribeEvent
    public static void onItemsRegistry(RegistryEvent.Register<Item> event) {
      event.getRegistry().registerAll(
          new BlockItem(DRAGONFIRE_FORGE, new Item.Properties()).setRegistryName(MODID, "dragonfire_forge"),
          new BlockItem(STORED_HEAT_GENERATOR, new Item.Properties()).setRegistryName(MODID, "stored_heat_generator"));
    }

    @SubscribeEvent
    public static void onTileEntitiesRegistry(RegistryEvent.Register<TileEntityType<?>> event) {
      // The type is valid for the generator block only.
      STORED_HEAT_GENERATOR_TILE = TileEntityType.Builder.func_223042_a(StoredHeatGeneratorTile::new, STORED_HEAT_GENERATOR).func_206865_a(null);
      event.getRegistry().register(STORED_HEAT_GENERATOR_TILE.setRegistryName(MODID, "stored_heat_generator"));
    }
  }
}
