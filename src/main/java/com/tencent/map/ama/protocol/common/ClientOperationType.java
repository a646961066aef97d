/*
 * Enum-like set of three operation types, each pairing a slot in __values with an int value. NONE
 * has value -1, and the other two have 0 and 1.
 */
package com.tencent.map.ama.protocol.common;

import java.io.Serializable;

public final class ClientOperationType implements Serializable {
  /**
   * Must be declared before NONE because static initialisers run in text order and the constructor
   * writes into this array.
   */
  private static ClientOperationType[] __values = new ClientOperationType[3];
  public static final ClientOperationType NONE = new ClientOperationType(0, -1, "OPERATION_NONE");
  private String __T = new String();
  private int __value = 0;

  static {
    // the remaining instances are only registered in __values
    new ClientOperationType(1, 0, "OPERATION_MANUAL");
    new ClientOperationType(2, 1, "OPERATION_DINGDANG");
  }

  /**
   * index is only the slot in __values, while value is what getValue returns; for example, NONE
   * has index 0 but value -1.
   */
  private ClientOperationType(int index, int value, String T) {
    this.__T = T;
    this.__value = value;
    __values[index] = this;
  }

  public int getValue() {
    return this.__value;
  }

  @Override
  public String toString() {
    return this.__T;
  }
}
