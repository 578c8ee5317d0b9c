/*
 * Carries a placepointid, a startday and endday range, and a days count, with a pkid key.
 * getAllProperties lists all five, with pkid last.
 */
package com.meldavan.scm.retail.base.opennewshop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

public class SalesGoodsParam extends EOTEntity{
private static final long serialVersionUID = 1L;
/**
 * Shares the bms_st_qty_cut_param_seq sequence with ReqtypeParam.
 */
@Id
@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_qty_cut_param_seq")
@SequenceGenerator(name = "bms_st_qty_cut_param_seq", sequenceName = "bms_st_qty_cut_param_seq")
private Long pkid;
public Long getPkid() {
	return pkid;
}
public void setPkid(Long pkid) {
	this.pkid = pkid;
}
/**
 * No relation among startday, endday and days is enforced here; each setter stores its value as
 * given, including null.
 */
private Long placepointid;
private Date startday;
private Date	endday;
private Long	days;
public SalesGoodsParam(){
		}

/**
 * Ignores its argument, sets eotstatus to EOTSTATUS_NULL and leaves every field null.
 */
public SalesGoodsParam(EOTDefObj eotDefObj) {
	setEotstatus(EOTConstant.EOTSTATUS_NULL);
}
public Long getPlacepointid() {
	return placepointid;
}
public void setPlacepointid(Long placepointid) {
	this.placepointid = placepointid;
}
public Date getStartday() {
	return startday;
}
public void setStartday(Date startday) {
	this.startday = startday;
}
public Date getEndday() {
	return endday;
}
public void setEndday(Date endday) {
	this.endday = endday;
}
public Long getDays() {
	return days;
}
public void setDays(Long days) {
	this.days = days;
}

/**
 * Reports every pair as equal, so sorting by it keeps the input order in a stable sort.
 */
public int compareTo(Object arg0) {
	return 0;
}
@Override
public String[] getAllProperties() {
String[] properties = {
		"placepointid",
		"startday",
		"endday",
		"days",
		"pkid",
};
return properties;
}

public String getDescription() {
	return null;
}
}
