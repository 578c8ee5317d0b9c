/*
 * Runs the receiving-check (验收) workflow as a transactional Spring service. Before a CheckDtl is
 * saved, its lot is resolved; after it is saved, purchase-contract receive quantities are rolled
 * up. confirmImpl moves each detail through one- or two-person checking via its usestatus values
 * 0, 3 and 1, and confirms the header only when every line reaches 1. It then optionally prepares
 * put-away, generates a purchase order or handles a sales return. The WMS variants prepare
 * batches, check product licenses, set stock-in flags and create stock-in and custody-in orders,
 * while uncheckFinish undoes these steps. Most entry points first reload the header with
 * findByPKWithLock and share the injected dao for all reads and writes.
 */
package com.meldavan.scm.tr.order.check.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.cache.EOTCacheOnServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.in.service.PrepareInService;
import com.meldavan.scm.gsp.gspinterface.pojo.domain.GSPLicense;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.util.info.GSPPhysicQualityCheckData;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.sabackdispose.service.SaBackDisposeService;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.suhandle.service.SuHandleService;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.check.dao.CheckDocDao;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;

import ins.framework.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings(value = { "deprecation", "unchecked" })
@Service("checkDocService")
@Transactional
public class CheckDocService extends PubService {
	Logger logger =  Logger.getLogger(CheckDocService.class);

	// Injected through setDao with the checkDocDao bean; several methods cast it to CheckDocDao
	// (findStrorage, findConfigSet, findIORecordBySourceid), so that bean must be a CheckDocDao.
	// getDao() returns this same object, and the code uses both interchangeably.
	private EOTDao dao;
	@Autowired
	@Qualifier("prepareInService")
	private PrepareInService prepareInService;
	
	// Used only by rg2su, which calls genSu to create the purchase order after a purchase-type
	// check is confirmed.
	@Autowired
	@Qualifier("suHandleService")
	private SuHandleService suHandleService;
	
	// Used by the two WMS return confirmations; confirmImpl calls the inherited genSaback instead.
	@Autowired
	@Qualifier("saBackDisposeService")
	private SaBackDisposeService saBackDisposeService;

	@Override
	public EOTDao getDao(){ return dao; }

	@Autowired
	@Qualifier(value = "checkDocDao")
	public void setDao(EOTDao dao){ this.dao = dao; }

	// Returns true as soon as any detail of the document has goodsstatusid 2 and keeps scanning
	// without breaking. For example, lines with statuses 1, 2, 1 give true. A document with no
	// details is rejected rather than treated as needing no approval.
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception { 
		// 判断是否需要通过审批来启动流程
		// 如果验收的细单的状态为不合格，则要启动流程
		Boolean needApprove = false ;
		StringBuffer checkDtlStatus = new StringBuffer();
		CheckDoc checkDoc = (CheckDoc) entity;
		List<CheckDtl> dtllist = dao.findByProperty(CheckDtl.class, "rgid", checkDoc.getRgid());
		if(dtllist==null||dtllist.size()==0){
			throw new EOTException("没有细单数据，请检查！");
		}
		for (int i = 0; i < dtllist.size(); i++) {
			  CheckDtl cd = dtllist.get(i);
			  Long goodsstatusid = cd.getGoodsstatusid();
			  // The literal is cast to long so it boxes to Long; Long.equals against an Integer 2
			  // would always be false.
			  if(goodsstatusid.equals((long) 2)){
				  needApprove = true ;
			  }
		}
		return needApprove;
	}

	
	// Thin wrapper for callers that expect a result map: it runs confirmImpl and returns the
	// CheckDoc it was given under key "CheckDoc" plus a fixed message. confirmImpl reloads the
	// header itself, and its return value is not used here.
	public Map checkFinish(EOTEntity checkDocEntry, Map paramsMap) throws Exception
	{
		CheckDoc checkDoc = (CheckDoc) checkDocEntry;
		Map resultMap = new HashMap();
		confirmImpl(checkDoc);
		resultMap.put("CheckDoc",checkDoc);
		resultMap.put("domessage","确定成功");
        return resultMap;
	}

