/*
 * Base class for notices before and after offline data updates and data path changes. Every
 * callback has an empty body, so a subclass overrides only the events it handles.
 */
package com.tencent.pangu.mapbase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class OfflineDataObserver extends NativeClassBase {

    /**
     * Values for the dataType argument of the update callbacks.
     */
    public static class DataTypeConstants {
        public static final int Render = 0;
        public static final int Poi = 1;
        public static final int Route = 2;
        public static final int Index = 3;
    }

    /**
     * SOURCE retention drops the annotation at compile time; it only marks which constant group a
     * parameter takes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DataType {}

    /**
     * Values for the updateType argument of the update callbacks.
     */
    public static class UpdateTypeConstants {
        public static final int Add = 0;
        public static final int Delete = 1;
        public static final int Update = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface UpdateType {}

    @Override
    protected native void nativeNew();
    @Override
    protected native void nativeDelete();

    public void onAfterDataUpdate(String resId,
            @UpdateType int updateType, @DataType int dataType) {
    }

    public void onBeforeDataUpdate(String resId,
            @UpdateType int updateType, @DataType int dataType) {
    }

    public void onAfterDataPathChanged(String newPath) {
    }

    public void onBeforeDataPathChanged(String newPath) {
    }
}
