/*
 * Handles sales orders. After every save it recomputes the header total and line count from the
 * detail rows, and it records each line's unit price as the last sale price for the entry,
 * customer and goods. It also moves orders between states. confirm runs the customer and per-goods
 * license checks through the GSP checker and then sets a temporary order to confirmed.
 * saOrderCommit sets the approval flag and saOrderBackCommit clears it. backConfirm returns a
 * confirmed order to temporary. Each transition first reloads the header by conid with a lock, so
 * the caller's entity only supplies the id. Detail rows are always found by the header's conid.
 */
package com.meldavan.scm.sa.base.salesorder.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.service.SaService;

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
 * 销售
 *
 */
@Service("salesOrderService")
@Transactional
public class SalesOrderService extends SaService{
	/**
	 * Used by saOrderCommit and saOrderBackCommit to log the exceptions they catch.
	 */
	Logger logger = Logger.getLogger(SalesOrderService.class);
	/**
	 * 系统DAO的实现
	 */
	private EOTDao dao;
	
	/**
	 * GSP license checker; confirm reaches it only through newcheckLicense and
	 * newcheckLicenseWithGoods.
	 */
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The injected bean is "salesOrderDao"; every lookup, update and delete in this class goes
	 * through it.
	 */
	@Autowired
	@Qualifier("salesOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * Totals are written before last prices, and the inherited hook runs last, so it sees the
	 * header with its recomputed total and line count.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		//联动写更新单据总金额和子单数量
		if(entity instanceof SalesOrder){
			updateSaOrderTotalAndDtlLines((SalesOrder)entity);
			updateLastPriceBySa((SalesOrder)entity);
		}
		super.afterSaveEntity(entity);
	}
	/**
	 * 更新最近一次销售价格信息
	 */
	private void updateLastPriceBySa(SalesOrder salesOrder) {
		
		if(salesOrder ==null){
			return;
		}
		Long entryid = salesOrder.getEntryid();
		Long customid = salesOrder.getCustomid();
		// Detail rows are read from the DAO by conid rather than taken from the entity.
		List<SalesOrderDtl> salesOrderDtlList = this.dao.findByProperty(SalesOrderDtl.class, "conid", salesOrder.getConid());
		if(!ObjectHelper.isNULL(salesOrderDtlList)){
			
			for(SalesOrderDtl salesOrderDtl:salesOrderDtlList){
				Long goodsid = salesOrderDtl.getGoodsid();
				Long  condtlid = salesOrderDtl.getCondtlid();
				BigDecimal unitprice = salesOrderDtl.getUnitprice();
				// Each line is written separately under the key entry, customer and goods. If two
				// lines share a goodsid, the line that comes later in the list leaves its price
				// and condtlid in the record.
				updateLastPrice(customid, entryid, goodsid, unitprice, condtlid);
			}
		}
	}
	/**
	 * Updates the matching last-price rows, or inserts one when none exists.
	 */
	private void updateLastPrice(Long customid,
			Long entryid, Long goodsid, BigDecimal unitprice, Long condtlid) {
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("customid",customid);
		params.put("goodsid", goodsid);
		// Matching rows are read with a lock before they are changed.
		List<LastCustomerPrice> lastCustomerPrices = this.getDao().findByParamMapWithLock(LastCustomerPrice.class,params);
		// Every matching row is updated, not only the first; a null or empty result falls through
		// to the insert branch.
		if(lastCustomerPrices != null && lastCustomerPrices.size() !=0){
			for(LastCustomerPrice lastCustomerPrice : lastCustomerPrices){
				lastCustomerPrice.setLastsadtlid(condtlid);
				lastCustomerPrice.setLastsaprice(unitprice);
				this.getDao().update(lastCustomerPrice);
				
			}
		}else{
			//最近一次销售价格信息表没有数据的话，就新增
			LastCustomerPrice lastCustomerPrice = new LastCustomerPrice();
			
			lastCustomerPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			lastCustomerPrice.setEntryid(entryid);
			lastCustomerPrice.setGoodsid(goodsid);
			lastCustomerPrice.setCustomid(customid);
			// comefrom 2 is set only on this insert path; the update branch leaves comefrom as
			// stored.
			lastCustomerPrice.setComefrom(Long.valueOf(2));

			lastCustomerPrice.setLastsadtlid(condtlid);
			lastCustomerPrice.setLastsaprice(unitprice);
			this.getDao().save(lastCustomerPrice);
		}
		
	}
	/**
	 * 
	 * 方法功能：SA变化时候自动更新所有细单总金额、行数到主单
	 *
	 * @param salesOrder
	 *
	 */
private void updateSaOrderTotalAndDtlLines(SalesOrder salesOrder) {
		
		List<SalesOrderDtl> salesOrderDtlList = this.dao.findByProperty(SalesOrderDtl.class, "conid", salesOrder.getConid());
		// With no detail rows the header is not updated, so total and dtl_lines keep their earlier
		// values.
		if(!ObjectHelper.isNULL(salesOrderDtlList)){
			
			// Example: lines with total_line 10.50 and 4.25 give total 14.75 and dtl_lines 2.
			BigDecimal totalOfDoc = BigDecimal.ZERO;
			Long dtlLines = Long.valueOf(0);
			for(SalesOrderDtl salesOrderDtl:salesOrderDtlList){
				BigDecimal totalOfDtl = salesOrderDtl.getTotal_line();
				// BigDecimal.add throws on a null argument, so a line without total_line aborts
				// the save.
				totalOfDoc = totalOfDoc.add(totalOfDtl);
				dtlLines = dtlLines + 1;
			}
			salesOrder.setTotal(totalOfDoc);
			salesOrder.setDtl_lines(dtlLines);
			this.dao.update(salesOrder);	
		}
	}
	
	
	
	
	/**
	 * 获取部份订单信息
	 */
	public SalesOrder bqInfo(SalesOrder salesOrder) throws Exception{
		Long id = salesOrder.getConid();
		String sql = new StringBuilder("select * from ").append("bms_sa_con_doc").append(" where ").append("conid").append("=").append(id).toString();
		this.getDao().executeSelect(sql);
		
		// Reloads the header, replacing the argument, whose conid is the only value used.
		salesOrder = (SalesOrder)this.getDao().findByPK(SalesOrder.class, "conid", id);
		Long dbstate = salesOrder.getUsestatus();
		// Status 2 or 3 is rejected, 1 sets bqinfoflag, and any other status is saved unchanged.
		if(dbstate == 2 || dbstate == 3){
			throw new EOTException("此条数据已经是正式/完成状态");
		}
		if(dbstate == 1){
			salesOrder.setBqinfoflag(1L);
		}
		this.getDao().update(salesOrder);
		return salesOrder;
	}
	@SuppressWarnings("unchecked")
	public Map confirm(EOTEntity entity) throws Exception {
		Map resultMap = new HashMap();
		SalesOrder salesOrder = (SalesOrder)entity;
		Long conid = salesOrder.getConid();
		conid = salesOrder.getConid();
		salesOrder = (SalesOrder)this.getDao().findByPKWithLock(SalesOrder.class, "conid", conid);
		if(salesOrder==null){
			throw new EOTException("ID为" + conid + "的销售订单没有找到！");
		}
		// A null status is read as 0, so it fails the TMPED test unless TMPED is 0.
		Long usestatus = salesOrder.getUsestatus() == null ? Long.valueOf(0) : salesOrder.getUsestatus();
		Long approveFlag = PubConstant.saApproveFlag.NOT_NEED;
		String approveMemo = "";
		Long approveflag = salesOrder.getApproveflag() == null ? Long.valueOf(0) : salesOrder.getApproveflag();
		// Only a temporary order may be confirmed.
		if(!usestatus.equals(PubConstant.saOrderConstant.TMPED)){
			throw new EOTException("ID为"+conid+"的销售订单不是临时状态，不能确定！");
		}
		Long saentryId = salesOrder.getEntryid();
		Company company = (Company)this.dao.findByPK(Company.class, "companyid", salesOrder.getCustomid());
		if(company==null){
			throw new EOTException("未找到ID为"+salesOrder.getCustomid()+"的单位!");
		}
		// An EOTException is rethrown with its message only; any other failure becomes a generic
		// license-check error.
		try {
			//1.1 检查单位证照信息
			LicenseCheckResult checkResult = newcheckLicense(salesOrder.getCustomid(),salesOrder.getEntryid());
			if(!checkResult.isPassflag()){
				throw new EOTException(""+checkResult.getMessage());
			}
			//1.2 检查品种证照信息
			List list = this.getDao().findByProperty(SalesOrderDtl.class, "conid", conid);
			for(int i=0;i<list.size();i++){
				SalesOrderDtl salesOrderDtl = (SalesOrderDtl)list.get(i);
				checkResult = newcheckLicenseWithGoods(salesOrder.getCustomid(),salesOrderDtl.getGoodsid(),salesOrder.getEntryid());
				if(!checkResult.isPassflag()){
					throw new EOTException(""+checkResult.getMessage());
				}
				if(checkResult.getMessage()!=null){
					resultMap.put("message", checkResult.getMessage());
				}
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw new EOTException(e.getMessage());
			}
			throw new EOTException("检查企业证照失败");
		}
		// Details are reread with a lock after the checks; with no details the order is rejected
		// before any state changes.
		List sacondtlList = this.getDao().findByPropertyWithLock(SalesOrderDtl.class, "conid", conid);
		if(ObjectHelper.isNULL(sacondtlList)){
			throw new EOTException("ID为"+conid+"的销售订单细单没有找到！");
		}
		// Confirming sets approveflag to NOT_NEED and an empty memo, and records the current
		// employee and the server date.
		salesOrder.setUsestatus(PubConstant.saOrderConstant.CONFIRMED);
		salesOrder.setApproveflag(approveFlag);
		salesOrder.setApprovememo(approveMemo);
		salesOrder.setConfirmanid(getErpServerUser().getEmployeeId());
		salesOrder.setConfirmdate(getServerDate());
		this.getDao().update(salesOrder);
		 
		// The map always holds "salesOrder" and holds "message" only if a goods check returned
		// one.
		resultMap.put("salesOrder", salesOrder);
		return resultMap;
	}
	/**
	 * 
	 * 方法功能：销售提交
	 *
	 * @param entity
	 * @return
	 *
	 */
	public EOTEntity saOrderCommit(EOTEntity entity) {
		SalesOrder salesOrder = (SalesOrder)entity;
		try {
			Long conid = salesOrder.getConid();
			salesOrder = (SalesOrder)this.dao.findByPKWithLock(SalesOrder.class, "conid", conid);
			//销售订单找不到
			if(ObjectHelper.isNULL(salesOrder)){
				throw new EOTException("总单ID为"+conid+"的销售订单没有找到！");
			}	
			Long usestatus = salesOrder.getUsestatus() == null ? Long.valueOf(0) : salesOrder.getUsestatus();
			Long approveflag = salesOrder.getApproveflag() == null ? Long.valueOf(0) : salesOrder.getApproveflag();
			// Commit needs both a temporary status and an INITIAL approval flag; a null flag is
			// read as 0.
			if(!usestatus.equals(PubConstant.saOrderConstant.TMPED)){
				throw new EOTException("ID为"+conid+"的销售订单不是临时状态，不能提交！");
			}
			if(!approveflag.equals(PubConstant.saApproveFlag.INITIAL)){
				throw new EOTException("ID为"+conid+"的销售订单的审批状态不是初始状态，不能提交！");
			}	
			Long approveFlag = PubConstant.saApproveFlag.NOT_NEED;
			String approveMemo = "";
			salesOrder.setApproveflag(approveFlag);
			salesOrder.setApprovememo(approveMemo);
			this.dao.update(salesOrder);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			return null;
		}
		return salesOrder;
	}
	/**
	 * 销售回退提交
	 * 
	 * @param entity
	 * @return
	 * @throws Exception 
	 */
	public EOTEntity saOrderBackCommit(EOTEntity entity) throws Exception {
		SalesOrder salesOrder = (SalesOrder)entity;
		try {
			Long conid = salesOrder.getConid();
			salesOrder = (SalesOrder)this.dao.findByPKWithLock(SalesOrder.class, "conid", conid);
			
			if(ObjectHelper.isNULL(salesOrder)){
				throw new EOTException("总单ID为"+conid+"的销售订单没有找到！");
			}		
			Long usestatus = salesOrder.getUsestatus() == null ? Long.valueOf(0) : salesOrder.getUsestatus();
			
			if(!usestatus.equals(PubConstant.saOrderConstant.TMPED)){
				throw new EOTException("ID为"+conid+"的销售订单不是临时状态，不能回退提交！");
			}
			Long approveflag = salesOrder.getApproveflag() == null ? Long.valueOf(0) : salesOrder.getApproveflag();
			// Back-commit is allowed only from WAIT or NOT_NEED.
			if(!approveflag.equals(PubConstant.saApproveFlag.WAIT)&&!approveflag.equals(PubConstant.saApproveFlag.NOT_NEED)){
				throw new EOTException("ID为"+conid+"的销售订单不是待审批或不需要审批状态，不能回退提交！");
			}
			// Removes every approve-memo row for this conid, then sets flag and memo to null.
			// saOrderCommit later reads that null flag as 0.
			this.dao.excuteDelete("delete from bms_sa_approve_memo where sourceid = "+conid);
			salesOrder.setApproveflag(null);
			salesOrder.setApprovememo(null);
			this.dao.update(salesOrder);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			// Rethrown unchanged after logging, unlike saOrderCommit.
			throw e;
		}
		return salesOrder;
	}
	/**
	 * 
	 * 方法功能：销售回退确定(确定转临时)
	 *
	 * @param salesorder
	 * @return
	 *
	 */
	public SalesOrder backConfirm(SalesOrder salesorder) throws Exception {
		Long conid = salesorder.getConid();
		
		SalesOrder salesOrder = (SalesOrder)this.dao.findByPKWithLock(SalesOrder.class, "conid", conid);
		if(ObjectHelper.isNULL(salesOrder)){
			throw new EOTException("总单ID为"+conid+"的销售订单没有找到！");
		}	
		Long usestatus = salesOrder.getUsestatus() == null ? Long.valueOf(0) : salesOrder.getUsestatus();
		
		if(!usestatus.equals(PubConstant.saOrderConstant.CONFIRMED)){
			throw new EOTException("ID为"+conid+"的销售订单不是确定状态，不能回退确定！");
		}
		
		Long contype = salesOrder.getContype() == null ? Long.valueOf(0) : salesOrder.getContype();
		
		// Detail rows are locked before checking, so the placed quantities cannot change while the
		// order is reverted.
		List<SalesOrderDtl> salesOrderDtlList = this.dao.findByPropertyWithLock(SalesOrderDtl.class, "conid", conid);
		if(ObjectHelper.isNULL(salesOrderDtlList)){
			throw new EOTException("ID为"+conid+"的销售订单细单没有找到！");
		}
		for(SalesOrderDtl salesOrderDtl:salesOrderDtlList){
			Long condtlid = salesOrderDtl.getCondtlid();
			// Lines with invalidflag 1 are skipped. On any other line a saplaceqty of null or 0
			// passes, while 5 blocks the revert.
			Long invalidflag = salesOrderDtl.getInvalidflag() == null ? Long.valueOf(0) : salesOrderDtl.getInvalidflag();
			if(invalidflag.equals(1L)){
				continue;
			}
			BigDecimal saplaceqty = salesOrderDtl.getSaplaceqty();
			
			if(!ObjectHelper.isNULL(saplaceqty)&&saplaceqty.compareTo(BigDecimal.ZERO)!=0){
				throw new EOTException("ID为"+condtlid+"的销售订单细单已经配货，不能回退确定！");
			}
		}	
		salesOrder.setUsestatus(PubConstant.saOrderConstant.TMPED);
		salesOrder.setConfirmanid(null);
		salesOrder.setConfirmdate(null);
		// Only INTERNET-type orders get cnscommitflag set to 2 on revert.
		if(contype.equals(PubConstant.saConType.INTERNET)){
			salesOrder.setCnscommitflag(2L);
		}
		this.dao.update(salesOrder);
		// Removes only memo rows with comefrom 1, unlike saOrderBackCommit, which removes all memo
		// rows for the order.
		this.dao.excuteDelete("delete from bms_sa_approve_memo where sourceid = "+conid+" and comefrom = 1");
		return salesOrder;
	}
	
