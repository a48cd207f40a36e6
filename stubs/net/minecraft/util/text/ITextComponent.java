// Host stand-in.
package net.minecraft.util.text;

public interface ITextComponent {
  ITextComponent func_150255_a(Style style);

  String func_150254_d();
}
