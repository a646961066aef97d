/*
 * Mutable record for one place: its identity, names, address, coordinates, type codes, details
 * from the search service, and rating and summary fields for display. Callers read and write the
 * public fields directly. Two separate families of type codes are defined here: COTYPE values for
 * coType and POITYPE values for poiType. Most string fields start as empty strings, but some start
 * as null, such as area, extend, subPoiInfo and the thumbnail fields. briefClone is the only
 * method, and it makes a reduced copy that keeps just the fields needed to identify and locate the
 * place.
 */
package com.tencent.map.ama.data.poi;

import com.tencent.map.navi.beacon.GeoPoint;

import java.util.List;

/**
 * 数据#地点#后续可扩展为细分的类型poi（bus公交站，classroom普通教室，exit地铁出口，cameralocation电子眼，userlocation防丢位置）
 */
public class Poi {

    private static final int VERSION = 100;

    /**
     * 地点候选
     */
    public List<Poi> subPois;

    /**
     * 地点的信任度<br />
     * 40：地点是高频地点，100：登陆用户的起终点<br />
     */
    public int credibility;

    /**
     * Matches the value 40 that the credibility field's documentation gives for a frequently used
     * place. The documented value 100, for a logged-in user's start and end points, has no
     * constant here.
     */
    public static final int CREDIBILITY_TRUSTED = 40;
    /**
     * 地点唯一ID
     */
    public String uid = "";

    /**
     * 地点中文名
     */
    public String name = "";

    /**
     * 区域名
     */
    public String area;

    /**
     * 地点分类：e.g.公交站，地铁站<br />
     * 0(普通地点，默认),100(公交),200(地铁),300(线路),<br />
     * 400(一般路线),500(得到Rgeo反查的tip信息，如果有建筑ID，可以反查细节),600(有美食的POI),<br />
     * 700(有住宿的POI),800(有大学简介的POI),900(有超市简介的POI) <br />
     */
    public int coType;

    /**
     * Codes for the coType field, spaced in steps of 100 as listed in that field's documentation.
     * 0 is the default ordinary place.
     */
    public static final int COTYPE_NORMAL = 0;

    /**
     * Value 500, which the coType documentation describes as a tip returned by reverse geocoding
     * that may carry a building ID.
     */
    public static final int COTYPE_AREA = 500;

    /**
     * Bus 100 and subway 200 are coType values. They differ from POITYPE_BUS_STOP (1) and
     * POITYPE_SUBWAY_STOP (2), which belong to the separate poiType field, so the two families
     * must not be compared with each other.
     */
    public static final int COTYPE_BUS = 100;

    public static final int COTYPE_SUBWAY = 200;

    /**
     * 特殊poi: 线路
     */
    public static final int COTYPE_LINE = 300;

    /**
     * 特殊poi: 一般路线
     */
    public static final int COTYPE_ROUTE = 400;

    /**
     * 有美食信息的POI
     */
    public static final int COTYPE_FOOD = 600;
    /**
     * 有住宿信息的POI
     */
    public static final int COTYPE_HOTEL = 700;
    /**
     * 有大学简介的POI
     */
    public static final int COTYPE_COLLEGE = 800;

    /**
     * 有超市简介的POI
     */
    public static final int COTYPE_MARKET = 900;

    /**
     * 显式站点，classroom、exit、bus-stop等
     */
    public static final int POITYPE_NORMAL = 0;

    /**
     * 公交站
     */
    public static final int POITYPE_BUS_STOP = 1;

    /**
     * 地铁站
     */
    public static final int POITYPE_SUBWAY_STOP = 2;

    /**
     * 公交或地铁线路
     */
    public static final int POITYPE_LINE = 3;

    /**
     * 行政区域，包含国、省、市、区县等
     */
    public static final int POITYPE_AREA = 100;

    /**
     * Together with POITYPE_AREA these codes occupy 100 to 102. That keeps them apart from the
     * small codes 0 to 8 and the indoor codes 20 and 21.
     */
    public static final int POITYPE_DISTRICT = 101;

    public static final int POITYPE_GEOCODING = 102;

