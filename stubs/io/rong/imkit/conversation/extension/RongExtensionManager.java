// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): holds the extension config chosen at app start.
package io.rong.imkit.conversation.extension;

/**
 * Kit-wide settings of the input bar, in memory only.
 */
public final class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the config that decides the input bar's plugins.
     */
    public void setExtensionConfig(DefaultExtensionConfig config) {
        // Unlike the kit, no input bar here reads this config.
        extensionConfig = config;
    }
}
