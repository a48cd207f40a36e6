// Host stand-in.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
  private final String text;
  private Style style = new Style();

  public StringTextComponent(String text) {
    this.text = text;
  }

  public ITextComponent func_150255_a(Style style) {
    this.style = style;
    return this;
  }

  /**
   * Adds no trailing reset code, unlike the game.
   */
  public String func_150254_d() {
    return style.func_150218_j() + text;
  }
}
