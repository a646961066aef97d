package com.renvolia.shareguide.study.bean;

/**
 * Data of GuideData/detail (inside BaseResponseBean). Nothing in the app shows this reply, so no
 * field of it is mapped.
 */
public class ProfileDetailBean {
}
