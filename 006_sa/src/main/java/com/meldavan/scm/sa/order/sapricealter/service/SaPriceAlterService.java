/*
 * Handles a sales price-adjustment request that reuses the sales-return request entities, an
 * SaRetRequest header with SaRetRequestDtl lines. The save hooks check each line's new price, lot
 * and return reason, create a missing lot record, and remove fetch-to-io link rows for lines that
 * are modified or deleted. confirm locks the header, requires temporary status, runs license
 * checks, pushes master data to WMS when it has not been sent, marks the header formal and calls
 * receiveAndSale. receiveAndSale turns the request into a return receipt that is auto-received and
 * checked, then into a new auto-confirmed sales shipment at the new unit price. unConfirm,
 * docCancelToWms and againSendToWms move the request back or through the WMS cancel and resend
 * cycle, using usestatus, towmsflag, sendflag and cancelstatus as shared state.
 */
package com.meldavan.scm.sa.order.sapricealter.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sales.service.SalesShippingService;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.st.order.stmvoutorder.service.StMvoutOrderService;
import com.meldavan.scm.su.order.suhandle.service.SuHandleService;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;
import com.meldavan.scm.tr.order.receive.service.ReceiveDocService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in one Spring transaction. genStCheck throws EOTException without
 * declaring it, so EOTException is unchecked and rolls back the whole confirm chain: the header
 * status, receipt, stock postings and sales document.
 */
@Service("saPriceAlterService")
@Transactional
public class SaPriceAlterService extends SaService {
	
	Logger logger = LoggerFactory.getLogger(SaPriceAlterService.class);
	
	/**
	 * Injected through setDao with the saRetRequestDao qualifier, but used here for every entity
	 * type, including lots, receipts, io records and sales documents.
	 */
	private EOTDao dao;
	
	/**
	 * Delegate for the GSP license checks in newcheckLicense and newcheckLicenseWithGoods.
	 */
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;
	@Autowired
	@Qualifier("stMvoutOrderService")
	private StMvoutOrderService stMvoutOrderService;
	
	@Autowired
	@Qualifier("receiveDocService")
	private ReceiveDocService receiveDocService;
	
	@Autowired
	@Qualifier("suHandleService")
	private SuHandleService suHandleService;

	/**
	 * Used at the end of receiveAndSale to recompute the generated sales document's totals and to
	 * confirm it.
	 */
	@Autowired
	@Qualifier("salesShippingService")
	private SalesShippingService salesShippingService;

	public EOTDao getDao() {
		return dao;
	}
	

