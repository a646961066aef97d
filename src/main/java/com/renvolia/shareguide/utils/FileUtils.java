/*
 * Static helpers that move image and text data between files, Bitmaps, Base64 strings and URLs.
 * Image methods decode with BitmapFactory and encode with Bitmap.compress as JPEG, and Base64
 * conversion uses android.util.Base64. FileWrite and FileRead share one file, info.txt inside the
 * directory from getPath, so text written by the first is what the second returns. Most methods
 * catch their I/O errors, print the stack trace and return null, false or an empty string instead
 * of throwing.
 */
package com.renvolia.shareguide.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * 文件、图片与Base64相关的工具方法
 */

public class FileUtils {
    /**
     * 根据路径获取图片资源（已适应view大小）
     * @param path
     * @param viewHeight
     * @return Bitmap 根据Bitmap对象创建
     */
    public static Bitmap doBitmapFromSdCard(String path, int viewHeight) {
        // The image is decoded twice: first only to read its size, then again with a sample size
        // derived from that height.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(path);
            // 如果设置为true，不获取图片，不分配内存，但会返回图片的高宽度信息
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            // 获取源图片的长宽
            bitmap = BitmapFactory.decodeStream(fis, null, options);

            // 重新设置到目标大小
            int simpleSize = options.outHeight / viewHeight;
            // The sample size is the source height divided by the view height, for example 2000 /
            // 300 = 6. When the view is taller than the image the quotient is 0, and 1 is used so
            // the full image is decoded. A viewHeight of 0 throws ArithmeticException, which is
            // caught, so null is returned.
            options.inSampleSize = simpleSize > 0 ? simpleSize : 1;
            // The real decode reads the file again through its path rather than through fis.
            options.inJustDecodeBounds = false;
            // 会真正返回一个要处理的bitmap
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * BitMap 转 Base64
     * @param bitmap 原Bitmap对象
     * @return Base64String
     */
    public static String Bitmap2String(Bitmap bitmap) {
        //流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将bitmap放入字节数组流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // NO_WRAP gives the Base64 text as a single line with no line breaks. JPEG at quality 80
        // is lossy, so decoding the text back gives a similar but not identical image.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 将本地图片文件转换成Base64字符串返回
     */
    public static String imageToBase64(String pathname) {
        // A null or empty path gives null rather than an exception.
        if (TextUtils.isEmpty(pathname)) {
            return null;
        }
        FileInputStream fis = null;
        String encode = null;
        try {
            fis = new FileInputStream(pathname);
            // The buffer is sized from available() before the single read call.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            // DEFAULT breaks the output into lines, unlike the single-line NO_WRAP output of
            // Bitmap2String.
            encode = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encode;
    }


    /**
     * 将base64转换成文件
     *
     * @param base64   base64编码的文本数据
     * @param filePath 指定输出的文件路径及其名字
     * @return 是否转换成功，成功true，失败false
     */
    public static boolean base64ToFile(String base64, String filePath) {
        // 解码
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {// 调整异常数据
                bytes[i] += 256;
            }
        }
        // A malformed base64 string makes Base64.decode throw IllegalArgumentException before this
        // try, and that exception reaches the caller. File errors below are caught and give false.
        try {
            // 写入文件
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Bitmap base64ToBitmap(String strCode) {
        // Returns null when the decoded bytes are not an image that BitmapFactory can read.
        byte[] bytes = android.util.Base64.decode(strCode, android.util.Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * TXT覆盖记录
     *
     * @param data
     * @param context
     */
    public static void FileWrite(String data, Context context) {
        // info.txt sits in the directory from getPath, and it is the same file that FileRead
        // reads.
        File file = new File(getPath(context) + File.separator + "info" + ".txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // A FileOutputStream opened without append truncates the file, so each call replaces
            // the previous contents instead of adding to them.
            FileOutputStream fileIS = new FileOutputStream(file);
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fileIS));
            bw.write(data);
            bw.flush();//很重要
            bw.close();
            fileIS.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TXT读取记录
     *
     * @param context
     * @return
     */
    public static String FileRead(Context context) {
        // Stays empty when the file is missing or unreadable, because the exception is caught.
        String data = "";
        try {
            File file = new File(getPath(context) + File.separator + "info" + ".txt");
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            StringBuffer sb = new StringBuffer();
            // readLine strips line endings and the lines are joined with nothing between them, so
            // "a\nb" written by FileWrite reads back as "ab".
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            data = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取文件路径
     *
     * @param context 上下文
     * @return File 路径
     */
    public static String getPath(Context context) {
        // This is the app-specific external directory named caches. It is null when external
        // storage is not available, and callers then receive null.
        File fileRoot = context.getExternalFilesDir("caches");
        if (fileRoot != null) {
            return fileRoot.getPath();
        }
        return null;
    }

    /**
     * 传递连接地址返回Bitmap对象(适用于小图)
     * @param url 网络图片连接地址
     * @return Bitmap 根据Bitmap对象创建
     */
    public static Bitmap url2bitmap(String url){
        URL myFileUrl;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
            // The cast to HttpURLConnection below means only http and https URLs work. Other
            // schemes throw ClassCastException, which is caught and gives null.
            URLConnection conn= myFileUrl.openConnection();
            // Content length may be -1 when the server does not send it; the buffered stream
            // then uses its default buffer size.
            int len = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream in = conn.getInputStream();
            BufferedInputStream bis = len > 0 ? new BufferedInputStream(in, len) : new BufferedInputStream(in);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            in.close();
            if (bitmap != null) {
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 存储图片到 SDCard
     * @param context 上下文
     * @param bitmap 网络 或 本地图片
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // Nothing to save while the image has not loaded yet.
        if (bitmap == null) {
            return false;
        }
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // The app name plus current millis keeps file names unique per call; the data is JPEG.
        String fileName = AppUtils.getAppName() + TimeUtils.getNowMills() + ".jpg";
        // Images go under the public DCIM/Camera folder on external storage, which is created here
        // if it does not exist.
        File dirFile = new File(storePath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        File file = new File(dirFile, fileName);
        boolean result = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // result holds compress's own success flag, and that flag is what the method finally
            // returns.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so that gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (result) {
            return true;
        } else {
            return false;
        }
    }
}
