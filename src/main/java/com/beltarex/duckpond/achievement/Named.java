/*
 * Supplies one name string, which GameModule hands out through NameProvider.
 */
package com.beltarex.duckpond.achievement;

public interface Named {
    String getName();
}
