/*
 * Models a tip card for a route: text, icon, grouping, a display-count limit, priority and two
 * optional buttons held as nested TimerButton and ActionButton objects. A tip compares its buttons
 * through their own equals, so equality is deep. On API levels below 19 the tip and TimerButton
 * fall back to identity.
 */
package com.tencent.pangu.mapbase;

import android.os.Build;

import java.util.Objects;

public class RouteExplainTips {
    public String routeId;
    public String cloudKey;
    public String icon;
    public String title;
    public String content;
    public int countDown;
    public TimerButton timerBtn;
    public ActionButton actionBtn;
    public boolean showCloseBtn;
    public int sceneType;
    public int maxShowCnt;
    public int priority;
    public int groupType;
    public String groupName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        // All fourteen fields take part. Primitives are compared with == first, then references
        // through the null-safe Objects.equals, so a null title matches only another null title.
        if (Build.VERSION.SDK_INT >= 19) {
            RouteExplainTips that = (RouteExplainTips) obj;
            return countDown == that.countDown &&
                    showCloseBtn == that.showCloseBtn &&
                    sceneType == that.sceneType &&
                    maxShowCnt == that.maxShowCnt &&
                    priority == that.priority &&
                    groupType == that.groupType &&
                    Objects.equals(routeId, that.routeId) &&
                    Objects.equals(cloudKey, that.cloudKey) &&
                    Objects.equals(icon, that.icon) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(content, that.content) &&
                    Objects.equals(timerBtn, that.timerBtn) &&
                    Objects.equals(actionBtn, that.actionBtn) &&
                    Objects.equals(groupName, that.groupName);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= 19) {
            // Hashes the same fourteen fields that equals compares, so tips that compare equal get
            // equal hashes; below API 19 both methods use identity instead.
            return Objects.hash(routeId, cloudKey, icon, title, content, countDown, timerBtn,
                            actionBtn, showCloseBtn, sceneType, maxShowCnt, priority, groupType,
                            groupName);
        } else {
            return super.hashCode();
        }
    }

    /**
     * Countdown button state, made of whether it is shown and its label. Two buttons are equal
     * when both values match, under the same API 19 gate as the outer class.
     */
    public static class TimerButton{
        public boolean isShow;
        public String text;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            if (Build.VERSION.SDK_INT >= 19) {
                TimerButton that = (TimerButton) obj;
                return isShow == that.isShow &&
                            Objects.equals(text, that.text);
            } else {
                return super.equals(obj);
            }
        }

        @Override
        public int hashCode() {
            if (Build.VERSION.SDK_INT >= 19) {
                return Objects.hash(isShow, text);
            } else {
                return super.hashCode();
            }
        }
    }

    /**
     * Action button state: visibility, label and redirect target, compared and hashed together by
     * content.
     */
    public static class ActionButton{
        public boolean isShow;
        public String text;
        public String redirect;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ActionButton that = (ActionButton) o;
            return isShow == that.isShow &&
                    Objects.equals(text, that.text) &&
                    Objects.equals(redirect, that.redirect);
        }

        @Override
        public int hashCode() {
            return Objects.hash(isShow, text, redirect);
        }
    }


}
