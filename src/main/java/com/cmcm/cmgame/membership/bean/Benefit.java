package com.cmcm.cmgame.membership.bean;

@lombok.Data
public class Benefit {
    private int num;
}
