/*
 * JUnit checks of the mod as GameHost loads it: registration order, placement states, shapes per
 * facing, rotation and mirroring, forge particles, item tooltips and tile creation. Each test
 * instance builds a new host in its field initializers, so every test fires registration again and
 * reassigns the mod's static fields. Shapes are compared as sorted lists of boxes in sixteenths.
 * Particles are checked through a scripted Random whose rolls are logged among the particles
 * shown.
 */
package lannovo.mods.mysticalpowers;

import static net.minecraft.util.Direction.EAST;
import static net.minecraft.util.Direction.NORTH;
import static net.minecraft.util.Direction.SOUTH;
import static net.minecraft.util.Direction.WEST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.GameHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import lannovo.mods.mysticalpowers.blocks.DragonfireForgeBlock;
import lannovo.mods.mysticalpowers.tiles.StoredHeatGeneratorTile;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import org.junit.Test;

public class MysticalPowersTest {
  private static final String FORGE = "mysticalpowers:dragonfire_forge";
  private static final String GENERATOR = "mysticalpowers:stored_heat_generator";
  /**
   * Horizontal facings clockwise from above: index plus one is a quarter turn clockwise, and index
   * plus two is the opposite side.
   */
  private static final Direction[] CLOCKWISE = {NORTH, EAST, SOUTH, WEST};

  private final GameHost host = new GameHost(MysticalPowers.class);
  private final Block forge = host.blocks.get(FORGE);
  private final Block generator = host.blocks.get(GENERATOR);

  /**
   * Exists only to declare the exception that the host field initializer can throw.
   */
  public MysticalPowersTest() throws ReflectiveOperationException {
  }

