/* Stand-in for the Audience Network's Ad (see AdSettings). */
package com.facebook.ads;

/**
 * This is empty here; the real Ad declares destroy() and getPlacementId().
 */
public interface Ad {
}
