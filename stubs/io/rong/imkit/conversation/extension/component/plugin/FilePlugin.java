// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the send-a-file plugin.
package io.rong.imkit.conversation.extension.component.plugin;

/**
 * Input bar plugin for sending a file.
 */
public class FilePlugin implements IPluginModule {
}
