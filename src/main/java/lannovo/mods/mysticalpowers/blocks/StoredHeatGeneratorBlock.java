/*
 * Defines a generator block whose state holds a horizontal facing plus heated and powered flags,
 * which default to north, false and false. Each placed block gets a new StoredHeatGeneratorTile.
 * Placement, rotation and mirroring change only the facing, and a single fixed outline serves
 * every state. On the client, the item tooltip adds a red bold notice under the standard lines.
 */
package lannovo.mods.mysticalpowers.blocks;

import epicsquid.mysticallib.util.VoxelUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import lannovo.mods.mysticalpowers.tiles.StoredHeatGeneratorTile;

public class StoredHeatGeneratorBlock extends Block {
  public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
  /**
   * HEATED and POWERED both start false, and nothing in this class changes them.
   */
  public static final BooleanProperty HEATED = BooleanProperty.func_177716_a("heated");
  public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

  /**
   * Pixel-unit outline: a full base 0..16 wide and 8 high, a central column from 3 to 13, posts
   * around it, and stepped caps up to 16. Its boxes repeat under quarter turns. For example, the
   * post 11,8,1 to 12,10,2, with x mapped to 16 minus z, lands on 14,8,11 to 15,10,12, which is
   * also listed. That is why one shape serves every facing.
   */
  public static final VoxelShape SHAPE = VoxelUtil.multiOr(
      Block.func_208617_a(0, 0, 0, 16, 8, 16),
      Block.func_208617_a(3, 8, 3, 13, 13, 13),
      Block.func_208617_a(11, 8, 1, 12, 10, 2),
      Block.func_208617_a(14, 8, 4, 15, 10, 5),
      Block.func_208617_a(14, 8, 11, 15, 10, 12),
      Block.func_208617_a(4, 8, 1, 5, 10, 2),
      Block.func_208617_a(1, 8, 4, 2, 10, 5),
      Block.func_208617_a(1, 8, 11, 2, 10, 12),
      Block.func_208617_a(4, 8, 14, 5, 10, 15),
      Block.func_208617_a(11, 8, 14, 12, 10, 15),
      Block.func_208617_a(1, 10, 11, 3, 11, 12),
      Block.func_208617_a(4, 10, 13, 5, 11, 15),
      Block.func_208617_a(4, 10, 1, 5, 11, 3),
      Block.func_208617_a(11, 10, 13, 12, 11, 15),
      Block.func_208617_a(11, 10, 1, 12, 11, 3),
      Block.func_208617_a(1, 10, 4, 3, 11, 5),
      Block.func_208617_a(13, 10, 4, 15, 11, 5),
      Block.func_208617_a(13, 10, 11, 15, 11, 12),
      Block.func_208617_a(7, 13, 7, 9, 14, 9),
      Block.func_208617_a(5, 15, 5, 11, 16, 11),
      Block.func_208617_a(6, 14, 6, 10, 15, 10)
  );

  public StoredHeatGeneratorBlock(Properties properties) {
    super(properties);
    // Runs after the superclass has registered all three properties, so each with call succeeds.
    this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(HEATED, false).func_206870_a(POWERED, false));
  }

  @Nullable
  @Override
  public BlockState func_196258_a(BlockItemUseContext context) {
    // Faces the generator back toward the placer, leaving HEATED and POWERED false.
    return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
  }

  @Override
  public BlockRenderType func_149645_b(BlockState state) {
    return BlockRenderType.MODEL;
  }

  @Override
  public BlockState func_185499_a(BlockState state, Rotation rot) {
    return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
  }

  @Override
  public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
    // Mirroring becomes a rotation of the current facing, applied through the rotate method above.
    return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
  }

  @Override
  public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
    // Returns the same static shape whatever the facing.
    return SHAPE;
  }

  @Override
  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    // All three properties have to be registered here, or the default-state and placement calls
    // would fail.
    builder.func_206894_a(FACING, HEATED, POWERED);
  }

  @Override
  public boolean hasTileEntity(BlockState state) {
    return true;
  }

  @Nullable
  @Override
  public TileEntity createTileEntity(BlockState state, IBlockReader world) {
    // Each call creates a new tile instance, so no two blocks share one.
    return new StoredHeatGeneratorTile();
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    // The standard tooltip comes first, followed by a blank line and a red bold line.
    super.func_190948_a(stack, worldIn, tooltip, flagIn);
    tooltip.add(new StringTextComponent(""));
    tooltip.add(new StringTextComponent("DOES NOTHING RIGHT NOW").func_150255_a(new Style().func_150238_a(TextFormatting.RED).func_150227_a(true)));
  }
}
