package com.renvolia.shareguide.study;

import androidx.core.content.FileProvider;

/**
 * 自定义FileProvider
 */
public class MyFileProvider extends FileProvider {

}
