/*
 * Stamps each instance with its creation time and treats it as current for under 5000 ms.
 */
package com.landerex.uac.domain.entities;

public class BaseEntity {
    private static final long STALE_MS = 5 * 1000;

    final long timestamp = System.currentTimeMillis();

    public boolean isUpToDate() {
        return (System.currentTimeMillis() - timestamp) < STALE_MS;
    }
}
