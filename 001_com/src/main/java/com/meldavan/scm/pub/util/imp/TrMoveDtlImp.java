/*
 * Declares the accessors for one adjustment detail row that records a before state and an after
 * state of a goods line. Goods detail, batch, lot, position and goods status each appear once with
 * an ori prefix and once with a new prefix. The row refers to its header only through the Long
 * stadjustid, which has the same name as TrMoveDocImp.getStadjustid. It also carries print fields,
 * a memo and BigDecimal quantities.
 */
package com.meldavan.scm.pub.util.imp;

import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

public interface TrMoveDtlImp{

	public  Long  getStadjustdtlid();

	public  void  setStadjustdtlid(Long stadjustdtlid);

	public  Long  getStadjustid();

	public  void  setStadjustid(Long stadjustid);

	public  Long  getEotstatus();

	public  void  setEotstatus(Long eotstatus);

	/**
	 * Goods appears both as an object and as goodsid, and each can be set on its own, so the
	 * caller has to keep them in step.
	 */
	public  Goods  getGoods();
	public  Long  getGoodsid();
	public  void setGoodsid(Long id);

	public  void  setGoods(Goods goods);

	public  GoodsDetail  getOrigoodsDetail();

	public  void  setOrigoodsDetail(GoodsDetail origoodsDetail);

	public  BatchNumber  getOribatchNumber();

	public  void  setOribatchNumber(BatchNumber oribatchNumber);

	public  LotNumber  getOrilotNumber();

	public  void  setOrilotNumber(LotNumber orilotNumber);

	public  StPos  getOristPos();

	public  void  setOristPos(StPos oristPos);

	public  GoodsStatus  getOrigoodsStatus();

	public  void  setOrigoodsStatus(GoodsStatus origoodsStatus);
	/**
	 * Each ori object reference has a matching Long id property: origoodsdtlid, oribatchid,
	 * orilotid, oriposid and origoodsstatusid. This contract does not say that setting one updates
	 * the other, and the new group that follows has the same pairing.
	 */
	public  Long  getOrigoodsdtlid();

	public  void  setOrigoodsdtlid(Long origoodsdtlid);

	public  Long  getOribatchid();

	public  void  setOribatchid(Long oribatchid);

	public  Long  getOrilotid();

	public  void  setOrilotid(Long orilotid);

	public  Long  getOriposid();

	public  void  setOriposid(Long oriposid);

	public  Long  getOrigoodsstatusid();

	public  void  setOrigoodsstatusid(Long origoodsstatusid);


	public  GoodsDetail  getNewgoodsDetail();

	public  void  setNewgoodsDetail(GoodsDetail newgoodsDetail);

	public  BatchNumber  getNewbatchNumber();

	public  void  setNewbatchNumber(BatchNumber newbatchNumber);

	public  LotNumber  getNewlotNumber();

	public  void  setNewlotNumber(LotNumber newlotNumber);

	public  StPos  getNewstPos();

	public  void  setNewstPos(StPos newstPos);

	public  GoodsStatus  getNewgoodsStatus();

	public  void  setNewgoodsStatus(GoodsStatus newgoodsStatus);
	public  Long  getNewgoodsdtlid();

	public  void  setNewgoodsdtlid(Long newgoodsdtlid);

	public  Long  getNewbatchid();

	public  void  setNewbatchid(Long newbatchid);

	public  Long  getNewlotid();

	public  void  setNewlotid(Long newlotid);

	public  Long  getNewposid();
	public  void  setNewposid(Long newposid);

	/**
	 * agentid exists only in Long form here; unlike RgDoc, there is no Agent object accessor.
	 */
	public  Long  getAgentid();
	public  void  setAgentid(Long  id);

	public  Long  getNewgoodsstatusid();

	public  void  setNewgoodsstatusid(Long newgoodsstatusid);

	public  String  getPrintno();

	public  void  setPrintno(String printno);

	public  Long  getPrintline();

	public  void  setPrintline(Long printline);

	/**
	 * goodsqty and timeqty are separate BigDecimal values, and this interface defines no relation
	 * between them.
	 */
	public  BigDecimal  getGoodsqty();

	public  void  setGoodsqty(BigDecimal goodsqty);

	public  String  getDtlmemo();

	public  void  setDtlmemo(String dtlmemo);

	public  BigDecimal  getTimeqty();

	public  void  setTimeqty(BigDecimal timeqty);

	
}
