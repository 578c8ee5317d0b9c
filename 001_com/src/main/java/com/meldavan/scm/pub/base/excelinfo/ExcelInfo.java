/*
 * Holds one row of an import template mapping: a bean property name, its Chinese display name and
 * the Excel column it is read from, as a serializable value with plain getters and setters.
 */
package com.meldavan.scm.pub.base.excelinfo;

import java.io.Serializable;

/**
 * 导票配置导入模版存储的类
 * 
 */
public class ExcelInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String propertyName; // bean属性名
	private String property_CN_Name;// 属性中文名;
	private String mapperName; // excel单元列

	public ExcelInfo() {
		
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getProperty_CN_Name() {
		return property_CN_Name;
	}

	public void setProperty_CN_Name(String property_CN_Name) {
		this.property_CN_Name = property_CN_Name;
	}

	public String getMapperName() {
		return mapperName;
	}

	public void setMapperName(String mapperName) {
		this.mapperName = mapperName;
	}

}
