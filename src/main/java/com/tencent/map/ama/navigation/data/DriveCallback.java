package com.tencent.map.ama.navigation.data;

public interface DriveCallback {
  /**
   * Drive nav call back;
   */
   boolean onDrive(int status, byte[] keys, int errorId);
  
}
