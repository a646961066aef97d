package com.tencent.map.ama.navigation.data;

public interface TransportCallback {
  /**
   * Walking, bus and bicycle nav call back;
   */
   boolean onTransport(int status, int errorStatus, String keys, byte[] content);
  
}
