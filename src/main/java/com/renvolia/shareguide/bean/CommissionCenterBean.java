/*
 * Holds a status wrapper of an Integer code, a String msg and an Integer time around a nested
 * DataBean of thirteen String figures. Each field has one getter and one setter and there is no
 * other logic. Every setter stores its argument as given, null included, and every getter returns
 * what was stored. Nothing is validated, converted or defaulted, so a field that no setter has
 * touched reads as null.
 */
package com.renvolia.shareguide.bean;

public class CommissionCenterBean {

    /**
     * code and time are boxed Integers, so unboxing them into an int throws a NullPointerException
     * if they were never set.
     */
    private Integer code;
    private String msg;
    private Integer time;
    /**
     * data stays null until setData runs, so callers that reach into getData() need a null check
     * first.
     */
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing CommissionCenterBean and holds no
     * reference back to one.
     */
    public static class DataBean {

        /**
         * Every figure here is kept as a String, so arithmetic or ordering needs parsing by the
         * caller. A value set as "12.50" comes back exactly as that text.
         */
        private String commTotalIncome;
        private String exMayCash;
        private String guideIncome;
        private String guideTotal;
        private String inviteGuideInfo;
        private String mayCash;
        private String taskDayIncome;
        private String taskIncome;
        private String taskMonthIncome;
        private String totalIncome;
        private String totalMayCash;
        private String userIncome;
        private String userTotal;

        public String getInviteGuideInfo() {
            return inviteGuideInfo;
        }

        public void setInviteGuideInfo(String inviteGuideInfo) {
            this.inviteGuideInfo = inviteGuideInfo;
        }

        public String getUserIncome() {
            return userIncome;
        }

        public void setUserIncome(String userIncome) {
            this.userIncome = userIncome;
        }

        public String getGuideIncome() {
            return guideIncome;
        }

        public void setGuideIncome(String guideIncome) {
            this.guideIncome = guideIncome;
        }

        public String getTaskIncome() {
            return taskIncome;
        }

        public void setTaskIncome(String taskIncome) {
            this.taskIncome = taskIncome;
        }

        public String getCommTotalIncome() {
            return commTotalIncome;
        }

        public void setCommTotalIncome(String commTotalIncome) {
            this.commTotalIncome = commTotalIncome;
        }

        /**
         * totalIncome is stored on its own and is never computed from the other income fields. Any
         * sum relationship among them is kept only by whoever sets them.
         */
        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getTaskMonthIncome() {
            return taskMonthIncome;
        }

        public void setTaskMonthIncome(String taskMonthIncome) {
            this.taskMonthIncome = taskMonthIncome;
        }

        public String getTaskDayIncome() {
            return taskDayIncome;
        }

        public void setTaskDayIncome(String taskDayIncome) {
            this.taskDayIncome = taskDayIncome;
        }

        public String getUserTotal() {
            return userTotal;
        }

        public void setUserTotal(String userTotal) {
            this.userTotal = userTotal;
        }

        public String getGuideTotal() {
            return guideTotal;
        }

        public void setGuideTotal(String guideTotal) {
            this.guideTotal = guideTotal;
        }

        public String getMayCash() {
            return mayCash;
        }

        public void setMayCash(String mayCash) {
            this.mayCash = mayCash;
        }

        public String getExMayCash() {
            return exMayCash;
        }

        public void setExMayCash(String exMayCash) {
            this.exMayCash = exMayCash;
        }

        /**
         * totalMayCash is likewise independent of mayCash and exMayCash. Nothing here checks one
         * against the others.
         */
        public String getTotalMayCash() {
            return totalMayCash;
        }

        public void setTotalMayCash(String totalMayCash) {
            this.totalMayCash = totalMayCash;
        }
    }
}
