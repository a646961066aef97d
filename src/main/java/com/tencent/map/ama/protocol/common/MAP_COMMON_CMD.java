/*
 * Defines a fixed set of 53 protocol command constants as instances of a final class with a
 * private constructor. The constructor places each instance in a static array at its index and
 * pairs a numeric wire value with a name string, which toString returns. The static block creates
 * every instance once, when the class loads. Only three instances are kept in public fields; the
 * rest exist only in the array slot the constructor fills. Indexes run 0 to 52 in order, and each
 * value is the index plus one, except the last, whose value is 501.
 */
package com.tencent.map.ama.protocol.common;

import java.io.Serializable;

public final class MAP_COMMON_CMD
  implements Serializable
{
  /**
   * These route commands are exposed as fields, and each is assigned in the static block, so none
   * is null once the class is initialized.
   */
  public static final MAP_COMMON_CMD ROUTE_CYCLE;
  public static final MAP_COMMON_CMD ROUTE_ELECCYCLE;
  public static final MAP_COMMON_CMD ROUTE_WALK;
  /**
   * The registry is indexed by the first constructor argument, and its size of 53 must match the
   * number of constructions in the static block. An index of 53 or more would throw
   * ArrayIndexOutOfBoundsException during class initialization.
   */
  private static MAP_COMMON_CMD[] __values = new MAP_COMMON_CMD[53];
  /**
   * Numeric command code paired with cmdName; for example, CMD_ROUTE_WALK sits at index 11 and
   * carries 12.
   */
  private int __value;
  private String cmdName = new String();

  static
  {
    new MAP_COMMON_CMD(0, 1, "CMD_GET_POI_BY_LOCATION");
    new MAP_COMMON_CMD(1, 2, "CMD_GET_POI_BY_LOCATION_SIMPLE");
    new MAP_COMMON_CMD(2, 3, "CMD_GET_CITY_BY_LOACTION");
    new MAP_COMMON_CMD(3, 4, "CMD_GET_SYSTEM_TIME");
    new MAP_COMMON_CMD(4, 5, "CMD_TRAFFIC_MESSAGE_ON_ROUTE");
    new MAP_COMMON_CMD(5, 6, "CMD_TRAFFIC_MESSAGE_ON_ROUTE_MOB");
    new MAP_COMMON_CMD(6, 7, "CMD_TRAFFIC_ALL_ON_ROUTE_MOB");
    new MAP_COMMON_CMD(7, 8, "CMD_REPORT_LOG");
    new MAP_COMMON_CMD(8, 9, "CMD_GET_REPORT_LOG_CONFIG");
    new MAP_COMMON_CMD(9, 10, "CMD_POI_QUERY_ALL_V02");
    new MAP_COMMON_CMD(10, 11, "CMD_ROUTE_CAR");
    ROUTE_WALK = new MAP_COMMON_CMD(11, 12, "CMD_ROUTE_WALK");
    new MAP_COMMON_CMD(12, 13, "CMD_ROUTE_BUS");
    new MAP_COMMON_CMD(13, 14, "CMD_POI_NEARBY_SEARCH_V02");
    new MAP_COMMON_CMD(14, 15, "CMD_POI_LOCAL_POI_SEARCH_V02");
    new MAP_COMMON_CMD(15, 16, "CMD_POI_DOT_SEARCH_V02");
    new MAP_COMMON_CMD(16, 17, "CMD_POI_ANNO_SEARCH_V02");
    new MAP_COMMON_CMD(17, 18, "CMD_POI_SUGGESTION_V02");
    new MAP_COMMON_CMD(18, 19, "CMD_POI_FUZZY_SEARCH_V02");
    new MAP_COMMON_CMD(19, 20, "CMD_POI_BUS_LINE_SEARCH_V02");
    new MAP_COMMON_CMD(20, 21, "CMD_POI_BUS_LINES_SEARCH_V02");
    new MAP_COMMON_CMD(21, 22, "CMD_POI_BUS_STOP_SEARCH_V02");
    new MAP_COMMON_CMD(22, 23, "CMD_POI_STREET_VIEW_CODER_V02");
    new MAP_COMMON_CMD(23, 24, "CMD_POI_GET_COMMENTS_V02");
    new MAP_COMMON_CMD(24, 25, "CMD_LOG_STATISTICS");
    new MAP_COMMON_CMD(25, 26, "CMD_QUERY_SWITCH_STATUS");
    new MAP_COMMON_CMD(26, 27, "CMD_REPORT_REALTIME_LOG");
    new MAP_COMMON_CMD(27, 28, "CMD_REPORT_FILE_PREUPLOAD");
    new MAP_COMMON_CMD(28, 29, "CMD_QUERY_SWITCH_STATUS_V02");
    new MAP_COMMON_CMD(29, 30, "CMD_REPORT_REALTIME_LOG_V02");
    new MAP_COMMON_CMD(30, 31, "CMD_REPORT_FILE_PREUPLOAD_V02");
    new MAP_COMMON_CMD(31, 32, "CMD_ROUTE_CAR_SDK");
    new MAP_COMMON_CMD(32, 33, "CMD_ROUTE_CAR_SNS");
    new MAP_COMMON_CMD(33, 34, "CMD_POI_INSIDE_SEARCH");
    ROUTE_CYCLE = new MAP_COMMON_CMD(34, 35, "CMD_ROUTE_CYCLE");
    new MAP_COMMON_CMD(35, 36, "CMD_REALTIME_REPORT");
    new MAP_COMMON_CMD(36, 37, "CMD_POI_RANKING_SEARCH");
    new MAP_COMMON_CMD(37, 38, "CMD_POI_COMMENT_SEARCH");
    new MAP_COMMON_CMD(38, 39, "CMD_POI_GET_COMMON_ADDRESS");
    new MAP_COMMON_CMD(39, 40, "CMD_POI_DEL_COMMON_ADDRESS");
    new MAP_COMMON_CMD(40, 41, "CMD_POI_UID_SEARCH");
    new MAP_COMMON_CMD(41, 42, "CMD_BUS_REALTIME_STOP");
    new MAP_COMMON_CMD(42, 43, "CMD_BUS_REALTIME_LINE");
    new MAP_COMMON_CMD(43, 44, "CMD_POI_WAY_SEARCH");
    new MAP_COMMON_CMD(44, 45, "CMD_POI_CITY_SEARCH");
    new MAP_COMMON_CMD(45, 46, "CMD_POI_GET_SEARCH_HISTORY");
    new MAP_COMMON_CMD(46, 47, "CMD_POI_DEL_SEARCH_HISTORY");
    new MAP_COMMON_CMD(47, 48, "CMD_POI_SYNC_SEARCH_HISTORY");
    new MAP_COMMON_CMD(48, 49, "CMD_REPORT_DATA");
    new MAP_COMMON_CMD(49, 50, "CMD_ROUTE_TRAIN_SECOND");
    new MAP_COMMON_CMD(50, 51, "CMD_ROUTE_REGULAR_BUS");
    ROUTE_ELECCYCLE = new MAP_COMMON_CMD(51, 52, "CMD_ROUTE_ELECCYCLE");
    // This is the one entry that breaks the index-plus-one pattern: it sits at index 52 but
    // carries value 501.
    new MAP_COMMON_CMD(52, 501, "CMD_WECAR_LIGHTNAV");
  }

  /**
   * Stores the name and value, then puts this instance into __values[index]. A repeated index
   * would overwrite the earlier entry, so each call in the static block uses a distinct index.
   */
  private MAP_COMMON_CMD(int index, int value, String name)
  {
    this.cmdName = name;
    this.__value = value;
    __values[index] = this;
  }

  /**
   * Returns the command name, such as CMD_ROUTE_CYCLE, rather than the numeric value.
   */
  public String toString()
  {
    return this.cmdName;
  }
}
