/*
 * Turns a finished warehouse-management check document into formal receiving records, then runs
 * the purchase or sales-return follow-up for them. doBusinessHandle reloads the WmsCheckDoc with a
 * lock and refuses it if it is already handled. genReAndRgDatas then inserts receipt and register
 * headers and lines with raw SQL, all keyed by the document's rgid. After that, genSuOrSaBackDatas
 * reads CheckDoc and CheckDtl by that same rgid and, line by line, creates quality checks and
 * rejects and updates purchase or fetch quantities, before generating the purchase order or sales
 * return. The class-level @Transactional wraps each public call through the Spring proxy in one
 * transaction, so the inserts and the later updates share it.
 */
package com.meldavan.scm.tr.order.wmscheck.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.pub.util.info.GSPPhysicQualityCheckData;
import com.meldavan.scm.pub.util.info.Reject;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.sabackdispose.service.SaBackDisposeService;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.suhandle.service.SuHandleService;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.order.check.service.ReceiveHelper;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;
import com.meldavan.scm.tr.service.TrService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the Spring bean wmsCheckDocService; every collaborator except dao is
 * field-injected by bean name.
 */
@Service("wmsCheckDocService")
@Transactional
public class WmsCheckDocService extends TrService{
	
	Logger logger = LoggerFactory.getLogger(WmsCheckDocService.class);
	
	/**
	 * Set through setDao from the wmsCheckDocDao bean; rg2su casts it to PubDao, so that bean must
	 * also implement PubDao.
	 */
	private EOTDao dao;
	
	@Autowired
	@Qualifier("suHandleService")
	private SuHandleService suHandleService;
	
	@Autowired
	@Qualifier("saBackDisposeService")
	private SaBackDisposeService saBackDisposeService;
	
	/**
	 * Supplies countHadFetchQty, the quantity already fetched back for a sales-return line, used
	 * by updateFetchDtl.
	 */
	@Autowired
	@Qualifier("receiveHelper")
	private ReceiveHelper receiveHelper;
	

	public EOTDao getDao() {
		return dao;
	}
	

