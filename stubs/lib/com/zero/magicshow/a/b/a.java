package com.zero.magicshow.a.b;

/** Stand-in: every filter type, the plain "none" first. */
public final class a {
    public static final com.zero.magicshow.b.b.c.b[] a = com.zero.magicshow.b.b.c.b.values();
}
