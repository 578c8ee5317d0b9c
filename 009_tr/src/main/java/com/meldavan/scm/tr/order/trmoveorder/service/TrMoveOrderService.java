/*
 * Runs move orders inside a class-level transaction. Saving a detail row keeps a temporary stock
 * record in step with it. moveFinish confirms an order that is still in its initial status by
 * calling createMvalter for each of its details. genTheTask stamps the server date on an order,
 * and cancleTheTask clears that date, the adjusting person and gotflag.
 */
package com.meldavan.scm.tr.order.trmoveorder.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;
import com.meldavan.scm.tr.service.TrService;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @类功能说明：调整定义表Service类
 */
@Service("trMoveOrderService")
@Transactional
public class TrMoveOrderService extends TrService{
	Logger logger = Logger.getLogger(TrMoveOrderService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("trMoveOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof TrMoveOrderDtl){
			afterSave((TrMoveOrderDtl)entity);
		}
		super.afterSaveEntity(entity);
	}
	
	private void afterSave(TrMoveOrderDtl trMoveOrderDtl) throws Exception {
		Long stadjustid = trMoveOrderDtl.getStadjustid();
		// The parent order is fetched by the detail's stadjustid to get its storageid and, for
		// deletes, its adjust type.
		TrMoveOrder trMoveOrder = (TrMoveOrder) getDao().findByPK(TrMoveOrder.class, "stadjustid", stadjustid);
		Long storageid = trMoveOrder.getStorageid();
		// A missing storageid only blocks new or modified rows, so details can still be deleted
		// from an order that has no storage.
		if (storageid == null 
				&& trMoveOrderDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
			throw new EOTException("\u8c03\u6574\u603b\u5355\u4fdd\u7ba1\u8d26\u4e0d\u80fd\u4e3a\u7a7a\uff01");
		}
		
		Long stadjustdtlid = trMoveOrderDtl.getStadjustdtlid();
		Long goodsid = trMoveOrderDtl.getGoodsid();
		Long origoodsdtlid = trMoveOrderDtl.getOrigoodsdtlid();
		Long oribatchid = trMoveOrderDtl.getOribatchid();
		Long orilotid = trMoveOrderDtl.getOrilotid();
		Long oriposid = trMoveOrderDtl.getOriposid();
		Long origoodsstatusid = trMoveOrderDtl.getOrigoodsstatusid();
		BigDecimal goodsqty = trMoveOrderDtl.getGoodsqty();
		BigDecimal timeqty = trMoveOrderDtl.getTimeqty();
		
		int dbStatus = trMoveOrderDtl.getDbStatus();
		if(dbStatus == EOTConstant.DBSTATUS_NEW){ // 新建
			// oriposid is not required here and is passed on as it is, possibly null.
			if(goodsid == null||origoodsdtlid == null||oribatchid == null||orilotid == null||origoodsstatusid == null){
				throw new EOTException("\u8d27\u54c1\u539f\u5e93\u5b58\u4fe1\u606f\u4e0d\u5168\uff0c\u8bf7\u68c0\u67e5\uff01");
			}
			// The sellable-stock check uses timeqty, while the record generated below is written
			// with goodsqty.
			if (! this.checkCanSaleQty(storageid, 
					goodsid, 
					origoodsdtlid, 
					oribatchid, 
					orilotid, 
					oriposid,
					origoodsstatusid, 
					timeqty) ) {
				throw new EOTException("\u6570\u91cf\u5927\u4e8e\u53ef\u9500\u5e93\u5b58\uff0c\u65e0\u6cd5\u4fdd\u5b58");
			}
			this.genIORecordTmp_StAdjust(stadjustdtlid, storageid, goodsid,origoodsdtlid, oribatchid, orilotid, oriposid,origoodsstatusid,goodsqty);
		}
		else if(dbStatus == EOTConstant.DBSTATUS_MODIFIED){ // 更新
			// An update replaces the record: the STADJUST record for this detail id is deleted and
			// regenerated from current values, with no sellable-stock check on this path.
			this.delstout(ComeFrom.STADJUST, stadjustdtlid);
			this.genIORecordTmp_StAdjust(stadjustdtlid, storageid, goodsid,origoodsdtlid, oribatchid, orilotid, oriposid,origoodsstatusid,goodsqty);
		}
		else if(dbStatus == EOTConstant.DBSTATUS_DELETE){ // 删除
			Long stadjusttype = trMoveOrder.getStadjusttype();
			// Orders of the AUTOMADE adjust type reject deletion of their details; all other
			// types, including a null type, delete the stock record.
			if(stadjusttype != null && AdjustConstant.ST_ADJ_TYPE_AUTOMADE.equals(stadjusttype)){
				throw new EOTException("\u8be5\u8c03\u6574\u5355\u7531\u5176\u4ed6\u4e1a\u52a1\u5355\u636e\u751f\u6210\uff0c\u4e0d\u80fd\u624b\u5de5\u5220\u9664");
			}
			this.delstout(ComeFrom.STADJUST, stadjustdtlid);
		}
	}
	
	public TrMoveOrder moveFinish(TrMoveOrder trMoveOrder) throws Exception {
		
		Long stadjustid = trMoveOrder.getStadjustid();
		// Only stadjustid is taken from the argument; the order and its details are reloaded, so
		// any other field changes on the passed object are ignored.
		trMoveOrder = (TrMoveOrder) this.getDao().findByPK(TrMoveOrder.class, "stadjustid", stadjustid);
		List<TrMoveOrderDtl> trMoveOrderDtls = this.getDao().findByProperty(TrMoveOrderDtl.class, "stadjustid", stadjustid);
		if(trMoveOrder == null){
			throw new EOTException("\u6ca1\u6709\u627e\u5230ID\u4e3a"+stadjustid+"\u7684\u8c03\u6574\u5355");
		}
		// Only an order still in INITIAL usestatus may be finished; a null usestatus fails here
		// with NullPointerException.
		if(!trMoveOrder.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){
			throw new EOTException("ID\u4e3a"+stadjustid+"\u7684\u8c03\u6574\u5355\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\uff0c\u4e0d\u80fd\u79fb\u4f4d\u5b8c\u6210\uff01");
		}
		// One createMvalter call per detail, with null as the third argument; an order with no
		// details is still confirmed.
		for (TrMoveOrderDtl trMoveOrderDtl:trMoveOrderDtls) {
			this.createMvalter(trMoveOrder, trMoveOrderDtl, null);
		}
		trMoveOrder.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
		getDao().update(trMoveOrder);
		return trMoveOrder;
	}
	
	public void cancleTheTask(TrMoveOrder trMoveOrder) throws Exception { 
		
		// Writes the passed object directly without reloading it, clearing the date, the adjusting
		// person and the person id, and resetting gotflag to 0.
		trMoveOrder.setAdjustdate(null);
		trMoveOrder.setAdjustMan(null);
		trMoveOrder.setAdjustmanid(null);
		trMoveOrder.setGotflag(0L);
		getDao().update(trMoveOrder);
	}
	
	public void genTheTask(TrMoveOrder trMoveOrder) throws Exception { 
		// Only adjustdate is set from the database server clock; gotflag and the adjusting person
		// keep whatever values the passed entity carries.
		trMoveOrder.setAdjustdate(getDao().getServerSysDate());
		getDao().update(trMoveOrder);
	}
	
}