	@Autowired
	@Qualifier("saRetRequestDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * Only line entities get the extra work. The first instanceof test keeps header entities,
	 * which go straight to the base hook. For a line that is not being deleted, the checks run in
	 * this order: new price, lot, return reason. The lot is saved only after all three pass.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		//细单
		if(!(entity instanceof SaRetRequest)&&entity instanceof SaRetRequestDtl){
			SaRetRequestDtl saRetRequestDtl=(SaRetRequestDtl)entity;
			// A deleted line skips validation, because nothing about it will be kept.
			if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
				//检查：新价必须大于0且必填，批号必须指定，退货原因必须指定
				BigDecimal newunitprice = saRetRequestDtl.getNewunitprice();
				if(ObjectHelper.isNULL(newunitprice)){
					throw new EOTException("新价不能为空");
				}else if(DoubleArith.compareTo(newunitprice,BigDecimal.ZERO)<=0){
					throw new EOTException("新价必须大于零!");
				}else{
					BigDecimal oldunitprice = saRetRequestDtl.getUnitprice();
					oldunitprice.compareTo(newunitprice);
				}
				LotNumber lotNumber = saRetRequestDtl.getLotNumber();
				if(lotNumber==null){
					throw new EOTException("批号不能为空");
				}
				String lotno = lotNumber.getLotno();
				// The lot object and its lot number must both be present. An empty string counts
				// as missing.
				if(lotno==null||"".equals(lotno)){
					throw new EOTException("批号不能为空");
				}
				Long backwhyid = saRetRequestDtl.getBackwhyid();
				if(ObjectHelper.isNULL(backwhyid)){
					throw new EOTException("退货原因不能为空");
				}
				// Creates the lot record when the line refers to a lot that has no lotid yet. Any
				// failure in saveLotNumber aborts the save.
				saveLotNumber(saRetRequestDtl.getGoods(),lotNumber);
			}
			int dbstatus = saRetRequestDtl.getDbStatus();
			// Modified and deleted lines lose their bms_fetch_to_saio rows before the base hook
			// saves them. New lines are not touched here.
			if (dbstatus == EOTConstant.DBSTATUS_MODIFIED.intValue()||
					dbstatus == EOTConstant.DBSTATUS_DELETE.intValue()) {
				String sql="delete from bms_fetch_to_saio where fetchdtlid = :fetchdtlid";
				Map params = new HashMap();
				params.put("fetchdtlid", saRetRequestDtl.getFetchdtlid());
				this.getDao().excuteDelete(sql, params);
			}
		}
		// Runs for every entity after the line checks, so a failed check stops the save before the
		// base hook runs.
		super.beforeSaveEntity(entity);
	}
	

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		//细单
		if(!(entity instanceof SaRetRequest)&&entity instanceof SaRetRequestDtl){
			SaRetRequestDtl saRetRequestDtl=(SaRetRequestDtl)entity;
			if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
				updaterelate(saRetRequestDtl);
			}
		}
		super.afterSaveEntity(entity);
	}
	

	/**
	 * Only a lot without a lotid is treated as new. It needs a goods id and both dates, and the
	 * production date may equal the expiry date but not come after it. If a lot with the same
	 * goodsid and lotno already exists, the method returns without saving, and the passed-in lot
	 * keeps a null lotid.
	 */
	private void saveLotNumber(Goods goods,LotNumber lotNumber) throws Exception{
		if(lotNumber.getLotid()==null){	
			Date proddate = lotNumber.getProddate();
			Date invaliddate = lotNumber.getInvaliddate();
			if(goods==null||goods.getGoodsid()==null){
				throw new EOTException("生成批号错误：货品ID为空");
			}
			if(proddate==null||invaliddate==null){
				throw new EOTException("生成批号错误，生产日期、有效期不能为空！");
			}
			if(proddate.compareTo(invaliddate)>0){
				throw new EOTException("生成批号错误，生产日期不能大于有效期！");
			}
			String hql = "from LotNumber as lot where lot.goodsid=:goodsid and lot.lotno=:lotno";
			Map params = new HashMap();
			params.put("goodsid", goods.getGoodsid());
			params.put("lotno", lotNumber.getLotno());
			List list = this.getDao().executeHqlSelect(hql, params);
			// Duplicate goodsid plus lotno: the existing record is kept and nothing new is
			// written.
			if(list!=null&&list.size()>0){
				return ;
			}
			lotNumber.setGoods(goods);
			lotNumber.setGoodsid(goods.getGoodsid());
			lotNumber.setInputmanid(getErpServerUser().getEmployeeId());
			// The creation date comes from the database server clock, not the application host.
			lotNumber.setCredate(this.getDao().getServerSysDate());
			// lotsortno holds the production date as an eight-digit yyyyMMdd string, so sorting
			// the text sorts lots by production day.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			String strproddate = sdf.format(proddate);
			lotNumber.setLotsortno(strproddate);
			this.getDao().save(lotNumber);
		}
	}

	/**
	 * Entry point for workflow completion. If params carries wf_startuserid, the workflow starter
	 * is the confirmer. A bad number or a failed lookup is printed and the current server user
	 * stays. A lookup that returns null falls back to the server user inside the other confirm. A
	 * null entity returns null.
	 */
	public Map confirm(EOTEntity entity,Map params) throws Exception {
		Map resultMap = null;
		try{
			SaRetRequest sareqdoc = (SaRetRequest)entity; 
			Employee employee = this.getErpServerUser();
			String wf_startuserid = (String)params.get("wf_startuserid");
			if(wf_startuserid!=null){
				try{
					Long startManid = new Long(wf_startuserid);
					employee = (Employee)this.getDao().findByPK(Employee.class, "employeeId", startManid);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			if(!ObjectHelper.isNULL(sareqdoc)){
				resultMap = confirm(sareqdoc,employee,0L);
			}
			return resultMap;
		}catch(Exception e){
			if(e instanceof EOTException ){	
				throw e;
			}else{
				throw new EOTException("审批完成自动确定失败");
			}
		}
	}
	/**
	 * 确定事务处理
	 * 
	 * @param sareqdoc
	 * @throws Exception
	 */
	public Map confirm(SaRetRequest sareqdoc, Employee confirmman, Long autotest)
			throws Exception {
		// Result keys are "message" (a license warning, if any), "salesid" and "sareqdoc". A later
		// warning overwrites an earlier one under "message".
		Map resultMap =  new HashMap();
		Long reqFetchid = sareqdoc.getFetchid();
		// Reloads the header with a lock, so concurrent confirms of the same request run one after
		// the other. The caller's copy is discarded, and only the database state counts from here
		// on.
		sareqdoc = (SaRetRequest) this.getDao().findByPKWithLock(
				SaRetRequest.class, "fetchid", reqFetchid);

		if (sareqdoc == null) {
			throw new EOTException("没有找到ID为" + reqFetchid + "销退申请单!");
		}
		// 状态判断
		Long usestatus = sareqdoc.getUsestatus();
		// Only a temporary request can be confirmed. A second confirm after a successful one fails
		// here because the status is already formal.
		if (!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)) {
			throw new EOTException("总单ID为" + sareqdoc.getFetchid()
					+ "的销退申请单不是临时状态，不能确定！");
		}
		
		Long companyid = sareqdoc.getCompanyid();
		Long entryid = sareqdoc.getEntryid();	
		// Header-level license check for the company in its entry. A failed check aborts. A passed
		// check may still return a warning message, which is kept.
		LicenseCheckResult checkResult = this.newcheckLicense(companyid,entryid);
		if (!checkResult.isPassflag()) {
			throw new EOTException(checkResult.getMessage());
		}
		if (checkResult.getMessage() != null) {//在这里执行判断是否存在证照提示
			resultMap.put("message", checkResult.getMessage());
		}
				
		// Master data is sent to WMS only when its send flag shows it has not gone yet, so
		// repeated confirms do not resend the company, address or goods.
		if (!this.getCompanySendFlag(companyid)) {
			this.sendCompanyToWms(companyid, 1L);
		}
		Long trposid = sareqdoc.getTrposid();//配送去向
		if(!ObjectHelper.isNULL(trposid)){
			if (!this.getTranposSendFlag(trposid)) {
				this.sendAddressToWms(trposid,companyid,1L);
			}
		}
		sareqdoc.getFetchid();
		// Lines are read fresh from the database, not taken from the entity passed in.
		List<SaRetRequestDtl> list =
			 this.getDao().findByProperty(SaRetRequestDtl.class, "fetchid",sareqdoc.getFetchid());
		boolean handleSaRetReqFlag = false;//期初退货标记
		for(int i=0;i<list.size();i++){
			SaRetRequestDtl saRetRequestDtl=list.get(i);
			Long fetchdtlid = saRetRequestDtl.getFetchdtlid();
			Long goodsid = saRetRequestDtl.getGoodsid();
			Long backwhyid = saRetRequestDtl.getBackwhyid();
			if(backwhyid==null){
				throw new EOTException(new StringBuilder("ID为").append(fetchdtlid).
						append("的申请细单“退货原因”为空,不能确定！").toString());
			}
			
			// Per-line license check that also takes the goods into account. A failure on any line
			// aborts the whole confirm, before any status change is made.
			checkResult = this.newcheckLicenseWithGoods(companyid, goodsid, entryid);
			if (!checkResult.isPassflag()) {
				throw new EOTException(checkResult.getMessage());
			}
			if (checkResult.getMessage().length() > 0) {
				resultMap.put("message", checkResult.getMessage());
			}
			if (!this.getGoodsSendFlag(goodsid)) {
				this.sendGoodsToWms(goodsid);
			}
			if(backwhyid!=null&&backwhyid.equals(6L)){
				handleSaRetReqFlag = true;	//只要一条细单是期初退货就认为整张单子是期初退货
			}
		}
		
		//更改销退申请单状态为正式
		sareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_FORMAL);
		// A null confirmer, including a workflow starter that was not found, falls back to the
		// current server user.
		if(confirmman == null){
			confirmman = this.getErpServerUser();
		}
		sareqdoc.setConfirmMan(confirmman);
		sareqdoc.setConfirmmanid(confirmman.getEmployeeId());
		sareqdoc.setConfirmdate(this.getServerDate());
		// The formal status is written before receiveAndSale. If a later step fails, the
		// transaction also rolls back this change.
		this.dao.update(sareqdoc);
		Long findSalesid = receiveAndSale(sareqdoc);
		resultMap.put("salesid", findSalesid);
		resultMap.put("sareqdoc", sareqdoc);
		return resultMap;
	}

	/**
	 * Builds a sales-return receipt from the request lines and lets receiveDocService receive and
	 * check it. It then creates the return handling from the check result and posts and puts away
	 * the resulting stock. Finally it creates a sales shipment at the new prices, totals it,
	 * confirms it, and returns its salesid. Each step reads what the previous step wrote, so the
	 * order matters.
	 */
	private Long receiveAndSale(SaRetRequest saRetRequest) throws Exception {
		ReceiveDoc doc = new ReceiveDoc();
		doc.setCompanyid(saRetRequest.getCompanyid());//退货单位
		doc.setAgentid(saRetRequest.getAgentid());//业务员
		doc.setRetype(ReceiveDocConstant.RE_TYPE_SA_RETURN);//退货
		doc.setStorerid(saRetRequest.getStorerid());
		doc.setCredate(getServerDate());
		doc.setUsestatus(1L);
		//增加备注字段的内容
		doc.setMemo("由调价单总单ID"+saRetRequest.getFetchid()+"产生");
		doc.setEntryid(saRetRequest.getEntryid());
		// Saved first so the receipt id exists before the receipt lines refer to it.
		getDao().save(doc);
		
		//获取对应的销退申请细单的信息
		List<SaRetRequestDtl> findByProperty = 
				getDao().findByProperty(SaRetRequestDtl.class,"fetchid", saRetRequest.getFetchid());
		// Keyed by fetchdtlid, so the later loop over review rows can find its request line
		// through the row's fetchdtlid column.
		Map saRetRequestDtlMap = new HashMap();
		for(int i=0;i< findByProperty.size();i++){
			SaRetRequestDtl saRetRequestDtl = findByProperty.get(i);
			saRetRequestDtlMap.put(saRetRequestDtl.getFetchdtlid(), saRetRequestDtl);
			//收货库
			Long storageid=null;
			// Every receipt line goes into the header's storage. storageid stays null when the
			// header has none.
			if(saRetRequest.getStorageid()!=null){
				storageid = saRetRequest.getStorageid();
			}
			//业务员
			Long salerid = saRetRequest.getSalerid();
			Long goodsid = saRetRequestDtl.getGoodsid();
			//退货数量
			BigDecimal tickqty = saRetRequestDtl.getGoodsqty();
			// A line with zero quantity creates no receipt line.
			if(tickqty.compareTo(BigDecimal.ZERO)!=0){
				saRetRequestDtl.getFetchdtlid();
				//销售单价
				BigDecimal sabkprice = saRetRequestDtl.getUnitprice();
				//退货原因
				Long backwhyid = saRetRequestDtl.getBackwhyid();
				if(tickqty!=null&&tickqty.compareTo(BigDecimal.ZERO)!=0){

					Long goodsDetailId=saRetRequestDtl.getGoodsdtlid();
					Long batchid = saRetRequestDtl.getBatchid();
					Long lotid = saRetRequestDtl.getLotid();
					BigDecimal fetchqty = saRetRequestDtl.getGoodsqty();
					
					
					ReceiveDtl receiveDtl = new ReceiveDtl();
					receiveDtl.setReid(doc.getReid());
					receiveDtl.setStorageid(storageid);
					receiveDtl.setGoodsid(goodsid);
					receiveDtl.setBackwhyid(backwhyid);
					// The receipt is priced at the line's original unit price. The new price
					// appears only on the sales lines created later.
					receiveDtl.setUnitprice(sabkprice);
					receiveDtl.setRealprice(sabkprice);
					receiveDtl.setSalerid(salerid);
					receiveDtl.setGoodsdtlid(goodsDetailId);
					receiveDtl.setGoodsqty(tickqty);
					receiveDtl.setFetchgoodsqty(fetchqty);
					receiveDtl.setBatchid(batchid);
					receiveDtl.setLotid(lotid);
					receiveDtl.setFetchdtlid(saRetRequestDtl.getFetchdtlid());
					// Reads the storage's default position. decode gives 0 when posflag is null or
					// 0, and otherwise defposid, with a null defposid also giving 0. For example,
					// posflag 1 with defposid 35 gives 35, and posflag 0 gives 0.
					String sql = "select    decode(nvl(e.posflag,0),0,0,nvl(e.defposid,0)) posid "+
							 " from  bms_st_def e where e.storageid="+storageid;
					List<Map> defPos = getDao().executeSelect(sql);

					// The first row of the position query supplies the value.
					Long posid = stringToLong(getMapValueToString(defPos.get(0), "posid"));

					receiveDtl.setPosid(posid);
					//收货数量 = 退货数量
					BigDecimal goodsqty = tickqty;
	 				//散货数量 = 收货数量
					BigDecimal scatterqty = goodsqty;
					// Returned goods are recorded with goods status 1, "合格", and quality status 1,
					// with no inspection step. All of the quantity is received as loose units:
					// returning 12 gives scatterqty 12 with packqty and wholeqty 0.
					GoodsStatus goodsStatus = new GoodsStatus();
					//直接认为是合格
					goodsStatus.setGoodsstatusid(1L);
					goodsStatus.setGoodsstatus("合格");
					goodsStatus.setQualitystatus(1L);
					receiveDtl.setGoodsStatus(goodsStatus);
					receiveDtl.setGoodsstatusid(goodsStatus.getGoodsstatusid());
					receiveDtl.setPackqty(BigDecimal.ZERO);
					receiveDtl.setWholeqty(BigDecimal.ZERO);
					//外观质量
					receiveDtl.setFacequality(1L);
					//包装质量
					receiveDtl.setPackquality(1L);
					//全部按散货数量收货
					receiveDtl.setScatterqty(scatterqty);
					//细单状态
					receiveDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					//销售退货部门
					receiveDtl.setSabackdeptid(saRetRequest.getDeptid());
					receiveDtl.setSabackmemo(saRetRequestDtl.getDtlmemo());
					this.getDao().save(receiveDtl);
				}
			}
		}
		//进一步收货对应的库存
		receiveDocService.autoReceiveAndCheck(doc);
		
		//清空session中的缓存
		this.dao.getSessionFactory().getCurrentSession().clear();
		
		// The session was cleared just before this, so the check document and the return disposal
		// are read fresh by reid and reflect what autoReceiveAndCheck wrote.
		CheckDoc findByPK = (CheckDoc)this.dao.findByPK(CheckDoc.class, "reid", doc.getReid());
		SaBackDispose checkDoc = (SaBackDispose)this.dao.findByPK(SaBackDispose.class, "reid", doc.getReid());
		//请注意再收货审核之后执行，否则可能获取不到复核单，要不sabackdiso中的rgid为空
		Long usestatus = findByPK.getUsestatus();
		// A null status counts as 0, so it never matches the finished value below.
		usestatus = usestatus == null ? 0L: usestatus;
		if(usestatus.equals(
				ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED)){//收货单审核完成，生成复核单
			// The return handling is generated only when the second-level check of the receipt has
			// finished. The rgid used below comes from this SaBackDispose.
			genSaback(checkDoc,0L);
		}	
		//获取复核单，将复核单的信息全部复制到销售单里面
		String sql = "select * from bms_st_rg_dtl t "
					  +"where t.rgid=:rgid";
		Map params = new HashMap();
		params.put("rgid", checkDoc.getRgid());
		// Raw review-line rows. Each row's fetchdtlid column leads back to its request line, and
		// its targetsourceid column finds the stock io records.
		List<Map> executeSelect = getDao().executeSelect(sql,params);
		
		getDao().findByProperty(CheckDtl.class, "rgid", checkDoc.getRgid());
		
		List<IORecord> list = new ArrayList<IORecord>();
		//新建销售主表
		SalesShipping salesDoc = new SalesShipping();
		// The customer on the new sales document is the company that made the request.
		salesDoc.setCustomid(saRetRequest.getCompanyid());
		salesDoc.setCustomname(saRetRequest.getCompanyname());
		salesDoc.setEntryid(saRetRequest.getEntryid());
		salesDoc.setCredate(getServerDate());
		salesDoc.setSalerid(saRetRequest.getSalerid());
		salesDoc.setSalesdeptid(saRetRequest.getSalesdeptid());
		salesDoc.setInputmanid(saRetRequest.getInputmanid());
		salesDoc.setAgentid(saRetRequest.getAgentid());
		salesDoc.setDeptid(saRetRequest.getDeptid());
		//设定折扣方式和修价方式
		salesDoc.setSa_mode(1L);
		salesDoc.setFix_mode(1L);
		//发票方式
		salesDoc.setInvtype(2L);
		salesDoc.setSaarea(saRetRequest.getSaarea());
		// Settlement type 3 and the invoice type set above are defaults. The loop below replaces
		// them with the original sale's values whenever those are non-null.
		salesDoc.setSettletypeid(3L);
		salesDoc.setDelivermethod(1L);
		//运输方式
		salesDoc.setTranmethod(1L);
		salesDoc.setFmid(0L);
		//增加备注字段的内容
		salesDoc.setMemo("由调价单总单ID"+saRetRequest.getFetchid()+"产生");
		Long customid = saRetRequest.getCompanyid();
		Long entryid1 = saRetRequest.getEntryid();
		//获取客户档案的一些信息
		String sqlc = "select doc.docnum,doc.sealreq,doc.invreq,"
				+"doc.hedsreq,doc.papersize,doc.specialreq,"
				+"doc.checkrecord,doc.papercolor,doc.salesinv from bms_sacustomerinfo_doc doc"
				+" where doc.customid="+customid+"and doc.entryid="+entryid1;
		// Copies print and invoice requirements from the customer's document for this entry,
		// taking the first row. If there is no row, the fields are left unset.
		List<Map> sacustomerList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sqlc, null, null);
		if(sacustomerList!=null&&sacustomerList.size()>0){
			EOTMap sacustmap = (EOTMap)sacustomerList.get(0);
			salesDoc.setDocnum(sacustmap.getLong("docnum"));
			salesDoc.setSealreq(sacustmap.getString("sealreq"));
			salesDoc.setInvreq(sacustmap.getString("invreq"));
			salesDoc.setHedsreq(sacustmap.getString("hedsreq"));
			salesDoc.setPapersize(sacustmap.getLong("papersize"));
			salesDoc.setSpecialreq(sacustmap.getLong("specialreq"));
			salesDoc.setCheckrecord(sacustmap.getString("checkrecord"));
			salesDoc.setPapercolor(sacustmap.getString("papercolor"));
			salesDoc.setSalesinv(sacustmap.getLong("salesinv"));
		}
		salesDoc.setExchange(BigDecimal.ONE);
		salesDoc.setSatypeid(1L);
		salesDoc.setSaclassid(3L);
		// Saved before its lines so that salesid exists for them.
		getDao().save(salesDoc);
		// The request's input person drives the put-away and is also passed as the confirmer of
		// the generated sales document.
		Employee employee = (Employee)getDao().findByPK(
				Employee.class, "employeeId", saRetRequest.getInputmanid());
		for(int j=0;j<executeSelect.size();j++){
			EOTMap checkDtl = (EOTMap)executeSelect.get(j);
			SaRetRequestDtl saRetRequestDtl = 
					(SaRetRequestDtl)saRetRequestDtlMap.get(checkDtl.getLong("fetchdtlid"));
			// Each review row leads to the original sales line through the request line's
			// saledtlid. That line supplies prices and flags, and its header supplies stset,
			// settlement and invoice type. With several rows, the last non-null value wins, and
			// the header is updated each time.
			SalesShippingDtl oldSalesShippingDtl = (SalesShippingDtl)getDao().findByPK(SalesShippingDtl.class, "salesdtlid", saRetRequestDtl.getSaledtlid());
			Long salesid = oldSalesShippingDtl.getSalesid();
			SalesShipping oldsales = (SalesShipping)getDao().findByPK(SalesShipping.class, "salesid", salesid);
			Long stsetid = oldsales.getStsetid();
			if(stsetid!=null){
				salesDoc.setStsetid(stsetid);
				getDao().update(salesDoc);
			}
			Long sasettypeid = oldsales.getSettletypeid();
			Long invtypeid = oldsales.getInvtype();
			if(sasettypeid!=null){
				salesDoc.setSettletypeid(sasettypeid);
				getDao().update(salesDoc);
			}
			if(invtypeid!=null){
				salesDoc.setInvtype(invtypeid);
				getDao().update(salesDoc);
			}
			Long targetsourceid = checkDtl.getLong("targetsourceid");
			params = new HashMap();
			// Stock io records are found by comefrom 4 together with the review row's
			// targetsourceid.
			params.put("comefrom", 4L);
			params.put("sourceid", targetsourceid);
			List<IORecord> findByParamMaps = 
					getDao().findByParamMaps(IORecord.class, params);
			list.addAll(findByParamMaps);
			for (Iterator iterator = findByParamMaps.iterator(); iterator
					.hasNext();) {
				IORecord ioRecord = (IORecord) iterator.next();	
				// For each io record, the steps run in this order: post the stock, put it away,
				// set the related up-tasks to status 2, then flag each io detail as put away. Each
				// detail then becomes one sales line.
				keepin(ioRecord, true,null);
				//自动上架，修改仓位和上架标记
				updateStiodocInfo(true, ioRecord,employee);
				//更新上架任务的状态
				String upTasksql="update bms_up_task_doc set usestatus=2 \n"
						+"where taskid in "
						+"(select taskid from bms_st_io_dtl dtl where dtl.inoutid="+ioRecord.getInoutid()+") ";
				this.getDao().executeUpdate(upTasksql);
				List<IORecordDetail> iodtls = getDao().findByProperty(IORecordDetail.class, "inoutid", ioRecord.getInoutid());
				for(Iterator iodtlsiterator=iodtls.iterator();iodtlsiterator.hasNext();){
					IORecordDetail ioRecordDetail = (IORecordDetail) iodtlsiterator.next();
					ioRecordDetail.setPutawayflag(1L);
					update(ioRecordDetail);
					//开始赋值，自动生成销售单据
					SalesShippingDtl salesShippingDtl = new SalesShippingDtl();
					
					//总单ID
					salesShippingDtl.setSalesid(salesDoc.getSalesid());
					
					salesShippingDtl.setGoodsid(ioRecord.getGoodsid());
					//调价单批号
					salesShippingDtl.setLotid(ioRecordDetail.getLotid());
					salesShippingDtl.setBatchid(ioRecordDetail.getBatchid());
					salesShippingDtl.setPosid(ioRecordDetail.getPosid());
					salesShippingDtl.setGoodsstatusid(ioRecordDetail.getGoodsstatusid());
					// The sales quantity comes from the posted io detail, not from the request
					// line, so the sale matches what actually entered stock.
					BigDecimal dtlgoodsqty = ioRecordDetail.getDtlgoodsqty();
					salesShippingDtl.setGoodsqty(dtlgoodsqty);//收货或发货数量
					BigDecimal newunitprice = saRetRequestDtl.getNewunitprice();
					salesShippingDtl.setUnitprice(newunitprice);
					salesShippingDtl.setGuideprice(oldSalesShippingDtl.getGuideprice());
					salesShippingDtl.setGuideprice1(oldSalesShippingDtl.getGuideprice1());
					salesShippingDtl.setQt_guideprice(oldSalesShippingDtl.getQt_guideprice());
					// Line total is quantity times new price. For example, 10 × 12.50 = 125.00.
					BigDecimal multiply = dtlgoodsqty.multiply(newunitprice);
					salesShippingDtl.setTotal_line(multiply);
					salesShippingDtl.setStorageid(ioRecord.getStorageid());
					//调价单货品明细
					salesShippingDtl.setGoodsdtlid(ioRecordDetail.getGoodsdtlid());
					salesShippingDtl.setPriceid(saRetRequestDtl.getPriceid());
					BigDecimal taxrate = oldSalesShippingDtl.getTaxrate();
					
					Long entryid = salesDoc.getEntryid();
					Long goodsid = salesShippingDtl.getGoodsid();
					String hql = "from EntryGoods as eg where eg.goodsid=:goodsid and eg.entryid=:entryid";
					params = new HashMap();
					params.put("goodsid",goodsid);
					params.put("entryid",entryid);
					// Each goods item must be set up in the sales document's entry. Otherwise the
					// whole confirm fails with the goods id in the message.
					List<EntryGoods> entryGoodss = getDao().executeHqlSelect(hql, params);
					EntryGoods entryGoods = null;
					if(entryGoodss==null||entryGoodss.size()<=0){
						throw new EOTException(new StringBuilder ("没有找到对应独立单元货品，请检查~~，货品ID：").append(goodsid).toString());
					}else{
						entryGoods = entryGoodss.get(0);
					}
					salesShippingDtl.setTaxrate(taxrate);
					BigDecimal batchprice = oldSalesShippingDtl.getBatchprice();
					
					salesShippingDtl.setBatchprice(batchprice);
					Long sahighid = saRetRequestDtl.getSahighid();
					//按高价单取返还单价
					String sql_1="select backmoney backunitprice from bms_sa_high_price where sahighpriceid = "+sahighid;
					EOTMap map1 = new EOTMap();
					List backunitpriceList=dao.executeSelect(sql_1,map1);
					if(backunitpriceList!=null&&backunitpriceList.size()!=0){
						EOTMap samap = (EOTMap)backunitpriceList.get(0);
						BigDecimal refundprice =  samap.getBigDecimal("backunitprice");
						salesShippingDtl.setRefundprice(refundprice);
						salesShippingDtl.setRefundmoney(dtlgoodsqty.multiply(refundprice));
					}else{
						salesShippingDtl.setRefundprice(BigDecimal.ZERO);
						salesShippingDtl.setRefundmoney(BigDecimal.ZERO);
					}
					salesShippingDtl.setSa_highid(sahighid);
					
					salesShippingDtl.setIsbigcustomer(oldSalesShippingDtl.getIsbigcustomer());
					salesShippingDtl.setIshasp(oldSalesShippingDtl.getIshasp());
					salesShippingDtl.setHighpriceflag(oldSalesShippingDtl.getHighpriceflag());
					salesShippingDtl.setAgentid(oldSalesShippingDtl.getAgentid());
					salesShippingDtl.setIsbuscustomer(oldSalesShippingDtl.getIsbuscustomer());
					salesShippingDtl.setProject(oldSalesShippingDtl.getProject());
					// Null tax rate, price or batch price count as zero from here on. The raw
					// values have already been stored on the line.
					taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
					newunitprice = newunitprice == null ? BigDecimal.ZERO : newunitprice;
					batchprice = batchprice == null ? BigDecimal.ZERO : batchprice;
					
					// Amount without tax is the total divided by (1 + tax rate), to two decimals
					// using DoubleArith's rounding. For example, 125.00 / 1.13 gives about 110.62.
					BigDecimal notaxmoney = 
						DoubleArith.div(multiply, (DoubleArith.add(BigDecimal.ONE, taxrate)), 2);//不含税金额
					salesShippingDtl.setNotaxmoney(notaxmoney);
					
					// newunitprice now holds the margin per unit, which is the new price minus the
					// batch price. For example, 12.50 − 9.00 = 3.50, so lotgross = 3.50 × 10 =
					// 35.00 and lotgrossrate = 35.00 / 125.00 = 0.280000.
					newunitprice = DoubleArith.sub(newunitprice, batchprice);
					
					BigDecimal lotgross = DoubleArith.mul(newunitprice, dtlgoodsqty);
					salesShippingDtl.setLotgross(lotgross);
					// When the total is zero, the rate is left unset instead of dividing by zero.
					if(DoubleArith.compareTo(multiply, BigDecimal.ZERO)!=0){
						BigDecimal lotgrossrate = DoubleArith.div(lotgross, multiply, 6);
						salesShippingDtl.setLotgrossrate(lotgrossrate);
					}	
					// The original sale's price is kept as the last unit price for comparison.
					salesShippingDtl.setLastunitprice(oldSalesShippingDtl.getUnitprice());
					// The line must be saved before aotufix adjusts the price.
					getDao().save(salesShippingDtl);
					//自动修改价格
					aotufix(salesDoc, salesShippingDtl);
				}
			}	
		}
		//重新更新销售主表的相关信息
		salesShippingService.updateSaMoney(salesDoc);
		
		//自动确定
		salesShippingService.confirm(employee, salesDoc, 1L, 
				                         0L, 0L,false,1L);
		// Called through salesShippingService, so that service's updateSaMoney and confirm run,
		// not the override in this class.
		return salesDoc.getSalesid();
	}
	/**
	 * 更新销售主表，销售总额，和明细
	 */
	@Override
	public void updateSaMoney(SalesShipping salesShipping){
		// Sums total_line over lines whose eotstatus is null or non-negative, and counts them. For
		// example, lines of 125, 80 and 50 with eotstatus −1 on the last give total 205 and
		// dtl_lines 2. If no lines are found, both values are zero.
		List<SalesShippingDtl> salesShippingDtls = 
			this.dao.findByProperty(SalesShippingDtl.class, "salesid", salesShipping.getSalesid());
		if(!ObjectHelper.isNULL(salesShippingDtls)){
			BigDecimal totalOfDoc = BigDecimal.ZERO;//总金额
			Long dtlLines = 0L; //明细行数
			for(SalesShippingDtl salesShippingDtl : salesShippingDtls){
				if(salesShippingDtl.getEotstatus()!=null&&salesShippingDtl.getEotstatus()<0){
					continue;
				}
				BigDecimal totalOfDtl = salesShippingDtl.getTotal_line();//每一细单金额
				totalOfDoc = totalOfDoc.add(totalOfDtl);
				dtlLines = dtlLines + 1;
			}
			salesShipping.setTotal(totalOfDoc);
			salesShipping.setDtl_lines(dtlLines);
		}else{
			salesShipping.setTotal(BigDecimal.ZERO);
			salesShipping.setDtl_lines(0L);
		}
		this.dao.update(salesShipping);
	}
	private Long getDefaultStorerid(Long entryid) throws Exception {
		// Reads the defSaReturnStorerid subsystem parameter for the entry, and uses 1120 when it
		// is absent. A value that is not a number makes new Long throw NumberFormatException.
		String subSysParam = this.getSubSysParam(entryid,"defSaReturnStorerid");
		if(subSysParam==null){
			subSysParam="1120";
		}
		return (new Long(subSysParam));
	}
	/**
	 * 生产在库药品抽检单明细
	 * @param stCheck
	 * @param sareqdoc
	 * @param saRetRequestDtl
	 * @return
	 */
	private StMvoutOrderDtl genStCheckDtl(
			StMvoutOrder stCheck, SaRetRequest sareqdoc,SaRetRequestDtl saRetRequestDtl){
		// Builds and saves one stock-out line for a request line. Batch cost data comes from the
		// batch record, the position from the storage default, and the unit name from the base
		// goods unit. Any failure is replaced by a fixed message and the cause is dropped.
		try {
			Long inputmanid = sareqdoc.getInputmanid();
			Long storageid=sareqdoc.getStorageid();
			Long batchid = saRetRequestDtl.getBatchid();
			Long goodsid=saRetRequestDtl.getGoodsid();
			// The batch supplies the unit price, the price without tax, the buyer, the supplier
			// and the deputy for the line.
			BatchNumber batchNumber = (BatchNumber)this.getDao().findByPK(
					BatchNumber.class, "batchid", batchid);
			BigDecimal goodsqty=saRetRequestDtl.getGoodsqty();
			BigDecimal batchprice = batchNumber.getUnitprice();//批次单价
			BigDecimal notaxsuprice = batchNumber.getNotaxsuprice();//不含税单价
			Long buyerid = batchNumber.getEmpid();//采购员
            Long companyid = batchNumber.getCompanyid();//供货单位
			Long deputyid = batchNumber.getDeputyid();//业务员
			Long undertakedeptid=null;
			if (inputmanid != null) {
				Employee  buyer= (Employee)this.getDao().findByPK(Employee.class,
						         "employeeId", buyerid);
				undertakedeptid=buyer.getDeptid();
			}
			BigDecimal costingmoney = null;//批次金额
            BigDecimal costingprice = null;//不含税进价金额
			// For example, a batch price of 8.00 and quantity 10 give 80.00. A null price leaves
			// the amount null.
			if(batchprice != null){
				costingmoney = batchprice.multiply(goodsqty);
			}
			if(notaxsuprice != null){
				costingprice = notaxsuprice.multiply(goodsqty);
			}
			Long defposid=getdefposid(storageid);
			//获取主计量单位
			String hql="from GoodsUnit as gu where nvl(gu.baseflag,0)=1" +
					" and gu.goodsid =" + goodsid;
			// The base unit is the first GoodsUnit with baseflag 1. The name stays empty when
			// there is none.
			List goodsUnitList = this.getDao().executeHqlSelect(hql);
			String goodsunitname ="";//计量单位名称
			if(goodsUnitList !=null &&goodsUnitList.size()>0){
				if(goodsUnitList.get(0)!=null){
					GoodsUnit goodsUnit =(GoodsUnit)goodsUnitList.get(0);
					goodsunitname = goodsUnit.getGoodsunit();
				}
			}
			// 根据销退申请单生成出库单明细
			StMvoutOrderDtl stMvoutOrderDtl = new StMvoutOrderDtl();
			stMvoutOrderDtl.setMoveid(stCheck.getMoveid());// 出库单ID
			stMvoutOrderDtl.setGoodsid(goodsid); // 货品ID
			stMvoutOrderDtl.setGoodsdtlid(saRetRequestDtl.getGoodsdtlid());// 明细条码
			stMvoutOrderDtl.setBatchid(batchid);// 批次ID
			stMvoutOrderDtl.setLotid(saRetRequestDtl.getLotid());
			stMvoutOrderDtl.setPosid(defposid);//货号存位置
			stMvoutOrderDtl.setGoodsstatusid(saRetRequestDtl.getGoodsstatusid()); // 货品状态
			stMvoutOrderDtl.setSupplyid(companyid);// 供货商
			stMvoutOrderDtl.setAgentid(deputyid);//业务员
			stMvoutOrderDtl.setBuyerid(buyerid); // 采购员
		    stMvoutOrderDtl.setUndertakedeptid(undertakedeptid);
			stMvoutOrderDtl.setGoodsqty(goodsqty); // 移库货品数量
			stMvoutOrderDtl.setSpotcheckmoney(costingmoney);//批次金额
			stMvoutOrderDtl.setSpotcheckprice(costingprice);//不含税进价
			stMvoutOrderDtl.setCostingprice(batchprice);//批次单价
			stMvoutOrderDtl.setCostingmoney(costingmoney);//批次金额
			stMvoutOrderDtl.setReservestatus(1L);//预留状态
			stMvoutOrderDtl.setCostcalcflag(1L); // 成本计算标志
			stMvoutOrderDtl.setGoodsuseunit(goodsunitname); // 实际单位名称
			// Pack size 1 makes the use quantity equal to the goods quantity in the base unit.
			stMvoutOrderDtl.setUsepacksize(BigDecimal.ONE); // 包装换算
			stMvoutOrderDtl.setGoodsuseqty(goodsqty); // 实际(主）单位数量
			this.getDao().save(stMvoutOrderDtl);
			return stMvoutOrderDtl;
		} catch (Exception e) {
			throw new EOTException("生成在库药品抽(送)检细单失败！");
		}
	}
	/**
	 * 生产在库药品抽(送)检单
	 * @param storageid
	 * @param storerid
	 * @return
	 */
	private StMvoutOrder genStCheck(Long storageid,Long storerid){
		// Creates and saves a stock-out header in initial status, taking its storage and company
		// from the arguments and its input person from the current server user. Any failure is
		// replaced by a fixed message.
		try {
			StMvoutOrder stcheck =new StMvoutOrder();
			stcheck.setCredate(this.getDao().getServerSysDate()); // 生成日期
			stcheck.setFromstorageid(storageid);
			// 抽检人
			stcheck.setInputmanid(this.getErpServerUser().getEmployeeId());
			stcheck.setFromcompanyid(storerid);
			stcheck.setUsestatus(StMoveOrderConstant.USESTATUS_INITIAL); // 单据状态
			stcheck.setMvdir(1L); //出入库标志
			stcheck.setInoutreason(3L); // 出库原因
			stcheck.setMemo(""); // 单据备注
			stcheck.setDelivermethod(0L); //配送方式
			stcheck.setComefrom(2L); // 单据来源
			this.getDao().save(stcheck);
	        return stcheck;
		} catch (Exception e) {
			throw new EOTException("生成在库药品抽(送)检单失败");
		}
	}

	/**
	 * 证照检查。
	 * @param companyid
	 * @param entryid
	 * @return
	 * @throws Exception
	 */
	public LicenseCheckResult newcheckLicense(Long companyid, Long entryid)
			throws Exception {
		// A null company id is rejected before delegating. The check runs with the sales-return
		// license type and the customer company type. Exceptions are printed, EOTException is
		// rethrown, and anything else becomes a generic failure message.
		try {
			if(companyid==null){
				throw new EOTException("未找到ID为" + companyid + "的单位!");
			}
			LicenseCheckResult checkResult = this.eRPGSPCheckImpl.newcheckLicense(
							entryid, companyid,
							IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN,	GSPCompanyType.COMPANY_TYPE_CUSTOMER);
			return checkResult;
		  }catch(Exception e){
			  e.printStackTrace();
			  if(e instanceof EOTException ){	
					throw e;
			  }
			  throw new EOTException("证照检查失败");
		  }
	}

	/**
	 * 销退申请特有证照检查
	 */
	public LicenseCheckResult newcheckLicenseWithGoods(Long companyid, Long goodsid, Long entryid)
			throws Exception {
		// Goods-level license check with the sales-return type. There is no null guard, and
		// exceptions are handled the same way as in newcheckLicense.
		try {
			LicenseCheckResult checkResult = this.eRPGSPCheckImpl.newcheckLicenseWithGoods(
							entryid, companyid, goodsid,
							IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN);
			return checkResult;
		  }catch(Exception e){
			  e.printStackTrace();
			  if(e instanceof EOTException ){	
					throw e;
			  }
			  throw new EOTException("证照检查失败");
		  }
	}
	
	/**
	 * 获得货品的价格信息
	 * @param company
	 * @param goods
	 * @param entry
	 * @return
	 * @throws Exception
	 */

	public Map getPriceInfo(Company company,Goods goods, Entry entry) throws Exception{
		// The customer is looked up by the company's id, so a company with no customer record
		// stops here before any price lookup.
		Customer customer=(Customer)this.getDao().findByPK(Customer.class, "customid", company.getCompanyid());
		if(customer==null){
			throw new EOTException("没有找到ID为"+company.getCompanyid()+"的客户信息！");
		}
		Map map = this.getSaGoodsPrice(customer,goods, entry);
		return map;

	}
	public SaRetRequest unConfirm(SaRetRequest sareqdoc) throws Exception {
		
		
		// Reverses confirm. It locks the header and requires formal status, then locks the lines.
		// Every line must be unfinished, not sent to WMS unless its cancel succeeded, and free of
		// receipt lines. The header then goes back to temporary. Any line failure rolls back
		// updates already made to earlier lines.
		try {
			// 加锁
			Long reqFetchid = sareqdoc.getFetchid();
			sareqdoc = (SaRetRequest) getDao().findByPKWithLock(
					SaRetRequest.class, "fetchid", reqFetchid);

			if (sareqdoc == null) {
				throw new EOTException("没有找到ID为" + reqFetchid
						+ "销退申请单!");
			}
			// 检查单据状态
			Long usestatus = sareqdoc.getUsestatus();
			if (!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_FORMAL)) {
				throw new EOTException("总单ID为" + sareqdoc.getFetchid()
						+ "的销退申请单不是正式状态，不能回退确定！");
			}

			// 检查细单状态
			List list = getDao().findByPropertyWithLock(
					SaRetRequestDtl.class, "fetchid", sareqdoc.getFetchid());
			for (int i = 0; i < list.size(); i++) {
				SaRetRequestDtl sareqdtl = (SaRetRequestDtl) list.get(i);
				Long fetchid = sareqdtl.getFetchid();
				Long dtlusestatus = sareqdtl.getUsestatus();
				Long fetchdtlid = sareqdtl.getFetchdtlid();
				if (dtlusestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_FINISHED)) {
					throw new EOTException("细单ID为" + fetchdtlid
							+ "的销退申请细单已有收货，不能回退确定！");
				}
				// A null send flag or cancel status counts as 0.
				Long sendflag = 0L;
				if(sareqdtl.getSendflag()!=null){
					sendflag =sareqdtl.getSendflag();
				}
				Long cancelstatus = 0L;
				if(sareqdtl.getCancelstatus()!=null){
					cancelstatus = sareqdtl.getCancelstatus();
				}
				//如果已下发且状态不是取消成功，则不能回退确定
				if(sendflag.equals(1L)&&!cancelstatus.equals(CancelStatus.SUCCESSED)){
					throw new EOTException("总单ID为" + fetchid
							+ "的销退申请单已经下发至WMS且不是取消成功状态，不允许回退确定！");
				}
				//如果是取消成功状态，则清除取消状态标识信息
				if(cancelstatus.equals(CancelStatus.SUCCESSED)){
					// A successful cancel is reset to the initial state so the line can be sent
					// again later.
					sareqdtl.setDtlmemo(null);
					sareqdtl.setCancelstatus(CancelStatus.INITAL);
					this.dao.update(sareqdtl);
				}
				//收货管理已经生成为该销退申请细单
				String hql = "from ReceiveDtl as receiveDtl where receiveDtl.fetchdtlid=:fetchdtlid";
				Map params = new HashMap();
				params.put("fetchdtlid", fetchdtlid);
				// receiveAndSale saves a receipt line for every request line with non-zero
				// quantity, so such lines always block this rollback.
				List receiveDtlList = this.getDao().executeHqlSelect(hql, params);
				if(receiveDtlList!=null&&receiveDtlList.size()>0){
					throw new EOTException("收货管理中已经存在为"+fetchdtlid+"的销退申请细单，不允许回退确定！");
				}
				// The WMS send markers are cleared, so a later confirm starts with no send state.
				sareqdtl.setSendflag(null);
				sareqdtl.setWmsstatus(null);
				getDao().update(sareqdtl);
			}

			// 更改销退申请单状态为临时
			sareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
			getDao().update(sareqdoc);
			return sareqdoc;

		}catch(EOTException e){
			  if(e instanceof EOTException ){	
					throw e;
			  }
			  throw new EOTException("回退确定失败");
		}
	}
	
	/**
	 * Cancels a whole request in WMS. The storage must have the logistics service enabled, the
	 * header must be formal with towmsflag 1, and every line must be undelivered (usestatus 1)
	 * with the initial cancel status. Null values count as 0.
	 */
	public EOTEntity docCancelToWms(EOTEntity oldEntity) throws Exception {
		try {
			SaRetRequest saRetRequest=(SaRetRequest) oldEntity;
			Long fetchid=saRetRequest.getFetchid();
			//加锁
			saRetRequest = (SaRetRequest) this.dao.findByPKWithLock(SaRetRequest.class,"fetchid",fetchid);
			Long storageid=saRetRequest.getStorageid();
			Long entryid=saRetRequest.getEntryid();
			boolean checkCanSend = checkCanSend(storageid,entryid);
			if(!checkCanSend){
				throw new EOTException(new StringBuilder("保管账（storageid=").append(storageid).append("）没有启用物流服务，不允许按总单取消！").toString());
			}
			//判断是否正式状态
			Long usestatus = saRetRequest.getUsestatus()==null?0l:saRetRequest.getUsestatus();
			if(!usestatus.equals(1L)){
				throw new EOTException("非正式状态，不允许按总单取消！");
			}
			//判断前面是否已经下发
			Long towmsflag = saRetRequest.getTowmsflag()==null?0l:saRetRequest.getTowmsflag();
			if(!towmsflag.equals(1L)){
				throw new EOTException("此前没有下发至WMS，不允许按总单取消！");
			}
			//判断是否存在非'未到货'状态的明细
			List<SaRetRequestDtl> saRetRequestDtlList = this.dao.findByProperty(SaRetRequestDtl.class, "fetchid", fetchid);
			if(!ObjectHelper.isNULL(saRetRequestDtlList))
				for (SaRetRequestDtl saRetRequestDtl : saRetRequestDtlList) {
					Long dtlusestatus = saRetRequestDtl.getUsestatus()==null?0l:saRetRequestDtl.getUsestatus();
					Long fetchdtlid = saRetRequestDtl.getFetchdtlid();
					if(!dtlusestatus.equals(1L)){
						throw new EOTException(new StringBuilder("存在非未到货状态的细单（fetchdtlid=")
								.append(fetchdtlid).append("），不允许按总单取消！").toString());
					}
					Long cancelstatus = saRetRequestDtl.getCancelstatus()==null?0l:saRetRequestDtl.getCancelstatus();
					if(!cancelstatus.equals(CancelStatus.INITAL)){
						throw new EOTException(new StringBuilder("存在非可发送状态的细单（fetchdtlid=")
								.append(fetchdtlid).append("），不允许按总单取消！").toString());
					}
					// Lines are marked as sending before the cancel order goes out. A second
					// cancel request then fails the initial-status check above.
					saRetRequestDtl.setCancelstatus(CancelStatus.SENDING);
					this.getDao().update(saRetRequestDtl);
				}
			// Sends the cancel order for the whole request, with document type 7.
			sendCancelOrderToWmsByDocid(fetchid,7L);
			return saRetRequest;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("按总单取消发送至WMS失败",e);
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("按总单取消发送至WMS失败！");
		}
	}
	
	/**
	 * Resends a cancelled request to WMS. The storage must be enabled, the header must be formal
	 * with towmsflag 0, and every line must be undelivered with send flag 0. Null flags count as
	 * 0, so a header or line never marked also passes.
	 */
	public EOTEntity againSendToWms(EOTEntity oldEntity) throws Exception {
		try {
			SaRetRequest saRetRequest=(SaRetRequest) oldEntity;
			Long fetchid=saRetRequest.getFetchid();
			
			//加锁
			saRetRequest = (SaRetRequest) this.dao.findByPKWithLock(SaRetRequest.class,"fetchid",fetchid);
			Long storageid=saRetRequest.getStorageid();
			Long entryid=saRetRequest.getEntryid();
			boolean checkCanSend = checkCanSend(storageid,entryid);
			if(!checkCanSend){
				throw new EOTException(new StringBuilder("保管账（storageid=").append(storageid).append("）没有启用物流服务，不允许重新下发WMS！").toString());
			}
			//判断是否正式状态
			Long usestatus = saRetRequest.getUsestatus()==null?0l:saRetRequest.getUsestatus();
			if(!usestatus.equals(1L)){
				throw new EOTException("非正式状态，不允重新下发WMS！");
			}
			//判断是否执行过取消操作
			Long towmsflag = saRetRequest.getTowmsflag()==null?0l:saRetRequest.getTowmsflag();
			if(!towmsflag.equals(0L)){
				throw new EOTException("没有执行过取消操作，不允许重新下发WMS！");
			}
			//判断是否存在非'未到货'状态或未取消的明细
			List<SaRetRequestDtl> saRetRequestDtlList = this.dao.findByProperty(SaRetRequestDtl.class, "fetchid", fetchid);
			if(!ObjectHelper.isNULL(saRetRequestDtlList))
				for (SaRetRequestDtl saRetRequestDtl : saRetRequestDtlList) {
					Long dtlusestatus = saRetRequestDtl.getUsestatus()==null?0l:saRetRequestDtl.getUsestatus();
					Long fetchdtlid = saRetRequestDtl.getFetchdtlid();
					if(!dtlusestatus.equals(1L)){
						throw new EOTException(new StringBuilder("存在非未到货状态的细单（fetchdtlid=")
								.append(fetchdtlid).append("），不允许重新下发WMS！").toString());
					}
					Long sendflag = saRetRequestDtl.getSendflag()==null?0l:saRetRequestDtl.getSendflag();
					if(!sendflag.equals(0L)){
						throw new EOTException(new StringBuilder("存在没有执行过取消操作的细单（fetchdtlid=")
								.append(fetchdtlid).append("），不允许重新下发WMS！").toString());
					}
				}
				
			sendSaBackToWms(saRetRequest);
			return saRetRequest;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("重新下发WMS失败",e);
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("重新下发WMS失败！");
		}
	}
	
	/**
	 * 供测试方法调用
	 */
	public void sendSaBackToWmsTest(Long fetchid) throws Exception {
		// Loads the request without a lock and sends it to WMS. An id that finds nothing does
		// nothing.
		SaRetRequest saRetRequest = (SaRetRequest) this.dao.findByPK(SaRetRequest.class, "fetchid", fetchid);
		if(!ObjectHelper.isNULL(saRetRequest)){
			sendSaBackToWms(saRetRequest);
		}
	}
	public static void main(String[] args) {
		BigDecimal a = new BigDecimal("5");
		BigDecimal b = new BigDecimal("2");
		a.divideAndRemainder(b);
		System.out.println();
	}
}
