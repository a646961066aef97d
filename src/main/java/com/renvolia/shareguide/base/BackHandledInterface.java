package com.renvolia.shareguide.base;

/**
 * Implemented by activities that host BaseLazyFragments; each fragment reports itself when it
 * attaches.
 */
public interface BackHandledInterface {
    /**
     * This is called on every attach, so the most recently attached fragment replaces any earlier
     * one.
     */
    void setSelectedFragment(BaseLazyFragment selectedFragment);
}
