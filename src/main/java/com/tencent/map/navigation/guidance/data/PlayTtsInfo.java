/*
 * Describes one voice prompt to play: text, beep type, TTS type and subtype, priority, a count
 * field and an optional bus reminder. equals and hashCode both cover all seven fields, giving the
 * class value semantics. Equal prompts produce equal hashes as long as BusReminder keeps its own
 * equals and hashCode consistent.
 */
package com.tencent.map.navigation.guidance.data;

public class PlayTtsInfo {
    public int beepType;
    public BusReminder busReminder;
    public int estrellaNum;
    public int priority;
    public String text;
    public int ttsSubType;
    public int ttsType;

    /**
     * Rejects null and other runtime classes, then compares the five int fields and then the text.
     * The bus reminder comparison decides the final result, and two null reminders count as equal.
     */
    @Override
    public boolean equals(Object o) {
        BusReminder busReminder;
        boolean result;
        if (this == o) {
            return true;
        }
        if (o == null) {
            result = false;
            return result;
        }
        if (getClass() != o.getClass()) {
            result = false;
            return result;
        } else {
            PlayTtsInfo playTtsInfo = (PlayTtsInfo) o;
            if (this.beepType != playTtsInfo.beepType) {
                result = false;
                return result;
            }
            if (this.ttsType != playTtsInfo.ttsType) {
                result = false;
                return result;
            }
            if (this.ttsSubType != playTtsInfo.ttsSubType) {
                result = false;
                return result;
            }
            if (this.priority != playTtsInfo.priority) {
                result = false;
                return result;
            }
            if (this.estrellaNum != playTtsInfo.estrellaNum) {
                result = false;
                return result;
            }
            if (this.text != null ? !this.text.equals(playTtsInfo.text) : playTtsInfo.text != null) {
                result = false;
                return result;
            }
            if (this.busReminder != null) {
                busReminder = this.busReminder;
                return busReminder.equals(playTtsInfo.busReminder);
            } else if (playTtsInfo.busReminder != null) {
                result = false;
                return result;
            } else {
                result = true;
                return result;
            }
        }
    }

    /**
     * Starts from the text hash rather than an int field, then folds in beepType, ttsType,
     * ttsSubType, priority and estrellaNum with the 31 multiplier before adding the reminder hash.
     * With null text, every int at 0 and no reminder, the result is 0.
     */
    @Override
    public int hashCode() {
        String str = this.text;
        int i = (((((((((((str != null ? str.hashCode() : 0) * 31) + this.beepType) * 31) + this.ttsType) * 31) + this.ttsSubType) * 31) + this.priority) * 31) + this.estrellaNum) * 31;
        BusReminder busReminder = this.busReminder;
        return i + (busReminder != null ? busReminder.hashCode() : 0);
    }
}
