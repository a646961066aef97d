package com.tencent.pangu.mapbase;

/**
 * Base of the Java handles of native engine objects. nativePtr holds the address of the native
 * peer (0 while there is none); the subclasses' native methods read and write it.
 *
 * <p>One rule for every subclass: this constructor calls nativeNew() once. A class whose peer is
 * made from Java overrides nativeNew() with its native version and does not call it again; a class
 * whose instances come from native code, or whose peer is made by another native call (a parse or
 * an overload such as nativeNew(boolean)), keeps the empty default. nativeDelete() releases the
 * peer.
 */
public abstract class NativeClassBase {
    protected long nativePtr;

    protected NativeClassBase() {
        // This runs before subclass field initialisers and constructor bodies, so an overriding
        // nativeNew must not rely on subclass fields.
        nativeNew();
    }

    /**
     * Creates the native peer; does nothing unless a subclass overrides it.
     */
    protected void nativeNew() {
    }

    /**
     * Releases the native peer.
     */
    protected abstract void nativeDelete();
}
