package com.belbedex.dlxhw;

/**
 * 说明:用来触发编译 DataBinding
 **/
public class DataBindingTriggerClass {

}
