/*
 * Keeps the fee balance records behind the feePayRem screens and works through the feePayRemDao
 * injected into it. Confirm and roll back reload each record by feeremid and check its stored
 * usestatus before writing it back. Confirming a temporary record (0) makes it formal (1) and
 * stamps the confirm date and employee. For remtypeid 1 with a positive bddiscount it also saves a
 * second record, formal from the start, of remtypeid 2, linked back through sourceid. Rolling back
 * accepts only formal records and clears the confirmation and workflow fields.
 */
package com.meldavan.scm.pub.base.feepayrem.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feePayRemService")
@Transactional 
public class FeePayRemService extends PubService{
	
	// Initialize log4j
	Logger logger=Logger.getLogger(FeePayRemService.class); 
	//注入feePayRem对应的数据库查询操作类
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("feePayRemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/******************************子类可以覆盖的方法start*******************************************************/
	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget){
		//若当前单据已然是正式状态或已经送审则该单据不能再修改
		if (dbEntity instanceof FeePayRem){
			FeePayRem feePayRem=(FeePayRem)dbEntity;
			Long usestatus = feePayRem.getUsestatus();
			Long userid = feePayRem.getInputmanid();
			
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n" +
						"不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = feePayRem.getWf_status();
			if(!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	
	/**
	 * Always returns true, so every record is reported as needing workflow approval; the entity
	 * and params are not consulted.
	 */
	protected boolean isNeedWfImp(EOTEntity entity,Map params) throws Exception {
		Boolean needApprove = false;
		StringBuffer procDefKey = new StringBuffer();
		FeePayRem feePayRem = (FeePayRem)entity;
		 needApprove=true;
		return needApprove;
	}
	
	/************************************************************************************/
	//确定
	public Map confirm(EOTEntity feePayRemEntry, Map paramsMap) throws Exception{
		// Entry point for the generic command path. The result map carries the entity passed in
		// under "FeePayRem" and a fixed message under "domessage"; the value returned by the inner
		// confirm is not used.
		FeePayRem feePayRem =(FeePayRem)feePayRemEntry;
		Map resultMap = new HashMap();
		confirm( feePayRem);
		resultMap.put("FeePayRem", feePayRem);
		resultMap.put("domessage", "确定成功");	
		return resultMap;
	}
	//确定
	public FeePayRem confirm(FeePayRem feePayRem) throws Exception{
		Long id = feePayRem.getFeeremid();
		String sql = "select * from BMS_FEE_REM where feeremid="+id;
		getDao().executeSelect(sql);
		// The record is reloaded by primary key, so the status checks below use the stored state
		// rather than the client's copy.
		feePayRem = (FeePayRem)getDao().findByPK(FeePayRem.class, "feeremid", id);;
		
		Long dbstate = feePayRem.getUsestatus();
		// Formal records are rejected. A status other than 0 or 1 skips the block below but is
		// still written back by the update at the end.
		if(dbstate.longValue() == 1L){
			throw new EOTException("此条数据已经是正式状态");
		}
		if(dbstate.longValue() == 0L ){
			/**
			 * 更新本单的状态为正式态
			 */
			BigDecimal bddiscount = (feePayRem.getBddiscount()==null)?BigDecimal.ZERO:feePayRem.getBddiscount();
			BigDecimal total = feePayRem.getRemmoney();
			// Supplementary amount is the discount times remmoney, rounded half up to 2 decimals.
			// For example, remmoney 1000.00 with discount 0.06 gives 60.00. A missing discount
			// counts as zero, so no extra record is created.
			BigDecimal bdtotal = bddiscount.multiply(total).setScale(2, BigDecimal.ROUND_HALF_UP);
			Long remtypeid = feePayRem.getRemtypeid();
			/**
			 * 类型为1且折扣大于0时，自动生成一张正式态的补点单，
			 * 金额为本单金额乘以折扣
			 */
			if(remtypeid.equals(1L) && bddiscount.compareTo(BigDecimal.ZERO)>0){
				// The new record copies account month, saler and entry from the source and
				// references it through sourceid. It is saved before the source record is updated.
				FeePayRem feePayRem1 = new FeePayRem();
				feePayRem1.setAccountmonth(feePayRem.getAccountmonth());
				feePayRem1.setSalerid(feePayRem.getSalerid());
				feePayRem1.setUsestatus(1L);
				feePayRem1.setEntryid(feePayRem.getEntryid());
				feePayRem1.setCredate(getServerDate());
				feePayRem1.setConfirmdate(getServerDate());
				feePayRem1.setInputmanid(getErpServerUser().getEmployeeId());
				feePayRem1.setConfirmmanid(getErpServerUser().getEmployeeId());
				feePayRem1.setRemtypeid(2L);
				feePayRem1.setSourceid(id);
				feePayRem1.setRemmoney(bdtotal);
				feePayRem1.setMemo("手工录入余额自动生成补点总单ID："+id);
				this.save(feePayRem1);
			}
			
			// The source becomes formal only after any supplementary record has been saved.
			feePayRem.setUsestatus(1L);
			feePayRem.setConfirmdate(getServerDate());
			feePayRem.setConfirmmanid(getErpServerUser().getEmployeeId());
			
		}
		getDao().update(feePayRem);
		return feePayRem;
	}
	//回退
	public FeePayRem unconfirm(FeePayRem feePayRem) throws Exception{
		/**
		 * 非正式状态下点击'回退'，系统报错：
			“非正式状态不允许回退”
		 */
		Long id = feePayRem.getFeeremid();
		String sql = "select * from BMS_FEEPAY_doc where feeremid="+id + " for update ";
		getDao().executeSelect(sql);
		feePayRem = (FeePayRem)getDao().findByPK(FeePayRem.class, "feeremid", id);;
		Long dbstate = feePayRem.getUsestatus();
		// Only formal records may be rolled back; every other status raises this error.
		if(dbstate.longValue() != 1L){
			throw new EOTException("非正式状态不允许回退");
		}
		// Returning to 0 and clearing the workflow fields lets canModify in FeePayRemTableForm
		// accept the record again.
		feePayRem.setUsestatus(0L);
		feePayRem.setConfirmmanid(null);
		feePayRem.setConfirmdate(null);
		feePayRem.setWf_status(null);
		feePayRem.setProcessInstanceId(null);
		getDao().update(feePayRem);
		return feePayRem;
	}
}
