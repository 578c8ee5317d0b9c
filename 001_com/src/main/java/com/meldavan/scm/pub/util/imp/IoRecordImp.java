/*
 * Declares the accessors for a header record. It holds a Long id and status flags, separate in,
 * out and old quantities and a weight as BigDecimal, source and grouping ids, creation and keep
 * dates, and references to storage, goods, company, entry and the keeping employee. Its detail
 * rows come out as a plain List through getiORecordDtls. getRgdtlid has the same name as
 * RgDtl.getRgdtlid and returns a bare Long.
 */
package com.meldavan.scm.pub.util.imp;

import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IoRecordImp{
	
	public  Long  getInoutid();

	public  void  setInoutid(Long inoutid);

	public  Long  getEotstatus();

	public  void  setEotstatus(Long eotstatus);

	public  Long  getPrintline();

	public  void  setPrintline(Long printline);

	public  String  getPrintno();

	public  void  setPrintno(String printno);

	public  Long  getUpstatus();

	public  void  setUpstatus(Long upstatus);

	public  Long  getGspunconfirmflag();

	public  void  setGspunconfirmflag(Long gspunconfirmflag);

	public  Long  getWmsproflag();

	public  void  setWmsproflag(Long wmsproflag);

	/**
	 * The group and place links are each spelled out as three Longs: an id, a detail id and a
	 * table. The other row is therefore named only by numbers, and nothing in this interface
	 * resolves them into an object.
	 */
	public  Long  getGroupcustomerid();

	public  void  setGroupcustomerid(Long groupcustomerid);

	public  Long  getGroupdtlid();

	public  void  setGroupdtlid(Long groupdtlid);

	public  Long  getGrouptable();

	public  void  setGrouptable(Long grouptable);

	public  String  getMemo();

	public  void  setMemo(String memo);

	public  Long  getPlacepointid();

	public  void  setPlacepointid(Long placepointid);

	public  Long  getPlacedtlid();

	public  void  setPlacedtlid(Long placedtlid);

	public  Long  getPlacetable();

	public  void  setPlacetable(Long placetable);

	public  Long  getPreparestatus();

	public  void  setPreparestatus(Long preparestatus);

	public  Entry  getEntry();

	public  void  setEntry(Entry entry);

	public  Long  getUsestatus();

	public  void  setUsestatus(Long usestatus);

	public  BigDecimal  getGoodsweight();

	public  void  setGoodsweight(BigDecimal goodsweight);

	public  String  getGoodsunit();

	public  void  setGoodsunit(String goodsunit);

	/**
	 * oldqty, outqty and inqty are three independent BigDecimal properties. Nothing here computes
	 * one from the others, so any balance between them has to be kept by the caller or the
	 * implementation.
	 */
	public  BigDecimal  getOldqty();

	public  void  setOldqty(BigDecimal oldqty);

	public  BigDecimal  getOutqty();

	public  void  setOutqty(BigDecimal outqty);

	public  BigDecimal  getInqty();

	public  void  setInqty(BigDecimal inqty);

	public  Long  getInoutflag();

	public  void  setInoutflag(Long inoutflag);

	public  Storage  getStorage();

	public  void  setStorage(Storage storage);

	public  Goods  getGoods();

	public  void  setGoods(Goods goods);

	public  Employee  getKeepMan();

	public  void  setKeepMan(Employee employee);

	public  Date  getKeepdate();

	public  void  setKeepdate(Date keepdate);

	/**
	 * companyname is its own String next to the Company reference, and each has a setter, so the
	 * two can disagree if only one is set.
	 */
	public  String  getCompanyname();

	public  void  setCompanyname(String companyname);

	public  Company  getCompany();

	public  void  setCompany(Company company);

	public  Long  getSourceid();

	public  void  setSourceid(Long sourceid);

	public  Long  getSourcetable();

	public  void  setSourcetable(Long sourcetable);

	public  Long  getComefrom();

	public  void  setComefrom(Long comefrom);

	public  Date  getCredate();

	public  void  setCredate(Date credate);

	/**
	 * This is a raw List, so the element type is not checked at compile time. Callers must cast
	 * each element, and a wrong element type shows up only as a ClassCastException at that cast.
	 */
	public  List  getiORecordDtls();

	public  void  setiORecordDtls(List iORecordDtls);

	public  Long  getTrdtlid();

	public  void  setTrdtlid(Long trdtlid);

	public  Long  getRgdtlid();

	public  void  setRgdtlid(Long rgdtlid);

	
}
