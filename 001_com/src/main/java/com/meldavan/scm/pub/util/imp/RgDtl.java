/*
 * Declares the accessors for one goods line. The line links back to its header through getRgDoc
 * and holds storage, goods, goods detail, lot, batch, position and goods status references, plus
 * several prices. It has many BigDecimal quantities, split into total, whole, scatter and pack
 * forms for the plain, unqualified, unintrust and unrefuse cases. It also carries customer limits,
 * quality and transport fields, and the Long ids of related detail rows.
 */
package com.meldavan.scm.pub.util.imp;

import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

public interface RgDtl{

	public  Long  getRgdtlid();

	public  void  setRgdtlid(Long rgdtlid);

	/**
	 * The header is held as a typed RgDoc object, not as an id, so a row can read header fields
	 * such as getRgtype directly without a lookup.
	 */
	public  RgDoc  getRgDoc();

	public  void  setRgDoc(RgDoc rgDoc);

	public  Storage  getStorage();

	public  void  setStorage(Storage storage);

	public  Goods  getGoods();

	public  void  setGoods(Goods goods);

	public  BigDecimal  getGoodsqty();

	public  void  setGoodsqty(BigDecimal goodsqty);

	/**
	 * The four prices are separate BigDecimal properties, and this contract computes none of them
	 * from another. Compare them with compareTo, because equals on BigDecimal also compares scale.
	 */
	public  BigDecimal  getRealprice();

	public  void  setRealprice(BigDecimal realprice);

	public  BigDecimal  getLowestprice();

	public  void  setLowestprice(BigDecimal lowestprice);

	public  BigDecimal  getLastprice();

	public  void  setLastprice(BigDecimal lastprice);

	public  BigDecimal  getSupplylastprice();

	public  void  setSupplylastprice(BigDecimal supplylastprice);

	public  Employee  getSupplyerMan();

	public  void  setSupplyerMan(Employee employee);

	/**
	 * The limit customer and the banned customer each come as a Customer object plus a separate
	 * Long set id. Both halves have setters, so the object and the id can disagree unless the
	 * caller sets them together.
	 */
	public  Customer  getLimitCustomer();

	public  void  setLimitCustomer(Customer limitCustomer);

	public  Long  getLimitcustomersetid();

	public  void  setLimitcustomersetid(Long limitcustomersetid);

	public  Customer  getBannedCustomer();

	public  void  setBannedCustomer(Customer bannedCustomer);

	public  Long  getBannedcustomersetid();

	public  void  setBannedcustomersetid(Long bannedcustomersetid);

	public  Long  getHaspresendflag();

	public  void  setHaspresendflag(Long haspresendflag);

	public  String  getPresendinfo();

	public  void  setPresendinfo(String presendinfo);

	public  GoodsDetail  getGoodsDetail();

	public  void  setGoodsDetail(GoodsDetail goodsDetail);

	public  LotNumber  getLotNumber();

	public  void  setLotNumber(LotNumber lotNumber);

	public  StPos  getStPos();

	public  void  setStPos(StPos stPos);

	public  String  getPosmemo();

	public  void  setPosmemo(String posmemo);

	public  GoodsStatus  getGoodsStatus();

	public  void  setGoodsStatus(GoodsStatus goodsStatus);

	public  Long  getPackquality();

	public  void  setPackquality(Long packquality);

	public  Long  getFacequality();

	public  void  setFacequality(Long facequality);

	public  BigDecimal  getUnitprice();

	public  void  setUnitprice(BigDecimal unitprice);

	public  BigDecimal  getSucongoodsqty();

	public  void  setSucongoodsqty(BigDecimal sucongoodsqty);

	public  Employee  getSaler();

	public  void  setSaler(Employee saler);

	public  String  getMemo();

	public  void  setMemo(String memo);

	public  Long  getUnqualifiedmethod();

	public  void  setUnqualifiedmethod(Long unqualifiedmethod);

