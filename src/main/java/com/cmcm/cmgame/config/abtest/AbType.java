package com.cmcm.cmgame.config.abtest;

/** A/B buckets; the ordinal is the bucket index. */
public enum AbType {
    TYPE_A, TYPE_B, TYPE_C, TYPE_D, TYPE_NORMAL
}
