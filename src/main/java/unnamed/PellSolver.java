/*
 * Picks a random non-square n from 101 to 1000 and finds a continued-fraction convergent x/y of
 * √n. The accepted pair has x of at least 200 and x² within 0.1% of n·y², below it when makePlus
 * is true and above it otherwise. The constructor first expands √n in exact integer arithmetic,
 * storing each complete quotient as (f1 + f2·√n)/(f3 + f4·√n) until one repeats. It then rebuilds
 * ever longer convergents from the recorded terms, reusing the repeating block. setSolution stores
 * the pair and checkSolution rechecks it; the constructor throws if x reaches 1,000,000 first.
 */
package unnamed;

import java.security.SecureRandom;

public class PellSolver {

    public int discriminant;
    /**
     * Numerator and denominator of the accepted convergent, written only through setSolution.
     */
    public long solutionX;
    public long solutionY;


    public PellSolver(boolean makePlus)
    {
        SecureRandom rand = new SecureRandom();
        do {
            discriminant = 101 + rand.nextInt(900);
        } while (isPerfectSquare(discriminant));

        int[] period = new int[100];

        // Integer square root of the discriminant
        double d = Math.sqrt(discriminant);
        // Starting one below the truncated root and stepping up absorbs Math.sqrt rounding. The
        // loop leaves period[0]² ≤ n < (period[0]+1)².
        period[0] = ((int) d) - 1;
        while ((period[0] + 1) * (period[0] + 1) <= discriminant) {
            period[0]++;
        }

        if (period[0] * period[0] == discriminant) {
            return;
        }

        // Current term as (fraction[1] + fraction[2] * d) / (fraction[3] + fraction[4] * d)
        int[] fraction = new int[5];
        // Starts at 1/(√n − a0), the first complete quotient.
        fraction[1] = 1;
        fraction[2] = 0;
        fraction[3] = -period[0];
        fraction[4] = 1;

        int store[][] = new int[100][5];
        int repeatStart = 0;
        int stored = 0;
        int p = 0;
        for (p = 1; p < 100; ++p) {
            // A non-negative f1 and division by the gcd of all four parts give each quotient one
            // canonical form, so the equality scan below can spot a repeat.
            if (fraction[1] < 0) {
                fraction[1] = -fraction[1];
                fraction[2] = -fraction[2];
                fraction[3] = -fraction[3];
                fraction[4] = -fraction[4];
            }

            int g;
            g = gcd(fraction[1], Math.abs(fraction[2]));
            g = gcd(g, Math.abs(fraction[3]));
            g = gcd(g, Math.abs(fraction[4]));

            if (g > 1) {
                fraction[1] /= g;
                fraction[2] /= g;
                fraction[3] /= g;
                fraction[4] /= g;
            }

            // are we equal to anything we've had before?
            for (repeatStart = 0; repeatStart < stored; ++repeatStart) {
                if ((store[repeatStart][1] == fraction[1]) && (store[repeatStart][2] == fraction[2])
                        && (store[repeatStart][3] == fraction[3]) && (store[repeatStart][4] == fraction[4]))
                {
                    break;
                }
            }

            // store[k] holds the quotient whose term is period[k+1]. A match at repeatStart
            // therefore means the terms from period[repeatStart+1] onward recur.
            if (repeatStart < stored) {
                break;
            }
            store[stored][1] = fraction[1];
            store[stored][2] = fraction[2];
            store[stored][3] = fraction[3];
            store[stored][4] = fraction[4];
            stored++;

            period[p] = (int) Math.floor(evalFraction(d, fraction));
            advanceFraction(discriminant, fraction, period[p]);
        }

        // periodEnd is the index of the last computed term; the repeating block
        // period[repeatStart+1..periodEnd] has length periodEnd − repeatStart.
        int periodEnd = p - 1;

        int solutionFound = 0;
        int m = 1;
        long x = 0;
        long y = 1;
        do {
            ++m;
            int m1 = m - 1;

            // Calculate the numerator from back to front
            x = 0;
            y = 1;
            // Folds from the back with x' = q·x + y, y' = x, starting from 0/1. The first step
            // yields 1/0, so x/y ends as the convergent of period[0..m−2]. Example with terms 2,
            // 1, 1: 1/0, then 1/1, then 3/1.
            for (int mi = m1; mi >= 0; --mi) {
                int q;
                // Indices past periodEnd wrap into the repeating block.
                if (mi > periodEnd) {
                    q = period[(mi - repeatStart - 1) % (periodEnd - repeatStart) + repeatStart + 1];
                } else {
                    q = period[mi];
                }
                long xt = q * x + y;
                y = x;
                x = xt;
            }

            if (x >= 1000000) {
                // We should be seeing a solution by now!
                // Something is wrong...
                throw new RuntimeException();
            }

            // x*x must be within 0.1% of n*y*y, on the side chosen by makePlus
            long xx = x * x;
            long yy = (y * y) * discriminant;

            // x² < n·y² means x/y lies below √n, so makePlus selects convergents from below.
            if ((x >= 200) && ((xx * 1000 > yy * 999) && (xx * 1000 < yy * 1001) && (solutionFound == 0)
                    && ((makePlus && (xx < yy)) || (!makePlus && (xx > yy)))))
            {
                solutionFound = 1;
            }
        } while ((x < 200) || (solutionFound == 0));

        // set solution and verify that it is acceptable
        setSolution(x, y);
    }

