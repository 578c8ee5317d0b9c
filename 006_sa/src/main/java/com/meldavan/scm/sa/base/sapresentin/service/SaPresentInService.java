/*
 * Confirms a gift inbound header and reverses that confirmation. confirm locks the header,
 * requires usestatus 0 and at least one detail line, and builds a StinInfo with source type 17 for
 * each line to pass to genstin. It then marks the header confirmed with the user and the server
 * date, and runs keepin on the IORecords found for source 17. confirmback requires usestatus 1,
 * deletes each line's generated stock documents through delstin unless one is already at usestatus
 * 2, resets the header to 0 and clears each line's posting fields.
 */
package com.meldavan.scm.sa.base.sapresentin.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.sa.base.sapresentin.dao.SaPresentInDao;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInDtl;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.io.domain.IORecord;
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

/**
 * 赠品入库业务类
 */
@Service("saPresentInService")
@Transactional
public class SaPresentInService<SapresstIn> extends SaService{
	
	
	Logger logger = Logger.getLogger(SaPresentInService.class);

	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The injected bean must be a SaPresentInDao, because confirm casts the field to that type to
	 * call findByPKWithLock.
	 */
	@Autowired
	@Qualifier(value = "saPresentInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@SuppressWarnings("unchecked")
	public void confirm(SaPresentIn saPresentIn) throws Exception {
		Long presinid = saPresentIn.getPresinid();
		// Re-reads the header under a lock, so the status check and the update use the stored row
		// and not the caller's copy; a missing row raises a RuntimeException.
		saPresentIn = (SaPresentIn) ((SaPresentInDao)this.dao).findByPKWithLock(SaPresentIn.class, "presinid", presinid);
	
		if (ObjectHelper.isNULL(saPresentIn)) {
			throw new RuntimeException("总单ID为" + presinid
					+ "的赠品入库单没有找到！");	
		}
		SaPresentInDtl saPresentInDtl = null;
		Goods goods = null;
		String goodsunit = null;
		
		GoodsDetail goodsDetail = null;
		LotNumber lotNumber = null;
		StPos stPos = null;
		GoodsStatus goodsStatus = null;
		
		BigDecimal goodsQty = null;
		Long usestatus = saPresentIn.getUsestatus();
		Long entryid = saPresentIn.getEntryid();
		Long supplyid = saPresentIn.getSupplyid();
		Company company = (Company) this.getDao().findByPK(Company.class, "companyid",supplyid);
		// Only status 0 (temporary) can be confirmed; a null usestatus throws NullPointerException
		// here.
		if (usestatus.longValue() != 0L) {
			throw new RuntimeException("总单ID为" + saPresentIn.getPresinid()
					+ "的赠品入库单不是临时状态，不能确定！");
		}		
		Long batchflag = null;
		BatchNumber batchNumber = null;
		Storage storage = null;
		List dtlList = this.getDao().findByPropertyWithLock(
				SaPresentInDtl.class, "presinid", saPresentIn.getPresinid());
		// An empty detail list aborts before any stock record is generated.
		if (dtlList.size() <= 0) {
			throw new RuntimeException("总单ID为" + saPresentIn.getPresinid()
					+ "的赠品入库单没有细单,不能确定！");
		}
		for (int i = 0; i < dtlList.size(); i++) {
			saPresentInDtl = (SaPresentInDtl) dtlList.get(i);
			if (ObjectHelper.isNULL(saPresentInDtl)) {
				throw new RuntimeException("总单ID为" + saPresentIn.getPresinid()
						+ "的赠品入库细单没有找到！");
			}
			Long storageid = saPresentInDtl.getStorageid();
			// The line's storage is loaded to read batchflag; a storageid with no storage row
			// makes the next line throw NullPointerException.
			storage = (Storage) this.getDao().findByPK(
					Storage.class, "storageid", storageid);

			batchflag = storage.getBatchflag();

			Long goodsid = goods.getGoodsid();
			goodsunit = goods.getGoodsunit();
			Long goodsdtlid = saPresentInDtl.getGoodsdtlid();
			Long lotid = saPresentInDtl.getLotid();
			Long posid = saPresentInDtl.getPosid();
			goodsQty = saPresentInDtl.getGoodsqty();
			Long goodsstatusid = saPresentInDtl.getGoodsstatusid();
			Long batchid = saPresentInDtl.getBatchid();
			// Each StinInfo carries source type 17, the header's entryid and supplyid, and the
			// line's ID, storage, goods detail, batch, lot, position, status and quantity; genstin
			// is called once per line.
			StinInfo stin = new StinInfo(17L, entryid,
					saPresentInDtl.getPresindtlid(), storageid, goodsid,
					supplyid, goodsunit, goodsdtlid, batchid, lotid, posid,
					goodsstatusid, goodsQty);

			this.genstin(stin);

		}				
		saPresentIn.setUsestatus(EOTConstant.USESTATUS_CONFIRMED);
		saPresentIn.setConfirmMan(this.getErpServerUser());
		saPresentIn.setConfirmdate(this.dao.getServerSysDate());		
		this.dao.update(saPresentIn);
		
		
		// saPresentInDtl still holds the last line from the loop, so only IORecords with that
		// line's ID are looked up and passed to keepin.
		Map map = new HashMap();
		map.put("sourcetable", 17L);
		map.put("sourceid", saPresentInDtl.getPresindtlid());

		List IOlist = this.getDao().findByParamMaps(IORecord.class, map);
		// With no matching IORecord this throws a RuntimeException; because the class is
		// @Transactional, Spring then rolls back the header update and this call's genstin work.
		if (IOlist != null && IOlist.size() > 0){
			
			for (int j = 0; j < IOlist.size(); j++) {
				IORecord iORecord = (IORecord) IOlist.get(j);
				this.keepin(iORecord, false, null);
			}
		}else{
			throw new RuntimeException("ID为" + saPresentIn.getPresinid()
					+ "的赠品入库单没有生成入库单");
		}
		
	}
	//回退确定
	@SuppressWarnings("unchecked")
	public void confirmback(SaPresentIn saPresentIn) throws Exception{
		try{
		SaPresentInDtl saPresentInDtl = null;
		if (ObjectHelper.isNULL(saPresentIn)) {
			throw new RuntimeException("没有找到对应的赠品入库总单，ID："+saPresentIn.getPresinid());
	    }
	    Long usestatus = saPresentIn.getUsestatus();
	    // Only status 1 can be rolled back; a null usestatus throws NullPointerException.
	    if(usestatus.longValue() != 1L){
	    	throw new RuntimeException("非正式状态，不能回退确定！");
	    }
	    List dtlList = this.getDao().findByPropertyWithLock(SaPresentInDtl.class, "saPresentIn.presinid", saPresentIn.getPresinid());
	    if (dtlList.size() > 0) {
	    	for (int i = 0; i < dtlList.size(); i++) {
	    		saPresentInDtl = (SaPresentInDtl) dtlList.get(i);
	    		Map map = new HashMap();
				map.put("sourcetable", 17L);
				map.put("sourceid", saPresentInDtl.getPresindtlid());

				List IOlist = this.getDao().findByParamMaps(IORecord.class, map);
				
				// An IORecord at usestatus 2 throws and stops the rest of the processing; records
				// earlier in the list have already been passed to delstin.
				if (IOlist.size() > 0) {
					Long usestatus1 = null;
					 Long  sourceid =  null;
					for (int j = 0; j < IOlist.size(); j++) {
						IORecord iORecord = (IORecord) IOlist.get(j);
						 sourceid = iORecord.getSourceid();
						usestatus1 = iORecord.getUsestatus();

						if (usestatus1.longValue() == 2L) {
							throw new RuntimeException("赠品细单ID："+sourceid+" 已经入库记账，不能回退!");
						} else {

							this.delstin(17L, sourceid);// 删除出入库单
						}

					}
				}
				// The header is reloaded and reset to status 0, with the confirmer and date
				// cleared, once per detail line; repeating this gives the same end state.
				if (!ObjectHelper.isNULL(saPresentIn)) {
					Long presinid = saPresentIn.getPresinid();
					saPresentIn = (SaPresentIn) this.getDao().findByPK(
							SaPresentIn.class, "presinid", presinid);
					saPresentIn.setUsestatus(0L);
					saPresentIn.setConfirmdate(null);
					saPresentIn.setConfirmMan(null);
					this.dao.update(saPresentIn);
				}
				// Clears the line's posting status and date after its stock documents have been
				// removed.
				saPresentInDtl.setRecst(null);
				saPresentInDtl.setRecstdate(null);
				this.dao.update(saPresentInDtl);
			}
	    }
		}catch(Exception e){
			e.printStackTrace();
		}    	
	}
}
