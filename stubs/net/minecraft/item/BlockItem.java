// Host stand-in.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Item.Properties properties) {
    super(properties);
    this.block = block;
  }

  public Block func_179223_d() {
    return block;
  }

  public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    block.func_190948_a(stack, worldIn, tooltip, flagIn);
  }
}
