package org.litepal.crud;

/** Stand-in for LitePal's base of stored models (not served by any registry); no member is called. */
public class LitePalSupport {
}
