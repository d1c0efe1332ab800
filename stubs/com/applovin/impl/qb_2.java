// Stand-in for an obfuscated AppLovin class holding the mapping-function interface b_2.
package com.applovin.impl;

public final class qb_2 {
    public interface b_2 {
        Object apply(Object o);
    }
}
