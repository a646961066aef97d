/*
 * Java side of the txnavengine native library, loaded once when the class initializes. The native
 * methods cover a main engine plus walk, bus, bicycle and light engines and an hmm matcher; the
 * init calls are documented to return an engine ID, which later calls for that engine take as
 * their first argument. Four listener fields hold the drive, walk, bus and bicycle callbacks, and
 * the public callback methods forward to them and turn the boolean answer into 1 or 0. Bus and
 * light methods are synchronized on this instance, so they run one at a time with each other; the
 * rest are not.
 */
package com.tencent.map.ama.navigation.data;

public class NavigationJNI {
	static {
		// A missing library is swallowed so the class still loads; the UnsatisfiedLinkError then
		// surfaces from whichever native method is called first.
		try {
			System.loadLibrary("txnavengine");
		} catch (UnsatisfiedLinkError e) {
			
		}
	}
	
//	Drive nav call back;
	public int driveCallback(int status, byte[] key, int errorId) {
		// With no listener this returns 1, the same as a listener answering true, so the caller
		// cannot tell the two apart; false gives 0.
		if (null == driveCallback) {
			return 1;
		}else {
			boolean result = driveCallback.onDrive(status, key, errorId);
			return result?1:0;
		}
		
	}

//	Walking nav call back;
	public int walkCallback(int status, int errorStatus, String key, byte[] content) {
		// Same mapping as driveCallback, passing status, error status, key and content unchanged
		// to the walk listener's onTransport.
		if (null == walkCallback) {
			return 1;
		}else {
			boolean result = walkCallback.onTransport(status, errorStatus, key, content);
			return result?1:0;
		}
		
	}
	
	//	Bus nav call back;
	public int busCallback(int status, int errorStatus, String key, byte[] content) {
		// Bus listener, with the same 1 or 0 mapping and default of 1.
		if (null == busCallback) {
			return 1;
		}else {
			boolean result = busCallback.onTransport(status, errorStatus, key, content);
			return result?1:0;
		}
	}

//	Bicycle nav call back;
	public int bicycleCallback(int status, int errorStatus, String key, byte[] content) {
		if (null == bicycleCallback) {
			return 1;
		}else {
			boolean result = bicycleCallback.onTransport(status, errorStatus, key, content);
			return result?1:0;
		}
		
	}

// 监听引用
	private DriveCallback driveCallback;
	
	/**
	 * Walk, bus and bicycle listeners share the TransportCallback type. Only the field a listener
	 * is stored in decides which callback method reaches it, so one object may serve several
	 * modes.
	 */
	private TransportCallback walkCallback;
	
	private TransportCallback busCallback;
	
	private TransportCallback bicycleCallback;

	/**
	 * Replaces any earlier listener; passing null restores the default answer of 1.
	 */
	public void setDriveCallback(DriveCallback callback) {
		this.driveCallback = callback;
	}

	public void setWalkCallback(TransportCallback callback) {
		this.walkCallback = callback;
	}

	public void setBusCallback(TransportCallback callback) {
		this.busCallback = callback;
	}

	public void setBicycleCallback(TransportCallback callback) {
		this.bicycleCallback = callback;
	}

// Jni 函数
	/**
	 * 获取版本号
	 */
	public native long nativeGetVersionCode();

	/**
	 * 获得版本信息.
	 */
	public native String nativeGetVersionName();

	/**
	 * 初始化导航引擎，返回引擎ID
	 */
	public native long nativeInitEngine(String path);

	/**
	 * 设置导航模式
	 */
	public native void nativeSetNaviMode(long engineID, byte[] data, int size);

	/**
	 * 设置步行路线数据
	 */
	public native int nativeSetWalkData(long engineID, int[] latitudes , int[] longitudes, int length,
		byte[][] roadNames, int nameCount, byte[][] addresses, int addressCount, byte[][] extraInfos, int extaCount,
		int orginlat, int orginlon, int destlat, int destlon);

	/**
	 * Takes both the engine ID and an hmm ID; the hmm ID is what the pause and resume calls below
	 * take.
	 */
	public native boolean nativeInitHmm(long engineId, long hmmID, String mapPath);

