package com.tencent.map.navi.data;

/**
 * One voice prompt: the text to speak, its priority (a lower value is played first when prompts
 * queue up) and an optional asset played as a beep before the text.
 */
public class NaviTts {
    private String text;
    private int priority;
    /**
     * This class has no setter for it, so prompts built through it stay null and have no beep.
     */
    private String assetPath;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Null when the prompt has no beep.
     */
    public String getAssetPath() {
        return assetPath;
    }
}
