package com.tencent.map.navigation.guidance;

/**
 * Uploader handed to the native engines' setRefluxBaseInfo and forceUploadReflux; the engines
 * upload their recorded guidance data through it. Java code only passes it on.
 */
public class CosFileUploader {
}
