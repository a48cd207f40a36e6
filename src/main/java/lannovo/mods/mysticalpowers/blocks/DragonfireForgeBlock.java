/*
 * Defines a forge block that faces one of four horizontal directions and stores that direction and
 * an active flag in its blockstate. Each facing has its own hand-built outline. On the client it
 * emits random particles. Placement sets the facing, and rotate and mirror keep it correct when
 * the block is transformed. Both the outline lookup and the particle tick read the facing back
 * from the state. The active flag only changes which particles appear, and nothing in this class
 * sets it to true.
 */
package lannovo.mods.mysticalpowers.blocks;

import epicsquid.mysticallib.util.VoxelUtil;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DragonfireForgeBlock extends Block {
  /**
   * Reuses the shared horizontal facing property, so FACING can only hold NORTH, EAST, SOUTH or
   * WEST.
   */
  public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
  /**
   * Starts false in the constructor, and can only be used in a state once the
   * property-registration method below has added it.
   */
  public static final BooleanProperty ACTIVE = BooleanProperty.func_177716_a("active");

  /**
   * Outline of a north-facing forge, built as the union of boxes in pixel units, where a block
   * spans 0 to 16. The box 0,0,0 to 16,3,16 is a full-width base 3 pixels thick. Some boxes reach
   * past the block cell, such as z up to 17.5 and y up to 17.
   */
  private static final VoxelShape SHAPE_NORTH = VoxelUtil.multiOr(
      Block.func_208617_a(2, 3, 11, 14, 7, 15.5),
      Block.func_208617_a(2, 7, 11, 14, 17, 15.5),
      Block.func_208617_a(3, 12, 15.3, 5, 16, 17.3),
      Block.func_208617_a(11, 12, 15.5, 13, 16, 17.5),
      Block.func_208617_a(2, 7, 10.5, 3, 17, 11),
      Block.func_208617_a(13, 7, 10.5, 14, 17, 11),
      Block.func_208617_a(3, 16, 10.5, 13, 17, 11),
      Block.func_208617_a(13, 6.5, 0.5, 14, 7, 11),
      Block.func_208617_a(3, 6.5, 0.5, 13, 7, 1.5),
      Block.func_208617_a(2, 6.5, 0.5, 3, 7, 11),
      Block.func_208617_a(2, 3, 0.5, 14, 6.5, 11),
      Block.func_208617_a(0, 0, 0, 16, 3, 16),
      Block.func_208617_a(14.5, 3, 12.3, 15.5, 15, 13.3),
      Block.func_208617_a(13.9, 14, 12.3, 14.5, 15, 13.3),
      Block.func_208617_a(0.5, 3, 12.3, 1.5, 15, 13.3),
      Block.func_208617_a(1.5, 14, 12.3, 2.1, 15, 13.3),
      Block.func_208617_a(0.5, 3, 7.5, 1.5, 6, 8.5),
      Block.func_208617_a(1.5, 5, 7.5, 2.1, 6, 8.5),
      Block.func_208617_a(0.5, 3, 2.3, 1.5, 6, 3.3),
      Block.func_208617_a(1.5, 5, 2.3, 2.1, 6, 3.3),
      Block.func_208617_a(14.5, 3, 7.5, 15.5, 6, 8.5),
      Block.func_208617_a(14, 5, 7.5, 14.6, 6, 8.5),
      Block.func_208617_a(14.5, 3, 2.3, 15.5, 6, 3.3),
      Block.func_208617_a(14, 5, 2.3, 14.6, 6, 3.3)
  );

  /**
   * The north outline turned a quarter turn: each box's x becomes 16 minus its z, and its z
   * becomes its x. For example, the north box 2,3,11 to 14,7,15.5 becomes 0.5,3,2 to 5,7,14 here.
   * Any edit to the north outline has to be repeated in all three turned copies.
   */
  private static final VoxelShape SHAPE_EAST = VoxelUtil.multiOr(
      Block.func_208617_a(0.5, 3, 2, 5, 7, 14),
      Block.func_208617_a(0.5, 7, 2, 5, 17, 14),
      Block.func_208617_a(-1.3, 12, 3, 0.7, 16, 5),
      Block.func_208617_a(-1.5, 12, 11, 0.5, 16, 13),
      Block.func_208617_a(5, 7, 2, 5.5, 17, 3),
      Block.func_208617_a(5, 7, 13, 5.5, 17, 14),
      Block.func_208617_a(5, 16, 3, 5.5, 17, 13),
      Block.func_208617_a(5, 6.5, 13, 15.5, 7, 14),
      Block.func_208617_a(14.5, 6.5, 3, 15.5, 7, 13),
      Block.func_208617_a(5, 6.5, 2, 15.5, 7, 3),
      Block.func_208617_a(5, 3, 2, 15.5, 6.5, 14),
      Block.func_208617_a(0, 0, 0, 16, 3, 16),
      Block.func_208617_a(2.7, 3, 14.5, 3.7, 15, 15.5),
      Block.func_208617_a(2.7, 14, 13.9, 3.7, 15, 14.5),
      Block.func_208617_a(2.7, 3, 0.5, 3.7, 15, 1.5),
      Block.func_208617_a(2.7, 14, 1.5, 3.7, 15, 2.1),
      Block.func_208617_a(7.5, 3, 0.5, 8.5, 6, 1.5),
      Block.func_208617_a(7.5, 5, 1.5, 8.5, 6, 2.1),
      Block.func_208617_a(12.7, 3, 0.5, 13.7, 6, 1.5),
      Block.func_208617_a(12.7, 5, 1.5, 13.7, 6, 2.1),
      Block.func_208617_a(7.5, 3, 14.5, 8.5, 6, 15.5),
      Block.func_208617_a(7.5, 5, 14, 8.5, 6, 14.6),
      Block.func_208617_a(12.7, 3, 14.5, 13.7, 6, 15.5),
      Block.func_208617_a(12.7, 5, 14, 13.7, 6, 14.6)
  );

  /**
   * The north outline turned half a turn: x becomes 16 minus x and z becomes 16 minus z. For
   * example, the span 2..14 by 11..15.5 becomes 2..14 by 0.5..5.
   */
  private static final VoxelShape SHAPE_SOUTH = VoxelUtil.multiOr(
      Block.func_208617_a(2, 3, 0.5, 14, 7, 5),
      Block.func_208617_a(2, 7, 0.5, 14, 17, 5),
      Block.func_208617_a(11, 12, -1.3, 13, 16, 0.7),
      Block.func_208617_a(3, 12, -1.5, 5, 16, 0.5),
      Block.func_208617_a(13, 7, 5, 14, 17, 5.5),
      Block.func_208617_a(2, 7, 5, 3, 17, 5.5),
      Block.func_208617_a(3, 16, 5, 13, 17, 5.5),
      Block.func_208617_a(2, 6.5, 5, 3, 7, 15.5),
      Block.func_208617_a(3, 6.5, 14.5, 13, 7, 15.5),
      Block.func_208617_a(13, 6.5, 5, 14, 7, 15.5),
      Block.func_208617_a(2, 3, 5, 14, 6.5, 15.5),
      Block.func_208617_a(0, 0, 0, 16, 3, 16),
      Block.func_208617_a(0.5, 3, 2.7, 1.5, 15, 3.7),
      Block.func_208617_a(1.5, 14, 2.7, 2.1, 15, 3.7),
      Block.func_208617_a(14.5, 3, 2.7, 15.5, 15, 3.7),
      Block.func_208617_a(13.9, 14, 2.7, 14.5, 15, 3.7),
      Block.func_208617_a(14.5, 3, 7.5, 15.5, 6, 8.5),
      Block.func_208617_a(13.9, 5, 7.5, 14.5, 6, 8.5),
      Block.func_208617_a(14.5, 3, 12.7, 15.5, 6, 13.7),
      Block.func_208617_a(13.9, 5, 12.7, 14.5, 6, 13.7),
      Block.func_208617_a(0.5, 3, 7.5, 1.5, 6, 8.5),
      Block.func_208617_a(1.4, 5, 7.5, 2, 6, 8.5),
      Block.func_208617_a(0.5, 3, 12.7, 1.5, 6, 13.7),
      Block.func_208617_a(1.4, 5, 12.7, 2, 6, 13.7)
  );

  /**
   * The north outline turned three quarters: the new x is the old z, and the new z is 16 minus the
   * old x. For example, 2..14 by 11..15.5 becomes 11..15.5 by 2..14.
   */
  private static final VoxelShape SHAPE_WEST = VoxelUtil.multiOr(
      Block.func_208617_a(11, 3, 2, 15.5, 7, 14),
      Block.func_208617_a(11, 7, 2, 15.5, 17, 14),
      Block.func_208617_a(15.3, 12, 11, 17.3, 16, 13),
      Block.func_208617_a(15.5, 12, 3, 17.5, 16, 5),
      Block.func_208617_a(10.5, 7, 13, 11, 17, 14),
      Block.func_208617_a(10.5, 7, 2, 11, 17, 3),
      Block.func_208617_a(10.5, 16, 3, 11, 17, 13),
      Block.func_208617_a(0.5, 6.5, 2, 11, 7, 3),
      Block.func_208617_a(0.5, 6.5, 3, 1.5, 7, 13),
      Block.func_208617_a(0.5, 6.5, 13, 11, 7, 14),
      Block.func_208617_a(0.5, 3, 2, 11, 6.5, 14),
      Block.func_208617_a(0, 0, 0, 16, 3, 16),
      Block.func_208617_a(12.3, 3, 0.5, 13.3, 15, 1.5),
      Block.func_208617_a(12.3, 14, 1.5, 13.3, 15, 2.1),
      Block.func_208617_a(12.3, 3, 14.5, 13.3, 15, 15.5),
      Block.func_208617_a(12.3, 14, 13.9, 13.3, 15, 14.5),
      Block.func_208617_a(7.5, 3, 14.5, 8.5, 6, 15.5),
      Block.func_208617_a(7.5, 5, 13.9, 8.5, 6, 14.5),
      Block.func_208617_a(2.3, 3, 14.5, 3.3, 6, 15.5),
      Block.func_208617_a(2.3, 5, 13.9, 3.3, 6, 14.5),
      Block.func_208617_a(7.5, 3, 0.5, 8.5, 6, 1.5),
      Block.func_208617_a(7.5, 5, 1.4, 8.5, 6, 2),
      Block.func_208617_a(2.3, 3, 0.5, 3.3, 6, 1.5),
      Block.func_208617_a(2.3, 5, 1.4, 3.3, 6, 2)
  );


  public DragonfireForgeBlock(Properties properties) {
    super(properties);
    // The superclass constructor has already built the state container from the registration
    // method, so FACING and ACTIVE exist when this default of north and inactive is set.
    this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(ACTIVE, false));
  }

  @Override
  public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
    // Returns one of the prebuilt static shapes, so no shape is built per call. The super fallback
    // only runs for a direction outside these four cases.
    switch (state.func_177229_b(FACING)) {
      case NORTH:
        return SHAPE_NORTH;
      case EAST:
        return SHAPE_EAST;
      case SOUTH:
        return SHAPE_SOUTH;
      case WEST:
        return SHAPE_WEST;
    }
    return super.func_220053_a(state, worldIn, pos, context);
  }

  @Nullable
  @Override
  public BlockState func_196258_a(BlockItemUseContext context) {
    // Faces the block opposite to the placer's horizontal look, so a player looking north gets a
    // south-facing forge that faces them. ACTIVE keeps its default of false.
    return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
  }

  @Override
  public BlockRenderType func_149645_b(BlockState state) {
    return BlockRenderType.MODEL;
  }

  @Override
  public BlockState func_185499_a(BlockState state, Rotation rot) {
    // Only FACING changes. For example, a clockwise quarter turn of a north-facing forge gives
    // east, which then selects SHAPE_EAST.
    return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
  }

  @Override
  public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
    // Converts the mirror into the rotation it causes for the current facing, then rotates the
    // whole state through the rotate method above.
    return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
  }

  @Override
  protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    // Without this registration, the with calls in the constructor and in placement would fail on
    // unknown properties.
    builder.func_206894_a(FACING, ACTIVE);
  }

  @Override
  public boolean hasTileEntity(BlockState state) {
    return true;
  }

  @Nullable
  @Override
  public TileEntity createTileEntity(BlockState state, IBlockReader world) {
    return null;
  }

  @Override
  public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    // The emit point starts at the block centre and 0.45 up, then shifts 0.1 toward the facing
    // side.
    double x = pos.func_177958_n() + 0.5D;
    double y = pos.func_177956_o() + 0.45;
    double z = pos.func_177952_p() + 0.5D;
    Direction direction = stateIn.func_177229_b(FACING);

    // For a WEST-facing forge at block x 10, offsetX is -0.1 and offsetZ is 0, so particles centre
    // on x 10.4 before jitter.
    double offsetX = direction == Direction.WEST ? -.1 : (direction == Direction.EAST ? .1 : 0);
    double offsetZ = direction == Direction.NORTH ? -.1 : (direction == Direction.SOUTH ? .1 : 0);
    // These ranges are roughly ±0.075 for the first pair, ±0.125 for the second pair, and ±0.01
    // for flameY.
    double jitterX = (rand.nextDouble() - 0.5) * 0.15;
    double jitterZ = (rand.nextDouble() - 0.5) * 0.15;
    double jitterX2 = (rand.nextDouble() - 0.5) * 0.25;
    double jitterZ2 = (rand.nextDouble() - 0.5) * 0.25;
    double flameY = (rand.nextDouble() - 0.5) * 0.02;

    // This particle is emitted on every tick. It shares jitterX and jitterZ with the first
    // active-only particle, so both spawn at the same horizontal point.
    worldIn.func_195594_a(ParticleTypes.field_197601_L, x + offsetX + jitterX, y, z + offsetZ + jitterZ, 0.0D, 0.0D, 0.0D);
    if (stateIn.func_177229_b(ACTIVE)) {
      worldIn.func_195594_a(ParticleTypes.field_197631_x, x + offsetX + jitterX, y + flameY, z + offsetZ + jitterZ, 0.0D, 0.0D, 0.0D);
      worldIn.func_195594_a(ParticleTypes.field_197631_x, x + offsetX + jitterX2, y + flameY, z + offsetZ + jitterZ2, 0.0D, 0.0D, 0.0D);
    } else {
      // An inactive forge skips the embers one time in five
      if (rand.nextInt(5) == 0) {
        return;
      }
    }

    // Embers spread wider than the flames, roughly ±0.125 and ±0.175, and spawn 0.05 above y.
    double emberX = (rand.nextDouble() - 0.5) * 0.25;
    double emberZ = (rand.nextDouble() - 0.5) * 0.25;
    double emberX2 = (rand.nextDouble() - 0.5) * 0.35;
    double emberZ2 = (rand.nextDouble() - 0.5) * 0.35;
    // Two independent 1-in-3 rolls. An active forge shows each ember with chance 1/3, and an
    // inactive one with 4/5 × 1/3 = 4/15.
    if (rand.nextInt(3) == 0) {
      worldIn.func_195594_a(ParticleTypes.field_197616_i, x + offsetX + emberX, y + 0.05, z + offsetZ + emberZ, 0.0D, 0.0D, 0.0D);
    }
    if (rand.nextInt(3) == 0) {
      worldIn.func_195594_a(ParticleTypes.field_197616_i, x + offsetX + emberX2, y + 0.05, z + offsetZ + emberZ2, 0.0D, 0.0D, 0.0D);
    }
  }

  @OnlyIn(Dist.CLIENT)
  @Override
  public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    // Keeps the standard tooltip lines, then adds a blank line and a red bold notice beneath them.
    super.func_190948_a(stack, worldIn, tooltip, flagIn);
    tooltip.add(new StringTextComponent(""));
    tooltip.add(new StringTextComponent("DOES NOTHING RIGHT NOW").func_150255_a(new Style().func_150238_a(TextFormatting.RED).func_150227_a(true)));
  }
}
