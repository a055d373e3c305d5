/*
 * Overrides h to make two calls on the bounds object, both built from v2, the product of the right
 * and left sizes; for example, sizes 2 and 4 give v2 = 8.
 */
package app.fragment2;

import r7.l_2;

public class RoundedCornerTreatment extends d1.a_2 {

    @Override
    public void h(l_2 bounds,
                  float rectangularCornerSize,
                  float leftCornerSize,
                  float rightCornerSize) {
        double v2=rightCornerSize * leftCornerSize;
        bounds.e(
                (float) 0.0,
                (float) v2,
                180,
                180 - rectangularCornerSize);
        bounds.a(
                (float) -v2,
                (float) -v2,
                (float) v2,
                (float) v2,
                90,
                -rectangularCornerSize
        );
    }
}
