package com.renvolia.shareguide.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of User/inviteDetails: counts per review state and the guides the user invited.
 */
public class InviteGuideBean {

    /**
     * Status of the response; 0 means success. Boxed like the other envelopes, so a reply without
     * it leaves null and the callers' == 0 unboxing throws.
     */
    private Integer code;
    /**
     * This is null when the reply has no data key.
     */
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Counts and the full list; each tab filters the list by audit status.
     */
    public static class DataBean {

        /**
         * The counts come from the server. They may not match the number of list rows per status.
         */
        private InviteInfoBean inviteInfo;
        /**
         * This is null when the key is absent, so check it before filtering per tab.
         */
        private List<ListsBean> lists;

        public InviteInfoBean getInviteInfo() {
            return inviteInfo;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Number of invited guides per state.
         */
        public static class InviteInfoBean {

            /**
             * Approved.
             */
            private int agree_num;
            /**
             * Under review.
             */
            private int perfect_num;
            /**
             * Profile not submitted.
             */
            private int not_perfect_num;

            public int getAgree_num() {
                return agree_num;
            }

            public int getPerfect_num() {
                return perfect_num;
            }

            public int getNot_perfect_num() {
                return not_perfect_num;
            }
        }

        /**
         * One invited guide. Serializable because the list travels to the tab fragments in a
         * Bundle.
         */
        public static class ListsBean implements Serializable {

            /**
             * The value is fixed so that lists restored from a saved Bundle still deserialize
             * after compatible field changes.
             */
            private static final long serialVersionUID = 1L;

            /**
             * 1 approved, 2 under review, 3 not submitted.
             */
            private int audit_status;
            /**
             * Every field must stay Serializable for the Bundle transfer.
             */
            private String name;
            private String create_time;
            private String avatar;

            /**
             * A missing key leaves 0, which matches none of the three tabs.
             */
            public int getAudit_status() {
                return audit_status;
            }

            public String getName() {
                return name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
