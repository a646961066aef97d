// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the send-my-location plugin.
package io.rong.imkit.feature.location.plugin;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * Input bar plugin for sending a location.
 */
public class DefaultLocationPlugin implements IPluginModule {
}