	/**
	 * Throws rather than returning null when no company has this id.
	 */
	public Company getCompany(Long companyid) throws Exception {
		Company company = (Company)this.getDao().findByPK(Company.class, "companyid", companyid);
		if(company==null){
			throw new  EOTException("未找到ID为"+companyid+"的单位!");
		}
		return company;
	}
	
	
	
	/**
	 * A null companyid throws before the checker is called, so the message ends with "null".
	 * EOTExceptions pass through, and other failures become a generic error.
	 */
	public LicenseCheckResult newcheckLicense(Long companyid,Long entryid) throws Exception {
		try {
			if(companyid==null){
				throw new  EOTException("未找到ID为"+companyid+"的单位!");
			}
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicense(entryid,companyid,
					IGspConsts.CHECK_LICENSE_TYPE_SA,GSPCompanyType.COMPANY_TYPE_CUSTOMER);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}
			throw new  EOTException("证照检查失败");
		}
	}
	/**
	 * Unlike newcheckLicense, no id is tested for null here; the ids go to the checker as given.
	 */
	public LicenseCheckResult newcheckLicenseWithGoods(Long customid,Long goodsid,Long entryid) throws Exception {
		try {
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicenseWithGoods(entryid,customid,
					goodsid,IGspConsts.CHECK_LICENSE_TYPE_SA);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}
			throw new  EOTException("证照检查失败");
		}
	}
	
}
