/*
 * Data binding variable id table, holding only the catch-all entry with id 0.
 */
package com.belbedex.dlxhw;

public class BR {
  public static final int _all = 0;
}
