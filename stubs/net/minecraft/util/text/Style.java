// Host stand-in.
package net.minecraft.util.text;

public class Style {
  private TextFormatting color;
  private boolean bold;

  public Style func_150238_a(TextFormatting color) {
    this.color = color;
    return this;
  }

  public Style func_150227_a(Boolean bold) {
    // A null bold throws here; Minecraft takes null as unset.
    this.bold = bold;
    return this;
  }

  public String func_150218_j() {
    return (color == null ? "" : color.toString()) + (bold ? TextFormatting.BOLD : "");
  }
}