	//	Hmm的各种设置
	public native long nativeSetMatchEngine(long matchID, long hmmID);

	// 停止Hmm
	public native void nativePauseHmm(long hmmID);

	// 恢复Hmm
	public native void nativeResumeHmm(long hmmID);

	public native void nativeDestroyEngine(long engineID);
	
	
	
	/**
	 * Takes a byte buffer plus a separate size argument, a shape most setters below share.
	 */
	public native void nativeSetEstrella(long lngineID, byte[] data, int size);

	public native void nativeSetETA(long lngineID, byte[] data, int size);

	public native void nativeSetFirstMapPoint(long polyID, byte[] data, int size);

	/**
	 * 设置GPS点
	 */
	public native void nativeSetGPSPoint(long polyID, byte[] gpsData, int size, byte[] extras, int[] statusFlags);

	/**
	 * Same arguments as nativeSetGPSPoint, including the extras buffer and status flag array.
	 */
	public native void nativeSetGPSPointNoGpsAngle(long polyID, byte[] gpsData, int size, byte[] extras, int[] statusFlags);

	public native void nativeSetMatchedPoint(long polyID, byte[] gpsData, int size, byte[] extras, int[] statusFlags);

	/**
	 * 初始化步行引擎，返回引擎ID
	 */
	public native long nativeInitWalkEngine();

	/**
	 * 销毁步行引擎
	 */
	public native void nativeDestroyWalkEngine(long polyID);

	/**
	 * 初始化Bus引擎
	 * 
	 * @return 引擎ID
	 */
	public synchronized native long nativeInitBusEngine();

	/**
	 * Like every bus and light method, this is synchronized on this object, so a destroy cannot
	 * overlap another bus or light call on the same instance.
	 */
	public synchronized native void nativeDestroyBusEngine(long busEngineId);

	//	Bus 设置算路参数
	public synchronized native  void nativeSetBusData(long busEngineId,int[] lontdes, int[] latdess, int length, byte[][] roadNames, int nameCount,
			byte[][] addresses,
			int address_count,
			byte[][] partName,
			int part_count);

	//	Bus 设置gps点
	public synchronized native  void nativeSetBusGPSPoint(long busEngineId,byte[] gpsData, byte[] gpsExt, int statusInfo);
	public synchronized native  void nativeSetBusGPSTolerantRadius(long busEngineId,int radius);

	/**
	* 初始化 bicycle引擎
	* @return 引擎ID
	*/
	public native long nativeInitBicycleEngine(byte[] data,boolean bCompress);

	public native void nativeDestroyBicycleEngine(long engineId);

	public native void nativeSetBicycleGPSPoint(long bicycleEngineId, byte[] gpsData, byte[] gpsExt, byte[] matchData, int height);
	/**
	 * Deprecated, as is the walk counterpart further down; the bus and light radius setters are
	 * not.
	 */
	@Deprecated
	public native void nativeSetBicycleGPSTolerantRadius(long bicycleEngineId, int radius);

	/**
	 * Longitudes come before latitudes here, unlike nativeSetWalkData, which takes latitudes
	 * first. Each name array has its own count, and origin and destination are passed as separate
	 * ints.
	 */
	public native int nativeSetBicycleData(long engineId, int[] lontdes, int[] latdess, int length,
	byte[][] snames,
	int snremain,byte[][] ways, int wrmain,
	int orginlat, int orginlon, int destlat, int destlon,
	byte[][] poilist, int poisize);

	/**
	 * Measures from a GPS buffer to a latitude and longitude pair and returns an int; the walk and
	 * light versions take the same arguments.
	 */
	public native int nativeGetBicycleDistanceToPoint(long engineId, byte[] gpsData, int size,
	int lat, int lon);

	public native int nativeGetBicycleDistanceToBegin(long uiEgnine);

	public native void nativeBicycleForceReflux(long uiEngine);

	/**
	 * Fence points come as parallel latitude and longitude arrays with one shared count, as in the
	 * walk and light fence setters.
	 */
	public native void nativeSetBicycleFencePoints(long bicycleEngineId, int[] latitudes, int[] longitudes , int length);

	public native void nativeSetBicycleUsingHeading(long engineId, boolean bUseHeading);


