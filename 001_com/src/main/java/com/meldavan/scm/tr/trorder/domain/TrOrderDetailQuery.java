/*
 * Holds search criteria for transfer-order detail rows, with one HighQuery per filterable field.
 * Each HighQuery is built with the value type and, for some fields, a property path. A path
 * beginning with "trOrder." aims the criterion at the parent order; for example, credate filters
 * on trOrder.credate rather than on a detail column. Fields given no path are built with the type
 * alone. Getters and setters simply swap whole HighQuery objects, and getAllProperties names the
 * criteria fields.
 */
package com.meldavan.scm.tr.trorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class TrOrderDetailQuery extends EOTEntity{

private static final long serialVersionUID = 1L;

/**
 * This criterion targets the parent's trid through trOrder.trid, not the detail's own trid column.
 */
private HighQuery trid = new HighQuery(Long.class,"trOrder.trid");	
private HighQuery trdtlid = new HighQuery(Long.class);


private HighQuery credate = new HighQuery(Date.class,"trOrder.credate");
private HighQuery companyid = new HighQuery(Long.class,"trOrder.toCompany.companyid");



private HighQuery preparestatus = new HighQuery(Long.class);
private HighQuery comefrom = new HighQuery(Long.class,"trOrder.comefrom");

private HighQuery sourcetable = new HighQuery(Long.class,"trOrder.sourcetable");
private HighQuery sourceid = new HighQuery(Long.class,"trOrder.sourceid");
private HighQuery storageid = new HighQuery(Long.class,"trOrder.credate");

/**
 * Built with the type only; no property path is passed.
 */
private HighQuery goodsid = new HighQuery(Long.class);

private HighQuery usestatus = new HighQuery(Long.class);

public HighQuery getTrdtlid() {
	return trdtlid;
}
public void setTrdtlid(HighQuery trdtlid) {
	this.trdtlid = trdtlid;
}
public HighQuery getStorageid() {
	return storageid;
}
public void setStorageid(HighQuery storageid) {
	this.storageid = storageid;
}
public HighQuery getPreparestatus() {
	return preparestatus;
}
public void setPreparestatus(HighQuery preparestatus) {
	this.preparestatus = preparestatus;
}
public HighQuery getTrid() {
	return trid;
}
public void setTrid(HighQuery trid) {
	this.trid = trid;
}
public HighQuery getCredate() {
	return credate;
}
public void setCredate(HighQuery credate) {
	this.credate = credate;
}
public HighQuery getCompanyid() {
	return companyid;
}
public void setCompanyid(HighQuery companyid) {
	this.companyid = companyid;
}
public HighQuery getComefrom() {
	return comefrom;
}
public void setComefrom(HighQuery comefrom) {
	this.comefrom = comefrom;
}
public HighQuery getSourcetable() {
	return sourcetable;
}
public void setSourcetable(HighQuery sourcetable) {
	this.sourcetable = sourcetable;
}
public HighQuery getSourceid() {
	return sourceid;
}
public void setSourceid(HighQuery sourceid) {
	this.sourceid = sourceid;
}

public HighQuery getGoodsid() {
	return goodsid;
}
public void setGoodsid(HighQuery goodsid) {
	this.goodsid = goodsid;
}
public HighQuery getUsestatus() {
	return usestatus;
}
public void setUsestatus(HighQuery usestatus) {
	this.usestatus = usestatus;
}
/**
 * Returns 0 for any argument, so every query compares as equal.
 */
public int compareTo(Object o) {
	return 0;
}

/**
 * The names returned are these field names, not the HighQuery property paths. Companyid is not in
 * the list, so ten of the eleven criteria appear.
 */
@Override
public String[] getAllProperties() {
	return new String[]{
		"trid",
		"trdtlid",
		"credate",
		"preparestatus",
		"comefrom",
		"sourcetable",
		"sourceid",
		"storageid",
		"goodsid",
		"usestatus"
			
	};
}

/**
 * No description text; always null.
 */
public String getDescription() {
	return null;
}
}
