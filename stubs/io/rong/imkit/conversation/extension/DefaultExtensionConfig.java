// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the default set of input bar plugins, which an app subclass may trim.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.location.plugin.DefaultLocationPlugin;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightPlugin;

/**
 * Decides which plugins the input bar offers in a conversation.
 */
public class DefaultExtensionConfig {
    /**
     * Returns a new, modifiable list of the default plugins, so a subclass can remove entries.
     */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> modules = new ArrayList<>();
        modules.add(new FilePlugin());
        modules.add(new DefaultLocationPlugin());
        modules.add(new SightPlugin());
        return modules;
    }
}