	//Light
	public synchronized native boolean nativeSetLightGPSPoint(long uiEngine, byte[] bpsData, byte[] statusInfo);
	public synchronized native void nativeSetLightGPSTolerantRadius(long uiEngine,int nRadius);
	public synchronized native long nativeInitLightEngine();
	public synchronized native void nativeDestroyLightEngine(long lightEngineId);
	/**
	 * Takes longitudes first, like the bicycle data setter.
	 */
	public synchronized native int nativeSetLightData(long engineId, int[] lontdes, int[] latdess, int length);
	public synchronized native void nativeSetLightUsingHeading(long engineId, boolean bUseHeading);
	public synchronized native int nativeGetLightDistanceToPoint(long engineId, byte[] gpsData, int size,
	int latitude, int longitude);
	public synchronized native void nativeSetLightFencePoints(long lightEngineId,int []lat_points,int []lon_points, int size);
	
	/**
	 * Points A and B are each given as latitude, longitude and an offset, and the result is an
	 * int.
	 */
	public synchronized native int nativeGetLightDistanceOfA2BInRoute(long enigneId, int idLatA, int idLonA, int offsetA,
	int idLatB, int idLonB, int offsetB);


	//步行
	public native int nativeGetWalkDistanceToPoint(long walkEngineId, byte[] gpsData, int size, int lat, int lon);

	public native int nativeGetWalkDistanceToBegin(long uiEngine);

	public native void nativeWalkForceReflux(long uiEngine);

	public native void nativeSetWalkFencePoints(long polyID, int[] latitudes, int[] longitudes , int count);

	public native void nativeSetWalkUsingHeading(long walkEngineId, boolean bUseHeading);

	/**
	 * Same argument list as nativeSetBicycleGPSPoint.
	 */
	public native void nativeSetWalkGPSPoint(long walkEngineId, byte[] gpsData, byte[] gpsExt, byte[] matchData, int height);
	
	@Deprecated
	public native void nativeSetWalkGPSTolerantRadius(long walkEngineId,int nRadius);
	
	public native void nativeDeleteAllCandidateRoute(long engineID);

	public native void nativeGetRemainRedLights(long engineId, byte[] linkin, int[] out3Info);
	/**
	 * Takes two buffers, each with its own size; nativeAddNewRoutes and nativeUpdateRoute use the
	 * same shape.
	 */
	public native int nativeSetNavData(long engineId, byte[] data, int uiSize, byte[] data2, int uiSize2);
	public native int nativeSetRoute(long engineId, byte[] data, int uiSize);
	public native int nativeAddNewRoutes(long engineId, byte[] data, int uiSize, byte[] data2, int uiSize2);
	public native void nativeForceReflux(long engine);
	public native void nativeSetFencePoints(long engineId, byte[] data, int uiSize);
	public native void nativeSetForbiddenActions(long engineId, int forbiddenActions);
	public native int nativeGetDistanceToRouteEnd(long polyID, byte[] gpsData,int size);
	public native int nativeGetDistanceToBegin(long engineID, byte[] gpsData,int size);
	public native void nativeSetConflictReason(long engineID, byte[] data, int reason);
	public native int nativeSetTollFee(long engineId, byte[] data, int type);
	public native void nativeSetRoutesEta(long engineID, byte[] data, int length);
	public native void nativeUpdateRoute(long engine,byte[] data,int size,byte[] data2,int size2);
	@Deprecated
	public native void nativeDeleteRoute(long engineID,byte[] data,int statusInfo);
	public native int nativeGetTrafficStatus(long engineId, byte[] ptr, int result, byte[] bytes, int[] linknum);
	public native void nativeSetTrafficStatus(long engineID, byte[] data, int uiSize);
	public native void nativeSetZeroNetwork(long polyID, byte[]data,int type);
	public native void nativeSetWeather(long engineID, byte[] data, int uiSize);
	public native int nativeGetTunnelInsState(long nNaviEngineID);
	//park
	public native int nativeSetRecommendedParkingInfo(long engineId, byte[] gps, int tid);
	/**
	 * Counterpart of nativeSetRecommendedParkingInfo, taking only the engine ID.
	 */
	public native void nativeClearRecommendedParkingInfo(long engineId);

}
