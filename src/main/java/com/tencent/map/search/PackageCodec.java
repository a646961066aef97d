/*
 * Builds outgoing JCE request packages and decodes incoming ones for the map server protocol.
 * buildPackage fills the Package fields and a Header with device, platform, network and channel
 * details, serializes that header, and encrypts the serialized request body with BuffCipher.
 * parsePackage reads a Package from raw bytes and only logs a non-zero header error code.
 * parseResponse then reads the header result and, only on error code 0, deserializes busiBuff into
 * the caller's struct, decrypting it first when the encode type is 3. The userId set through
 * setUserId goes into every header built after that call.
 */
package com.tencent.map.search;

import app.crypto.BuffCipher;
import app.util.PreferenceUtil;
import app.util.StringUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.protocol.sosomap.CmdResult;
import com.tencent.map.ama.protocol.sosomap.Header;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.navi.TencentNavi;
import com.tencent.navi.surport.logutil.TLog;

/**
 * 兼容Jce数据请求、返回结构的工具类
 *
 */
public class PackageCodec {

	/**
	 * Copied into Header.strUserId by buildPackage; stays null until setUserId is called.
	 */
	private String userId;
	private String imsi = null;
	private Context context;
	
	public PackageCodec(Context context) {
		this.context = context;
	}
	
	private String getImsi() {
		return this.imsi;
	}
	
	/**
	 * Returns "wifi" for a Wi-Fi connection, otherwise the active network's extra info in lower
	 * case (for example "ABC" becomes "abc"). Returns "" when there is no active network, no extra
	 * info, or any exception.
	 */
	public String getNetworkType() {
		String nettp = "";
		try {
			ConnectivityManager connectivityService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	
			NetworkInfo activeNetwork = connectivityService.getActiveNetworkInfo();
			if (activeNetwork == null)
				return "";
	
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				nettp = "wifi";
			} else {
				String extraInfo = activeNetwork.getExtraInfo();
				if (StringUtil.isEmpty(extraInfo))
					return "";
				nettp = extraInfo.toLowerCase();
			}
		} catch (Exception e) {
		}
		return nettp;
	}

	public void setUserId(String value) {
		userId = value;
	}

	/**
	 * Uses uin "0", UTF-8 and encode type 3, which is the type parseResponse decrypts.
	 */
	public Package buildDefaultPackage(int eCmd, String strSubCmd,
			JceStruct req) {
		return buildPackage(strSubCmd, "0", eCmd, req, "UTF-8", 3);
	}
	
	public Package buildPackage(String strSubCmd, String uin, int eCmd, JceStruct req, String encoding, int cEncodeType){
		Package p = new Package();
		p.shVer = (short) 0;
		p.eCmd = eCmd;
		p.strSubCmd = strSubCmd;
		p.iSeqNo = 0;
		p.cEncodeType = 0;
		p.sAppId = "0";
		p.uin = uin;
	
		Header h = new Header();
		// strLC and strChannel both take the same fixed channel value.
		h.strLC = getChannel();
		h.strImei = TencentNavi.getDeviceId(context);
        String phoneVersion = android.os.Build.VERSION.RELEASE;
		h.strPf = "Android" + phoneVersion;
		// strFr comes from the stored "UserId" preference, with "" as the default; it is separate
		// from the userId field.
		h.strFr = (String) PreferenceUtil.get(context, "UserId", "");

		h.strUserId = userId;
		h.strMobver = "5.3.8.3";
		h.strNettp = getNetworkType();
		h.strImsi = getImsi();
		h.strChannel = getChannel();
		h.strOsVersion = "Android" + phoneVersion;
		h.strSoftVersion = "5.3.8.3";
		h.strMachineModel = "";
	
		// The caller's encode type replaces the 0 set above. The body below goes through
		// BuffCipher.encrypt whatever this value is.
		p.cEncodeType = (byte) cEncodeType;
		p.head = h.toByteArray(encoding);
		// 对busiBuff进行加密
		byte[] buff = req.toByteArray(encoding);
		p.busiBuff = BuffCipher.encrypt(buff);
        return p;
	}
	
	/**
	 * Deserializes the outer Package with the given encoding. It decodes the head only to log a
	 * non-zero error code, so a failed result is still returned. Any exception is printed and
	 * rethrown.
	 */
	public Package parsePackage(byte[] rspBytes, String encoding) throws Exception {
		try {
			Package rsp = new Package();
			JceInputStream jis = new JceInputStream(rspBytes);
			jis.setServerEncoding(encoding);
			rsp.readFrom(jis);

			JceInputStream hjis = new JceInputStream(rsp.head);
			Header header = new Header();
			header.readFrom(hjis);
			if (header.stResult.iErrCode != 0) {
				TLog.e("JceRequest", 1,
						"getPackage Header error:" + header.stResult.iErrCode
								+ ", " + header.stResult.strErrDesc);
			}
			return rsp;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns -1 for a null response or a missing stResult. Otherwise it returns iErrCode and
	 * fills respJce only when that code is 0.
	 */
	public int parseResponse(Package response, JceStruct respJce, String encoding) {
		if (response == null)
			return -1;
		Header header = new Header();
		header.readFrom(new JceInputStream(response.head));
		// Only logs here; the null check below then returns -1.
		if (header.stResult == null) {
			TLog.e("[navisdk_search]", 1, "headerJCE 反序列化错误!");
		}
		CmdResult result = header.stResult;
		if (result != null) {
			if (result.iErrCode == 0) {
				JceInputStream jisBusiBuff = null;
				// For example, cEncodeType 3 decrypts busiBuff before reading it, while any other
				// value reads the bytes as they are.
				if (3 == response.cEncodeType) {
					// 做解密
					byte[] buff = BuffCipher.decrypt(response.busiBuff);
					jisBusiBuff = new JceInputStream(buff);
				} else {
					jisBusiBuff = new JceInputStream(response.busiBuff);
				}
				jisBusiBuff.setServerEncoding(encoding);
				respJce.readFrom(jisBusiBuff);
			}
			return header.stResult.iErrCode;
		}
		return -1;
	}
	
	/**
	 * 渠道号
	 */
	public String getChannel()
	{
		return "sdk_partner";
	}
}
