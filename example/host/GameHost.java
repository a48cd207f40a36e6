// Plays the host (Minecraft with Forge) on the stand-ins in stubs/: loads the mod, fires its
// registration, then places and uses each block as the game would.
package host;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import lannovo.mods.mysticalpowers.MysticalPowers;
import lannovo.mods.mysticalpowers.blocks.DragonfireForgeBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class GameHost {
  /**
   * Each map is keyed by the entry's registry name and keeps insertion order, so iteration follows
   * registration order; a second entry under the same name replaces the first.
   */
  public final Map<String, Block> blocks = new LinkedHashMap<>();
  public final Map<String, Item> items = new LinkedHashMap<>();
  public final Map<String, TileEntityType<?>> tileEntityTypes = new LinkedHashMap<>();

  /** Builds the mod's start and fires its registry events: blocks, then items, then tile entity types. */
  public GameHost(Class<?> start) throws ReflectiveOperationException {
    // The start class needs a public no-argument constructor, and it runs before any registry
    // event fires.
    start.getConstructor().newInstance();
    // The order matters: the item and tile entity handlers read block fields that the block
    // handler sets, so firing them first would give them null blocks.
    fire(start, Block.class, blocks);
    fire(start, Item.class, items);
    fire(start, TileEntityType.class, tileEntityTypes);
  }

  private static <T extends ForgeRegistryEntry<?>> void fire(Class<?> start, Class<?> type, Map<String, T> registry) throws ReflectiveOperationException {
    for (Class<?> subscriber : start.getClasses()) {
      Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
      if (bus == null || bus.bus() != Mod.EventBusSubscriber.Bus.MOD) {
        continue;
      }
      for (Method method : subscriber.getMethods()) {
        if (!method.isAnnotationPresent(SubscribeEvent.class)) {
          continue;
        }
        // The registry an event is for is the type argument of its RegistryEvent.Register parameter.
        Type entry = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
        // A type argument such as TileEntityType<?> is itself parameterized, so its raw type is
        // compared; for Register<Block> the argument is already the class Block.
        if ((entry instanceof ParameterizedType ? ((ParameterizedType) entry).getRawType() : entry) == type) {
          // The event's registry puts each value it is given into the map under its registry name;
          // handlers for other types are skipped in this pass and run in their own.
          method.invoke(null, new RegistryEvent.Register<T>(value -> registry.put(value.getRegistryName(), value)));
        }
      }
    }
  }

  public static void main(String[] args) throws ReflectiveOperationException {
    // args[0] is a direction name in any case, upper-cased for valueOf, which throws
    // IllegalArgumentException on an unknown name; args[1] is a long seed, so one seed replays the
    // same particle rolls.
    Direction playerFacing = Direction.valueOf(args[0].toUpperCase());
    Random rand = new Random(Long.parseLong(args[1]));
    System.out.println("loading mod " + MysticalPowers.class.getAnnotation(Mod.class).value());
    GameHost host = new GameHost(MysticalPowers.class);
    World world = world(particle -> System.out.println("    " + particle));
    BlockPos pos = new BlockPos(10, 64, 20);
    for (Block block : host.blocks.values()) {
      BlockState state = block.func_196258_a(new BlockItemUseContext(playerFacing));
      System.out.println(block.getRegistryName() + " placed by a player facing " + playerFacing + ": " + describe(state));
      // The bounds are the union of all the shape's boxes; the context passed is null, so the
      // shape must not need it.
      AxisAlignedBB b = block.func_220053_a(state, world, pos, null).func_197752_a();
      System.out.printf("  shape bounds: %.4f %.4f %.4f to %.4f %.4f %.4f%n", b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f);
      System.out.println("  render type: " + block.func_149645_b(state));
      System.out.println("  after a quarter turn: " + describe(state.func_185907_a(Rotation.CLOCKWISE_90)));
      for (Mirror mirror : new Mirror[]{Mirror.LEFT_RIGHT, Mirror.FRONT_BACK}) {
        System.out.println("  mirrored " + mirror + ": " + describe(block.func_185471_a(state, mirror)));
      }
      // A block may report a tile entity yet create none, as the forge does in the tests, so a
      // null tile prints none.
      TileEntity tile = block.hasTileEntity(state) ? block.createTileEntity(state, world) : null;
      System.out.println("  tile entity: " + (tile == null ? "none" : tile.getClass().getSimpleName() + " of type " + tile.func_200662_C().getRegistryName()));
      // The ticks share one Random, so each tick's rolls continue where the last one stopped.
      particles(block, state, world, pos, rand);
      if (block instanceof DragonfireForgeBlock) {
        // As the host's /setblock would: the forge with ACTIVE set true.
        BlockState active = state.func_206870_a(DragonfireForgeBlock.ACTIVE, true);
        System.out.println("  set " + describe(active));
        particles(block, active, world, pos, rand);
      }
      List<ITextComponent> tooltip = new ArrayList<>();
      // The first tooltip line is the name, and the item appends after it. The item is looked up
      // under the block's own name and cast to BlockItem, so each block needs a BlockItem
      // registered under that name.
      tooltip.add(new StringTextComponent(block.getRegistryName()));
      ((BlockItem) host.items.get(block.getRegistryName())).func_77624_a(new ItemStack(), world, tooltip, null);
      System.out.println("  item tooltip:");
      tooltip.forEach(line -> System.out.println("    " + line.func_150254_d()));
    }
  }

  /** A world that tells each particle shown in it. */
  public static World world(Consumer<String> shown) {
    // Overrides only the particle call; each particle is reported as its name and position to
    // three decimals, e.g. minecraft:smoke at 10.475 64.450 20.575.
    return new World() {
      @Override
      public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        shown.accept(String.format("%s at %.3f %.3f %.3f", particle.func_197555_a(), x, y, z));
      }
    };
  }

  /**
   * Lists property=value pairs in the state's property order, separated by spaces, with the
   * trailing space trimmed. The forge's base state gives facing=NORTH active=false, and a state
   * with no properties gives an empty string.
   */
  public static String describe(BlockState state) {
    StringBuilder text = new StringBuilder();
    state.func_206871_b().forEach((property, value) -> text.append(property.func_177701_a()).append('=').append(value).append(' '));
    return text.toString().trim();
  }

  private static void particles(Block block, BlockState state, World world, BlockPos pos, Random rand) {
    for (int tick = 1; tick <= 3; tick++) {
      System.out.println("  animation tick " + tick + ":");
      block.func_180655_c(state, world, pos, rand);
    }
  }
}