    /**
     * 公交、地铁出入口
     */
    public static final int POITYPE_EXIT = 4;

    /**
     * 美食类
     */
    public static final int POITYPE_FOOD = 6;

    /**
     * 住宿类
     */
    public static final int POITYPE_HOTEL = 7;

    /**
     * 高校:分类中高校即POITYPE_COLLEGE
     */
    public static final int POITYPE_COLLEGE = 8;

    /**
     * 当前位置
     */
    public static final int POITYPE_MY_LOCATION = -100;

    /**
     * 室内图Poi
     */
    public static final int POITYPE_INDOOR = 20;

    /**
     * 室内图Poi,是POITYPE_INDOOR的子Poi
     */
    public static final int POITYPE_SUB_SUBWAY = 21;

    /** 地图cgi返回的素材图标类型, subClass字段是根据地图cgi的type字段处理的
     * 用户暂定义大门图标
     */
    public static final int SUB_CLASS_GATE = 0;
    /** 用户暂定义售票厅图标 */
    public static final int SUB_CLASS_TICKET_OFFICE = 1;
    /** 用户暂定义停车场图标 */
    public static final int SUB_CLASS_PARK = 2;
    /** 用户暂定义接待中心图标 */
    public static final int SUB_CLASS_RECEPTION_CENTER = 3;
    /** 用户暂定义候车厅图标 */
    public static final int SUB_CLASS_WAITING_ROOM = 4;
    /** 用户暂定义门诊图标 */
    public static final int SUB_CLASS_OUTPATIENT = 5;
    /** 用户暂定义大楼图标 */
    public static final int SUB_CLASS_BUILDING = 6;
    /** 用户暂定义未知图标 */
    public static final int SUB_CLASS_UNKNOWN = 9;

    /**
     * 经度，纬度
     */
    public GeoPoint point;

    /**
     * 经纬度，算法模块用
     */
    public List<GeoPoint> contourPoints;

    /**
     * 地址（交点/乘车站）
     */
    public String addr = "";

    /**
     * 电话，多个用分号间隔
     */
    public String phone = "";

    /**
     * 公交分类(多个由";"分割)<br/>
     * 001:公交车<br/>
     * 002:地铁<br/>
     * 003:轮渡<br/>
     * 004:机场巴士<br />
     * 005:旅游观光车<br />
     * 006:有轨电车<br />
     *
     */
    public String classes = "";

    /**
     * 邮编
     */
    public String zip = "";

    /**
     * pInfo，服务端传回的地点详情扩展信息，可以自己做解析
     */
    public String pInfo = "";

    /**
     * 地点类型,如果是公交或地铁则下面值有意义
     * 0：“THE_BUSSTOP”：公交站
     * 1：”THE_RAILWAYSTATION“：地铁站
     */
    public int poiType = POITYPE_NORMAL;

    /**
     * 地点类型1,该值在驾车时为路队id道路deviceCode(对应路队接口)。
     */
    public String extend;

    /**
     * 地点类型2,该值在驾车时为1说明是POI, 为2说明是路队。
     */
    public String extend2;

    /**
     * 公交信息，地铁信息，多条记录采用分号分割。
     */
    public String subPoiInfo;

    /**
     * 公交信息前缀组合，如：“公交：和平门站（往魏公村方向）；地铁：礼士路站”
     */
    public String subPoiNamePrefix;

    /**
     * 从你当前位置到目的地的距离
     */
    public String dis = "0";

    /**
     * geotype表示geo编码类型 <br/>
     * 0： 无效值thePropertyNotExist <br/>
     * 1： 大区域theEstate（geotype为这个的只有北京）<br/>
     * 2： 道路口theRoad（等同于info指令返回的geotype=2） <br/>
     * 3： 地址点thePoint <br/>
     * 4： 交点theIntersection（等同于info指令返回的geotype=4）<br/>
     * 5：公交站theBusStop<br/>
     * 6：地铁出入口theEntrance<br/>
     * 7：地点点theZone<br/>
     *
     */
    public int geotype = 2;