  /**
   * Sets only the facing on the default state; every other property keeps its default.
   */
  private static BlockState facing(Block block, Direction facing) {
    return block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, facing);
  }

  private static Direction facingOf(BlockState state) {
    return state.func_177229_b(HorizontalBlock.field_185512_D);
  }

  @Test
  public void startRegistersBothBlocksTheirItemsAndTheTileType() {
    // The forge comes first because the block handler registers it first.
    assertEquals(Arrays.asList(FORGE, GENERATOR), new ArrayList<>(host.blocks.keySet()));
    assertSame(forge, ((BlockItem) host.items.get(FORGE)).func_179223_d());
    assertSame(generator, ((BlockItem) host.items.get(GENERATOR)).func_179223_d());
    // Only the generator gets a tile entity type.
    assertEquals(Collections.singleton(GENERATOR), host.tileEntityTypes.keySet());
  }

  @Test
  public void placedBlockFacesThePlayerWithEveryFlagFalse() {
    assertEquals("facing=NORTH active=false", GameHost.describe(forge.func_176223_P()));
    assertEquals("facing=NORTH heated=false powered=false", GameHost.describe(generator.func_176223_P()));
    for (int i = 0; i < 4; i++) {
      BlockItemUseContext player = new BlockItemUseContext(CLOCKWISE[i]);
      // The block faces back at the player: a player facing NORTH (i = 0) places it facing
      // CLOCKWISE[2], SOUTH.
      String placed = "facing=" + CLOCKWISE[(i + 2) % 4];
      assertEquals(placed + " active=false", GameHost.describe(forge.func_196258_a(player)));
      assertEquals(placed + " heated=false powered=false", GameHost.describe(generator.func_196258_a(player)));
    }
    assertEquals(BlockRenderType.MODEL, forge.func_149645_b(forge.func_176223_P()));
    assertEquals(BlockRenderType.MODEL, generator.func_149645_b(generator.func_176223_P()));
  }

  private static List<String> boxes(Block block, Direction facing, int quarterTurns) {
    // World, position and context are null, so these shapes must depend on the state alone.
    VoxelShape shape = block.func_220053_a(facing(block, facing), null, null, null);
    List<String> boxes = new ArrayList<>();
    for (AxisAlignedBB b : shape.func_197756_d()) {
      double x1 = b.field_72340_a, z1 = b.field_72339_c, x2 = b.field_72336_d, z2 = b.field_72334_f;
      for (int i = 0; i < quarterTurns; i++) {
        // A quarter turn clockwise seen from above takes (x, z) to (1 - z, x).
        double oldX1 = x1, oldX2 = x2;
        // Worked example: a box with x from 0 to 0.25 and z from 0 to 1 turns into x from 1 - 1 =
        // 0 to 1 - 0 = 1 and z from 0 to 0.25.
        x1 = 1 - z2;
        x2 = 1 - z1;
        z1 = oldX1;
        z2 = oldX2;
      }
      boxes.add(String.format("%.3f %.3f %.3f %.3f %.3f %.3f", x1 * 16, b.field_72338_b * 16, z1 * 16, x2 * 16, b.field_72337_e * 16, z2 * 16));
    }
    // Sorting makes the comparison ignore the order of the boxes.
    Collections.sort(boxes);
    return boxes;
  }

  @Test
  public void forgeShapeTurnsWithFacingAndGeneratorShapeIsOneForAll() {
    for (int turns = 1; turns < 4; turns++) {
      // The forge shape turned here must match the shape the block gives for that facing. The
      // generator's shape must be the same for every facing and unchanged by turning.
      assertEquals(boxes(forge, NORTH, turns), boxes(forge, CLOCKWISE[turns], 0));
      assertEquals(boxes(generator, NORTH, 0), boxes(generator, CLOCKWISE[turns], 0));
      assertEquals(boxes(generator, NORTH, 0), boxes(generator, NORTH, turns));
    }
  }

  @Test
  public void rotateAndMirrorTurnFacing() {
    for (Block block : host.blocks.values()) {
      for (int i = 0; i < 4; i++) {
        BlockState state = facing(block, CLOCKWISE[i]);
        assertEquals(CLOCKWISE[(i + 1) % 4], facingOf(state.func_185907_a(Rotation.CLOCKWISE_90)));
        // COUNTERCLOCKWISE_90 is three steps clockwise, hence index plus three.
        assertEquals(CLOCKWISE[(i + 3) % 4], facingOf(block.func_185499_a(state, Rotation.COUNTERCLOCKWISE_90)));
        // LEFT_RIGHT turns north and south about, FRONT_BACK east and west.
        assertEquals(CLOCKWISE[i % 2 == 0 ? (i + 2) % 4 : i], facingOf(block.func_185471_a(state, Mirror.LEFT_RIGHT)));
        // For i = 1 (EAST), FRONT_BACK gives index 3, WEST; for i = 0 (NORTH) it keeps NORTH.
        assertEquals(CLOCKWISE[i % 2 == 1 ? (i + 2) % 4 : i], facingOf(block.func_185471_a(state, Mirror.FRONT_BACK)));
      }
    }
  }

  /** One animation tick's particles and rolls at 10 64 20: nextDouble gives 1, each roll the next value given. */
  private List<String> particles(BlockState state, int... rolls) {
    List<String> shown = new ArrayList<>();
    // Each nextInt takes the next scripted roll, so asking for more rolls than were given throws
    // ArrayIndexOutOfBoundsException.
    forge.func_180655_c(state, GameHost.world(shown::add), new BlockPos(10, 64, 20), new Random() {
      private int next;

      @Override
      public double nextDouble() {
        return 1;
      }

      @Override
      public int nextInt(int bound) {
        // The bound is logged before the roll is returned, so the list shows where each roll falls
        // among the particles.
        shown.add("roll of " + bound);
        return rolls[next++];
      }
    });
    return shown;
  }

  @Test
  public void forgeParticles() {
    BlockState west = facing(forge, WEST);
    String smoke = "minecraft:smoke at 10.475 64.450 20.575";
    String ember1 = "minecraft:dragon_breath at 10.525 64.500 20.625";
    String ember2 = "minecraft:dragon_breath at 10.575 64.500 20.675";
    // A first roll of 0 out of 5 leaves only the smoke, and no further roll is asked.
    assertEquals(Arrays.asList(smoke, "roll of 5"), particles(west, 0));
    // Rolls 4, 0, 2: after the roll of 5, the roll of 3 answering 0 shows an ember and the one
    // answering 2 shows none.
    assertEquals(Arrays.asList(smoke, "roll of 5", "roll of 3", ember1, "roll of 3"), particles(west, 4, 0, 2));
    // When active, two flames follow the smoke and no roll of 5 is asked; of the rolls 1 and 0,
    // only the second shows an ember, at another spot than ember1.
    assertEquals(Arrays.asList(smoke, "minecraft:flame at 10.475 64.460 20.575", "minecraft:flame at 10.525 64.460 20.625", "roll of 3", "roll of 3", ember2),
        particles(west.func_206870_a(DragonfireForgeBlock.ACTIVE, true), 1, 0));
    // 0.1 toward the facing side, plus the 0.075 jitter.
    assertEquals("minecraft:smoke at 10.575 64.450 20.475", particles(facing(forge, NORTH), 0).get(0));
    assertEquals("minecraft:smoke at 10.675 64.450 20.575", particles(facing(forge, EAST), 0).get(0));
    assertEquals("minecraft:smoke at 10.575 64.450 20.675", particles(facing(forge, SOUTH), 0).get(0));
  }

  @Test
  public void itemTooltipAddsABlankLineThenTheRedBoldNotice() {
    for (Item item : host.items.values()) {
      // The world passed is null, so the tooltip must not need one.
      List<ITextComponent> tooltip = new ArrayList<>(Collections.singletonList(new StringTextComponent("name")));
      ((BlockItem) item).func_77624_a(new ItemStack(), null, tooltip, null);
      List<String> lines = new ArrayList<>();
      tooltip.forEach(line -> lines.add(line.func_150254_d()));
      // The notice is prefixed by the red and bold formatting codes, each a section sign followed
      // by a letter.
      assertEquals(Arrays.asList("name", "", "\u00a7c\u00a7lDOES NOTHING RIGHT NOW"), lines);
    }
  }

  @Test
  public void generatorGetsANewTileOfItsTypeEachCallAndTheForgeNone() {
    BlockState state = generator.func_176223_P();
    TileEntity tile = generator.createTileEntity(state, null);
    assertTrue(generator.hasTileEntity(state) && tile instanceof StoredHeatGeneratorTile);
    assertSame(host.tileEntityTypes.get(GENERATOR), tile.func_200662_C());
    // Each call gives a new tile, not a cached one.
    assertNotSame(tile, generator.createTileEntity(state, null));
    assertTrue(forge.hasTileEntity(forge.func_176223_P()));
    // The forge reports a tile entity yet creates none, which is why GameHost.main checks for
    // null.
    assertNull(forge.createTileEntity(forge.func_176223_P(), null));
  }
}
