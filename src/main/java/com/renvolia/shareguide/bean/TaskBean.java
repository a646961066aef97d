package com.renvolia.shareguide.bean;

import java.util.List;

/**
 * One page of Index/taskListV2, the task list of the task tab.
 */
public class TaskBean {

    /**
     * Status of the response; 0 means success. Boxed like the other envelopes, so a reply without
     * it leaves null and the callers' == 0 unboxing throws.
     */
    private Integer code;
    /**
     * Server message, shown as a toast.
     */
    private String msg;
    /**
     * This is null when the reply has no data key, so check it before reading lists.
     */
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Page wrapper; a page shorter than 15 rows is the last one.
     */
    public static class DataBean {

        /**
         * The row count decides paging. With 15 rows, another page is requested; with fewer, for
         * example 9, loading stops. A null list gives no count, so check it first.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * One task row. Text shown with setText is kept as String.
         */
        public static class ListsBean {

            /**
             * Task id, passed on as the line task id of the conversation.
             */
            private int id;
            /**
             * The field names are the JSON keys. Renaming one leaves it null or 0.
             */
            private String name;
            /**
             * 10 is a spot task (time in minutes, spot picture), anything else a line task
             * (duration in days, line picture). Boxed: the adapter checks it for null, the join
             * handler unboxes it.
             */
            private Integer task_type;
            /**
             * Length of a spot task in minutes.
             */
            private String time;
            /**
             * Length of a line task in days.
             */
            private String duration;
            /**
             * Only one picture is used per row: spotThumb when task_type is 10, lineThumb
             * otherwise.
             */
            private String spotThumb;
            private String lineThumb;
            private String start_time;
            /**
             * Number of people signed up.
             */
            private String num;
            /**
             * 1 shows the join button.
             */
            private int enableJoin;
            /**
             * Group id of the lecture chat.
             */
            private String chatroomId;
            /**
             * Group id of the interaction chat.
             */
            private String chatroomId1;
            /**
             * Chat user id of the guide.
             */
            private String rongGuide;

            /**
             * A missing key leaves 0, which would be passed on as a line task id.
             */
            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * A null here throws where the join handler unboxes it.
             */
            public Integer getTask_type() {
                return task_type;
            }

            public String getTime() {
                return time;
            }

            public String getDuration() {
                return duration;
            }

            public String getSpotThumb() {
                return spotThumb;
            }

            public String getLineThumb() {
                return lineThumb;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getNum() {
                return num;
            }

            /**
             * A missing key leaves 0, which hides the join button.
             */
            public int getEnableJoin() {
                return enableJoin;
            }

            /**
             * A group id is only valid for the chat it names, so keep the lecture and interaction
             * ids apart.
             */
            public String getChatroomId() {
                return chatroomId;
            }

            public String getChatroomId1() {
                return chatroomId1;
            }

            public String getRongGuide() {
                return rongGuide;
            }
        }
    }
}