	@Autowired
	@Qualifier("wmsCheckDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Only the rgid of the passed entity is used; all other fields come from the freshly locked
	 * row, so stale values in the argument are ignored.
	 */
	public EOTEntity doBusinessHandle(EOTEntity oldEntity) throws Exception {

		try {
			WmsCheckDoc wmsCheckDoc = (WmsCheckDoc) oldEntity;
			Long rgid = wmsCheckDoc.getRgid();
			// The locking lookup comes before the flag check so that two concurrent calls for one
			// rgid cannot both pass it.
			wmsCheckDoc = (WmsCheckDoc) dao.findByPKWithLock(WmsCheckDoc.class, "rgid", rgid);
			Long dealflag = wmsCheckDoc.getDealflag();
			Long allfinishflag = wmsCheckDoc.getAllfinishflag();
			// Null flags count as 0, so only an explicit 1 in either flag blocks processing; for
			// example dealflag null with allfinishflag 1 still throws.
			dealflag = dealflag == null ? 0:dealflag;
			allfinishflag = allfinishflag == null ? 0 :allfinishflag;
			if(dealflag.equals(1L) || allfinishflag.equals(1L)){
				throw new EOTException("已经处理完成！");
			}
			
			Long rgtype = wmsCheckDoc.getRgtype();
			
			// Must run before the CheckDoc lookup below, which reads by the same rgid that these
			// inserts write.
			genReAndRgDatas(wmsCheckDoc);
			
			CheckDoc checkDoc = (CheckDoc) dao.findByPK(CheckDoc.class, "rgid", rgid);
			genSuOrSaBackDatas(wmsCheckDoc, rgid, rgtype, checkDoc);
			
			// Marking dealflag 1 here is what makes a repeated call fail the check above.
			wmsCheckDoc.setDealflag(1L);
			Employee dealMan = getErpServerUser();
			// With no server user, the handler id falls back to employee 0 rather than failing.
			if(ObjectHelper.isNULL(dealMan)){
				dealMan = new Employee(0L);
			}
			wmsCheckDoc.setDealmanid(dealMan.getEmployeeId());
			wmsCheckDoc.setDealdate(getServerDate());
			dao.update(wmsCheckDoc);
			
			return wmsCheckDoc;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("业务处理失败", e);
			// EOTException is rethrown unchanged so its business message reaches the caller; any
			// other exception is logged and replaced by a generic EOTException without the
			// original message.
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("业务处理失败");
		}
	}


	/**
	 * Branches on rgtype and on the WmsCheckDoc usestatus, not the CheckDoc status; rg2su then
	 * separately requires the CheckDoc usestatus to be 2.
	 */
	private void genSuOrSaBackDatas(WmsCheckDoc wmsCheckDoc, Long rgid, Long rgtype, CheckDoc checkDoc)
			throws Exception {
		List<CheckDtl> checkDtlList = dao.findByProperty(CheckDtl.class, "rgid", rgid);
		// With no detail lines, nothing is generated, but checkDoc is still updated at the end.
		if(!ObjectHelper.isNULL(checkDtlList)){
			// 确认时操作细单。1、生成质量验收单；2、生成拒收单（只要有拒收数量就生成）；3、根据细单编写所对应的采购单的已进货数量字段
			operationWithDtlsWhenConfirm(checkDtlList, rgtype);
			// 到货登记的业务处理
			if(ReceiveDocConstant.RE_TYPE_SU.equals(rgtype) && ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(wmsCheckDoc.getUsestatus())){
				//生成采购单
				rg2su(checkDoc);
				// Set only after rg2su returns normally, because rg2su throws on any failure.
				checkDoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
				checkDoc.setEot_message("进行采购业务处理完成！");
			}else if(ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(rgtype) && ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(wmsCheckDoc.getUsestatus())){ // 退货登记的业务处理
				//生成销售退货
				SaBackDispose saBackDispose = (SaBackDispose)dao.findByPK(SaBackDispose.class,"rgid",rgid);
				// Looks up the SaBackDispose by the same rgid as the check document and hands it
				// to saBackDisposeService.
				saBackDisposeService.genSaback(saBackDispose,0L);
				checkDoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
				checkDoc.setEot_message("进行销退业务处理完成！");
			}
		}
		// Runs on every path, including other rgtype values or a status that is not
		// check-finished, when upstatus and the message stay unchanged.
		dao.update(checkDoc);
	}
	
	private void genReAndRgDatas(WmsCheckDoc wmsCheckDoc) throws Exception{
		try {
			
			// 生成正式的收货验收单
			
			// 创建官方收货单
			Long reid = getSeqValue("bms_st_re_doc_seq");
			Long rgid = wmsCheckDoc.getRgid();
			Long rgtype = wmsCheckDoc.getRgtype();
			Date rgdate = wmsCheckDoc.getCredate();
			String rgdateStr = DateHelper.dateToString(rgdate);
			// Only the first 19 characters are kept so that the text fits the 'yyyy-MM-dd
			// HH24:mi:ss' mask used in to_date; any longer text, such as fractional seconds, is
			// cut off.
			if (!ObjectHelper.isNULL(rgdateStr) && rgdateStr.length()>19) {
				rgdateStr = rgdateStr.substring(0, 19);
			}
			Long companyid = wmsCheckDoc.getCompanyid();
			Long agentid = wmsCheckDoc.getAgentid();
			Long storerid = wmsCheckDoc.getStorerid();
			Long entryid = wmsCheckDoc.getEntryid();
			Long lorderid = wmsCheckDoc.getLorderid();
			// Values are appended directly into the SQL; StringBuilder.append writes a null Long
			// as the text null, which the database reads as NULL. usestatus 2 and inputmanid 0 are
			// fixed literals.
			String sql = new StringBuilder().append("insert into bms_st_re_doc\n")
					.append("  (reid,\n")
					.append("   retype,\n")
					.append("   credate,\n")
					.append("   companyid,\n")
					.append("   agentid,\n")
					.append("   storerid,\n")
					.append("   usestatus,\n")
					.append("   entryid,\n")
					.append("   inputmanid,\n")
					.append("   memo)\n")
					.append("values\n")
					.append("  (").append(reid).append(",\n")
					.append("   ").append(rgtype).append(",\n")
					.append("   to_date('").append(rgdateStr).append("','yyyy-MM-dd HH24:mi:ss'),\n")
					.append("   ").append(companyid).append(",\n")
					.append("   ").append(agentid).append(",\n")
					.append("   ").append(storerid).append(",\n")
					.append("   ").append(2).append(",\n")
					.append("   ").append(entryid).append(",\n")
					.append("   ").append(0).append(",\n")
					.append("   '现代物流反馈").append(lorderid).append("生成')").toString();
			// The receipt header goes in first because the register header and every detail row
			// carry its reid.
			dao.excuteUpdate(sql);
			
			sql = new StringBuilder().append("insert into bms_st_rg_doc\n")
					.append("  (rgid,\n")
					.append("   reid,\n")
					.append("   rgtype,\n")
					.append("   credate,\n")
					.append("   companyid,\n")
					.append("   agentid,\n")
					.append("   storerid,\n")
					.append("   usestatus,\n")
					.append("   entryid,\n")
					.append("   lorderid,\n")
					.append("   inputmanid,\n")
					.append("   memo)\n")
					.append("values\n")
					.append("  (").append(rgid).append(",\n")
					.append("   ").append(reid).append(",\n")
					.append("   ").append(rgtype).append(",\n")
					.append("   to_date('").append(rgdateStr).append("','yyyy-MM-dd HH24:mi:ss'),\n")
					.append("   ").append(companyid).append(",\n")
					.append("   ").append(agentid).append(",\n")
					.append("   ").append(storerid).append(",\n")
					.append("   ").append(2).append(",\n")
					.append("   ").append(entryid).append(",\n")
					.append("   ").append(lorderid).append(",\n")
					.append("   ").append(0).append(",\n")
					.append("   '现代物流反馈").append(lorderid).append("生成')").toString();
			// The register header reuses reid and lorderid, linking it to the receipt header and
			// to the warehouse order.
			dao.excuteUpdate(sql);
			
			// 创建官方收货单细单
			List<WmsCheckDtl> dtlList = dao.findByPropertyWithLock(WmsCheckDtl.class, "rgid", rgid);
			if(!ObjectHelper.isNULL(dtlList)){
				for (WmsCheckDtl wmsCheckDtl : dtlList) {
					// Each line gets its own receipt-line id, which its register line below stores
					// as redtlid to pair the two rows one to one.
					Long redtlid = getSeqValue("bms_st_re_dtl_seq");
					Long storageid=wmsCheckDtl.getStorageid();
					Long goodsid=wmsCheckDtl.getGoodsid();
					Long goodsdtlid=wmsCheckDtl.getGoodsdtlid();
					Long bactchid=wmsCheckDtl.getBatchid();
					Long lotid=wmsCheckDtl.getLotid();
					Long posid=wmsCheckDtl.getPosid();
					Long goodsstatusid=wmsCheckDtl.getGoodsstatusid();
					BigDecimal wholeqty=wmsCheckDtl.getWholeqty(); 
					BigDecimal scatterqty=wmsCheckDtl.getScatterqty();
					BigDecimal goodsqty=wmsCheckDtl.getGoodsqty(); 
					BigDecimal unitprice=wmsCheckDtl.getUnitprice();
					BigDecimal realprice=wmsCheckDtl.getRealprice();
					Long sucondtlid=wmsCheckDtl.getSucondtlid();
					Long supplyerid=wmsCheckDtl.getSupplyerid(); 
					Long fetchdtlid=wmsCheckDtl.getFetchdtlid();
					Long salerid=wmsCheckDtl.getSalerid();
					Long limitid=wmsCheckDtl.getLimitid(); 
					Long limitcustomersetid=wmsCheckDtl.getLimitcustomersetid();
					Long bannedcustomerid=wmsCheckDtl.getBannedcustomerid(); 
					Long bannedcustomersetid=wmsCheckDtl.getBannedcustomersetid();
					String transtemp = wmsCheckDtl.getTranstemp();
					Long importrepflag = wmsCheckDtl.getImportrepflag();
					Long registeflag = wmsCheckDtl.getRegisteflag();
					String dtlmemo = wmsCheckDtl.getMemo();
					
					sql = new StringBuilder().append("insert into bms_st_re_dtl\n")
					.append("  (redtlid,\n")
					.append("   reid,\n")
					.append("   storageid,\n")
					.append("   goodsid,\n")
					.append("   goodsdtlid,\n")
					.append("   batchid,\n")
					.append("   lotid,\n")
					.append("   posid,\n")
					.append("   goodsstatusid,\n")
					.append("   wholeqty,\n")
					.append("   scatterqty,\n")
					.append("   goodsqty,\n")
					.append("   unitprice,\n")
					.append("   realprice,\n")
					.append("   sucondtlid,\n")
					.append("   supplyerid,\n")
					.append("   fetchdtlid,\n")
					.append("   salerid,\n")
					.append("   limitid,\n")
					.append("   limitcustomersetid,\n")
					.append("   bannedcustomerid,\n")
					.append("   bannedcustomersetid)\n")
					.append("values\n")
					.append("  (").append(redtlid).append(",\n")
					.append("   ").append(reid).append(",\n")
					.append("   ").append(storageid).append(",\n")
					.append("   ").append(goodsid).append(",\n")
					.append("   ").append(goodsdtlid).append(",\n")
					.append("   ").append(bactchid).append(",\n")
					.append("   ").append(lotid).append(",\n")
					.append("   ").append(posid).append(",\n")
					.append("   ").append(goodsstatusid).append(",\n")
					.append("   ").append(wholeqty).append(",\n")
					.append("   ").append(scatterqty).append(",\n")
					.append("   ").append(goodsqty).append(",\n")
					.append("   ").append(unitprice).append(",\n")
					.append("   ").append(realprice).append(",\n")
					.append("   ").append(sucondtlid).append(",\n")
					.append("   ").append(supplyerid).append(",\n")
					.append("   ").append(fetchdtlid).append(",\n")
					.append("   ").append(salerid).append(",\n")
					.append("   ").append(limitid).append(",\n")
					.append("   ").append(limitcustomersetid).append(",\n")
					.append("   ").append(bannedcustomerid).append(",\n")
					.append("   ").append(bannedcustomersetid).append(")").toString();
					// The receipt line carries no text columns, so every value goes in unquoted.
					dao.excuteUpdate(sql);
					
					// 文本字段中的单引号需转义
					sql = new StringBuilder().append("insert into bms_st_rg_dtl\n")
					.append("  (rgdtlid,\n")
					.append("   redtlid,\n")
					.append("   rgid,\n")
					.append("   storageid,\n")
					.append("   goodsid,\n")
					.append("   goodsdtlid,\n")
					.append("   batchid,\n")
					.append("   lotid,\n")
					.append("   posid,\n")
					.append("   goodsstatusid,\n")
					.append("   wholeqty,\n")
					.append("   scatterqty,\n")
					.append("   goodsqty,\n")
					.append("   unitprice,\n")
					.append("   realprice,\n")
					.append("   transtep,\n")
					.append("   importrepflag,\n")
					.append("   registeflag,\n")
					.append("   genquchkflag,\n")
					.append("   sucondtlid,\n")
					.append("   supplyerid,\n")
					.append("   fetchdtlid,\n")
					.append("   rginflag,\n")
					.append("   salerid,\n")
					.append("   limitid,\n")
					.append("   limitcustomersetid,\n")
					.append("   bannedcustomerid,\n")
					.append("   bannedcustomersetid,\n")
					.append("   memo)\n")
					.append("values\n")
					.append("  (bms_st_rg_dtl_seq.nextval,\n")
					.append("   ").append(redtlid).append(",\n")
					.append("   ").append(rgid).append(",\n")
					.append("   ").append(storageid).append(",\n")
					.append("   ").append(goodsid).append(",\n")
					.append("   ").append(goodsdtlid).append(",\n")
					.append("   ").append(bactchid).append(",\n")
					.append("   ").append(lotid).append(",\n")
					.append("   ").append(posid).append(",\n")
					.append("   ").append(goodsstatusid).append(",\n")
					.append("   ").append(wholeqty).append(",\n")
					.append("   ").append(scatterqty).append(",\n")
					.append("   ").append(goodsqty).append(",\n")
					.append("   ").append(unitprice).append(",\n")
					.append("   ").append(realprice).append(",\n")
					.append("   '").append(String.valueOf(transtemp).replace("'", "''")).append("',\n")
					.append("   ").append(importrepflag).append(",\n")
					.append("   ").append(registeflag).append(",\n")
					.append("   ").append(0).append(",\n")
					.append("   ").append(sucondtlid).append(",\n")
					.append("   ").append(supplyerid).append(",\n")
					.append("   ").append(fetchdtlid).append(",\n")
					.append("   ").append(1).append(",\n")
					.append("   ").append(salerid).append(",\n")
					.append("   ").append(limitid).append(",\n")
					.append("   ").append(limitcustomersetid).append(",\n")
					.append("   ").append(bannedcustomerid).append(",\n")
					.append("   ").append(bannedcustomersetid).append(",\n")
					.append("   '").append(String.valueOf(dtlmemo).replace("'", "''")).append("')").toString();
					// The register line takes its own id from bms_st_rg_dtl_seq.nextval inside the
					// SQL, stores transtemp in column transtep, and fixes genquchkflag at 0 and
					// rginflag at 1; a memo of a'b is sent as 'a''b'.
					dao.excuteUpdate(sql);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("生成正式的收货验收单失败", e);
			// Non-business errors are wrapped with the original message appended, unlike
			// doBusinessHandle, which drops it.
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("生成正式的收货验收单失败！" + e.getMessage());
		}
	}
	
	/**
	 * 确认操作时下细单的业务处理
	 * 
	 * 确认时操作细单。1、生成质量验收单；2、生成拒收单（只要有拒收数量就生成）；3、根据细单编写所对应的采购单的已进货数量字段
	 * 
	 * @param dtls
	 * @param rgType
	 * @throws Exception
	 * 
	 */
	public void operationWithDtlsWhenConfirm(List<CheckDtl> dtls, Long rgType) throws Exception {
		// 生成质量验收单和拒收单
		for (CheckDtl dtl : dtls) {
			// 生成质量验收单
			try {
				// Runs for every line before any quantity update; the first failing line aborts
				// the whole loop.
				genQualityCheck(dtl);
			
			} catch (Exception e) {
				// Business messages pass through; other errors become a fixed quality-check
				// failure message.
				if (e instanceof EOTException) {
					throw e;
				}
				throw new EOTException("生成质量验收单失败！");
			}
			
			// 生成拒收单
			BigDecimal unrefuseqty = dtl.getUnrefuseqty();
			// A reject is generated only for a positive refused quantity; null or 0 skips it, for
			// example 0 refused out of 10.
			if(unrefuseqty != null && unrefuseqty.compareTo(BigDecimal.ZERO)>0){
				try {
					genReject(dtl);
				} catch (Exception e) {
					if (e instanceof EOTException) {
						throw e;
					}
					throw new EOTException("生成拒收单失败！");
				}
			}
		}
		// 更新采购订单或销退数量
		// 更新采购订单时
		if (ReceiveDocConstant.RE_TYPE_SU.equals(rgType)) {
			for (CheckDtl dtl : dtls) {
				try {
					// This class always passes "1", the check-finished branch of updateSuConDtl.
					updateSuConDtl(dtl, "1");
				} catch (Exception e) {
					if (e instanceof EOTException) {
						throw e;
					}
					throw new EOTException("更新采购订单数据失败！");
				}
			}
		} else if (ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(rgType)) { // 更新销退申请时
			for (CheckDtl dtl : dtls) {
				try {
					updateFetchDtl(dtl);
				} catch (Exception e) {
					if (e instanceof EOTException) {
						throw e;
					}
					throw new EOTException("更新销退申请数据失败！");
				}
			}
		}

	}
	
	/**
	 * 
	 * 功能描述：  销退收货确认时，更新销退详细的数量或使用状态
	 *
	 * @throws Exception  
	 */
	private void updateFetchDtl(CheckDtl rgDtl)
			throws Exception {
		// All queries in this method are read by upper-case column keys such as USESTATUS and
		// GOODSQTY.
		Long fetchdtlid = rgDtl.getFetchdtlid();
		

		// 校验销退细单是否中止。1、如果中止，则根据未处理的收货单据数判断是否完成
		String sql = new StringBuilder("select usestatus from bms_tr_fetch_dtl v where v.fetchdtlid=").append(fetchdtlid).toString();
		List<Map> excuteSelect = dao.excuteSelect(sql);
		// A fetch line id that matches no row stops the confirmation with an error naming the id.
		if (excuteSelect.size() == 0) {
			throw new EOTException("销退申请细单"+fetchdtlid+",没有找到");
		}
		Map map = excuteSelect.get(0);
		// A missing or blank status counts as 0, which matches neither branch below, so such a
		// line is not updated.
		Long fetchUsestatus = 0L;
		if (map != null && map.get("USESTATUS")!=null && !"".equals(map.get("USESTATUS").toString())) {
			fetchUsestatus = new Long(map.get("USESTATUS").toString());
		}
		
		// For a broken-off request line, the line counts as finished once no register line in
		// pending status and no receipt line in normal status still refers to it.
		if (fetchUsestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_BREAKOFF)) {
			StringBuffer sqlB = new StringBuffer();
			sqlB.append("select ((select count(*)");
			sqlB.append("           from bms_st_rg_dtl a, bms_st_rg_doc b");
			sqlB.append("          where a.fetchdtlid =:fetchdtlid");
			sqlB.append("            and a.rgid = b.rgid");
			sqlB.append("            and b.usestatus =:usestatus1) +");
			sqlB.append("       (select count(*)");
			sqlB.append("           from bms_st_re_dtl c, bms_st_re_doc d");
			sqlB.append("          where c.fetchdtlid =:fetchdtlid");
			sqlB.append("            and c.reid = d.reid");
			// The two counts are added in one row selected from dual, returned as PENDINGCOUNT;
			// both subqueries bind the same :fetchdtlid.
			sqlB.append("            and d.usestatus =:usestatus2)) pendingCount");
			sqlB.append("  from dual");

			Map params = new HashMap();
			params.put("fetchdtlid", fetchdtlid);
			params.put("usestatus1", ReceiveDocConstant.USESTATUS_LEVEL_1_PADDING);
			params.put("usestatus2", ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
			
			List<Map> results = dao.excuteSelect(sqlB.toString(), params);
			if (results.size() < 1) {
				throw new EOTException("统计已销退数量出错");
			}
			Map resultmap = results.get(0);
			if (resultmap == null || resultmap.get("VALIDQTY")==null || "".equals(resultmap.get("VALIDQTY").toString())) {
				BigDecimal pendingCount = new BigDecimal(resultmap.get("PENDINGCOUNT").toString());
				
				// For example 0 pending register lines plus 0 pending receipt lines gives
				// finished, so usestatus becomes 2; 1 plus 0 leaves it at 1.
				updatefetch(rgDtl,  DoubleArith.compareTo(pendingCount, BigDecimal.ZERO) == 0);
			}
		} else if (fetchUsestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_NOTARRIVED)) {// 2、如果未到货，则更新销退申请细单
			// For a not-yet-arrived line, the line counts as finished when the quantity already
			// fetched back equals the requested goodsqty.
			BigDecimal hadFetchQty = receiveHelper.countHadFetchQty(fetchdtlid);
			StringBuffer sqlB = new StringBuffer();
			sqlB.append("SELECT a.goodsqty FROM bms_tr_fetch_dtl a WHERE a.fetchdtlid=").append(fetchdtlid);
			List<Map> excuteResult = dao.excuteSelect(sqlB.toString());
			if (excuteResult.size() < 1) {
				throw new EOTException("销退申请细单"+fetchdtlid+",没有找到");
			}
			Map resultmap = excuteResult.get(0);
			if (resultmap != null && resultmap.get("GOODSQTY")!=null && !"".equals(resultmap.get("GOODSQTY").toString())) {
				BigDecimal fetchDtlQty = new BigDecimal(resultmap.get("GOODSQTY").toString());
				// For example a requested 10 with 10 already fetched gives usestatus 2, while 6
				// fetched gives 1; a null or blank GOODSQTY skips the update.
				updatefetch(rgDtl, DoubleArith.compareTo(fetchDtlQty,hadFetchQty) == 0);
			}
		}
	}
	
	/**
	 * 
	 * 功能描述：  更新销退申请细单信息
	 *
	 * @throws Exception 
	 */
	private void updatefetch(CheckDtl rgdtl,boolean finished )throws Exception{
		
		// Null quantities become zero so that the sums below never see null.
		BigDecimal unqualifiedqty = rgdtl.getUnqualifiedqty()==null?BigDecimal.ZERO:rgdtl.getUnqualifiedqty();
		BigDecimal goodsqty = rgdtl.getGoodsqty()==null?BigDecimal.ZERO:rgdtl.getGoodsqty();
		// Received quantity counts both qualified and unqualified goods, for example 8 plus 2
		// gives inqty 10.
		BigDecimal inqty=DoubleArith.add(goodsqty, unqualifiedqty);
		
		BigDecimal unrefuseqty = rgdtl.getUnrefuseqty()==null?BigDecimal.ZERO:rgdtl.getUnrefuseqty();
		BigDecimal unintrustqty = rgdtl.getUnintrustqty()==null?BigDecimal.ZERO:rgdtl.getUnintrustqty();
		
		Long usestatus = finished ? 2L : 1L;
		
		// The columns are overwritten with this line's own values rather than added to the stored
		// ones; usestatus is 2 when finished and 1 otherwise.
		String sql = new StringBuilder().append("UPDATE bms_tr_fetch_dtl a SET a.usestatus = ").append(usestatus)
				.append(",inqty = ").append(inqty).append(",refuseqty = ")
				.append(unrefuseqty).append(",intrustqty= ").append(unintrustqty)
				.append(" where a.fetchdtlid=").append(rgdtl.getFetchdtlid()).toString();
		
		dao.excuteUpdate(sql);
	}
	

	/*
	 * 采购收货验收时，更新采购订单详细中已进货数量等操作
	 * 1、复杂计算一些中间字段；2、更新使用状态；3、更新相关数量字段。
	 */
	public void updateSuConDtl(CheckDtl rgDtl, String confirmtype)throws Exception {
		// Looked up by the check line's sucondtlid.
		SuConDtl suConDtl = (SuConDtl)getDao().findByPK(SuConDtl.class, "sucondtlid", rgDtl.getSucondtlid());
			
		// A missing purchase line, or one with a negative id, is skipped silently rather than
		// raising an error.
		if(suConDtl == null || suConDtl.getSucondtlid() < 0 ){
			return ;
		}
		
		BigDecimal goodsqty = rgDtl.getGoodsqty()==null?BigDecimal.ZERO:rgDtl.getGoodsqty();
		BigDecimal unrefuseqty = rgDtl.getUnrefuseqty()==null?BigDecimal.ZERO:rgDtl.getUnrefuseqty();
		BigDecimal unintrustqty = rgDtl.getUnintrustqty()==null?BigDecimal.ZERO:rgDtl.getUnintrustqty();
		
		BigDecimal inqty = goodsqty;
		BigDecimal accqty = DoubleArith.add(goodsqty, unintrustqty);
		
		BigDecimal price = suConDtl.getUnitprice();// 单价
		BigDecimal total = suConDtl.getTotal_line();// 总金额
		if(price == null){
			price = BigDecimal.ZERO;
		}
		// The payable amount is computed before any sign change, so it stays positive even in
		// confirm type "2"; for example a unit price of 12.5 times 4 gives 50, and a line total of
		// 80 leaves 30 unpaid.
		BigDecimal receivemoney = DoubleArith.mul(price, inqty);// 应付金额
		BigDecimal onreceivemoney = DoubleArith.sub(total, receivemoney);// 未应付金额
		Long usestatus = null;
		// Type "1" marks check finished; type "2" marks receive finished and negates the
		// quantities; any other value leaves usestatus null.
		if(confirmtype.equals("1")){
			usestatus = SuConUsestatus.CHECKFINISH;
		}
		if(confirmtype.equals("2")){
			usestatus = SuConUsestatus.RECEIVEFINISH;
			inqty = DoubleArith.mul(new BigDecimal(-1), inqty);
			unrefuseqty = DoubleArith.mul(new BigDecimal(-1), unrefuseqty);
			unintrustqty = DoubleArith.mul(new BigDecimal(-1), unintrustqty);
			accqty = DoubleArith.mul(new BigDecimal(-1), accqty);
		}
		
		// Each setter replaces the stored value with this line's figures before the single update
		// at the end.
		suConDtl.setUsestatus(usestatus);
		
		suConDtl.setInqty(inqty); // 已进货数量
		suConDtl.setRefuseqty(unrefuseqty); // 已拒收数量
		suConDtl.setIntrustqty(unintrustqty); // 已托收数量
		suConDtl.setReceivemoney(receivemoney); // 已应付金额
		suConDtl.setOnreceivemoney(onreceivemoney); // 未应付金额
		dao.update(suConDtl);
	}
	
	/**
	 * 
	 * 功能描述：  生成拒收单
	 * 
	 * @param dtl
	 * @throws Exception 
	 */
	private void genReject(CheckDtl dtl) throws Exception {
		Long rgid = dtl.getRgid();
		// The header, looked up by the line's rgid, supplies the entry and the supplier company
		// for the reject.
		CheckDoc checkDoc = (CheckDoc) getDao().findByPK(CheckDoc.class, "rgid", rgid);
		Long entryid = checkDoc.getEntryid();
		Long companyid = checkDoc.getCompanyid();
	
		List<Reject> rejects = new ArrayList<Reject>();
		
		
		Reject reject = new Reject();
		reject.setGoodsid(dtl.getGoodsid());// SKUID
		// Refused quantity, loss quantity and checked quantity all take the line's unrefuseqty,
		// for example 3, 3 and 3.
		reject.setGoodsQty(dtl.getUnrefuseqty());// 拒收数量
		reject.setTotalLine(dtl.getUnrefuseqty());// 本次拒收报损数量
		reject.setLotid(dtl.getLotid());// 批号
		reject.setFromCompanyId(companyid);// 拒收供应商id
		reject.setCheckQty(dtl.getUnrefuseqty());// 验收数量
		reject.setCheckManId(getErpServerUser().getEmployeeId());// 验收人->取现在的操作人id
		reject.setComefrom(Reject.COMEFROM_BMS_ST_RG_DTL);// 来自:收货登记审查细单
		reject.setSourceid(dtl.getRgdtlid());// 单据内码
		reject.setEntryid(entryid);
		rejects.add(reject);
		
		// The single-element list goes to insertReject, which does the actual save.
		insertReject(rejects);
	}
	
	/**
	 * 
	 * 功能描述：  生成质量验收单
	 * 
	 * @param dtl
	 * @throws Exception 
	 */
	private void genQualityCheck(CheckDtl dtl) throws Exception {
		// Builds a one-element list because insertGSPPhysicQualityCheck takes a list.
		List<GSPPhysicQualityCheckData> datas = new ArrayList<GSPPhysicQualityCheckData>();
		Long rgid = dtl.getRgid();
		// The header supplies the entry, register type and supplier company that are copied onto
		// the check record.
		CheckDoc checkDoc = (CheckDoc) getDao().findByPK(CheckDoc.class, "rgid", rgid);
		checkDoc.getCredate();
		Long entryid = checkDoc.getEntryid();
		Long rgType = checkDoc.getRgtype();
		Long companyid = checkDoc.getCompanyid();
		
		Long goodsid = dtl.getGoodsid();
		Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);

		Employee user = getErpServerUser();
		if(user == null){
			user = new Employee(0L);
		}
		// An unknown goods id ends the method without any quality check and without error; the
		// user fallback above has already run.
		if(goods == null){
			return ;
		}
		Long storagecondition = goods.getStoragecondition();
		String goodsUnit = goods.getGoodsunit();
	
			GSPPhysicQualityCheckData data = new GSPPhysicQualityCheckData();
			data.setGoodsid(goodsid);// SKUID
			data.setGoodsQty(dtl.getGoodsqty());// 合格数量
			data.setUnqualifiedqty(dtl.getUnqualifiedqty());// 不合格数量
			data.setUnrefuseqty(dtl.getUnrefuseqty());// 拒收数
			data.setUnintrustqty(dtl.getUnintrustqty());// 托收数
			data.setGoodsUnit(goodsUnit);// 商品单位名称（SKU）
			data.setCompanyid(companyid);// 供应商id
			data.setLotid(dtl.getLotid());// 批号
			// A null goods status is refused before the lookup, because the check conclusion is
			// taken from that status's qualitystatus.
			if(dtl.getGoodsstatusid() == null){
				throw new EOTException("货品状态不能为空！");
			}
			GoodsStatus goodsStatus = (GoodsStatus)getDao().findByPK(GoodsStatus.class, "goodsstatusid", dtl.getGoodsstatusid());
			data.setCheckconclusion(goodsStatus.getQualitystatus());// 验收结论
			data.setGoodsstatusid(dtl.getGoodsstatusid());// 货品状态Id
			data.setCheckmanid(user.getEmployeeId());// 验收人
			data.setPosid(dtl.getPosid());//仓位id
			data.setRefuseFlag(0L);// 不拒收
			
			data.setArrivedate(dtl.getArrivedate());// 到货日期
			data.setArrivetemp(dtl.getArrivetemp());// 到货温度
			data.setStarttransdate(dtl.getStarttransdate());// 开始转运时间
			data.setColdmemo(dtl.getColdmemo());//冷藏箱编号
			data.setFaceQuality(dtl.getFacequality());// 外观质量
			data.setPackQuality(dtl.getPackquality());// 包装质量
		
			data.setRgType(rgType);
			
			if(user != null){
				data.setQucheckid(user.getDeptid());// 验收员id
			}
			// Marks the source as a register line, with the line id below as the source id.
			data.setComefrom(GSPPhysicQualityCheckData.COMEFROM_BMS_ST_RG_DTL);// 来自：收货登记审查细单
			data.setSoruceID(dtl.getRgdtlid());// 单据内码
			// The check date is the database server date, not the JVM clock.
			data.setCheckDate(dao.getServerSysDate());// 验收日期
			
			data.setCheckman2id(dtl.getCheckmanid2()); // 核对人
			
			data.setEntryid(entryid);
			
			data.setTransMethod(dtl.getTransmethod());// 运输方式
			data.setTransTemp(dtl.getTranstemp());// 在途温度
			data.setTransTimes(dtl.getTranstimes());// 在途时间
			
			// Only a storage condition equal to the refrigerate constant sets the flag; a null
			// condition gives false.
			if (GoodsConstant.STORAGECONDITION_REFRIGERATE.equals(storagecondition)) {
				data.setRefrigerate(true);// 冷藏
			}else{
				data.setRefrigerate(false);// 不冷藏
			}
			datas.add(data);
		
		// 保存质量验收单
		insertGSPPhysicQualityCheck(datas);
	}
	
	/**
	 * 根据验收单生成采购单
	 * 
	 * @param checkdoc 验收单
	 */
	private void rg2su(CheckDoc checkdoc) throws Exception
	{
		// A null check document returns quietly, so the purchase branch in genSuOrSaBackDatas
		// still sets upstatus.
		if(checkdoc == null){
			return ;
		}
		Long usestatus = checkdoc.getUsestatus();
		// A null status becomes 1, so a status-less document fails the check below just as one
		// with status 1 does.
		usestatus = usestatus == null ? 1:usestatus;
		Long rgid = checkdoc.getRgid();
		Long entryid = checkdoc.getEntryid();
		if(!usestatus.equals(2L)){
			throw new EOTException("验收单ID:"+rgid+"没有查到符合采购业务处理的数据！");
		}
		String pricelimit = null;
		// The suPricelimit setting is read per entry; when it is absent, a null limit is passed on
		// to genSu.
		ConfigSet configSet = ((PubDao)dao).findConfigSet("suPricelimit", entryid);
		if(configSet != null){
			pricelimit = configSet.getValue();
		}
		
		try {
			// Purchase order generation itself is done by suHandleService, with 0L as its second
			// argument.
			suHandleService.genSu(checkdoc, 0L, pricelimit);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("生成采购单失败", e);
			// Business errors keep their message; any other failure is logged and reported as a
			// generic purchase-generation failure.
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("生成采购单失败！");
		}
	}
}
