package com.renvolia.shareguide.study.bean;

import java.util.List;

/**
 * Data of GuideData/index (inside BaseResponseBean): one page of study documents or videos.
 */
public class StudyBean {

    /**
     * Null when the answer has no list, so callers check it before iterating.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One study item.
     */
    public static class ListDTO {

        /**
         * Item id, passed to the purchase screen as an int extra.
         */
        private int id;
        /**
         * 1 once bought.
         */
        private int is_buy;
        /**
         * 1 for a free video.
         */
        private int is_free;
        private String title;
        /**
         * Document or video URL.
         */
        private String file_url;
        /**
         * Price in yuan.
         */
        private String rprice;
        private String thumb;

        /**
         * Gson fills these by field name, so the underscore names must match the JSON keys.
         */
        public int getId() {
            return id;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public int getIs_free() {
            return is_free;
        }

        public String getTitle() {
            return title;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getRprice() {
            return rprice;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
