package com.tencent.map.navi.fmarker;

import com.tencent.map.navi.car.BackupRouteBubbleConfig;

/**
 * Settings shared by everything that shows backup-route bubbles: the click listener, the bubble
 * colours and whether bubbles are shown at all.
 */
public interface FMarkerSink {

    void setClickListener(FMarkerControllerImpl.FacadeListener listener);

    void setConfig(BackupRouteBubbleConfig config);

    /**
     * On the controller, enabling shows bubbles at once; disabling only forgets which were shown.
     */
    void setEnabled(boolean enabled);
}