    private void checkSolution() throws RuntimeException
    {
        long n = discriminant;
        long x = solutionX;
        long y = solutionY;

        // Uses the same 0.1% test in integer form: with v = n·y², it requires 999·v < 1000·x² <
        // 1001·v.
        if (x < 200) {
            throw new RuntimeException();
        }
        // 1000*x*x must lie strictly within 1000*n*y*y +- n*y*y
        long v = (y * y) * n;
        long bx = x * x * 1000;
        long limit = v * 1000;
        if ((bx <= (limit - v)) || (bx >= (limit + v))) {
            throw new RuntimeException();
        }
    }

    public static final boolean isPerfectSquare(int p)
    {
        // Example: for p = 121, i starts at 10, rises to 12 where 144 > 121, and then 11² = 121
        // gives true.
        int i = ((int) Math.sqrt(p)) - 1;
        do {
            i += 1;
        } while (i*i <= p);
        return ((i-1)*(i-1) == p);
    }

    /**
     * Euclid's algorithm. A zero argument returns the other one, so gcd(0, 0) is 0, which the
     * caller's g > 1 test skips. Example: gcd(12, 18) swaps to (18, 12), and the remainder 6 then
     * divides 12, giving 6.
     */
    public static final int gcd(int x, int y)
    {
        if (x == 0) {
            return y;
        }
        if (y == 0) {
            return x;
        }
        if (x < y) {
            return gcd(y, x);
        }

        do {
            int r = x % y;
            if (r == 0) {
                return y;
            }
            x = y;
            y = r;
        } while (true);
    }

    /**
     * The fields are assigned before the check, so a rejected pair remains stored when the
     * exception propagates.
     */
    public final void setSolution(long w, long y)
    {
        solutionX = w;
        solutionY = y;
        checkSolution();
    }

    /**
     * d is √n as a double; the result is the quotient's approximate value, whose floor is the next
     * term.
     */
    public static final double evalFraction(double d, int[] fraction)
    {
        return ((double) fraction[1] + ((double) fraction[2]) * d) / ((double) fraction[3] + ((double) fraction[4]) * d);
    }

    /**
     * Subtracts the term, then takes the reciprocal by multiplying with the conjugate, so the new
     * denominator is rational (f4 = 0). Example for n = 7: (1, 0, −2, 1) with term 1 becomes (1,
     * 1, 2, 0), i.e. (1 + √7)/2.
     */
    public static final void advanceFraction(int discriminant, int[] fraction, int term)
    {
        fraction[1] -= fraction[3] * term;
        fraction[2] -= fraction[4] * term;
        int numerator = fraction[1] * fraction[3] - fraction[2] * fraction[4] * discriminant;
        int numeratorRoot = fraction[1] * fraction[4] - fraction[2] * fraction[3];
        int denominator = fraction[1] * fraction[1] - fraction[2] * fraction[2] * discriminant;
        fraction[1] = numerator;
        fraction[2] = numeratorRoot;
        fraction[3] = denominator;
        fraction[4] = 0;
    }

}
