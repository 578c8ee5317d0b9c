/*
 * Runs guide-price adjustment for stock batches, with the batch row loaded by batchid as the
 * shared state. setPriceinfo turns the markup ratios from the dialog into proposed prices on a
 * batch. afterSaveEntity keeps the stored batch row in step when a guide set is saved. confirm
 * turns the proposed prices into adjustment records. confirm depends on setPriceinfo running
 * first, because it rejects batches that lack proposed prices or a usable status.
 */
package com.meldavan.scm.pub.base.batch.guide.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet;
import com.meldavan.scm.pub.base.batch.guide.ui.SetPriceinfotmp;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stGuideSetService")
@Transactional
public class StGuideSetService extends PubService   {
	
	Logger logger = Logger.getLogger(StGuideSetService.class);
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() { 
		return dao;
	}
	
	/**
	 * Only StGuideSet entities are handled; an entity of any other type returns without reaching
	 * the base hook. Deleted guide sets skip the batch sync but still call super.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof StGuideSet) {
			StGuideSet stGuideSet = (StGuideSet)entity;
			if (stGuideSet.getDbStatus() != EOTConstant.DBSTATUS_DELETE){
				updateBatch((StGuideSet)entity);
			} 
			super.afterSaveEntity(entity);
		}
	}
	
	
	/**
	 * Finds the stored batch by the guide set's batchid and copies status, both proposed prices
	 * and both ratios onto it from the batch attached to the guide set. When no row matches,
	 * nothing is written.
	 */
	public void updateBatch(StGuideSet stGuideSet){
		BatchNumber batchn=(BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", stGuideSet.getBatchid());
		if(!ObjectHelper.isNULL(batchn)){
			Long status=stGuideSet.getBatchNumber().getStatus();
			BigDecimal adjtoguideprice=stGuideSet.getBatchNumber().getAdjtoguideprice();
			BigDecimal adjtoqtguideprice=stGuideSet.getBatchNumber().getAdjtoqtguideprice();
			BigDecimal addscale=stGuideSet.getBatchNumber().getAddscale();
			BigDecimal addqtscale=stGuideSet.getBatchNumber().getAddqtscale();
			batchn.setStatus(status);
			batchn.setAdjtoguideprice(adjtoguideprice);
			batchn.setAddscale(addscale);
			batchn.setAddqtscale(addqtscale);
			batchn.setAdjtoqtguideprice(adjtoqtguideprice);
			dao.update(batchn);
		}
	}
	
	/**
	 * 批量调价
	 * @param stGuideSet
	 * @param setPriceinfotmp
	 * @return
	 */
	public StGuideSet setPriceinfo(StGuideSet stGuideSet,SetPriceinfotmp setPriceinfotmp)throws Exception{
		
		// nstGuideSet is the same reference as stGuideSet, so the caller gets back its own
		// instance with the reloaded batch attached.
		StGuideSet nstGuideSet=stGuideSet;
		if(ObjectHelper.isNULL(stGuideSet)){
			throw new RuntimeException("对应的调价信息没有找到！");
			
		}
		BigDecimal addscale=setPriceinfotmp.getAddscale();
		BigDecimal addqtscale=setPriceinfotmp.getAddqtscale();
		// The ratios are markups, so the price factor is the ratio plus one: 0.15 gives 1.15.
		BigDecimal addscale1=addscale.add(BigDecimal.ONE);
		BigDecimal addqtscale1=addqtscale.add(BigDecimal.ONE);
		Long adjhisstory=setPriceinfotmp.getAdjhisstory();
		
		Long batchid= nstGuideSet.getBatchNumber().getBatchid();
		nstGuideSet.getBatchNumber().getGoodsid();
		BatchNumber batchN=(BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
		// Prices come from the stored unit price, not from an earlier proposal, and are rounded
		// half-up to two decimals. For example, 8.70 times 1.15 is 10.005, which is stored as
		// 10.01.
		BigDecimal adjtoguideprice=batchN.getUnitprice().multiply(addscale1).setScale(2,BigDecimal.ROUND_HALF_UP);
		BigDecimal adjtoqtguideprice=batchN.getUnitprice().multiply(addqtscale1).setScale(2,BigDecimal.ROUND_HALF_UP);
		batchN.setAdjtoguideprice(adjtoguideprice);
		batchN.setAdjtoqtguideprice(adjtoqtguideprice);
		// The history choice becomes the batch status. confirm rejects 0 and 3 and extends the
		// adjustment to other batches of the same goods only for 1.
		batchN.setStatus(adjhisstory);
		
		batchN.setAddscale(addscale);
		batchN.setAddqtscale(addqtscale);
		stGuideSet.setBatchNumber(batchN);
		// The reloaded batch is attached to the guide set, and the guide set is what gets updated.
		dao.update(stGuideSet);
		
		return nstGuideSet;
	}

	/**
	 * 确认调价信息
	 */
	public StGuideSet confirm(StGuideSet stGuideSet)throws Exception {
		Long id = stGuideSet.getBatchNumber().getBatchid();
		
		String sql = "select * from bms_batch_def where batchid="+id;
		getDao().executeSelect(sql);
		BatchNumber batchn =(BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", id);
		// A null status counts as 0, so the status check below rejects it.
		Long dbstate = batchn.getStatus()==null?0: batchn.getStatus();//历史
		BigDecimal adjtoguideprice = batchn.getAdjtoguideprice();
		BigDecimal adjtoqtguideprice = batchn.getAdjtoqtguideprice();
		BigDecimal guideprice = batchn.getGuideprice();
		BigDecimal qt_guideprice = batchn.getQt_guideprice();
		
		// Confirming goes ahead only when neither guide price is set; if either one is present,
		// the call fails.
		if(!(ObjectHelper.isNULL(guideprice)&&ObjectHelper.isNULL(qt_guideprice))){//高批发和低批发的指导价都未设置时才可确认
			throw new EOTException("存在已设置指导价的数据，请刷新后再试");
		}
		if(ObjectHelper.isNULL(adjtoguideprice)||ObjectHelper.isNULL(adjtoqtguideprice)){//是高批发和低批发的  都必须要值 
			throw new EOTException("此条数据未设置价格");
		}
		if(dbstate==0 ||dbstate==3){
			throw new EOTException("此条数据未设置价格或已调价完成");
		}
		
		// The check above leaves both guide prices null at this point, so for this batch both old
		// prices always come out as zero.
		BigDecimal oldguideprice = batchn.getGuideprice()==null?BigDecimal.ZERO:batchn.getGuideprice();
		BigDecimal oldqt_guideprice = batchn.getQt_guideprice()==null?BigDecimal.ZERO:batchn.getQt_guideprice();
		
		//生成调价记录
		    GuidePriceAdj guidePriceAdj=new GuidePriceAdj();
			// One record for this batch, with the new prices taken from the proposal, stamped with
			// the current user, server date and subsystem, and usestatus 0. It is saved before
			// confirm is called on it.
			guidePriceAdj.setBatchid(id);
			guidePriceAdj.setInputmanid(getErpServerUser().getEmployeeId());
			guidePriceAdj.setCredate(getServerDate());
			guidePriceAdj.setEntryid(getServerSubsystemid());
			guidePriceAdj.setCompanyid(batchn.getCompanyid());
			guidePriceAdj.setLotid(stGuideSet.getLotNumber().getLotid());
			guidePriceAdj.setOldguideprice(oldguideprice);
			guidePriceAdj.setNewguideprice(adjtoguideprice);
			guidePriceAdj.setNewqt_guideprice(adjtoqtguideprice);
			guidePriceAdj.setOldqt_guideprice(oldqt_guideprice);
			guidePriceAdj.setUsestatus(0L);
			guidePriceAdj.setGoodsid(batchn.getGoodsid());
			guidePriceAdj.setAdjmemo("由库存指导价调整生成");
			dao.save(guidePriceAdj);
			//确认调价记录
			confirm(guidePriceAdj);
			
			// Re-read from the same loaded batch. Only the value 1 extends the adjustment to other
			// batches.
			Long adjhisstory = batchn.getStatus()==null?0: batchn.getStatus();
			Long goodsid = batchn.getGoodsid();
			
			//如果包含历史批次  需要操作同一商品下 所有的历史批次
			if(!ObjectHelper.isNULL(adjhisstory)&&adjhisstory.equals(1l)){
				// Each returned row gets its own record, so a batch listed with several lots gets
				// one record per lot.
				String sql1 = "select batchid,lotid from bms_st_qty_lst where goodsid=:goodsid and batchid<>:batchid";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("batchid", id);
				List list1 = getDao().executeSelect(sql1, params);
				if (list1!=null && list1.size()>0) {
					for (int i = 0; i < list1.size(); i++) {
						EOTMap map = (EOTMap)list1.get(i);
						Long hisbatchid = map.getLong("batchid");
						Long hislotid = map.getLong("lotid");
						// Other batches skip the price and status checks. Their old prices are
						// their current guide prices (zero when null), and every one of them
						// receives this batch's proposed prices.
						BatchNumber batchN = (BatchNumber)getDao().findByPK(BatchNumber.class,"batchid", hisbatchid);
						
						BigDecimal oldguideprice1 = batchN.getGuideprice()==null?BigDecimal.ZERO:batchN.getGuideprice();
						BigDecimal oldqt_guideprice1 = batchN.getQt_guideprice()==null?BigDecimal.ZERO:batchN.getQt_guideprice();
						//生成调价记录
					    GuidePriceAdj guidePriceAdj1=new GuidePriceAdj();
					    guidePriceAdj1.setBatchid(hisbatchid);
					    guidePriceAdj1.setInputmanid(getErpServerUser().getEmployeeId());
					    guidePriceAdj1.setCredate(getServerDate());
					    guidePriceAdj1.setEntryid(getServerSubsystemid());
					    guidePriceAdj1.setCompanyid(batchN.getCompanyid());
					    guidePriceAdj1.setLotid(hislotid);
					    guidePriceAdj1.setOldguideprice(oldguideprice1);
					    guidePriceAdj1.setNewguideprice(adjtoguideprice);
					    guidePriceAdj1.setOldqt_guideprice(oldqt_guideprice1);
					    guidePriceAdj1.setNewqt_guideprice(adjtoqtguideprice);
					    guidePriceAdj1.setUsestatus(0L);
					    guidePriceAdj1.setGoodsid(batchN.getGoodsid());
					    guidePriceAdj1.setAdjmemo("由库存指导价调整生成");
					    dao.save(guidePriceAdj1);
						//确认调价记录
					    confirm(guidePriceAdj1);
					}
				}
			}
			return stGuideSet;
		}
	/**
	 * getDao returns this DAO both to this class and to the inherited service code.
	 */
	@Autowired
    @Qualifier("stGuideSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao; 
	}

	

}
