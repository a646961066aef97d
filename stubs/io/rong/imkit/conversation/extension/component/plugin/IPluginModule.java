// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): an entry of the input bar's extra-functions board.
package io.rong.imkit.conversation.extension.component.plugin;

/**
 * A feature offered from the input bar (file, location, short video...); the stand-in's
 * plugins only tell their kind apart by class.
 */
public interface IPluginModule {
}
