package com.renvolia.shareguide.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Reply of User/getUserInfo: the signed-in guide's profile, balances and check-in state, plus the
 * option lists the profile form offers. Values shown with setText are Strings; the lists must be
 * present.
 */
public class UserInfoBean {

    /**
     * Status of the response; 0 means success. Boxed: the profile screen calls intValue() on it.
     */
    private Integer code;
    /**
     * Server message, shown as a toast.
     */
    private String msg;
    /**
     * Read only after getCode() reports 0. The option lists inside it must be present for the
     * profile form.
     */
    private DataBean data;

    /**
     * Boxed, so a reply without a code gives null here, and the caller's intValue() then throws
     * NullPointerException.
     */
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
     * Profile, account and option lists.
     */
    public static class DataBean {

        /**
         * Withdrawable balance.
         */
        private String may_cash_total;
        /**
         * Points.
         */
        private String integral_num;
        /**
         * Tourists invited.
         */
        private String invite_user_num;
        /**
         * Guides invited.
         */
        private String invite_guide_info;
        /**
         * Check-in streak, 0 to 7 days.
         */
        private int sign_in_day;
        /**
         * 1 once today's check-in is done.
         */
        private int is_sign_in;
        private String nick_name;
        private String avatar;
        /**
         * Guide card picture URL; empty (never null) while the profile is incomplete.
         */
        private String card_img;
        private String real_name;
        /**
         * "M", "F" or anything else for other.
         */
        private String sex;
        private String phone;
        private String card_number;
        private List<LevelListBean> levelList;
        /**
         * Guide level, matched against LevelListBean values.
         */
        private int level;
        /**
         * 1 when the guide leads tours abroad.
         */
        private int is_go_abroad;
        /**
         * Country of tours abroad.
         */
        private String state_name;
        /**
         * Ids of the languages the guide speaks.
         */
        private List<String> language;
        /**
         * Languages offered.
         */
        private List<LangBean> lang;
        /**
         * Free text used when the "other" language (id 99999) is chosen.
         */
        private String other_lang;
        /**
         * Years of work.
         */
        private String job_time;
        /**
         * Regions offered.
         */
        private List<RegionListsBean> regionLists;
        /**
         * Ids of the regions chosen.
         */
        private List<String> regionChecked;
        /**
         * Feeds the bank picker. bank_key names the entry with the matching key.
         */
        private List<BankListBean> bankList;
        /**
         * Key of the chosen bank.
         */
        private String bank_key;
        private String open_bank;
        private String bank_account;
        private String intro;
        /**
         * Tour styles offered.
         */
        private List<StyleListsBean> styleLists;
        /**
         * Ids of the styles chosen.
         */
        private List<String> styleChecked;
        /**
         * 1 when the guide runs a media account. Boxed and unboxed by the caller.
         */
        private Integer is_we_media;
        /**
         * Together with fans and media_account, these describe the account flagged by is_we_media.
         */
        private String media_name;
        private String fans;
        private String media_account;
        /**
         * Chat token.
         */
        private String rong_token;
        /**
         * 0 while no invite code has been entered. Boxed and unboxed by the caller.
         */
        private Integer is_invite;

        /**
         * Kept as a String, because TextView.setText(int) would read a number as a string resource
         * id and throw when no such resource exists.
         */
        public String getMay_cash_total() {
            return may_cash_total;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public String getInvite_user_num() {
            return invite_user_num;
        }

        public String getInvite_guide_info() {
            return invite_guide_info;
        }

        /**
         * Primitive, so never null and 0 by default, which reads as no streak.
         */
        public int getSign_in_day() {
            return sign_in_day;
        }

        public int getIs_sign_in() {
            return is_sign_in;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Test with isEmpty() rather than for null to tell an incomplete profile.
         */
        public String getCard_img() {
            return card_img;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getCard_number() {
            return card_number;
        }

        public List<LevelListBean> getLevelList() {
            return levelList;
        }

        /**
         * This is an int, while LevelListBean values are text, so convert one side before
         * matching: level 3 matches value "3".
         */
        public int getLevel() {
            return level;
        }

        public int getIs_go_abroad() {
            return is_go_abroad;
        }

        public String getState_name() {
            return state_name;
        }

        /**
         * Holds LangBean ids. When "99999" is among them, the language name comes from other_lang.
         */
        public List<String> getLanguage() {
            return language;
        }

        public List<LangBean> getLang() {
            return lang;
        }

        public String getOther_lang() {
            return other_lang;
        }

        public String getJob_time() {
            return job_time;
        }

        public List<RegionListsBean> getRegionLists() {
            return regionLists;
        }

        /**
         * Holds RegionListsBean ids as text. The chips' select flags are not derived from it here.
         */
        public List<String> getRegionChecked() {
            return regionChecked;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public String getBank_key() {
            return bank_key;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getIntro() {
            return intro;
        }

        public List<StyleListsBean> getStyleLists() {
            return styleLists;
        }

        public List<String> getStyleChecked() {
            return styleChecked;
        }

        /**
         * Null when the reply omits it. Unboxing null throws NullPointerException, so check before
         * comparing with 1.
         */
        public Integer getIs_we_media() {
            return is_we_media;
        }

        public String getMedia_name() {
            return media_name;
        }

        public String getFans() {
            return fans;
        }

        public String getMedia_account() {
            return media_account;
        }

        public String getRong_token() {
            return rong_token;
        }

        /**
         * Boxed like getIs_we_media, so check for null before unboxing. 0 means no invite code
         * yet.
         */
        public Integer getIs_invite() {
            return is_invite;
        }

        /**
         * One guide level of the level picker.
         */
        public static class LevelListBean implements IPickerViewData {

            /**
             * Level number as text.
             */
            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }

            /**
             * The picker shows the level name.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }

        /**
         * One language chip.
         */
        public static class LangBean {

            /**
             * "99999" is the "other" entry.
             */
            private String id;
            private String name;
            /**
             * Chip state of the profile form, not sent by the server.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Named getSelect, while the region and style chips use isSelect. Callers must use
             * this name.
             */
            public boolean getSelect() {
                return select;
            }

            /**
             * Starts false for every chip, the boolean default.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * One region chip.
         */
        public static class RegionListsBean {

            private String id;
            private String name;
            /**
             * Chip state of the profile form, not sent by the server.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * A fresh reply starts every chip unselected, since the server sends no select.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * One bank of the bank picker.
         */
        public static class BankListBean implements IPickerViewData {

            private String key;
            private String name;

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }

            /**
             * The picker shows the bank name.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }

        /**
         * One tour style chip.
         */
        public static class StyleListsBean {

            private String id;
            private String name;
            /**
             * Chip state of the profile form, not sent by the server.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
