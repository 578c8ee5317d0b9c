/*
 * Declares the accessors that an implementing entity must provide for one detail row. These are an
 * id, a set of Long flag and status codes, BigDecimal quantities, a check date, print fields, and
 * object references to goods detail, lot, batch, position, goods status, pick order and two
 * checking employees. Each property has a getter and a setter, so code written against this
 * interface can read and fill a row without knowing its concrete class.
 */
package com.meldavan.scm.pub.util.imp;

import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;

import java.math.BigDecimal;
import java.util.Date;

public interface IoRecordDtlImp{
	
	public  Long  getIodtlid();

	public  void  setIodtlid(Long iodtlid);

	public  Long  getEotstatus();

	public  void  setEotstatus(Long eotstatus);

	public  Long  getTaskid();

	public  void  setTaskid(Long taskid);

	/**
	 * The flag and status properties are Long objects, not primitives, so an unset value reads as
	 * null. A caller that compares or unboxes one must check for null first, or it gets a
	 * NullPointerException.
	 */
	public  Long  getPickflag();

	public  void  setPickflag(Long pickflag);

	public  Long  getGoodsunitflag();

	public  void  setGoodsunitflag(Long goodsunitflag);

	public  Long  getPutawayflag();

	public  void  setPutawayflag(Long putawayflag);

	public  Long  getWmsproflag();

	public  void  setWmsproflag(Long wmsproflag);

	public  PickOrder  getPickOrder();

	public  void  setPickOrder(PickOrder pickorder);

	/**
	 * CheckMan2 and CheckMan are two separate Employee properties, each with its own getter and
	 * setter, so a second checker can be recorded next to the first.
	 */
	public  Employee  getCheckMan2();

	public  void  setCheckMan2(Employee employee);

	public  Employee  getCheckMan();

	public  void  setCheckMan(Employee employee);

	/**
	 * Quantities are BigDecimal, so compare them with compareTo and not equals. equals also
	 * compares scale, so 1.0 and 1.00 are unequal under equals but equal under compareTo.
	 */
	public  BigDecimal  getChkqty();

	public  void  setChkqty(BigDecimal chkqty);

	public  Long  getBoxupflag();

	public  void  setBoxupflag(Long boxupflag);

	public  Long  getCheckstatus();

	public  void  setCheckstatus(Long checkstatus);

	public  Date  getCheckdate();

	public  void  setCheckdate(Date checkdate);

	public  String  getBoxscope();

	public  void  setBoxscope(String boxscope);

	public  Long  getGspflag();

	public  void  setGspflag(Long gspflag);

	public  Long  getGspcallbkflag();

	public  void  setGspcallbkflag(Long gspcallbkflag);

	public  Long  getGsplsflag();

	public  void  setGsplsflag(Long gsplsflag);

	public  Long  getDtlprintline();

	public  void  setDtlprintline(Long dtlprintline);

	public  String  getDtlprintno();

	public  void  setDtlprintno(String dtlprintno);

	public  BigDecimal  getDtlgoodsqty();

	public  void  setDtlgoodsqty(BigDecimal dtlgoodsqty);

	public  GoodsStatus  getGoodsStatus();

	public  void  setGoodsStatus(GoodsStatus goodsStatus);

	public  StPos  getStPos();

	public  void  setStPos(StPos stPos);

	public  LotNumber  getLotNumber();

	public  void  setLotNumber(LotNumber lotNumber);

	public  BatchNumber  getBatchNumber();

	public  void  setBatchNumber(BatchNumber batchNumber);

	public  GoodsDetail  getGoodsDetail();

	public  void  setGoodsDetail(GoodsDetail goodsDetail);

	public  Long  getPickdocid();

	public  void  setPickdocid(Long pickdocid);

	
}
