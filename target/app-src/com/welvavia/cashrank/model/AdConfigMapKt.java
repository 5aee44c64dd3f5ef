package com.welvavia.cashrank.model;

/**
 * Has no members.
 */
public final class AdConfigMapKt {
}
