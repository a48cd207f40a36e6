// Host stand-in.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
  private final StateContainer<Block, BlockState> stateContainer;
  private BlockState defaultState;

  /**
   * Ignores the properties, while the game's Block takes hardness, resistance, sound and other
   * settings from them.
   */
  public Block(Block.Properties properties) {
    StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
    func_206840_a(builder);
    stateContainer = builder.func_206893_a(values -> new BlockState(this, values));
    func_180632_j(stateContainer.func_177621_b());
  }

  public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
    return new VoxelShape(new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
  }

  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
  }

  protected final void func_180632_j(BlockState state) {
    defaultState = state;
  }

  public final BlockState func_176223_P() {
    return defaultState;
  }

  public StateContainer<Block, BlockState> func_176194_O() {
    return stateContainer;
  }

  public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
    return func_208617_a(0, 0, 0, 16, 16, 16);
  }

  public BlockState func_196258_a(BlockItemUseContext context) {
    return func_176223_P();
  }

  public BlockRenderType func_149645_b(BlockState state) {
    return BlockRenderType.MODEL;
  }

  public BlockState func_185499_a(BlockState state, Rotation rot) {
    return state;
  }

  public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
    return state;
  }

  public boolean hasTileEntity(BlockState state) {
    return false;
  }

  public TileEntity createTileEntity(BlockState state, IBlockReader world) {
    return null;
  }

  public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
  }

  public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
  }

  public static class Properties {
    /**
     * Drops the material, which the game's Properties records.
     */
    public static Properties func_200945_a(Material material) {
      return new Properties();
    }
  }
}
