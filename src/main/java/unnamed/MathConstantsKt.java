/*
 * Holds E and PI as double constants; the two empty methods only carry the @SinceKotlin 1.2 marker
 * for them.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class MathConstantsKt {

    public static final double E = 2.718281828459045D;
    public static final double PI = 3.141592653589793D;

    @SinceKotlin(
            version = "1.2"
    )
    public static void E$annotations() {
    }

    @SinceKotlin(
            version = "1.2"
    )
    public static void PI$annotations() {
    }
}
