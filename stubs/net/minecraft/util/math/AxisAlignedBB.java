// Host stand-in.
package net.minecraft.util.math;

public class AxisAlignedBB {
  public final double field_72340_a;
  public final double field_72338_b;
  public final double field_72339_c;
  public final double field_72336_d;
  public final double field_72337_e;
  public final double field_72334_f;

  /**
   * Keeps corners as given; the game's box puts the smaller of each pair first.
   */
  public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
    field_72340_a = x1;
    field_72338_b = y1;
    field_72339_c = z1;
    field_72336_d = x2;
    field_72337_e = y2;
    field_72334_f = z2;
  }

  public AxisAlignedBB func_111270_a(AxisAlignedBB other) {
    return new AxisAlignedBB(Math.min(field_72340_a, other.field_72340_a), Math.min(field_72338_b, other.field_72338_b), Math.min(field_72339_c, other.field_72339_c),
        Math.max(field_72336_d, other.field_72336_d), Math.max(field_72337_e, other.field_72337_e), Math.max(field_72334_f, other.field_72334_f));
  }
}
