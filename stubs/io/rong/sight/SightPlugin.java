// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the short-video plugin.
package io.rong.sight;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * Input bar plugin for recording and sending a short video.
 */
public class SightPlugin implements IPluginModule {
}
