/*
 * Holds one benefit count, num, which stays 0 unless filled.
 */
package com.cmcm.cmgame.membership.bean;

public class Benefit {
    private int num;

    public int getNum() {
        return num;
    }
}
