package com.zero.magicshow.b.b.c;

/** Stand-in for the camera-filter library's filter type (the library is not served by any registry). */
public enum b {
    NONE, WARM, COOL, SEPIA, GRAY
}
