/*
 * For both constructor flags, checks that PellSolver's x is at least 200 and x² lies within 0.1%
 * of discriminant·y², below it for true and above it for false.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PellSolverTest {
    @Test
    public void theSolutionIsCloseBelowOrAbove() {
        for (boolean plus : new boolean[]{true, false}) {
            PellSolver s = new PellSolver(plus);
            // Each product starts from a double, so large x and y cannot overflow long.
            double x2 = (double) s.solutionX * s.solutionX, ny2 = (double) s.discriminant * s.solutionY * s.solutionY;
            assertTrue(s.solutionX >= 200);
            assertTrue(Math.abs(x2 - ny2) <= ny2 * 0.001);
            assertTrue(plus ? x2 < ny2 : x2 > ny2);
        }
    }
}
