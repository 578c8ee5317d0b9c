/*
 * String command names for the fingerprint device: opening and closing the serial or USB port,
 * image capture, match, register, search, delete, template count, clearing, database data and
 * exit.
 */
package com.meldavan.scm.retail.finger.szzakj.constant;

public class FingerCommand {
	
	/* 打开转接板上的串口 */
	public static final String START_COM="startCom";
	
	/* 关闭串口 */
	public static final String CLOSE_COM="closeCom";
	
	/* 打开USB接口 */
	public static final String START_USB="startUsb";
	
	/* 关闭USB接口 */
	public static final String CLOSE_USB="closeUsb";
	
	/* 采集图像 */
	public static final String GET_IMG="getImg";
	
	/* 指纹匹配 */
	public static final String MATCH="match";
	
	/* 指纹注册/录入 */
	public static final String REGISTER="register";
	
	/* 指纹查找 */
	public static final String SEARCH="search";
	
	/* 指纹删除 */
	public static final String DELETE="delete";
	
	/* 返回指纹仪中已有指纹模版数量 */
	public static final String TOTAL_COUNT="totalCount";
	
	/* 清空指纹仪中的指纹 */
	public static final String CLEAR="clear";
	
	/* 指纹库数据 */
	public static final String DB_DATA="dbData";
	
    /* 退出应用  */
	public static final String EXIT="exit";
}
