/*
 * Declares an empty entity type with no fields or methods.
 */
package com.belbedex.dlxhw.entity;

public class Goods {

}