	// For CheckDtl entities, attaches a persisted LotNumber before the base save runs. It looks up
	// lots with the same lot number and goods via findLot. If one has the same production and
	// expiry day, its lotid is reused; otherwise a new lot is saved. Other entity types go
	// straight to the base class.
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof CheckDtl) {
			CheckDtl checkDtl = (CheckDtl) entity;
    		LotNumber lotNumber = checkDtl.getLotNumber();
    		// 批号不能为空
			if (lotNumber == null) {
				// A detail without a lot object cannot be saved at all, whatever branch follows.
				throw new EOTException("批号不能为空！");
			}
    		String lotno = lotNumber.getLotno();
    		Long goodsid = checkDtl.getGoodsid();
    		List<LotNumber> lotList =  findLot(lotno, goodsid);
			// A non-null but empty list also takes this branch: the matching loop runs zero times,
			// existlot stays false and a new lot is created.
			if (lotList != null) {
				Date proddate = lotNumber.getProddate();
				Date invaliddate = lotNumber.getInvaliddate();
				if (proddate == null || invaliddate == null) {
					throw new EOTException("生产日期、有效期不能为空！");
				}
				// Equal production and expiry dates pass; only a production date strictly after
				// expiry is rejected.
				if (proddate.compareTo(invaliddate) > 0) {
					throw new EOTException("生产日期不能大于有效期！");
				}
				// Matching is on day precision: the key is formatted production day, "-",
				// formatted expiry day, so two lots with the same days but different stored times
				// of day still match.
				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
				String key = sf.format(proddate) + "-"
						+ sf.format(invaliddate);
				boolean existlot = false;
				for (int i = 0; i < lotList.size(); i++) {
					LotNumber ilotNumber = lotList.get(i);
					Date proddate2 = ilotNumber.getProddate();
					Date invaliddate2 = ilotNumber.getInvaliddate();
					String existkey = sf.format(proddate2) + "-"
							+ sf.format(invaliddate2);
					if (key.equals(existkey)) {
						// The first lot whose key matches wins; its id replaces whatever lotid the
						// submitted lot carried, and the loop stops.
						lotNumber.setLotid(ilotNumber.getLotid());
						lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						checkDtl.setLotNumber(lotNumber);
						checkDtl.setLotid(lotNumber.getLotid());
						existlot = true;
						break;
					}
				}
				if (!existlot) {
					// 没有找到生产日期和有效期相同的批号则新增一个批号
					LotNumber newlot = new LotNumber();
					// The new lot is built from the submitted one through BeanUtils, then stamped
					// with the current employee and server date before being saved.
					BeanUtils.copyProperties(newlot,lotNumber);
					newlot.setInputmanid(getErpServerUser().getEmployeeId());
		        	newlot.setCredate(dao.getServerSysDate());
		        	getDao().save(newlot);
					checkDtl.setLotNumber(lotNumber);
					checkDtl.setLotid(lotNumber.getLotid());
				}
			} else {
				// 没有查询到批号时，新批号判断生产日期和有效期后保存
				lotNumber.setGoodsid(goodsid);
				// Only a lot without an id is validated and saved here; a submitted lot that
				// already has an id is attached as-is with its goodsid overwritten.
				if (lotNumber.getLotid() == null) {
					Date proddate = lotNumber.getProddate();
					Date invaliddate = lotNumber.getInvaliddate();
					if (proddate == null || invaliddate == null) {
						throw new EOTException("生产日期、有效期不能为空！");
					}
					if (proddate.compareTo(invaliddate) > 0) {
						throw new EOTException("生产日期不能大于有效期！");
					}
					lotNumber.setInputmanid(getErpServerUser().getEmployeeId());
		        	lotNumber.setCredate(dao.getServerSysDate());
					getDao().save(lotNumber);
				}
				lotNumber.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				checkDtl.setLotNumber(lotNumber);
				checkDtl.setLotid(lotNumber.getLotid());
			}
		}
		// Runs for every entity type and always after the CheckDtl lot handling above.
		super.beforeSaveEntity(entity);
	}
   
    /**
     * 从收货细单中查询细单列表，如果为查询到或为null则返回null。
     * @param rgid
     * @return
     */
    private List<CheckDtl> getCheckDtlList(Long rgid){
		// ObjectHelper.isNULL is the emptiness test used here; when nothing is found the method
		// returns null, not an empty list.
		List<CheckDtl> checkDtlList = getDao().findByProperty(CheckDtl.class,"rgid", rgid);
		if (!ObjectHelper.isNULL(checkDtlList)){
			return checkDtlList;
		}
		return null;
	}

    /**
     * 根据商品ID查询商品信息，如果为没有查询到或为null则返回null。
     * @param goodsid
     * @return
     */
    private Goods getGoods(Long goodsid){
    	// Only the first row is returned when several match the goods id.
    	List<Goods> goodsList = getDao().findByProperty(Goods.class,"goodsid",goodsid);
		if (!ObjectHelper.isNULL(goodsList)){
			return goodsList.get(0);
		}
		return null;
    }
    
	/*根据员工Id查询员工名称
	 */
	private String findemployeename(Long employeeid)throws Exception{
		String sql = "select * from pub_employee e where e.employeeid="+employeeid;
		List<Map> employeelist = getDao().executeSelect(sql);
		Map list = employeelist.get(0);
		Object object =list.get("employeeName");
		String employeeName= (String)object;
		return employeeName;
	}
	
    /**
     * 验收确定时的多重验收修改
     * @param checkdoc
     * @return
     * @throws Exception
     */
	public CheckDoc confirmImpl(CheckDoc checkdoc) throws Exception {
		// The header is replaced by a locked reload by rgid, so all later reads and messages apply
		// to that reloaded instance, not to the object the caller passed.
		checkdoc = (CheckDoc) getDao().findByPKWithLock(CheckDoc.class, "rgid", checkdoc.getRgid());
		
		try {
			Long rgid = checkdoc.getRgid();
			Employee erpServerUser = getErpServerUser();
			String firstManName = null;
			String secondManName = null;

			List<CheckDtl> checkDtlList = getCheckDtlList(rgid);
			for (CheckDtl checkDtl : checkDtlList) {
				Long checkmanid = null;
				Long checkmanid2 = null;
				String checkmanname1 = null;
				String checkmanname2 = null;
				// The first checker defaults to the logged-in employee when the line has none; the
				// usestatus branches below may override it.
				checkmanid = checkDtl.getCheckmanid() == null ? getErpServerUser().getEmployeeId() : checkDtl.getCheckmanid();
				checkmanid2 = checkDtl.getCheckmanid2();
				// A missing fetch line id becomes 0, so the price-adjustment query below finds no
				// row and priceadjflag stays 0.
				Long fetchdtlid = checkDtl.getFetchdtlid() == null ? 0L : checkDtl.getFetchdtlid();
				// 判断是否为调价单  1是 0否
				Long priceadjflag = 0L;
				// The line counts as a price adjustment (priceadjflag 1) when its fetch line
				// belongs to a fetch document with the fetchtype and comefrom values in this
				// query; any matching row is enough.
				String sql = "select dtl.fetchid from bms_tr_fetch_doc doc,bms_tr_fetch_dtl dtl where doc.fetchid=dtl.fetchid and dtl.fetchdtlid=:fetchdtlid and doc.fetchtype=2 and doc.comefrom=9 ";
				Map maps = new HashMap();
				maps.put("fetchdtlid", fetchdtlid);
				List<Map> exlist = getDao().executeSelect(sql, maps);
				if (exlist != null && exlist.size() >= 1) {
					priceadjflag = 1L;
				}
				Long goodsid = checkDtl.getGoodsid();
				Goods goods = getGoods(goodsid);
				// againchkflag 1 on the goods means the line needs a second checker; null is
				// treated as 0.
				Long againchkflag = goods.getAgainchkflag() == null ? 0L : goods.getAgainchkflag();
				Long usestatus = checkDtl.getUsestatus() == null ? 0L : checkDtl.getUsestatus();
				Date serverSysDate = dao.getServerSysDate();
				// usestatus 0 is a first check. With dbcheckflag 0 the line keeps its stored
				// checker and name. Otherwise, including null, which is treated as 1, the current
				// user becomes the first checker.
				if(usestatus.equals(0L)){
				    Long dbcheckflag = checkdoc.getDbcheckflag()==null?1L:checkdoc.getDbcheckflag();
				    if (dbcheckflag.equals(0L)) {
					checkmanid = checkDtl.getCheckmanid() == null ? getErpServerUser().getEmployeeId() : checkDtl.getCheckmanid();
						checkmanname1 = checkDtl.getCheckname() == null ? getErpServerUser().getEmployeeName() : checkDtl.getCheckname();
						firstManName = checkmanname1;
					} else {
						checkmanid = erpServerUser.getEmployeeId();
						checkmanname1 = erpServerUser.getEmployeeName();
						firstManName = checkmanname1;
					}
				}else if(usestatus.equals(3L)){//第一验收已完成，进行第二验收
					checkmanid = checkDtl.getCheckmanid() == null ? getErpServerUser().getEmployeeId() : checkDtl.getCheckmanid();
					checkmanname1 = checkDtl.getCheckname() == null ? getErpServerUser().getEmployeeName() : checkDtl.getCheckname();
					firstManName = checkmanname1;
					if(checkmanid.equals(erpServerUser.getEmployeeId())){
						throw new EOTException("一验已完成，请第二验收人登录验收!");
					}
					checkmanid2 = erpServerUser.getEmployeeId();
					checkmanname2 = erpServerUser.getEmployeeName();
					secondManName = checkmanname2;
				}else if(usestatus.equals(1L)){
					checkdoc.setEot_message("已验收完成");
					continue;
				}
				
				// The branches form a decision table on (againchkflag, usestatus, priceadjflag).
				// (0,0,0) and (0,0,1) finish in one step to 1. (1,0,0) stops at 3. (1,3,0) records
				// the second checker and moves to 1. (1,0,1) goes straight to 1 with a placeholder
				// second checker. For example, goods with againchkflag 1 and not price-adjusted
				// reach 3 on the first confirm and 1 when a different employee confirms.
				if(againchkflag.equals(0L)&&usestatus.equals(0L)&&priceadjflag.equals(0L)){
					checkDtl.setCheckmanid(checkmanid);
					checkDtl.setCheckname(firstManName);
					checkDtl.setCheckdate(serverSysDate);
					checkDtl.setUsestatus(1L);
					getDao().update(checkDtl);
				
				}else if(againchkflag.equals(1L)&&usestatus.equals(0L)&&priceadjflag.equals(0L)){
					checkDtl.setCheckmanid(checkmanid);
					checkDtl.setCheckname(firstManName);
					checkDtl.setCheckdate(serverSysDate);
					checkDtl.setUsestatus(3L);
					getDao().update(checkDtl);
					
				}else if(againchkflag.equals(1L)&&usestatus.equals(3L)&&priceadjflag.equals(0L)){
					if(checkmanid.equals(checkmanid2)){
						throw new EOTException("一验已完成，请第二验收人登录验收!");
					}
					checkDtl.setCheckmanid2(checkmanid2);
					checkDtl.setCheckname2(secondManName);
					checkDtl.setUsestatus(1L);
					getDao().update(checkDtl);
					
				}else if(againchkflag.equals(0L)&&usestatus.equals(0L)&&priceadjflag.equals(1L)){
					checkDtl.setCheckmanid(checkmanid);
					checkDtl.setCheckname(firstManName);
					checkDtl.setCheckdate(serverSysDate);
					checkDtl.setUsestatus(1L);
					getDao().update(checkDtl);
				}else if(againchkflag.equals(1L)&&usestatus.equals(0L)&&priceadjflag.equals(1L)){
					checkDtl.setCheckmanid(checkmanid);
					checkDtl.setCheckname(firstManName);
					checkDtl.setCheckdate(serverSysDate);
					// Price-adjusted lines skip the real second check: second checker id 0 and
					// name "调价" are written instead.
					checkDtl.setCheckmanid2(0L);
					checkDtl.setCheckname2("调价");
					checkDtl.setUsestatus(1L);
					getDao().update(checkDtl);
				}
			}
			// 细单未全部验收完成时，提示第二验收人验收，不确定验收总单
			for (CheckDtl newcheckdtl : checkDtlList) {
				Long newusestatus = newcheckdtl.getUsestatus() == null ? 0L : newcheckdtl.getUsestatus();
				if(!newusestatus.equals(1L)){
						checkdoc.setEot_message("一验成功，请第二验收人登录验收!");
						return checkdoc;
				}
			}
			
			// Reached only when every line is at usestatus 1, so confirm and all follow-on
			// generation run once per document.
			confirm(checkdoc);
			// 验收确定后单据状态置为验收完成
			checkdoc.setUsestatus(CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
			checkdoc.setEot_message("验收成功");
			// 根据配送企业是否自动准备上架决定是否生成上架
			Long storerid = checkdoc.getStorerid();
			// The storer's auto-prepare flag decides put-away; a missing storer, a non-positive
			// storer id or a null flag all give 0.
			Storer storer = (Storer) getDao().findByPK(Storer.class, "storerid", storerid);
			Long autoprepareinflag = 0L;
			if (storer != null && storer.getStorerid() > 0L) {
				autoprepareinflag = storer.getAutoprepareinflag();
			}
			autoprepareinflag = autoprepareinflag == null ? 0L : autoprepareinflag;
			
			// 如果是多重验收，只有最后一级验收人完成后，才能生成入库单
			CheckDoc checkdoc1 = (CheckDoc) getDao().findByPK(CheckDoc.class, "rgid", rgid);
			Long status = checkdoc1.getUsestatus();
			//检查订单状态是否是多重验收
			if (!status.equals(3L) && autoprepareinflag.equals(1L)) {
				rg2sj(checkdoc);
				checkdoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
				checkdoc.setEot_message("自动准备上架完成！");
			}
			// 系统参数autoSuplan为1时，验收单自动进行采购业务处理
			String autoSuplan = "";
			// The subsystem parameter autoSuplan must be exactly "1" to enable either automatic
			// follow-on step below; any other value, including null, disables both.
			autoSuplan = getSysParaConfig(getSubsystemid(), "autoSuplan");
			// Purchase follow-up requires autoSuplan "1", a purchase-type document, level-2 status
			// and a reread status other than 3. rg2su itself further requires usestatus 2 or it
			// throws.
			if("1".equals(autoSuplan) && ReceiveDocConstant.RE_TYPE_SU.equals(checkdoc.getRgtype()) 
					&& ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(checkdoc.getUsestatus()) 
					//如果是多重验收流程的单子，需要最后一个人验收完成才能自动过账
					&& !status.equals(3L)){
				// 生成采购订单
				rg2su(checkdoc);
				checkdoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
				checkdoc.setEot_message("自动进行采购业务处理完成！");
			}
			//进行销货退回的自动业务处理
			if("1".equals(autoSuplan) && ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(checkdoc.getRgtype()) && ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(checkdoc.getUsestatus())){
				SaBackDispose saBackDispose = (SaBackDispose) dao.findByPK(SaBackDispose.class, "rgid", rgid);
				genSaback(saBackDispose,0L);
				checkdoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
				checkdoc.setEot_message("进行销退业务处理完成！");
			}
			
			return checkdoc;
		} catch (Exception e) {
			// The trace is printed and the same exception is rethrown unchanged.
			e.printStackTrace();
			throw e;
		}

	}
	
	/**
	 * 合并后的退货单确定操作
	 * 
	 * @param checkDoc
	 * @param secondMan
	 * @return
	 * @throws Exception
	 */
	public WmsCheckDoc confirmImpl4WmsRetMerge(WmsCheckDoc checkDoc, Employee secondMan) throws Exception {
		// rgid is captured before checkDoc is replaced by the locked reload. Steps run in order:
		// second checker, WMS confirm, then storing the pending IO record of each line.
		Long rgid = checkDoc.getRgid();
		checkDoc = (WmsCheckDoc) getDao().findByPKWithLock(WmsCheckDoc.class, "rgid", rgid);
		try{
			updateCheckDtlSecondMan4Wms(checkDoc , secondMan );
			confirm4Wms(checkDoc);
			List<WmsCheckDtl> checkDtlList = dao.findByProperty(WmsCheckDtl.class, "rgid", rgid);
			if(!ObjectHelper.isNULL(checkDtlList)){
				for(WmsCheckDtl checkDtl : checkDtlList){
					Long rgdtlid = checkDtl.getRgdtlid();
					Map params = new HashMap();
					params.put("rgdtlid", rgdtlid);
					params.put("usestatus", 1L);
					// Only IO records for this line with usestatus 1 are picked up; lines without
					// one are skipped silently.
					List<IORecord> ioRecordList = getDao().findByParamMaps(IORecord.class,params);
					if(!ObjectHelper.isNULL(ioRecordList)){
						// Only the first matching record is kept in. It is then marked usestatus 2
						// and upstatus 3, with the server date and keeper id 0.
						IORecord ioRecord = ioRecordList.get(0);
						keepin(ioRecord, true, null);
						ioRecord.setUsestatus(2L);
						ioRecord.setUpstatus(3L);
						ioRecord.setKeepdate(getDao().getServerSysDate());
						ioRecord.setKeepmanid(0L);
						getDao().update(ioRecord);
					}
				}
			}
			return  checkDoc;
		} catch (Exception e) {
			e.printStackTrace();
			// Business errors (EOTException) pass through unchanged; any other failure is replaced
			// by a generic message with the document id, and only the printed trace keeps the
			// cause.
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("验收单确定失败（rgid="+checkDoc.getRgid()+"）");
		}
	}
	
	/**
	 * 合并后的退货单完成操作
	 * 
	 * @param checkDoc
	 * @return
	 * @throws Exception
	 */
	public CheckDoc confirmImpl4WmsRetMergeFinished(CheckDoc checkDoc) throws Exception {
		// Completes a merged WMS return without calling confirm. It writes unqualified records and
		// the per-line confirm operations, then generates the purchase order or the sales-return
		// disposal depending on rgtype. All of this is skipped when the document has no lines, but
		// the header is still updated.
		Long rgid = checkDoc.getRgid();
		checkDoc = (CheckDoc) getDao().findByPKWithLock(CheckDoc.class, "rgid", rgid);
		try{
			List<CheckDtl> checkDtlList = dao.findByProperty(CheckDtl.class, "rgid", rgid);
			if(!ObjectHelper.isNULL(checkDtlList)){
				genUnqualifiedRecord(checkDoc, checkDtlList);//生成不合格记录
				operationWithDtlsWhenConfirm(checkDtlList, checkDoc.getRgtype());//确定后的操作
				if (ReceiveDocConstant.RE_TYPE_SU.equals(checkDoc.getRgtype())//进行收货生成采购单处理
						&& ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(checkDoc.getUsestatus())){
					// 生成采购订单
					rg2su(checkDoc);
					checkDoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
					checkDoc.setEot_message("自动进行采购业务处理完成！");
				}else if(ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(checkDoc.getRgtype()) //进行销货退回生成退回单处理
						&& ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(checkDoc.getUsestatus())){
					//生成销货退回处理单
					SaBackDispose saBackDispose = (SaBackDispose) dao.findByPK(SaBackDispose.class, "rgid", rgid);
					// Uses the injected saBackDisposeService, unlike confirmImpl, which calls the
					// inherited genSaback.
					saBackDisposeService.genSaback(saBackDispose,0L);
					checkDoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
					checkDoc.setEot_message("自动进行销退业务处理完成！");
				}
			}
			dao.update(checkDoc);
			return  checkDoc;
		} catch (Exception e) {//进行异常的捕获
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("验收单确定失败（rgid="+checkDoc.getRgid()+"）");
		}
	}
	
	/**
	 * 非合并的退货单确定操作
	 * 
	 * @param checkDoc
	 * @param secondMan
	 * @return
	 * @throws Exception
	 */
	public CheckDoc confirmImpl4WmsRetNotMerge(CheckDoc checkDoc, Employee secondMan) throws Exception {
		// Non-merged WMS return: sets the second checker, confirms, marks level 2, keeps in each
		// line's first IO record, then runs the purchase or sales-return follow-up by type.
		Long rgid = checkDoc.getRgid();
		checkDoc = (CheckDoc) getDao().findByPKWithLock(CheckDoc.class, "rgid", rgid);
		try{
			updateCheckDtlSecondMan(checkDoc , secondMan );
			confirm(checkDoc);
			// 验收确定后单据状态置为验收完成
			checkDoc.setUsestatus(CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
			checkDoc.setEot_message("验收成功");
			List<CheckDtl> checkDtlList = dao.findByProperty(CheckDtl.class, "rgid", rgid);
			if(!ObjectHelper.isNULL(checkDtlList)){
				for(CheckDtl checkDtl : checkDtlList){
					Long rgdtlid = checkDtl.getRgdtlid();
					// Unlike the merged variant, IO records are matched by rgdtlid alone, without
					// a usestatus filter, and are not updated after keepin.
					List<IORecord> ioRecordList = dao.findByProperty(IORecord.class, "rgdtlid", rgdtlid);
					if(!ObjectHelper.isNULL(ioRecordList)){
						IORecord ioRecord = ioRecordList.get(0);
						keepin(ioRecord, true, null);
					}
				}
			}
			if (ReceiveDocConstant.RE_TYPE_SU.equals(checkDoc.getRgtype())//进行收货生成采购单处理
					&&ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(checkDoc.getUsestatus())){
				// 生成采购订单
				rg2su(checkDoc);
				checkDoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
				checkDoc.setEot_message("自动进行采购业务处理完成！");
			}else if(ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(checkDoc.getRgtype())//进行销货退回生成退回单处理
					&& ReceiveDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(checkDoc.getUsestatus())){
				//生成销货退回处理单
				SaBackDispose saBackDispose = (SaBackDispose) dao.findByPK(SaBackDispose.class, "rgid", rgid);
				saBackDisposeService.genSaback(saBackDispose,0L);
				checkDoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
				checkDoc.setEot_message("自动进行销退业务处理完成！");
			}
			// The header is written explicitly so the level-2 or level-3 status and upstatus set
			// above are persisted.
			dao.update(checkDoc);
			return  checkDoc;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("验收单确定失败（rgid="+checkDoc.getRgid()+"）");
		}
	}
	
	/**
	 * 验收确定
	 *
	 * @param checkDoc
	 * @throws Exception
	 */
	public void confirm4Wms(WmsCheckDoc checkDoc) throws Exception {
	// A null document is a no-op; a document that cannot be reloaded under lock is an error.
	if (checkDoc == null){
	return;
	}
	Long rgid = checkDoc.getRgid();
	checkDoc = (WmsCheckDoc) dao.findByPKWithLock(WmsCheckDoc.class,"rgid",rgid);
	if (checkDoc == null){
	throw new EOTException("验收总单"+rgid+"没有找到，或被占用");
	}
	Long usestatus = checkDoc.getUsestatus();
	// Runs first because it assigns batch ids to lines that lack one; the data check and stock-in
	// generation that follow work on those lines.
	List<WmsCheckDtl> dtls = prepareDtlDate4Wms(checkDoc);//准备验收细单的数据
	Long rgtype = checkDoc.getRgtype();
	//细单数据检查处理
	checkDtlData4Wms(dtls);
	// Only the RG_IN_YES list is used, to decide the final header status; the RG_IN_NO list is
	// computed but not read here.
	Map<Long, List<WmsCheckDtl>> dtlFiltResult = filtDtl4Wms(dtls,rgtype);//验收细单过滤处理
	List<WmsCheckDtl> goOnDtls = dtlFiltResult.get(CheckDocConstant.RG_IN_YES);//过滤数据处理
	// Stock-in flags are written to the lines before stock-in and custody orders are generated.
	updateRgInFlag4Wms(checkDoc);//入库标记处理
	try {
	// Stock-in failures are rethrown with the cause's message appended; custody failures lose the
	// cause's message.
	genstinfromrg4Wms(checkDoc);//生成入库单
	} catch (Exception e) {
		e.printStackTrace();
	throw new EOTException("生成入库单失败！"+e.getMessage());
	}
	try {
	genintrust4Wms(checkDoc);//生成代管入库单
	} catch (Exception e) {
	throw new EOTException("生成代管入库单失败！");
	}
	Long finalUsestatus = null;
	// If no line qualifies for stock-in, the header jumps to level 3; otherwise it stays at level
	// 2. For example, a purchase check whose lines carry only refused quantities ends at level 3,
	// while a sales return with any lines ends at level 2.
	if (goOnDtls.size() == 0){
	finalUsestatus = CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED;//全部完成
	}else{
	finalUsestatus = CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED;//验收完成
	}
	checkDoc.setUsestatus(finalUsestatus);
	getDao().update(checkDoc);
	}

	/**
	 * WMS验收细单数据检查
	 *
	 * @param dtls
	 * @throws Exception
	 */
	private void checkDtlData4Wms(List<WmsCheckDtl> dtls) throws Exception {
		// With no logged-in employee, a placeholder with id 0 is used so lines without a checker
		// get 0.
		Employee erpServerUser = getErpServerUser();
		if (erpServerUser == null) {
			erpServerUser = new Employee();
			erpServerUser.setEmployeeId(0L);
		}

		for (WmsCheckDtl dtl : dtls) {
			BigDecimal unrefuseqty = dtl.getUnrefuseqty();
			BigDecimal unintrustqty = dtl.getUnintrustqty();
			BigDecimal unqualifiedqty = dtl.getUnqualifiedqty();
			String unqualifiedmemo = dtl.getUnqualifiedmemo();
			Long goodsid = dtl.getGoodsid();
			Long rgid = dtl.getRgid();
			// The header is fetched again for each line only to read entryid for the license
			// check.
			WmsCheckDoc checkDoc = (WmsCheckDoc) dao.findByPK(WmsCheckDoc.class,"rgid", rgid);
			Long entryid = checkDoc.getEntryid();


			// Any positive refused, custody or unqualified quantity requires an unqualified memo;
			// for example unrefuseqty 5 with an empty memo fails.
			if ((unrefuseqty != null && unrefuseqty.compareTo(BigDecimal.ZERO) > 0)
					|| (unintrustqty != null && unintrustqty
							.compareTo(BigDecimal.ZERO) > 0)
					|| (unqualifiedqty != null && unqualifiedqty
							.compareTo(BigDecimal.ZERO) > 0)) {
				if (unqualifiedmemo == null || unqualifiedmemo.equals("")) {
					throw new EOTException("验收细单(" + dtl.getRgdtlid()
							+ ")有不合格品，不合格事项必填");
				}
			}

			// 第一验收人，如果插入时没有值，自动找到当前验收人
			Long checkMan = dtl.getCheckmanid();// 第一验收人
			// A stored checker id of 0 or more is kept; null or negative ids are replaced by the
			// current employee's id.
			checkMan = checkMan != null && checkMan >= 0 ? checkMan
					: erpServerUser.getEmployeeId();
			dtl.setCheckmanid(checkMan);
			this.update(dtl);
			Long lotid = dtl.getLotid();
			// Every line must carry a lotid of 0 or more; it is used to look up the production
			// date for the license check.
			if(lotid != null && lotid >= 0){
				checkGoodsLicense4Wms(entryid,goodsid,lotid);
				continue;
			} else {
				throw new EOTException("验收细单(" + dtl.getRgdtlid()
						+ ")上批号ID不能为空");			}
		}
	}
	// Checks the drug production or import license only when the entry's subsystem parameter
	// "启用生产批件检查" is "1". A license is valid if it is active, its validity window covers the lot's
	// production date and it matches the entry or its type has no entry flag. When none is valid,
	// it looks at all licenses of those types to report the reason.
	public void checkGoodsLicense4Wms(Long entryid,Long goodsid,Long lotid) throws Exception{
		// 判断是否需要验证
		String subSysParam = getSubSysParam(entryid, "启用生产批件检查");// 条件判断
		if (subSysParam != null && subSysParam.equals("1")) {
			Entry entry = (Entry) getDao().findByPK(Entry.class,"entryid", entryid);
			Goods goods = (Goods) getDao().findByPK(Goods.class,"goodsid", goodsid);
			String sql = "select trunc(lot.proddate) proddate  from  bms_lot_def  lot where lot.lotid=:lotid  ";
			Map lotMap = new HashMap();
			lotMap.put("lotid", lotid);
			List lotlist = dao.executeSelect(sql, lotMap);
			if (lotlist == null || lotlist.size() < 1) {
				// A lot id with no lot row fails here with an empty message.
				throw new EOTException("");
			}
			//通过lotid查询到一条数据放到map中去，在通过key，value（key是对应的字段名，value是对应的值）
			if ("2".equals(EOTCacheOnServer.systemType)) {//js版不需要进行证照检查 直接跳出
			return;
			}
			Map dateMap = (Map) lotlist.get(0);
			Date proddate = (Date) dateMap.get("proddate");
			
			
			// 检测是否有药品生产批件 GSP管理类型
			sql ="select a.licensetypeid ,trunc(a.validenddate) as validenddate from gsp_goods_license a,\n"
					+" gsp_license_type b    "
					+" where  a.goodsid=:goodsid\n"
					+" and a.licensetypeid=b.licensetypeid\n" 
					+" and a.licensetypeid in(65,58)\n"
					+" and a.validondate<=:proddate\n"
					+" and a.validenddate>=:proddate\n"
					+" and a.usestatus=1 and(a.entryid =:entryid or nvl(b.entryflag,0)=0)";

			// The production date is bound as a parameter and compared with the truncated validity
			// window in SQL; any returned row means a valid license exists.
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("entryid",entryid);
			params.put("proddate", proddate); 
			List<Map> normallist = getDao().executeSelect(sql, params);
			if(normallist!=null&&normallist.size()>0){
				return;
			}else{
				
				// 没有有效证照时，检查证照的状态和有效期
				sql ="select a.licensetypeid ,a.usestatus, " +
						"trunc(a.validondate) as validondate, " +
						"trunc(a.validenddate) as validenddate " +
						"from  gsp_goods_license a,\n"
					+" gsp_license_type b "
					+" where\n "
					+" a.licensetypeid=b.licensetypeid\n"
					+" and a.goodsid=:goodsid\n"
					+" and(a.entryid =:entryid or nvl(b.entryflag,0)=0)\n"
					+" and a.licensetypeid in(65,58)\n";
				Map maps = new HashMap();
				maps.put("goodsid",goodsid);
				maps.put("entryid",entryid);
				List<Map> exlist = getDao().executeSelect(sql, maps);
				// No license of these types at all gives the "not maintained or not enabled" error
				// naming the entry and goods.
				if (exlist == null || exlist.size() < 1) {
					throw new EOTException("独立单元："+ entry.getEntryname() + "货品："+goods.getGoodsname()+"，没有维护或未启用【药品生产批件/进口药品批件】证照，不能收货，请检查！");
				}
				// For an existing but invalid license, the checks run in a fixed order: not
				// started status, then production date before the start date, then after the end
				// date. The first failing one decides the message.
				for (int i = 0; i < exlist.size(); i++) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
					Date validondate = sdf.parse(getMapValueToString(exlist.get(0), "validondate"));
					Date validenddate = sdf.parse(getMapValueToString(exlist.get(0), "validenddate"));
					Long usestatus = Long.valueOf(getMapValueToString(exlist.get(0), "usestatus"));
					if (usestatus==null || usestatus != GSPLicense.USESTATUS_STARTED ) {
						throw new EOTException("货品证照：【药品生产批件/进口药品批件】 不是启用状态！不能进行收货！\n");
					}
					if (DateHelper.compare_date(proddate,validondate) < 0) {
						throw new EOTException("货品证照：【药品生产批件/进口药品批件】生效日期大于生产日期，未生效！不能进行收货！\n");
					}
					if (DateHelper.compare_date(proddate,validenddate) > 0) {
						throw new EOTException("货品证照：【药品生产批件/进口药品批件】已经失效！不能进行收货！\n");
					}
				}

			}
		}
	}
	/***
	 * 按单据类型过滤细单，区分生成入库单与不生成入库单的细单
	 * @param dtls
	 * @param rgType
	 * @throws Exception
	 */
	private Map<Long, List<WmsCheckDtl>> filtDtl4Wms(List<WmsCheckDtl> dtls,
			Long rgType) throws Exception {
		// Sales returns send every line to stock-in. For other types, a line goes to stock-in if
		// its goods or custody quantity is positive, or to the no-stock-in list if only its
		// refused quantity is positive. Lines with none of these, for example only an unqualified
		// quantity, are in neither list.
		Map<Long, List<WmsCheckDtl>> dtlFiltResult = new HashMap<Long, List<WmsCheckDtl>>();// 总单生成入库单的过滤结果
		List<WmsCheckDtl> goOnDtls = new ArrayList<WmsCheckDtl>();// 本次生成入库单的细单
		List<WmsCheckDtl> filtDtls = new ArrayList<WmsCheckDtl>();// 本次不生成入库单的细单（只有拒收数量）
		// 按照单据类型过滤细单
		for (WmsCheckDtl dtl : dtls) {
			// 如果是退货单则全量生成入库单
			if (rgType.equals(ReceiveDocConstant.RE_TYPE_SA_RETURN)) {
				goOnDtls.add(dtl);
			} else {
				BigDecimal goodsqty = dtl.getGoodsqty();
				BigDecimal unintrustqty = dtl.getUnintrustqty();
				BigDecimal unrefuseqty = dtl.getUnrefuseqty();
				if ((goodsqty != null
						&& goodsqty.compareTo(BigDecimal.ZERO) > 0)
						|| (unintrustqty != null && unintrustqty
								.compareTo(BigDecimal.ZERO) > 0)) {// B商品数量
					goOnDtls.add(dtl);
				} else if (unrefuseqty != null
						&& unrefuseqty.compareTo(BigDecimal.ZERO) > 0) {// 拒收数量>0
					filtDtls.add(dtl);
				}
			}

		}
		dtlFiltResult.put(CheckDocConstant.RG_IN_YES, goOnDtls);// 可以生成入库单
		dtlFiltResult.put(CheckDocConstant.RG_IN_NO, filtDtls);// 不能生成入库单
		return dtlFiltResult;
	}
	
	/***
	 * 初始化细单数据
	 * @param checkDoc
	 * @throws Exception
	 */
	private List<WmsCheckDtl> prepareDtlDate4Wms(WmsCheckDoc checkDoc) throws Exception {
		// 准备细单数据
		List<WmsCheckDtl> checkDtls = getDao().findByProperty(WmsCheckDtl.class,"rgid", checkDoc.getRgid());
		// Assigns batches per line. A line with no batch gets a new batch when its storage is
		// batch-managed, or the shared batch id 0 otherwise. A sales-return line that already has
		// a batch is given a fresh one. Sales-return department and memo, and purchase-contract
		// pricing, feed the batch creation.
		Long companyid = checkDoc.getCompanyid();
		Long rgtype = checkDoc.getRgtype();
		for (int i = 0; i < checkDtls.size(); i++) {
			BatchNumber batchNumber = null;
			WmsCheckDtl checkDtl = (WmsCheckDtl) checkDtls.get(i);

			Long storageid = checkDtl.getStorageid();
			// Each line's storage must exist, since its batchflag (null as 0) decides whether a
			// real batch is created.
			Storage storage = (Storage) dao.findByPK(Storage.class,"storageid", storageid);
			Long batchflag = storage.getBatchflag();
			batchflag = batchflag == null ? 0L : batchflag;
			Long batchid = checkDtl.getBatchid();
			Long supplyerid = checkDtl.getSupplyerid();

			Long fetchdtlid = checkDtl.getFetchdtlid();
			Long sabackdeptid = null;
			String sabackmemo = null;
			if (fetchdtlid != null) {
				// 获取退货申请的部门和细单备注
				String hql = "from SaRetRequest as doc,SaRetRequestDtl as dtl  where doc.fetchid=dtl.fetchid    and dtl.fetchdtlid=:fetchdtlid";
				Map params = new HashMap();
				params.put("fetchdtlid", fetchdtlid);
				List list = getDao().executeHqlSelect(hql, params);
				if (list != null && list.size() > 0) {
					Object[] object = (Object[]) list.get(0);
					SaRetRequest saRetRequest = (SaRetRequest) object[0];
					SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) object[1];
					sabackdeptid = saRetRequest.getDeptid();
					sabackmemo = saRetRequestDtl.getDtlmemo();
				}
			}

			Long rgdtlid = checkDtl.getRgdtlid();
			Long salerid = checkDtl.getSalerid();
			String batchno = checkDtl.getBatchno();

			// 采购验收 模块处理  高开票价 基准售价处理
			SuConDtl suConDtl = null;
			BigDecimal baseprice = null;
			BigDecimal taxesunitprice = null;
			BigDecimal privateunitprice1 = null;
			Long sucondtlid = checkDtl.getSucondtlid();
			Long sagroup_batchid = null;
			Long su_highid = null;
			if(sucondtlid != null){
				// The contract line is loaded under lock; su_highid and sagroup_batchid default to
				// 0 when null, but stay null when the line has no contract line.
				suConDtl = (SuConDtl) dao.findByPKWithLock(SuConDtl.class,"sucondtlid",sucondtlid);
				su_highid = suConDtl.getSu_highid() == null ? 0L :suConDtl.getSu_highid();//是否采购高开票
				sagroup_batchid = suConDtl.getSagroup_batchid() == null ? 0L : suConDtl.getSagroup_batchid();//商业组 是否是经销商品
			}
			if (batchid == null || batchid < 1) {
				if (batchflag.equals(1L)) {
					Long comefrom = 10L;
					Employee erpServerUser = getErpServerUser();
					if (erpServerUser == null) {
						erpServerUser = new Employee();
						erpServerUser.setEmployeeId(0L);
					}
					String batchmemo = null;
					Map highPriceMap = new HashMap();//存入高开票平台数据
					if (!ObjectHelper.isNULL(suConDtl)) {
						batchmemo = suConDtl.getBatchmemo();
						//如果是高开票 处理
						Long highpriceflag = suConDtl.getHighpriceflag();
						highpriceflag = highpriceflag == null ? 0L : highpriceflag;//以下代码获取基准单价
						// With the high-price flag set, the base price, tax price and private
						// price come from the contract line.
						if(highpriceflag.equals(1L) ){
							baseprice = suConDtl.getBaseprice();
							taxesunitprice = suConDtl.getTaxesunitprice();
							privateunitprice1 = suConDtl.getPrivateunitprice1();
						}
						//来源发货任务单的高开票依据销售订单保存的批号基准售价设置
					  	Long grouporderdtlid = suConDtl.getGrouporderdtlid();
					  	// When the contract line comes from a group order, prices from the sales
					  	// line's batch override the values above, whatever the high-price flag.
					  	// For example, unitprice 12.50 and notaxsuprice 10.00 give baseprice 10.00
					  	// and taxesunitprice 2.50.
					  	if(grouporderdtlid != null){
					  		String sql = "select t.grouporderdtlid, nvl(a.oldbatchid,a.batchid)batchid,nvl(a.privateunitprice1,0)privateunitprice1,a.notaxsuprice,a.unitprice\n "
				  				 + " from bms_sa_dtl t, bms_batch_def a\n"
				  				 + " where t.batchid = a.batchid\n"
				  				 + " and t.grouporderdtlid="+grouporderdtlid;
					  		List<Map>  executeSelect = getDao().executeSelect(sql);
					  		if(executeSelect != null && executeSelect.size()>0){
					  			EOTMap map = (EOTMap) executeSelect.get(0);
					  			baseprice = map.getBigDecimal("notaxsuprice");
					  			BigDecimal unitprice = map.getBigDecimal("unitprice");
					  			taxesunitprice = BigDecimalUtil.subtract(unitprice , baseprice);
					  			privateunitprice1 = map.getBigDecimal("privateunitprice1");
					  		}
					  	}
					    
					}
					
					// All five keys are always put; without a contract line the three prices are
					// null, as are su_highid and sagroup_batchid.
					highPriceMap.put("baseprice", baseprice);
					highPriceMap.put("taxesunitprice", taxesunitprice);
					highPriceMap.put("privateunitprice1", privateunitprice1);
					highPriceMap.put("su_highid", su_highid);
					highPriceMap.put("sagroup_batchid", sagroup_batchid);
					
					batchNumber = createBatch4Wms(erpServerUser, comefrom,
							rgdtlid, companyid, supplyerid,highPriceMap,batchno);
					// The contract line's batch memo is applied after creation and saved with a
					// separate update.
					if(!ObjectHelper.isNULL(batchNumber)){
						batchNumber.setBatchmemo(batchmemo);
						getDao().update(batchNumber);
					}
				} else {
					// Storages that are not batch-managed share the batch record with id 0.
					batchNumber = (BatchNumber) getDao().findByPK(BatchNumber.class,"batchid", 0L);
				}
				checkDtl.setBatchid(batchNumber.getBatchid());
				this.update(checkDtl);
			} else {// 批号已经赋值
				// 这种情况暂时是退货申请单生成的
				if (rgtype.equals(CheckDocConstant.RE_TYPE_SA_RETURN)) {
					// 退回单验收按新批号处理。
					Long newbatchid =genNewbatchNumber4SaBack(companyid,rgtype,salerid,sabackdeptid,sabackmemo,batchflag,batchid,supplyerid,rgdtlid,batchno);
					checkDtl.setBatchid(newbatchid);
					this.update(checkDtl);
				}
			}
		}
		// Returns the same line objects that were updated above, so callers see the new batch ids.
		return checkDtls;
	}
	
	/**
	 * 验收确定时设置细单的入库标记
	 * 
	 * @throws Exception
	 */
	private void updateRgInFlag4Wms(WmsCheckDoc checkDoc) throws Exception {
		// A positive goods quantity sets rginflag to 1. Otherwise, if any unqualified, refused or
		// custody quantity is positive, it is set to 0; a line with all four quantities zero or
		// null keeps its current flag. Example: goodsqty 0 and unrefuseqty 2 give 0, while
		// goodsqty 5 and unrefuseqty 2 give 1.
		if (checkDoc == null) {
			return;
		}
		List<WmsCheckDtl> checkDtls = getDao().findByProperty(WmsCheckDtl.class, "rgid", checkDoc.getRgid());
		for (WmsCheckDtl checkDtl : checkDtls) {
			BigDecimal goodsqty = checkDtl.getGoodsqty();
			goodsqty = goodsqty == null ? BigDecimal.ZERO : goodsqty;
			BigDecimal unrefuseqty = checkDtl.getUnrefuseqty();
			unrefuseqty = unrefuseqty == null ? BigDecimal.ZERO : unrefuseqty;
			BigDecimal unqualifiedqty = checkDtl.getUnqualifiedqty();
			unqualifiedqty = unqualifiedqty == null ? BigDecimal.ZERO
					: unqualifiedqty;
			BigDecimal unintrustqty = checkDtl.getUnintrustqty();
			unintrustqty = unintrustqty == null ? BigDecimal.ZERO
					: unintrustqty;

			if (goodsqty.compareTo(BigDecimal.ZERO) > 0) {
				checkDtl.setRginflag(1L);
			}
			if (unqualifiedqty.compareTo(BigDecimal.ZERO) > 0
					|| unrefuseqty.compareTo(BigDecimal.ZERO) > 0
					|| unintrustqty.compareTo(BigDecimal.ZERO) > 0) {
				// compareTo < 1 means goodsqty is zero or negative here, null having been turned
				// into zero above.
				if (goodsqty.compareTo(BigDecimal.ZERO) < 1) {
					checkDtl.setRginflag(0L);
				}
			}
			this.update(checkDtl);
		}
	}
	
	/**
	 * 生成代管入库单
	 * 
	 * @throws Exception
	 */
	private void genintrust4Wms(WmsCheckDoc checkDoc) throws Exception {
		// Creates one custody-in header and one detail for each line with a positive custody
		// quantity, in the custody storage found for the storer and entry. The whole step is gated
		// on the sum of custody pack quantities, not on custody quantities.
		Long rgid = checkDoc.getRgid();
		List<WmsCheckDtl> checkDtls = getDao().findByProperty(WmsCheckDtl.class, "rgid", rgid);
		//细单循环处理
		Long entryid = checkDoc.getEntryid();
		Long storerid = checkDoc.getStorerid();
		Long companyid = checkDoc.getCompanyid();// 公司
		Long rgtype = checkDoc.getRgtype();// 验收总单类型

		BigDecimal unintrustpackqty = BigDecimal.ZERO;// 代管件数合计
		for (int i = 0; i < checkDtls.size(); i++) {
			WmsCheckDtl checkDtl = (WmsCheckDtl) checkDtls.get(i);
			System.out.println(1);

			BigDecimal unintrustpackqtytmp = checkDtl.getUnintrustpackqty();
			unintrustpackqtytmp = unintrustpackqtytmp == null ? BigDecimal.ZERO
					: unintrustpackqtytmp;
			unintrustpackqty = DoubleArith.add(unintrustpackqty,
					unintrustpackqtytmp);
		}
		// If the pack quantities sum to 0 or less, nothing is created, even when some unintrustqty
		// is positive.
		int comp = DoubleArith.compareTo(unintrustpackqty, BigDecimal.ZERO);
		if (comp <= 0) {// 等于0不生成
			return;
		}
		String rgdtlid = "";
		String eraid = "";
		String goodsunit = "";
		// A storer and entry without a custody storage account fail the whole step; the first
		// account found is used for every line.
		List<Storage> findStrorage = ((CheckDocDao) dao).findStrorage(storerid,entryid);
		if (findStrorage == null || findStrorage.size() < 1) {
			throw new EOTException("生成代管入库单时没有查询到核算单元：" + entryid + "仓库ID:" + storerid + "的代管保管帐，请检查!");
		}
		Storage storage = findStrorage.get(0);
		for (int i = 0; i < checkDtls.size(); i++) {

			WmsCheckDtl checkDtl = (WmsCheckDtl) checkDtls.get(i);
			BigDecimal intrustqty = checkDtl.getUnintrustqty();
			// The send flag depends only on the storage, so it is the same for every line: 1 when
			// wmsflag is 1, otherwise 0.
			Long wmsflag = storage.getWmsflag();
			wmsflag = wmsflag == null ? 0L : wmsflag;
			Long sendflag;
			if (wmsflag.equals(1L)) {// 自动发送
				sendflag = 1L;
			} else {
				sendflag = 0L;
			}
			Long goodsid = checkDtl.getGoodsid();
			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid",goodsid);
			goodsunit = goods.getGoodsunit();// 基本单位
			if (goods == null) {
				throw new EOTException("生成代管入库单时没有查询到货品ID："
						+ goodsid + "的基本单位，请检查!");
			}
			Long goodsdtlid = checkDtl.getGoodsdtlid();
			Long lotid = checkDtl.getLotid();

			Long supplyerid = checkDtl.getSupplyerid();
			if (intrustqty != null
					&& DoubleArith.compareTo(intrustqty, BigDecimal.ZERO) > 0) {// B商品
				// 生成代管入库单
				ProxiesInOrder proxiesInOrder = new ProxiesInOrder();
				proxiesInOrder.setCredate(dao.getServerSysDate());
				proxiesInOrder.setInputmanid(getErpServerUser().getEmployeeId());
				proxiesInOrder.setCompanyid(companyid);
				proxiesInOrder.setStorageid(storage.getStorageid());
				proxiesInOrder.setInoutflag(InoutFlag.IN);
				proxiesInOrder.setComefrom(rgtype);
				proxiesInOrder.setMemo("验收确定生成");
				proxiesInOrder.setUsestatus(0L);
				proxiesInOrder.setReason(1L);
				proxiesInOrder.setRgdtlid(checkDtl.getRgdtlid());// 一个细单生成一个总单,总单需要有RgdtlId
				// The header records the line's rgdtlid; delIntrust later finds the custody order
				// by that id during rollback.
				getDao().save(proxiesInOrder);
				
				ProxiesInOrderDtl proxiesInOrderDtl = new ProxiesInOrderDtl();
				// The detail's eraid is read from the header after save, so it depends on save
				// assigning the header key.
				proxiesInOrderDtl.setEraid(proxiesInOrder.getEraid());
				proxiesInOrderDtl.setGoodsid(goodsid);
				proxiesInOrderDtl.setGoodsdtlid(goodsdtlid);
				// The full custody quantity is used as both quantity and use quantity, in the
				// goods' base unit.
				proxiesInOrderDtl.setGoodsqty(intrustqty);
				proxiesInOrderDtl.setGoodsuseqty(intrustqty);
				proxiesInOrderDtl.setGoodsuseunit(goodsunit);
				proxiesInOrderDtl.setErareason(2L);
				proxiesInOrderDtl.setFinishflag(0L);
				proxiesInOrderDtl.setGoodsstatusid(2L);
				proxiesInOrderDtl.setBatchid(0L);
				proxiesInOrderDtl.setLotid(lotid);
				proxiesInOrderDtl.setPosid(0L);
				proxiesInOrderDtl.setSupplyerid(supplyerid);
				proxiesInOrderDtl.setSendflag(sendflag);
				proxiesInOrderDtl.setRecst(1L);
				proxiesInOrderDtl.setDtlmemo("验收确定生成");
				getDao().save(proxiesInOrderDtl);
					
			}
			}
		}

	/**
	 * 生成采购订单
	 *
	 * @throws Exception
	 */
	private void rg2su(CheckDoc checkdoc) throws Exception {
		// A null document is ignored. A null usestatus is treated as 1 and so fails the status
		// check below.
		if (checkdoc == null) {
			return;
		}
		Long usestatus = checkdoc.getUsestatus();
		usestatus = usestatus == null ? 1L : usestatus;
		Long rgid = checkdoc.getRgid();
		Long entryid = checkdoc.getEntryid();
		// Only usestatus 2 proceeds; any other status throws. The price limit is the entry's
		// "suPricelimit" config value, or null when there is none.
		if (usestatus.equals(2L)) {// 已验收
			String pricelimit = null;
			ConfigSet configSet = ((CheckDocDao) dao).findConfigSet("suPricelimit", entryid);
			if (configSet != null) {
				pricelimit = configSet.getValue();
			}
			// Any failure inside genSu is reported as the same generic message; the original stack
			// is only printed.
			try {
				// 生成采购订单 0:采购订单正常流转
				suHandleService.genSu(checkdoc, 0L, pricelimit);
			} catch (Exception e) {
				e.printStackTrace();
				throw new EOTException("生成采购单失败！");
			}
		} else {
			throw new EOTException("验收单ID:" + rgid + "没有查到符合采购业务处理的数据！");
		}
	}

	/**
	 * 第二验收人登录
	 * @param employee
	 * @return
	 * @throws Exception
	 */
	public Employee secondCheckLogin(Employee employee) throws Exception {
		// Verifies a second checker. The submitted password is kept before the employee is
		// reloaded by id, and the reloaded employee, not the submitted object, is returned on
		// success.
		if(employee == null){
			throw new EOTException("人员ID，密码不能为空！");
		}
		String loginwebpass = employee.getWebpass();
		employee = (Employee) getDao().findByPK(Employee.class, "employeeId", employee.getEmployeeId());
		if(employee == null){
			throw new EOTException("用户ID不存在！");
		}
		String webpass = employee.getWebpass();
		// A stored password must equal the submitted one exactly.
		if((webpass!=null) && (loginwebpass.equals(webpass))){//密码正确
			return employee;
		}
		if((webpass==null) && ("".equals(loginwebpass))) {//默认密码正确
			return employee;
		}
		throw new EOTException ("密码错误！");
		
	}
	
	
	/**
	 * 根据总单更新细单上的二次验收人ID字段
	 * @param checkdoc
	 * @throws Exception
	 */
	public void updateCheckDtlSecondMan4Wms(WmsCheckDoc checkdoc , Employee secondMan) throws Exception {
		// A null document is ignored, but a document without lines fails before the second-checker
		// test. A null second checker or a negative id leaves the lines untouched; otherwise every
		// line gets the same checkmanid2.
		if(checkdoc == null){
			return;
		}
		Long rgid = checkdoc.getRgid();
		List<WmsCheckDtl> checkDtls = getDao().findByProperty(WmsCheckDtl.class,"rgid",rgid);
		if(checkDtls == null || checkDtls.size() < 1){
			throw new EOTException("没有验收细单，不能验收完成！");		
		}
		if(secondMan == null || secondMan.getEmployeeId() < 0){
			return;
		}
		for(WmsCheckDtl checkDtl : checkDtls){
			checkDtl.setCheckmanid2(secondMan.getEmployeeId());
			getDao().update(checkDtl);
		}
	}
	/**
	 * 根据总单更新细单上的二次验收人ID字段
	 * @param checkdoc
	 * @throws Exception
	 */
	public void updateCheckDtlSecondMan(CheckDoc checkdoc , Employee secondMan) throws Exception {
		// Same rules as the WMS variant, applied to CheckDtl rows.
		if(checkdoc == null){
			return;
		}
		Long rgid = checkdoc.getRgid();
		List<CheckDtl> checkDtls = getDao().findByProperty(CheckDtl.class,"rgid",rgid);
		if(checkDtls == null || checkDtls.size() < 1){
			throw new EOTException("没有验收细单，不能验收完成！");		
		}
		if(secondMan == null || secondMan.getEmployeeId() < 0){
			return;
		}
		for(CheckDtl checkDtl : checkDtls){
			checkDtl.setCheckmanid2(secondMan.getEmployeeId());
			getDao().update(checkDtl);
		}
	}

	/**
	 * 验收回退
	 *
	 * @param checkdoc
	 * @throws Exception
	 */
	public CheckDoc uncheckFinish(CheckDoc checkdoc) throws Exception {
		// Rolls a confirmed check back to pending. Depending on type, it reverts generated
		// purchase or sales lines and undoes prepared put-away when the storer allows it. It
		// removes GSP records and source quantities, deletes custody and stock-in orders per line
		// and resets line and header status.
		try{

			Long rgid = checkdoc.getRgid();
			checkdoc = (CheckDoc) getDao().findByPKWithLock(CheckDoc.class, "rgid", rgid);
			if (checkdoc == null){
				throw new EOTException("没有找到ID为"+rgid+"的验收总单！");
			}
			//0：未启动采购业务处理， 1：启动 
			String autoSuplan = "1";//默认的处理为1
			/**
			 * 只有已验收状态可执行该操作
			 */
			if (!CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(checkdoc.getUsestatus())
					&& !CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED.equals(checkdoc.getUsestatus())){
				throw new EOTException("只有已验收状态可执行该操作，请先刷新数据，检查验收单状态！");
			}else if (CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED.equals(checkdoc.getUsestatus())
					&& !"1".equals(autoSuplan)){ //完成状态且没有设置成自动处理
				throw new EOTException("非自动采购业务处理，完成状态不可执行该操作");
			}
			// A document with no lines is returned without its header status being reset.
			List<CheckDtl> dtllist = getDao().findByProperty(CheckDtl.class,"rgid", rgid);
			if (dtllist == null || dtllist.size() <= 0){
				return checkdoc;
			}
			for (int i = 0; i < dtllist.size(); i++) {
				CheckDtl checkDtl = (CheckDtl) dtllist.get(i);
				Long rgdtlid = checkDtl.getRgdtlid();
				// 1.查看是否生成了入库单
				BigDecimal goodsqty = checkDtl.getGoodsqty();
				BigDecimal unqualifiedqty = checkDtl.getUnqualifiedqty();
				// && binds tighter than ||, so a line is examined when its goods quantity is
				// positive or its unqualified quantity is positive.
				if (goodsqty != null
						&& DoubleArith.compareTo(goodsqty, BigDecimal.ZERO) > 0 || unqualifiedqty!=null && DoubleArith.compareTo(unqualifiedqty, BigDecimal.ZERO) > 0) {
					String stiohql = "from IORecord as io where io.comefrom=:comefrom and io.sourceid=:sourceid";
					Map params = new HashMap();
					params.put("comefrom", PubConstant.comefrom.CHECK);
					params.put("sourceid", rgdtlid);
					List stioList = getDao().executeHqlSelect(stiohql, params);
					// When no check-sourced IO record exists, the generated business lines are
					// reverted instead. For purchases, each IO record's sourceid is a purchase
					// line that is invalidated and the last price recalculated. For sales returns,
					// the sales line is invalidated. Any other type throws.
					if(stioList == null || stioList.size() <= 0){// 没有验收生成的入库单时，回退自动生成的业务单据
						if ("1".equals(autoSuplan)
								&& ReceiveDocConstant.RE_TYPE_SU.equals(checkdoc.getRgtype())){//回退采购订单
							List<IORecord> IORecordList = getDao().findByPropertyWithLock(IORecord.class,"rgdtlid",rgdtlid);
							for(IORecord ioRecord : IORecordList){
								Long sourceid = ioRecord.getSourceid();
								SuDtl sudtl = (SuDtl) getDao().findByPKWithLock(SuDtl.class, "sudocdtlid", sourceid);
								suReturnInvalid(sudtl.getSudocid(), sourceid);
								updatelastprice(checkdoc.getCompanyid(),checkdoc.getEntryid(),sudtl.getGoodsid());
							}
						}else if ("1".equals(autoSuplan)
								&& ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(checkdoc.getRgtype())){//回退销货退回
							List<IORecord> IORecordList = getDao().findByPropertyWithLock(IORecord.class,"rgdtlid",rgdtlid);
							for(IORecord ioRecord : IORecordList){
								Long sourceid = ioRecord.getSourceid();
								SalesDtl salesDtl = (SalesDtl) getDao().findByPKWithLock(SalesDtl.class, "salesdtlid", sourceid);
								//销售订单处理为未完成，以便能修改或者删除。
								saInvalid(salesDtl.getSalesid(),sourceid);
							}
						}else {
							throw new EOTException("验收总单："+rgid+"已经做采购业务处理，请先回退采购业务处理！");
						}
					}

					List<IORecord> tmpios = ((CheckDocDao)dao).findIORecordBySourceid(PubConstant.comefrom.CHECK,rgdtlid);

					// Every examined line must have at least one check-sourced IO record, or the
					// rollback stops here.
					if (tmpios.size() <= 0){
						throw new EOTException("验收细单ID:"+rgdtlid+"没有查到对应的入库总单数据");
					}else {
						for (IORecord ioRecord : tmpios) {
							// 验收总单下细单对应的的入库单进行校验
							Long upstatus = ioRecord.getUpstatus();
							upstatus = upstatus == null ? 1L : upstatus;
							if (!upstatus.equals(1L)) {
								// 配送企业的主信息中是否自动准备上架相关联
								Long storerid = checkdoc.getStorerid();
								Storer storer = (Storer) getDao().findByPK(Storer.class, "storerid", storerid);
								Long autoprepareinflag = 0L;
								if (storer != null && storer.getStorerid() > 0L) {
									autoprepareinflag = storer.getAutoprepareinflag();
								}
								autoprepareinflag = autoprepareinflag == null ? 0L : autoprepareinflag;
								if (autoprepareinflag.equals(1L)) {// 退准备上架
									unprepareIn(ioRecord);
								} else {
									throw new EOTException("验收总单：" + rgid + "下细单对应的的入库单已经准备上架，请先回退准备上架!");
								}
							}
						}
					}
				}
			}
			if(gspStarted()){
			}
			Long rgtype = checkdoc.getRgtype();
			// rgtype must be present before the GSP and source-document rollback, which branches
			// on it.
			if(rgtype == null){
				throw new EOTException("收货类型不能为空，请检查！");
			}
			// Runs before the lines are reset, while their quantities are still intact for the
			// source-quantity subtraction.
			operationWithFiltDtlsWhenUnconfirm(dtllist,rgtype);//回退GSP记录及来源单据
			for(int i = 0  ; i < dtllist.size() ; i++){
				CheckDtl checkDtl = (CheckDtl) dtllist.get(i);
				Long rgdtlid = checkDtl.getRgdtlid();
				// Each line is reset before its custody order and check-generated stock-in are
				// deleted; the header is only reset after all lines.
				checkDtl.setRginflag(null);
				checkDtl.setUsestatus(0L);
				getDao().update(checkDtl);

				delIntrust(rgdtlid);
				delstin(PubConstant.comefrom.CHECK, rgdtlid);//删除验收生成的入库单

			}
			// 回退验收总单状态
            checkdoc.setUsestatus(CheckDocConstant.USESTATUS_LEVEL_1_PADDING);
			getDao().update(checkdoc);
			return checkdoc;
		}
		catch (Exception e){
			throw e;
		}
	}

	/**
	 * 验收回退时对细单相关的GSP记录和来源单据的处理
	 * @param dtls
	 * @param rgtype
	 * @throws Exception
	 */
	private void operationWithFiltDtlsWhenUnconfirm(List<CheckDtl> dtls ,Long rgtype)throws Exception{
		// With GSP started, the reject records of each line are deleted one by one, and the
		// physical quality checks of all lines are invalidated in one call. Purchase checks then
		// notify each contract line with "2". Sales returns subtract the line's quantities from
		// the fetch line and log a status row.
		try{
			if(gspStarted()){//启用GSP时删除不合格记录并作废物理质量检查
				List<Long> rgdtlids = new ArrayList<Long>();
				List<Long> unrgdtlids = new ArrayList<Long>();
				String sql = "";
				for(CheckDtl dtl : dtls){
					rgdtlids.add(dtl.getRgdtlid());
					if((dtl.getUnrefuseqty() != null) && DoubleArith.compareTo(dtl.getUnrefuseqty(),BigDecimal.ZERO)>0){
						unrgdtlids.add(dtl.getRgdtlid());
					}
					//删除不合格
					sql = "delete from gsp_medicine_reject where sourcetable = 1 and sourceid =:sourceid";
					Map params = new HashMap();
					params.put("sourceid",dtl.getRgdtlid());
					getDao().executeDelete(sql,params);
				}
				invalidGSPPhysicQualityCheck(GSPPhysicQualityCheckData.COMEFROM_BMS_ST_RG_DTL,rgdtlids);
			}
			if(rgtype.equals(CheckDocConstant.RE_TYPE_SU)){//采购验收调用验收单取消钩子函数
				for (CheckDtl rgDtl : dtls) {
					updateSuConDtl(rgDtl, "2");
				}
			}
			if(rgtype.equals(CheckDocConstant.RE_TYPE_SA_RETURN)){//销售退货改变销售单据
				for (CheckDtl rgdtl : dtls) {
					BigDecimal goodsqty = rgdtl.getGoodsqty() == null ? BigDecimal.ZERO : rgdtl.getGoodsqty();
					BigDecimal unqualifiedqty = rgdtl.getUnqualifiedqty() == null ? BigDecimal.ZERO : rgdtl.getUnqualifiedqty();
					BigDecimal unrefuseqty = rgdtl.getUnrefuseqty() == null ? BigDecimal.ZERO : rgdtl.getUnrefuseqty();
					BigDecimal unintrustqty = rgdtl.getUnintrustqty() == null ? BigDecimal.ZERO : rgdtl.getUnintrustqty();
					Long fetchdtlid = rgdtl.getFetchdtlid();
					// The fetch line's received quantity is reduced by goods plus unqualified
					// quantity, treating nulls as 0. For example, inqty 10, goodsqty 8 and
					// unqualified 2 leave inqty 0, and refused 1 lowers refuseqty by 1.
					BigDecimal inqty = DoubleArith.add(goodsqty, unqualifiedqty);
					String sql = "UPDATE bms_tr_fetch_dtl a SET a.usestatus =:usestatus,inqty =nvl(inqty,0) - :inqty, refuseqty = nvl(refuseqty,0)-:refuseqty,intrustqty= nvl(intrustqty,0)-:intrustqty" +
							"  where a.fetchdtlid=:fetchdtlid";
					Map params = new HashMap();
					params.put("usestatus",PubConstant.saRetReq.DTL_USESTATUS_NOTARRIVED);
					params.put("inqty", inqty);
					params.put("refuseqty", unrefuseqty);
					params.put("intrustqty",unintrustqty);
					params.put("fetchdtlid", fetchdtlid);
					getDao().executeUpdate(sql,params);

					// One status-query row is saved per line, keyed by the fetch line with the
					// check document as source and the server date.
					BusiStatusQuery query = new BusiStatusQuery();
					query.setBusitype(7L);
					query.setBusitstatus(1L);
					query.setCredate(getServerDate());
					query.setDocid(fetchdtlid);
					query.setMemo("验收完成");
					query.setIserpdata(1L);
					query.setSourceid(rgdtl.getRgid());
					getDao().save(query);
				}
			}
		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * 根据细单删除代管入库单
	 * @param rgdtlid
	 * @throws Exception
	 */
	private void delIntrust(Long rgdtlid) throws Exception{
		// Only the first custody-in order found for the line is handled. An unprocessed order
		// (usestatus 0 or null) has its detail and header rows deleted. A processed one has, for
		// each detail, its custody-sourced IO record unkept and deleted, details before header,
		// before the custody order itself is deleted.
		String sql = "";
		String hql = "from ProxiesInOrder as pro where pro.rgdtlid=:rgdtlid";
		Map params = new HashMap();
		params.put("rgdtlid", rgdtlid);
		List proList =  getDao().executeHqlSelect(hql, params);
		if(proList !=null && proList.size() > 0){
			
			ProxiesInOrder proxiesInOrder = (ProxiesInOrder) proList.get(0);
			Long usestatus = proxiesInOrder.getUsestatus();
			usestatus = usestatus == null ? 0L : usestatus;
			Long eraid = proxiesInOrder.getEraid();
			if(usestatus.equals(0L)){
				
				params = new HashMap();
				params.put("eraid", eraid);
				
				sql = "delete from bms_st_era_dtl where eraid =:eraid";
				getDao().excuteDelete(sql,params);
				sql = "delete from bms_st_era_doc where eraid =:eraid";
				getDao().excuteDelete(sql,params);
			}else{
				
				hql = " from ProxiesInOrderDtl as prodtl where prodtl.eraid=:eraid";
				params = new HashMap();
				params.put("eraid", eraid);
				List<ProxiesInOrderDtl> prodtlList =  getDao().executeHqlSelect(hql, params);
				
				for(int i = 0 ; i < prodtlList.size() ; i++){
					ProxiesInOrderDtl prodtl = prodtlList.get(i);
					Long eradtlid = prodtl.getEradtlid();
					hql = "from IORecord as io where io.comefrom=:comefrom and io.sourceid=:sourceid";
					params = new HashMap();
					params.put("comefrom", PubConstant.comefrom.PROXIES_IN);
					params.put("sourceid", eradtlid);
					List ioList = (List) getDao().executeHqlSelect(hql, params);
					// A processed custody order whose detail has no IO record aborts with a plain
					// Exception, not an EOTException.
					if (ioList == null || ioList.size() <= 0) {
						throw new Exception("ID为" + eraid + "的代管入库单没有生成入库单");
					}
					IORecord iORecord = (IORecord) ioList.get(0);
					Long inoutid = iORecord.getInoutid();
					unkeepin(inoutid);
					params = new HashMap();
					params.put("inoutid", inoutid);
					sql = "delete from bms_st_io_dtl where inoutid =:inoutid";
					getDao().excuteDelete(sql,params);
					
					sql = "delete from bms_st_io_doc where inoutid =:inoutid";
					getDao().excuteDelete(sql,params);
					
					sql = "delete from bms_st_era_dtl where eraid = :eraid";
					params = new HashMap();
					params.put("eraid", eraid);
					getDao().excuteDelete(sql,params);
				}
				
				sql = "delete from bms_st_era_doc where eraid = :eraid";
				params = new HashMap();
				params.put("eraid", eraid);
				getDao().excuteDelete(sql,params);
			}
		}
	}
	
	/**
	 * 获取WMS返回的验收单信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<CheckDoc> getWmsBackData() throws Exception{
		// Selects headers whose WMS_IODTLID is positive, null counting as 0, and whose usestatus
		// is 1.
		String hql = "from CheckDoc as checkDoc where nvl(checkDoc.WMS_IODTLID,0)>0 and checkDoc.usestatus=1";
		return getDao().executeHqlSelect(hql);
	}
	/**
	 * 自动验收确定
	 * 
	 * @param checkdoc
	 * @throws Exception
	 */
	public CheckDoc AutoConfirmImpl(CheckDoc checkdoc ,Employee secondMan) throws Exception {
		// 悲观锁，整单操作期间，不允许修改和删除
		checkdoc = (CheckDoc) getDao().findByPKWithLock(CheckDoc.class, "rgid", checkdoc.getRgid());
		
		// Unlike confirmImpl, this path always runs rg2sj and rg2su after confirm, whatever the
		// storer flag or autoSuplan. rg2su throws unless usestatus is 2, so a different level-2
		// value fails the whole call.
		try {
			
			updateCheckDtlSecondMan(checkdoc , secondMan );

			Long rgid = checkdoc.getRgid();
			confirm(checkdoc);
			checkdoc.setUsestatus(CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
			checkdoc.setEot_message("验收成功");
			
			// 配送企业的主信息中是否自动准备上架相关联
			Storer storer = (Storer) dao.findByPK(Storer.class,"storerid",checkdoc.getStorerid());
			Long autoprepareinflag = 0L;
			if (storer != null && storer.getStorerid() > 0L) {
				autoprepareinflag = storer.getAutoprepareinflag();
			}
		
			//以下代码增加自动生成入库单的操作，默认都自动准备上架
			rg2sj(checkdoc);
			
			checkdoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
			checkdoc.setEot_message("自动准备上架完成！");
			
			//进行自动采购业务处理
			rg2su(checkdoc);
			
			// These messages replace one another; only the last one set is returned to the caller.
			checkdoc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
			checkdoc.setEot_message("自动进行采购业务处理完成！");
			
			return checkdoc;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}
	
	// 保存细单后校验收货数量不超过采购订单数量，并回写采购订单的收货数量
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// After a CheckDtl is saved on a document with rgtype 1, all lines of that document are
		// re-summed per contract line. The total is goods plus refused plus custody plus
		// unqualified quantity. It must not exceed the contract quantity and is written back as
		// receiveqty. rgtype 2 does nothing.
		try{
			if (entity instanceof CheckDtl) {
				CheckDtl receiveDtl = (CheckDtl) entity;
				Long reid = receiveDtl.getRgid();

				CheckDoc reDoc = (CheckDoc) getDao().findByPK(CheckDoc.class,"rgid",reid);
				Long retype = reDoc.getRgtype();
				
				if(retype.equals(1L)){
					// Totals cover the whole document, not just the saved line. For example, two
					// lines of 40 and 15 against a contract quantity of 50 give 55 and are
					// rejected.
					String sql = "SELECT sucondtlid,SUM(NVL(goodsqty,0))+SUM(NVL(Unrefuseqty,0)) +sum(NVL(Unintrustqty,0))+SUM(NVL(Unqualifiedqty,0)) allrecqty FROM bms_st_rg_dtl WHERE rgid=:rgid GROUP BY sucondtlid";
					Map params = new HashMap();
					params.put("rgid",reid);
					List list = dao.executeSelect(sql,params);
					if(list !=null && list.size() >0){
						for(int i=0;i<list.size();i++){
							EOTMap map = (EOTMap) list.get(i);
							Long sucondtlid = map.getLong("sucondtlid");
							BigDecimal allrecqty = map.getBigDecimal("allrecqty");
							// Each contract line is locked before its limit check and receiveqty
							// update.
							SuConDtl suConDtl = (SuConDtl) dao.findByPKWithLock(SuConDtl.class,"sucondtlid",sucondtlid);
							BigDecimal congoodsqty =suConDtl.getGoodsqty();
							if(allrecqty.compareTo(congoodsqty) >0){
								throw new EOTException("收货数量大于该采购订单的可收货数量");
							}
							suConDtl.setReceiveqty(allrecqty);
							dao.update(suConDtl);
						}
						
					}

					
				}else if(retype.equals(2L)){
					
				}
			}
			super.afterSaveEntity(entity);
		}catch(Exception e){
			// Both branches rethrow the same exception; only non-EOTException failures have their
			// stack trace printed.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw e;
		}
		
	}

}
