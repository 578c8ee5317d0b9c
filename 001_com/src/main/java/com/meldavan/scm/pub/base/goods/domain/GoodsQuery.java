/*
 * Holds search conditions for goods. Each field is a HighQuery built with the Java type its
 * condition uses (Long, String or Date), and a few also pass a dotted path such as
 * factory.factoryid or employee.employeeId. Every field is created at construction, so a getter
 * returns a HighQuery unless a setter has stored null. getAllProperties names the offered
 * conditions: currencyname, barcode, inputmanid and mportflag have accessors but are left out of
 * that list.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GoodsQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
	
	/**
	 * Conditions built with only a type pass no path, unlike usestatus, factoryid and inputmanid,
	 * which pass one.
	 */
	private HighQuery goodsid=new HighQuery(Long.class);//物品代号
	
	private HighQuery goodsname=new HighQuery(String.class);//物品名称
	
	private HighQuery currencyname=new HighQuery(String.class);//计价单位 
	
	private HighQuery opcode=new HighQuery(String.class);//通用名称
	
	/**
	 * barcode is built with Long.class rather than String.class, so its condition is numeric.
	 */
	private HighQuery barcode=new HighQuery(Long.class);//条码
	
	private HighQuery goodsshortname=new HighQuery(String.class);//物品简称
	
	private HighQuery goodsformalname=new HighQuery(String.class);//药品剂型
	
	/**
	 * The path model.usestatus is prefixed with model, unlike factoryid and inputmanid, whose
	 * paths start at factory and employee.
	 */
	private HighQuery usestatus=new HighQuery(Long.class,"model.usestatus");//有效状态
	
	private HighQuery accflag=new HighQuery(Long.class);//医保标志
	
	private HighQuery gspflag=new HighQuery(Long.class);//GSP标志
	
	private HighQuery medicinetype=new HighQuery(Long.class);//非药品剂型
	
	private HighQuery alonepackflag=new HighQuery(Long.class);//单独包装
	
	/**
	 * factoryid and factoryname coexist: the first is a Long condition on the factory.factoryid
	 * path, the second a String condition with no path.
	 */
	private HighQuery factoryid=new HighQuery(Long.class,"factory.factoryid");//物品产地
	
	/**
	 * credate is the only condition built with Date.class.
	 */
	private HighQuery credate=new HighQuery(Date.class);		//创建时间
	
	/**
	 * The field is named inputmanid, but the path it passes is employee.employeeId, so the field
	 * name and the path differ.
	 */
	private HighQuery inputmanid=new HighQuery(Long.class,"employee.employeeId");//创建人

	private HighQuery factoryname=new HighQuery(String.class);; //物品产地
	
	private HighQuery busiscopename=new HighQuery(String.class);//经营范围
	
	private HighQuery medicinesort=new HighQuery(Long.class);//药品类别
	
	private HighQuery gspcategoryid=new HighQuery(Long.class);//GSP分类

	private HighQuery otcflag = new HighQuery(Long.class);//OTC标识  
	
	private HighQuery securityflag=new HighQuery(Long.class);//特钩标志
	

	private HighQuery mportflag=new HighQuery(Long.class);//精一类


	private HighQuery againchkflag=new HighQuery(Long.class);//国家重新监测标识


	private HighQuery ecodeflag=new HighQuery(Long.class);//是否控码

	
	private HighQuery initflag=new HighQuery(Long.class);//是否现有的物品信息

	
	private HighQuery importflag=new HighQuery(Long.class);//进口标志
	
	private HighQuery goodsno=new HighQuery(String.class);//物品编码

	private HighQuery medicinetypename=new HighQuery(String.class);//类别

	private HighQuery category=new HighQuery(Long.class);//标志
	
	public HighQuery getCategory() {
		return category;
	}

	public void setCategory(HighQuery category) {
		this.category = category;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getCurrencyname() {
		return currencyname;
	}

	public void setCurrencyname(HighQuery currencyname) {
		this.currencyname = currencyname;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getBarcode() {
		return barcode;
	}

	public void setBarcode(HighQuery barcode) {
		this.barcode = barcode;
	}

	public HighQuery getGoodsshortname() {
		return goodsshortname;
	}

	public void setGoodsshortname(HighQuery goodsshortname) {
		this.goodsshortname = goodsshortname;
	}

	public HighQuery getGoodsformalname() {
		return goodsformalname;
	}

	public void setGoodsformalname(HighQuery goodsformalname) {
		this.goodsformalname = goodsformalname;
	}
	
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * Takes a HighQuery, so it overloads rather than overrides the Long-typed setUsestatus that
	 * EOTEntity declares.
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getAccflag() {
		return accflag;
	}

	public void setAccflag(HighQuery accflag) {
		this.accflag = accflag;
	}

	public HighQuery getGspflag() {
		return gspflag;
	}

	public void setGspflag(HighQuery gspflag) {
		this.gspflag = gspflag;
	}

	public HighQuery getMedicinetype() {
		return medicinetype;
	}

	public void setMedicinetype(HighQuery medicinetype) {
		this.medicinetype = medicinetype;
	}

	public HighQuery getAlonepackflag() {
		return alonepackflag;
	}

	public void setAlonepackflag(HighQuery alonepackflag) {
		this.alonepackflag = alonepackflag;
	}

	public HighQuery getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getBusiscopename() {
		return busiscopename;
	}

	public void setBusiscopename(HighQuery busiscopename) {
		this.busiscopename = busiscopename;
	}

	public HighQuery getMedicinesort() {
		return medicinesort;
	}

	public void setMedicinesort(HighQuery medicinesort) {
		this.medicinesort = medicinesort;
	}

	public HighQuery getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(HighQuery gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}
	
	public HighQuery getOtcflag() {
		return otcflag;
	}

	public void setOtcflag(HighQuery otcflag) {
		this.otcflag = otcflag;
	}

	public HighQuery getSecurityflag() {
		return securityflag;
	}

	public void setSecurityflag(HighQuery securityflag) {
		this.securityflag = securityflag;
	}

	public HighQuery getMportflag() {
		return mportflag;
	}

	public void setMportflag(HighQuery mportflag) {
		this.mportflag = mportflag;
	}

	public HighQuery getAgainchkflag() {
		return againchkflag;
	}

	public void setAgainchkflag(HighQuery againchkflag) {
		this.againchkflag = againchkflag;
	}

	public HighQuery getEcodeflag() {
		return ecodeflag;
	}

	public void setEcodeflag(HighQuery ecodeflag) {
		this.ecodeflag = ecodeflag;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	public HighQuery getImportflag() {
		return importflag;
	}

	public void setImportflag(HighQuery importflag) {
		this.importflag = importflag;
	}

	/**
	 * Every pair compares equal, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}

	/**
	 * Names 25 of the 29 conditions; currencyname, barcode, inputmanid and mportflag are not
	 * listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"goodsid","goodsname","usestatus","goodsshortname","goodsformalname","accflag",
							"gspflag","medicinetype","alonepackflag","credate","factoryname","factoryid","busiscopename","medicinesort","gspcategoryid"
							,"otcflag","securityflag","importflag","againchkflag","ecodeflag","initflag","opcode","goodsno","medicinetypename","category"};
	}

	public String getDescription() {
		return null;
	}

	public HighQuery getGoodsno() {
		return goodsno;
	}

	public void setGoodsno(HighQuery goodsno) {
		this.goodsno = goodsno;
	}

	public HighQuery getMedicinetypename() {
		return medicinetypename;
	}

	public void setMedicinetypename(HighQuery medicinetypename) {
		this.medicinetypename = medicinetypename;
	}
}
