/*
 * Holds four String fields, xshyid, xshy, zjm and duifbsh, each behind a plain getter and setter.
 * getAllProperties reports their names in that same order.
 */
package com.meldavan.scm.retail.base.prescription.domain;

import com.meldavan.platform.base.EOTEntity;

import javax.persistence.Column;

/** 
 * @ClassName: SalesMan 
 */
public class SalesMan extends EOTEntity{
	
	@Column
	private String  xshyid ; // 销售会员
	
	public String getXshyid() {
		return xshyid;
	}
	public void setXshyid(String xshyid) {
		this.xshyid = xshyid;
	}

	
	@Column
	private String  xshy ; // 销售会员
	@Column
	 private String zjm ;  // 证件码
	@Column
	private String  duifbsh; // 对方标识	
	
	
	public String getXshy() {
		return xshy;
	}
	public void setXshy(String xshy) {
		this.xshy = xshy;
	}
	
	public String getZjm() {
		return zjm;
	}
	public void setZjm(String zjm) {
		this.zjm = zjm;
	}
	public String getDuifbsh() {
		return duifbsh;
	}
	public void setDuifbsh(String duifbsh) {
		this.duifbsh = duifbsh;
	}
	
	@Override
	public String[] getAllProperties() {
		return new String[] { "xshyid","xshy", "zjm" ,"duifbsh"};
	}

	public int compareTo(Object arg0) {
		return 0;
	}
	

}
