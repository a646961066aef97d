package com.renvolia.shareguide.app;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import com.blankj.utilcode.util.Utils;
import com.renvolia.shareguide.rongroom.MyExtensionConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.conversation.extension.RongExtensionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that exit() can close them all.
 */
public class MApplication extends Application {
    /**
     * This is null until onCreate runs.
     */
    private static MApplication instances;
    private static IWXAPI weChatApi;
    /**
     * Each BaseActivity adds itself in onCreate and removes itself in onDestroy. The list is not
     * synchronized; lifecycle callbacks are its only writers.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so that getInstances() is non-null by the time any activity's onCreate
        // runs.
        instances = this;
        Utils.init(this);
        weChatApi = WXAPIFactory.createWXAPI(this, null);
        // The chat input bar offers the plugins that MyExtensionConfig leaves.
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
    }

    public static MApplication getInstances() {
        return instances;
    }

    public static IWXAPI getWeChatApi() {
        return weChatApi;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity; the process stays, so callers may start another screen.
     */
    public void exit() {
        // Iterates over a copy, because finishing can lead to removeActivity changing the live
        // list during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public void exits() {
        exit();
        // finish() only asks each activity to close, so killing the process right after can cut
        // their onDestroy short.
        Process.killProcess(Process.myPid());
    }
}
