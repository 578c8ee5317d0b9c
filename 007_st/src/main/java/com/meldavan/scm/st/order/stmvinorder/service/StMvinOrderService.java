/*
 * Confirms a move-in order. It locks the header and its lines, then writes a batch id and a
 * stock-in record for every line that is not voided. Next it gives each resulting in/out record a
 * storage position and, when asked, books it into stock. Finally it marks the header confirmed.
 * The header's usestatus acts as the guard: only 0 may be confirmed, and confirmation sets it to
 * 1.
 */
package com.meldavan.scm.st.order.stmvinorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stMvinOrderService")
@Transactional
public class StMvinOrderService extends StService {
	Logger logger = Logger.getLogger(StMvinOrderService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("stMvinOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 功能描述：通用入库单确认
	 */
	public void confirm(StMvinOrder mvin, Long auto_stin) throws Exception {
		// The logged-in employee supplies two things: the settlement entry used for every stock-in
		// record, and the confirmer stamped on the header at the end.
		Employee employee = this.getErpServerUser();
		//获取入库结算账套ID
		Entry entry = this.getEntryByEmployeeId(employee.getEmployeeId());
		
		Long moveid = mvin.getMoveid(); //通用入库单ID
		// The header is fetched with a lock. If two users confirm the same order, the second finds
		// usestatus already set to 1 and is rejected by the check below.
		StMoveOrder move = (StMoveOrder)this.getDao().findByPKWithLock(StMoveOrder.class, "moveid", moveid);
		
		if(!move.getUsestatus().equals(0L)){
			throw new Exception("你选择的通用入库单，已被别人操作!");
		}
		Long mvdir =move.getMvdir();//2：入
		Long tostorageid = move.getTostorageid();		
		Long companyid = move.getCompanyid();//公司ID
		Storage storage = (Storage)this.getDao().findByPK(Storage.class, "storageid",tostorageid);
				
		if(tostorageid==null){
			throw new Exception("你选择的ID为"+moveid+"通用入库单没有保管帐信息!");
		}
		// The lines are also fetched with a lock, because each one gets its batch id written back
		// in the first pass.
		List mvdtlList = this.getDao().findByPropertyWithLock(StMoveItem.class, "moveid", moveid);
		if(mvdtlList==null || mvdtlList.size()<=0){
			throw new Exception("你选择的ID为"+moveid+"通用入库单没有找到细单信息!");
		}
		if(!mvdir.equals(2L)){
			 throw new Exception("你选择的通用入库单，移库方向为空！");
		}
		// First pass: every non-voided line gets a stock-in record built with source 5. The second
		// pass looks these records up, so it must run after this one.
		for(int i=0;i<mvdtlList.size();i++){
			StMoveItem mvdtl = (StMoveItem)mvdtlList.get(i);
			Long movedtlid = mvdtl.getMovedtlid(); //通用入库细单ID
			if(mvdtl.getInvalidflag().equals(1L)){//是否作废
				continue;
			}
			Long batchid = mvdtl.getBatchid(); //批次号
			Long goodsid = mvdtl.getGoodsid();
			Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", goodsid);
			String goodsunit = goods.getGoodsunit();
			Long goodsdtlid = mvdtl.getGoodsdtlid();
			Long lotid = mvdtl.getLotid();
			Long posid = mvdtl.getPosid();
			Long goodsstatusid = mvdtl.getGoodsstatusid();
			BigDecimal goodsqty = mvdtl.getGoodsqty();			
			// The storage's batchflag decides how a missing batch is filled. Null or 0 gives batch
			// 0; any other value creates a new batch tied to this line with type 3.
			Long batchflag = storage.getBatchflag();
			//批次号不存在,获取批次号
			if (batchid == null) {				
				if (batchflag == null || batchflag.longValue() == 0) {
					batchid = 0L;
				} else {
					BatchNumber batchNumber = this.createBatch(employee,
							3L, movedtlid, companyid, null,
							null, null);
					batchid = batchNumber.getBatchid();
				}
			}
			
			// The line is saved even when it already had a batch id, so the line and its stock-in
			// record carry the same batch.
			mvdtl.setBatchid(batchid);
			this.getDao().update(mvdtl);
			StinInfo stin = new StinInfo(5L, entry.getEntryid(), movedtlid, tostorageid, goodsid, 
					companyid, goodsunit, goodsdtlid, batchid, lotid, posid, goodsstatusid, goodsqty);
			this.genstin(stin);
		}
		Long goodsunitflag = 2L;
		for(int i=0;i<mvdtlList.size();i++){
			StMoveItem mvdtl = (StMoveItem)mvdtlList.get(i);
			Long movedtlid = mvdtl.getMovedtlid(); //通用入库细单ID
			if(mvdtl.getInvalidflag().equals(1L)){//是否作废
				continue;
			}
			boolean canAutoKeep = true;
			BigDecimal goodsqty = mvdtl.getGoodsqty(); 
			Long goodsdtlid =  mvdtl.getGoodsdtlid();
			GoodsDetail goodsDetail =(GoodsDetail)this.getDao().findByPK(GoodsDetail.class, "goodsdtlid",goodsdtlid);
			BigDecimal packsize = goodsDetail.getPacksize();
			// goodsunitflag is worked out per line from the quantity and the pack size. Both
			// position lookups below then only consider positions with the same unit flag.
			goodsunitflag = this.checkGoodsunitflag(goodsqty, packsize);
			//根据流向记录，查找入库流向记录
			String hql = "from IORecord as io where io.comefrom = 5 and io.sourcetable = 3 and io.sourceid =:sourceid";	
			Map params = new HashMap();
			params.put("sourceid", movedtlid);
			List iolist = this.getDao().executeHqlSelect(hql, params);
			Long inoutid = null;
			for(int j=0;j<iolist.size();j++){
				IORecord ioRecord = (IORecord)iolist.get(j);
				boolean stinflag = true;
				inoutid  = ioRecord.getInoutid();
				Long storageid =  ioRecord.getStorageid();
				Long goods =  ioRecord.getGoodsid();
				List<IORecordDetail> ioRecordDetails = this.getDao().findByProperty(IORecordDetail.class, "inoutid", ioRecord.getInoutid());				
				// posid ends up as the position of the last non-null detail. If it is null or
				// negative, the record still needs a position.
				Long posid =null;
				for(int k=0;k<ioRecordDetails.size();k++){
					IORecordDetail  ioRecordDetail =  ioRecordDetails.get(k);
					if(ioRecordDetail!=null){
						posid = ioRecordDetail.getPosid();
					}
				}
				if(posid==null||posid<0){
					
					//(入库单的保管帐、商品)是否存在默认货位
					StPos stpos = getPosDefault(storageid, goods, goodsunitflag);
					if(stpos!=null){
						hql = "update IORecordDetail as iodtl set iodtl.posid=:posid where iodtl.inoutid=:inoutid ";
						params = new HashMap();
						params.put("posid", stpos.getPosid());
						params.put("inoutid", inoutid);
						this.getDao().executeHqlSelect(hql, params);
					}else{//根据入库单的保管帐、商品 获取最近货位
						//获取最近入库流向货位					
						String sql = "select b.posid from bms_st_io_doc a ,bms_st_io_dtl b,bms_st_io_doc  c,bms_storer_pos d "
							+"   where a.inoutid=b.inoutid and a.inoutflag=:inoutflag  "+ 
							" and a.storageid=c.storageid and a.goodsid=c.goodsid "+
							" and c.inoutid=:inoutid and a.inoutid<>:inoutid and b.posid  is not null and b.posid = d.posid and d.goodsunitflag =:goodsunitflag order by a.credate desc ";
						
							params = new HashMap();
							params.put("inoutflag", InoutFlag.IN);
							params.put("inoutid",inoutid);
							params.put("inoutid",inoutid);
							params.put("goodsunitflag", goodsunitflag);
							List<Map> list = this.getDao().excuteSelect(sql, params);
						if(list!=null&&list.size()>0){
							Map map =list.get(0);
							  posid =  (Long)map.get("posid");
							hql = "update IORecordDetail as iodtl set iodtl.posid=:posid where iodtl.inoutid=:inoutid ";
							params = new HashMap();
							params.put("posid", posid);
							params.put("inoutid", inoutid);
							this.getDao().executeHqlSelect(hql, params);
						}else{
							stinflag = false;
							// With neither a default position nor any inbound history,
							// confirmation stops and the message names the line and the goods.
							throw new Exception("不能自动入库记账，移库细单ID:"+movedtlid+"对应的货品("+ioRecord.getGoodsid()+")没有默认货位。\n");
						}
					}
				}
				// Stock is booked only when auto_stin is 1. auto_stin must not be null, because
				// equals is called on it.
				if(auto_stin.equals(1L) && stinflag && canAutoKeep){
					keepin(ioRecord,false, null);
				}
				
			}
			
			// Each line takes a fresh value from a sequence, used as the transaction id when
			// generating temporary certificate rows for the BMS_MV_DTL line.
			Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
			this.gencerttmp(movedtlid, "BMS_MV_DTL",
					1L, 1L,
					transactionid);
			
		}
		
		
		//修改移库单状态为：已确认
		move.setUsestatus(1L);
		// The header is stamped with the confirmer and the database server's date only after every
		// line has been processed.
		move.setConfirmmanid(employee.getEmployeeId());
		move.setConfirmMan(employee);
		move.setConfirmdate(this.getDao().getServerSysDate());
		this.getDao().update(move);
		
	}

}
