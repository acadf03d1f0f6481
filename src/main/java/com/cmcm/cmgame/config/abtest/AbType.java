package com.cmcm.cmgame.config.abtest;

/** A/B buckets; the ordinal is the bucket index, 0 (normal) the fallback. */
public enum AbType {
    TYPE_NORMAL, TYPE_A, TYPE_B, TYPE_C, TYPE_D
}
