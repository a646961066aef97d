/*
 * Starts from the chat library's default plugin list for the conversation and removes the file,
 * location and short-video plugins in place, keeping the remaining plugins in their original
 * order.
 */
package com.renvolia.shareguide.rongroom;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.location.plugin.DefaultLocationPlugin;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightPlugin;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionConfig extends DefaultExtensionConfig {
    public MyExtensionConfig() { }
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        // Removal goes through the ListIterator so that iteration stays valid. Removing from the
        // list itself inside this loop would throw ConcurrentModificationException for standard
        // lists.
        for (ListIterator<IPluginModule> i = pluginModules.listIterator(); i.hasNext();) {
            IPluginModule module = i.next();
            // 移除文件
           if (module instanceof FilePlugin) {
                i.remove();
            }
            // 移除位置消息
           if (module instanceof DefaultLocationPlugin) {
                i.remove();
            }


            // 移除小视频
            if (module instanceof SightPlugin) {
                i.remove();
            }
        }
        return pluginModules;
    }
}