	public  Long  getTransmethod();

	public  void  setTransmethod(Long transmethod);

	public  String  getTranstemp();

	public  void  setTranstemp(String transtemp);

	public  String  getTranstimes();

	public  void  setTranstimes(String transtimes);

	public  String  getUnqualifiedmemo();

	public  void  setUnqualifiedmemo(String unqualifiedmemo);

	public  BatchNumber  getBatchNumber();

	public  void  setBatchNumber(BatchNumber batchNumber);

	public  Long  getBackwhyid();

	public  void  setBackwhyid(Long backwhyid);

	/**
	 * packqty, wholeqty and scatterqty are independent properties, and the interface computes none
	 * of them from the others. Any rule that links them is kept outside this contract.
	 */
	public  BigDecimal  getPackqty();

	public  void  setPackqty(BigDecimal packqty);

	public  BigDecimal  getWholeqty();

	public  void  setWholeqty(BigDecimal wholeqty);

	public  BigDecimal  getScatterqty();

	public  void  setScatterqty(BigDecimal scatterqty);

	/**
	 * The unqualified, unintrust and unrefuse groups each repeat the same four-part shape: total,
	 * whole, scatter and pack. Code written for one group can handle another by changing the
	 * prefix.
	 */
	public  BigDecimal  getUnqualifiedqty();

	public  void  setUnqualifiedqty(BigDecimal unqualifiedqty);

	public  BigDecimal  getUnwholeqty();

	public  void  setUnwholeqty(BigDecimal unwholeqty);

	public  BigDecimal  getUnscatterqty();

	public  void  setUnscatterqty(BigDecimal unscatterqty);

	public  BigDecimal  getUnpackqty();

	public  void  setUnpackqty(BigDecimal unpackqty);


	public   BigDecimal getUnintrustqty()  ;

	public   void  setUnintrustqty(BigDecimal unintrustqty);

	public   BigDecimal getUnintrustwholeqty()  ;

	public   void  setUnintrustwholeqty(BigDecimal unintrustwholeqty);

	public   BigDecimal getUnintrustscatterqty() ;

	public   void  setUnintrustscatterqty(BigDecimal unintrustscatterqty);

	public   BigDecimal getUnintrustpackqty()  ;

	public   void  setUnintrustpackqty(BigDecimal unintrustpackqty);

	public   BigDecimal getUnrefuseqty()  ;

	public   void  setUnrefuseqty(BigDecimal unrefuseqty);

	public   BigDecimal getUnrefusewholeqty()  ;

	public   void  setUnrefusewholeqty(BigDecimal unrefusewholeqty);

	public   BigDecimal getUnrefusescatterqty()  ;

	public   void  setUnrefusescatterqty(BigDecimal unrefusescatterqty);

	public   BigDecimal getUnrefusepackqty()  ;

	public   void  setUnrefusepackqty(BigDecimal unrefusepackqty);


	public  BigDecimal  getFetchgoodsqty();

	public  void  setFetchgoodsqty(BigDecimal fetchgoodsqty);

	public  Long  getUsestatus();

	public  void  setUsestatus(Long usestatus);

	/**
	 * eotstatus has a getter but no setter here, so a caller holding only an RgDtl cannot change
	 * it through this interface.
	 */
	public  Long  getEotstatus();

	public  Long  getSucondtlid();

	public  void  setSucondtlid(Long sucondtlid);

	public  Long  getFetchdtlid();

	public  void  setFetchdtlid(Long fetchdtlid);

	public  Long  getRedtlid();

	public  void  setRedtlid(Long redtlid);

	/**
	 * batchno is a plain String next to the BatchNumber reference, and each has its own setter, so
	 * the batch can be set in one form without the other.
	 */
	public void setBatchno(String batchno);

	public String getBatchno();

	public String getCheckcode();

	public void setCheckcode(String checkcode);

}
