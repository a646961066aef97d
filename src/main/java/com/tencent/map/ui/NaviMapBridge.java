/*
 * Reaches navigation map operations that TencentMap does not expose publicly. The constructor
 * fetches an internal object through the map's private getMapPro method, and every other method
 * looks up a same-named method on that object by reflection and invokes it with the caller's
 * arguments. mapPro is set once; if the map is null or the lookup fails, it stays null and every
 * call returns at once, giving 0 or null where a value is expected. Any reflection or invocation
 * error is only printed, so a failed call looks to the caller like a quiet no-op.
 */
package com.tencent.map.ui;

import com.tencent.map.lib.mapstructure.MapRouteSectionWithName;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.IntersectionOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.IntersectionOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.reflect.Method;
import java.util.List;

public class NaviMapBridge {
	private Object mapPro = null;
	
	/**
	 * getDeclaredMethod searches only the runtime class of p, not its superclasses, so getMapPro
	 * must be declared on that concrete class; setAccessible lets a private method be called.
	 */
	public NaviMapBridge(TencentMap p){
		try{
			if( p != null ) {
				Class<? extends TencentMap> myClazz = p.getClass();
				
				Method  method = myClazz.getDeclaredMethod("getMapPro");
				method.setAccessible(true);
				this.mapPro = method.invoke(p);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 以导航视角移动地图
	 *
	 * @param latlng the latlng 属性
	 * @param bearing the bearing 属性
	 * @param overlook the overlook 属性
	 * @param zoom the zoom  属性
	 * @param flag the flag 属性
	 */
	@SuppressWarnings("unchecked")
	public final void animateToNaviPosition2(LatLng latlng, float bearing, float overlook, float zoom, boolean flag ){
		if (this.mapPro == null) {
			return ;
		}
		try {
			Class<? extends Object> clazz = this.mapPro.getClass();
			// The parameter types must match the target's declaration exactly; the primitive
			// float.class and boolean.class would not find a method declared with Float or
			// Boolean.
			Class argsTypes[] = { LatLng.class, float.class, float.class, float.class, boolean.class };
			Method method = clazz.getDeclaredMethod("animateToNaviPosition2", argsTypes);
			method.setAccessible(true);
			// The float and boolean arguments are autoboxed for invoke and unboxed again by
			// reflection to fit the primitive parameters.
			method.invoke(this.mapPro,latlng,bearing,overlook,zoom,flag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 计算导航缩放级别
	 * @param p1 起始位置经纬度
	 * @param p2 终点位置经纬度
	 * @param bearing 视角方向
	 * @param width 屏幕显示的宽度
	 * @param height 屏幕显示的高度
	 * @param startPadding 起点边距
	 * @param endPadding 终点边距
	 * @param is3d  是否是3d视角
	 * @return 缩放级别，无法计算时为0
	 */
	@SuppressWarnings("unchecked")
	public final float calNaviLevel3(LatLng p1, LatLng p2, float bearing, int width, int height, int startPadding, int endPadding,boolean is3d){
		// 0 doubles as the failure value. It is returned when mapPro is null and when the lookup
		// or call throws. It is also returned when the target returns null, because unboxing null
		// into float throws a NullPointerException that the catch swallows.
		float result = 0.0f;
		if (this.mapPro == null) {
			return 0;
		}
		try {
			Class<? extends Object> clazz = this.mapPro.getClass();
			Class argsTypes[] = { LatLng.class, LatLng.class, float.class,
					int.class, int.class,int.class,int.class,boolean.class};
			Method method = clazz.getDeclaredMethod("calNaviLevel3", argsTypes);
			method.setAccessible(true);
			result = (Float) method.invoke(this.mapPro, p1, p2, bearing, width, height, startPadding,endPadding,is3d);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * 设定地图的视角，可以设置地图的中心点，缩放级别，视角等
	 *
	 * @param update 用 {@link CameraUpdateFactory}的一些静态方法来生成更新范围
	 * @param point 导航位置
	 */
	@SuppressWarnings("unchecked")
	public final void moveToNavPosition(CameraUpdate update, LatLng point){
		if (this.mapPro == null) {
			return ;
		}
		try {
			Class<? extends Object> clazz = this.mapPro.getClass();
			Class argsTypes[] = { CameraUpdate.class, LatLng.class };
			Method method = clazz
					.getDeclaredMethod("moveToNavPosition", argsTypes);
			method.setAccessible(true);
			method.invoke(this.mapPro, update,point);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加路名段
	 *
	 * @param routeSections 路线所有路名段信息
	 * @param points 路线点
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	public final void addRouteNameSegments(List<MapRouteSectionWithName> routeSections, List<LatLng> points){
		if(mapPro == null){
			return ;
		}
		try{
			Class<? extends Object> clazz = this.mapPro.getClass();
			// Generic element types are erased, so only List.class is matched and nothing checks
			// what the lists hold.
			Class argsType[] = { List.class, List.class };
			Method method = clazz.getDeclaredMethod("addRouteNameSegments", argsType);
			method.setAccessible(true);
			method.invoke(mapPro, routeSections, points);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 删除addRouteNameSegments添加的路名段
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	public final void clearRouteNameSegments() {
		if (this.mapPro == null) {
			return;
		}
		try {
			Class<? extends Object> clazz = this.mapPro.getClass();
			// An empty type array selects the overload with no arguments.
			Class argsTypes[] = {  };
			Method method = clazz.getDeclaredMethod("clearRouteNameSegments", argsTypes);
			method.setAccessible(true);
			method.invoke(this.mapPro);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * map相机位置改变的监听
	 *
	 * @param cancelableCallback
	 *            回调事件
	 */
	@SuppressWarnings("unchecked")
	public final void setOnCameraChangeListener(TencentMap.OnCameraChangeListener cancelableCallback) {
		if (this.mapPro == null) {
			return;
		}
		try {
			Class<? extends Object> clazz = this.mapPro.getClass();
			Class argsTypes[] = { TencentMap.OnCameraChangeListener.class };
			Method method = clazz.getDeclaredMethod("setOnCameraChangeListener", argsTypes);
			method.setAccessible(true);
			method.invoke(this.mapPro, cancelableCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加路口大图覆盖物
	 * 
	 * @return 路口大图
	 */
	@SuppressWarnings("unchecked")
	public final IntersectionOverlay addIntersectionEnlargeOverlay(IntersectionOverlayOptions intersectionOptions) {
		if (this.mapPro == null) {
			return null;
		}
		// Null is returned both when mapPro is missing and when the reflective call fails, so a
		// caller cannot tell these cases apart.
		IntersectionOverlay rst = null;
		try {
			Class<? extends Object> clazz = this.mapPro.getClass();
			Class argsTypes[] = { IntersectionOverlayOptions.class };
			Method method = clazz.getDeclaredMethod("addIntersectionEnlargeOverlay", argsTypes);
			method.setAccessible(true);
			rst = (IntersectionOverlay) method.invoke(this.mapPro,intersectionOptions);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rst;
	}

	/**
	 * 设置可选资源路径
	 * @param path 文件路径
	 */

	@SuppressWarnings("unchecked")
	public final void setOptionalResourcePath(String path){
		if(this.mapPro == null){
			return ;
		}
		try {
			Class<? extends Object> clazz = this.mapPro.getClass();

			Class[] argsTypes = { String.class };
			Method method = clazz.getDeclaredMethod("setOptionalResourcePath", argsTypes);
			method.setAccessible(true);
			method.invoke(mapPro, path);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