    /**
     * 来源：<br/>
     * 0：默认 <br/>
     * 1：收藏 <br/>
     * 2：历史<br />
     * 3：猜测：当目的地为区域，并且用户登录时，该为地点为区域热点。
     */
    public int src = 0;

    /**
     * poi定位类型：<br/>
     * 0： 位置未定义缺省取最近行道路（eLocationUndefine）
     * 1： 位置，正南（eLocationNorth）
     * 2： 位置，正北（eLocationSouth）
     */
    public int locationType = 0;

    /**
     * 是否是反查出来的地点名称
     */
    public boolean isReversed = false;

    /**
     * 是否是本地收藏地，true为本地，false为网络。
     * 判断本地还是网络地点存储地点（目前本地存储地点为网络地点的一个子集，可通过搜索词区别“我家”与“家”,但仍需用此字段标识）。
     */
    public boolean isLocal = false;

    /**
     * 地点细分类，当不能细切分时，值为-1,当可细分时<br/>
     * 公交站：<br />
     * 1：公交站<br/>
     * 2:地铁站<br />
     * 3:三站换乘(公交站，地铁站，机场巴士)<br />
     * 4：两站换乘(公交站，地铁站)<br />
     * 地铁站:<br />
     * 1：地铁站<br/>
     * 2：机场巴士<br />
     */
    public int subClass = -1;

    /**
     * 从搜索服务端返回的RequestId
     */
    public String requestId = "";
    /**
     * 室内图poi属性
     */
    public int isInside;

    /**
     * 室外poi ID,是一个唯一标识
     */
    public String swId;

    /**
     * 51泊车记录ID
     */
    public String park51Id;

    /**
     * 是否有团购信息
     */
    public boolean hasGroupBuy = false;

    /**
     * 是否有优惠券信息
     */
    public boolean hasCoupon = false;

    /**
     * poi分类名称
     */
    public String category = "";

    /**
     * poi所属商圈
     */
    public String bussinesArea = "";

    /**
     * 营业时间
     */
    public String openTime = "";

    /**
     * 扩展描述
     */
    public String extDesc = "";

    /**
     * poi存在地下：
     * 0：“地上”
     * 1： ”地下-1”
     */

    public int underGround;

    /**
     * Both default to an empty string, so they read as "" rather than null before assignment.
     */
    public String insideClass = "";

    public String insideFloorName = "";

    // inner id
    public String in_ma = "";

    /**
     * 大学大概简介信息,当COTYPE==COTYPE_COLLEGE时
     */
    public String collegeIntro;

    /**
     * 大学网页地址信息,当COTYPE==COTYPE_COLLEGE时
     */
    public String collegeUrl;

    /**
     * POI点评信息，用于Bubble的展示
     */
    public float starLevel;

    /**
     * Like starLevel, these numeric and boolean rating fields start at 0 or false until filled in.
     */
    public int commentNum;

    public float price;

    public int score;

    public boolean hasDetail;

    /**
     * thumbUrl, detailSummary, commentSummary and thumbPicId start as null, unlike most string
     * fields in this class, so callers must handle null.
     */
    public String thumbUrl;

    public String detailSummary;

    public String commentSummary;

    public String thumbPicId;

    /**
     * 自然灾害
     */
    public String strNPLDescription = "";

    /**
     * 自然灾害颜色，RGB
     */
    public String strNPLColor = "";

    /**
     * Builds a new Poi that carries only uid, name, addr, phone, locationType and point. Every
     * other field keeps its declared default in the copy, for example poiType POITYPE_NORMAL,
     * geotype 2, dis "0", and null for subPois and contourPoints.
     */
    public Poi briefClone() {
        Poi poi = new Poi();
        // The strings are shared by reference. Java strings are immutable, so later changes to the
        // source's fields cannot alter the copy's values.
        poi.uid = this.uid;
        poi.name = this.name;
        poi.addr = this.addr;
        poi.phone = this.phone;
        poi.locationType = this.locationType;
        // A null point stays null in the copy. Otherwise the copy gets a new GeoPoint built from
        // the source point, not the source's own instance.
        if (this.point != null)
            poi.point = new GeoPoint(this.point);
        return poi;
    }
}
