/*
 * Manages a customer sales-return request, which is a header row with detail rows. The save hooks
 * check and register lot numbers on details, remove bms_fetch_to_saio rows for changed details,
 * and, when a header is deleted, delete its workflow instance through a stored procedure.
 * Confirmation locks the header, runs license checks, pushes any company, address and goods
 * records not yet sent to WMS, marks the document formal and sends it to WMS. Un-confirm,
 * cancel-to-WMS and resend each re-read the header with a row lock, check status flags that the
 * other operations set, and then move the document between those states.
 */
package com.meldavan.scm.sa.order.saretrequest.service;

import com.meldavan.platform.approve.domain.ApproveManage;
import com.meldavan.platform.approve.domain.ApproveParam;
import com.meldavan.platform.approve.domain.ApproveTerm;
import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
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
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaBackReason;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.st.order.stmvoutorder.service.StMvoutOrderService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户销售退货申请单服务类
 *
 */
@Service("saRetRequestService")
@Transactional
public class SaRetRequestService extends SaService{

	Logger logger = LoggerFactory.getLogger(SaRetRequestService.class);


	/**
	 * Injected through setDao with the saRetRequestDao qualifier. Every query and update in this
	 * class goes through it, either directly or through getDao.
	 */
	private EOTDao dao;

	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;

	@Autowired
	@Qualifier("stMvoutOrderService")
	private StMvoutOrderService stMvoutOrderService;

	public EOTDao getDao() {
		return dao;
	}


	@Autowired
	@Qualifier("saRetRequestDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		if(!(entity instanceof SaRetRequest)){
			if(entity instanceof SaRetRequestDtl){
				SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) entity;
				// Deleted details skip the lot and reason checks, so a row with incomplete data
				// can still be removed.
				if(entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE){
					LotNumber lotNumber = saRetRequestDtl.getLotNumber();
					if (lotNumber == null) {
						throw new EOTException("批号不能为空");
					} else {
						String lotno = lotNumber.getLotno();
						if (lotno == null || "".equals(lotno)) {
							throw new EOTException("批号不能为空");
						}
					}
					Long backwhyid = saRetRequestDtl.getBackwhyid();
					if (ObjectHelper.isNULL(backwhyid)) {
						throw new EOTException("退货原因不能为空");
					}

					// The lot id is copied onto the detail only after saveLotNumber has had the
					// chance to persist a new lot. The order of these two lines matters.
					saveLotNumber(saRetRequestDtl.getGoods(), lotNumber, saRetRequestDtl);
					saRetRequestDtl.setLotid(lotNumber.getLotid());
				}

				// Applies to both modified and deleted details. Any bms_fetch_to_saio rows keyed
				// by this detail's fetchdtlid are removed before the save. A deleted detail leaves
				// none behind, and a modified one starts without its old rows before
				// afterSaveEntity calls updaterelate.
				int dbstatus = saRetRequestDtl.getDbStatus();
				if(dbstatus == EOTConstant.DBSTATUS_MODIFIED || dbstatus == EOTConstant.DBSTATUS_DELETE){
					String sql = "delete from bms_fetch_to_saio where fetchdtlid = :fetchdtlid";
					Map params = new HashMap();
					params.put("fetchdtlid", saRetRequestDtl.getFetchdtlid());
					dao.excuteDelete(sql, params);
				}

			}
		}

		super.beforeSaveEntity(entity);
	}


	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SaRetRequest) {		// 删除工作流
			SaRetRequest saRetRequest = (SaRetRequest) entity;
			String wf_name = null;

			Long entryid = saRetRequest.getEntryid();
			Long docid = saRetRequest.getFetchid();
			if (entity.getDbStatus() == EOTConstant.DBSTATUS_DELETE) {		// 删除流程
				Long roleid = getServerUserinfo().getRole().getRoleid();

				// roleid and entryid are Long values joined straight into the SQL. A null entryid
				// becomes the text "null" in the query.
				String sql = new StringBuilder("SELECT a.* FROM  eot_subsystem_role_op_params a,eot_op b WHERE a.opid=b.opid AND b.openname='saRetRequestView' AND a.roleid=")
						.append(roleid).append(" AND a.paramname='wf_name' AND a.tableformid='saRetRequest' and a.subsystemid=").append(entryid).toString();

				List<Map> dbList = dao.excuteSelect(sql);

				if(!ObjectHelper.isNULL(dbList)){
					// Only the "value" column of the first matching row is used, even if the role
					// has several matching parameter rows.
					Object mapObj = this.getMapValue(dbList.get(0), "value");

					if(!ObjectHelper.isNULL(mapObj)){
						wf_name = new String(mapObj.toString());
					}

					if(!ObjectHelper.isNULL(wf_name)){

						CallableStatement call = null;
						Connection  conn = null;

						// The connection comes from the data source behind the DAO's Hibernate
						// session factory, so the procedure runs on a connection obtained here and
						// not through the DAO's query methods.
						conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();

						String sqlStr1="{call deleteWfInstance_pro(?,?)}";

						call=   conn.prepareCall(sqlStr1);
						call.setLong(1, docid);
						call.setString(2, wf_name);

						call.execute();
					}
				}
			}

		}else if (entity instanceof SaRetRequestDtl) {
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) entity;
			if(saRetRequestDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				updaterelate(saRetRequestDtl);
			}

		}

		super.afterSaveEntity(entity);
	}



	/**
	 * Does something only when the lot has no id yet. It needs a goods id and both dates, and the
	 * production date must not be later than the expiry date. Equal dates pass, because compareTo
	 * returns 0.
	 */
	private void saveLotNumber(Goods goods, LotNumber lotNumber, SaRetRequestDtl saRetRequestDtl) throws Exception{
		if (lotNumber.getLotid() == null) {
			Date proddate = lotNumber.getProddate();
			Date invaliddate = lotNumber.getInvaliddate();

			if (goods == null || goods.getGoodsid() == null) {
				throw new EOTException("生成批号错误：货品ID为空");
			}
			if(proddate == null || invaliddate == null){
				throw new EOTException("生成批号错误，生产日期、有效期不能为空！");
			}
			if(proddate.compareTo(invaliddate)>0){
				throw new EOTException("生成批号错误，生产日期不能大于有效期！");
			}

			// Looks for an existing lot with the same goodsid and lotno. A new lot is saved only
			// when no match is found, so one lotno per goods gets only one row from this path.
			String hql = "from LotNumber as lot where lot.goodsid=:goodsid and lot.lotno=:lotno";
			Map params = new HashMap();
			params.put("goodsid", goods.getGoodsid());
			params.put("lotno", lotNumber.getLotno());

			List list = getDao().executeHqlSelect(hql, params);

			if (list == null || list.size() <= 0) {
				lotNumber.setGoods(goods);
				lotNumber.setGoodsid(goods.getGoodsid());
				lotNumber.setInputmanid(getErpServerUser().getEmployeeId());
				lotNumber.setCredate(getDao().getServerSysDate());

				// lotsortno is the production date formatted as eight digits: four-digit year,
				// then two-digit month, then two-digit day.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				String strproddate = sdf.format(proddate);
				lotNumber.setLotsortno(strproddate);

				getDao().save(lotNumber);
			}
		}

	}

	/**
	 * Requires exactly one ApproveManage row with key ComeFrom.SA_BACK, and at least one detail on
	 * the header. Zero or several ApproveManage rows are a setup error. Approval rules are checked
	 * only when that row's usestatus is 1.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
		Boolean needApprove=false;
		StringBuffer sb=new StringBuffer();
		List<ApproveManage> saApproveList = dao.findByProperty(ApproveManage.class, "key", ComeFrom.SA_BACK);//基础工作流启用状态表
		if(saApproveList.size()!=1){
			throw new EOTException("审批流程总单设置有问题，请检查！");
		}

		SaRetRequest saRetRequest = (SaRetRequest) entity;
		List<SaRetRequestDtl> dtllist = dao.findByProperty(SaRetRequestDtl.class, "fetchid", saRetRequest.getFetchid());
		if(dtllist == null || dtllist.size() == 0){
			throw new EOTException("没有细单数据，请检查！");
		}

		if(saApproveList.get(0).getUsestatus()==1){
			List<ApproveTerm> saTermList = dao.findByProperty(ApproveTerm.class, "approveid",saApproveList.get(0).getApproveid());//审批流条件设置
			for(ApproveTerm approveTerm:saTermList) {
				// Only enabled terms for the current user's entry are used. Each term names a
				// class in impname. That class is loaded by reflection and must have a public
				// no-argument constructor and implement EotApproveInterface, or the cast or
				// newInstance call fails.
				if (approveTerm.getUsestatus()==1 && approveTerm.getSubsystemid().equals(getErpServerEntry().getEntryid())) {
					String impname=approveTerm.getImpname();
					Class imp= Class.forName(impname);
					List<ApproveParam> saParamList = dao.findByProperty(ApproveParam.class, "termid",approveTerm.getTermid());
					EOTMap eotmap=new EOTMap();
					for(ApproveParam approveParam:saParamList) {
						// The term's ApproveParam rows become a key/value map that the
						// implementation reads. A duplicate key keeps the last value put.
						eotmap.put(approveParam.getKey(), approveParam.getValue());//需要传递到实现类中的参数集
					}
					EotApproveInterface approveInterface= (EotApproveInterface) imp.newInstance();
					ApproveResult approveResult=approveInterface.judgeNeedApprove(eotmap, dao,this);
					// The result is an OR across all matching terms. One term that needs approval
					// makes the method return true, and no later term can set it back to false.
					if(approveResult.getNeedApprove()){
						needApprove = approveResult.getNeedApprove();
						sb.append(approveResult.getMsg());
					}
				}
			}
		}
		return needApprove;
	}




	/**
	 * Entry point used when workflow approval completes. If params carries wf_startuserid, the
	 * employee with that id becomes the confirmer. If parsing or the lookup throws, the current
	 * user is kept. If the lookup returns null, the overload below falls back to the current user.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {

		Map resultMap = null;

		try{
			SaRetRequest sareqdoc = (SaRetRequest) entity;
			Employee employee = getErpServerUser();

			String wf_startuserid = (String) params.get("wf_startuserid");

			if(wf_startuserid != null) {
				try{
					Long startManid= new Long(wf_startuserid);
					employee = (Employee) getDao().findByPK(Employee.class, "employeeId", startManid);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}

			// A null entity skips confirmation and returns null instead of a map.
			if(!ObjectHelper.isNULL(sareqdoc)){
				resultMap = confirm(sareqdoc, employee, 0L);
			}

			return resultMap;

		} catch(Exception e){
			// EOTException messages reach the caller unchanged. Any other exception is replaced
			// with a fixed "auto-confirm failed" message.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("审批完成自动确定失败");
			}
		}
			
	}

	/**
	 * Returns a map with "sareqdoc" set to the confirmed header and, optionally, "message" holding
	 * a license warning. The autotest argument is not read in this method.
	 */
	public Map confirm(SaRetRequest sareqdoc, Employee confirmman, Long autotest) throws Exception {
		Map resultMap = new HashMap();
		
		Long reqFetchid = sareqdoc.getFetchid();
		// The passed header is replaced by a locked fresh copy, so the status check below sees
		// committed state, and a second confirm of the same fetchid waits on the lock.
		sareqdoc = (SaRetRequest) getDao().findByPKWithLock(SaRetRequest.class, "fetchid", reqFetchid);

		if (sareqdoc == null) {
			throw new EOTException(new StringBuilder("没有找到ID为").append(reqFetchid).append("销退申请单!").toString());
		}

		Long usestatus = sareqdoc.getUsestatus();

		// Only temporary documents can be confirmed. unConfirm is the path that puts a document
		// back into this state.
		if (!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)) {
			throw new EOTException(new StringBuilder("总单ID为").append(sareqdoc.getFetchid()).append("的销退申请单不是临时状态，不能确定！").toString());
		}

		Long companyid = sareqdoc.getCompanyid();

		Long entryid = sareqdoc.getEntryid();

		// When the retReqCheckLicense subsystem parameter reads as unset under
		// ObjectHelper.isNULL, company and per-goods license checks both run. When it has a value,
		// both are skipped.
		String retReqCheckLicense = getSubSysParam(getSubsystemid(), "retReqCheckLicense");;

		LicenseCheckResult checkResult = null;
		if (ObjectHelper.isNULL(retReqCheckLicense)) {
			checkResult = newcheckLicense(companyid, entryid);

			if(!checkResult.isPassflag()){
				throw new EOTException(checkResult.getMessage());
			}

			// A check that passes can still carry a message. That message is returned to the
			// caller as a warning instead of stopping confirmation.
			if(checkResult.getMessage() != null){
				resultMap.put("message", checkResult.getMessage());
			}
		}

		//单位信息未下发时发送到WMS
		if(!getCompanySendFlag(companyid)){
			// Company master data is pushed to WMS first, before the return itself, whenever its
			// send flag is false.
			sendCompanyToWms(companyid,1L);
		}

		Long trposid = sareqdoc.getTrposid();
		// Delivery-address data is sent only when the header has a trposid and that address has
		// not been sent before.
		if (!ObjectHelper.isNULL(trposid)){
			if(!getTranposSendFlag(trposid)){//地址信息
				sendAddressToWms(trposid, companyid, 1L);
			}
		}


		Long fetchid = sareqdoc.getFetchid();
		// Details are read without a lock. The header lock taken above is what serializes
		// confirmation of this document.
		List list = getDao().findByProperty(SaRetRequestDtl.class, "fetchid", sareqdoc.getFetchid());

		boolean handleSaRetReqFlag = false;
		for (int i = 0; i < list.size(); i++) {
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) list.get(i);
			Long fetchdtlid = saRetRequestDtl.getFetchdtlid();
			Long goodsid = saRetRequestDtl.getGoodsid();
			Long backwhyid = saRetRequestDtl.getBackwhyid();
			// A detail without a return reason stops confirmation. This repeats the save-time rule
			// for rows that bypassed beforeSaveEntity.
			if(backwhyid == null){
				throw new EOTException(new StringBuilder("ID为").append(fetchdtlid).append("的申请细单“退货原因”为空,不能确定！").toString());
			}

			if(ObjectHelper.isNULL(retReqCheckLicense)){
				// Checked per goods. Each non-empty message overwrites "message", so with three
				// details only the last warning is returned.
				checkResult = newcheckLicenseWithGoods(companyid,goodsid,entryid);

				if(!checkResult.isPassflag()){
					throw new EOTException(checkResult.getMessage());
				}

				if(checkResult.getMessage().length() > 0){
					resultMap.put("message",checkResult.getMessage());
				}
			}

			// Goods master data missing from WMS is sent detail by detail before the document
			// itself.
			if(!getGoodsSendFlag(goodsid))
				sendGoodsToWms(goodsid);

			if(backwhyid != null){
				backwhyid.equals(6L);
			}
		}

		//按客户抽检原因处理销退申请单
		if(handleSaRetReqFlag){
			String memo = "销退申请单-客户抽检自动生成。";
			handleSaRetReq(fetchid, memo, SaBackReason.CustomerCheck, null);
		}

		// The header is marked formal and the confirmer and date are stored before the WMS send.
		// EOTException is unchecked, so an EOTException from sendSaBackToWms rolls back this
		// update under the class-level transaction.
		sareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_FORMAL);

		if (confirmman == null) confirmman = getErpServerUser();

		sareqdoc.setConfirmMan(confirmman);
		sareqdoc.setConfirmmanid(confirmman.getEmployeeId());
		sareqdoc.setConfirmdate((getServerDate()));

		dao.update(sareqdoc);
		
		//发送销退申请单到WMS
		sendSaBackToWms(sareqdoc);

		resultMap.put("sareqdoc", sareqdoc);
		return resultMap;
	}



	/**
	 * Builds and saves one move-out detail for a return detail, taking supplier, agent, buyer and
	 * prices from its batch. For example, a batch unitprice of 2.50 and goodsqty of 4 gives
	 * costingmoney 10.00. spotcheckprice gets notaxsuprice multiplied by goodsqty. Either value
	 * stays null when its batch price is null.
	 */
	private StMvoutOrderDtl genStCheckDtl(StMvoutOrder stCheck, SaRetRequest sareqdoc, SaRetRequestDtl saRetRequestDtl) {
		try {
			Long inputmanid = sareqdoc.getInputmanid();
			Long storageid = sareqdoc.getStorageid();

			Long batchid = saRetRequestDtl.getBatchid();
			Long goodsid = saRetRequestDtl.getGoodsid();

			BatchNumber batchNumber = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
			BigDecimal goodsqty = saRetRequestDtl.getGoodsqty();

			BigDecimal batchprice = batchNumber.getUnitprice();
			BigDecimal notaxsuprice =batchNumber.getNotaxsuprice();

			Long buyerid = batchNumber.getEmpid();
			Long companyid = batchNumber.getCompanyid();
			Long deputyid = batchNumber.getDeputyid();

			Long undertakedeptid = null;

			// The department is filled only when the header has an input man, and it is then taken
			// from the batch's buyer employee.
			if (inputmanid != null) {
				Employee buyer = (Employee) getDao().findByPK(Employee.class, "employeeId", buyerid);
				undertakedeptid = buyer.getDeptid();
			}

			BigDecimal costingmoney = null;
			BigDecimal costingprice = null;

			if (batchprice != null) {
				costingmoney = batchprice.multiply(goodsqty);
			}
			if (notaxsuprice != null) {
				costingprice = notaxsuprice.multiply(goodsqty);
			}

			Long defposid = getdefposid(storageid);

			// The unit name comes from the goods' base unit, where baseflag is 1. It is an empty
			// string when there is no base unit. With a pack size of 1, goodsuseqty equals
			// goodsqty.
			String hql = new StringBuilder("from GoodsUnit as gu where nvl(gu.baseflag,0)=1 and gu.goodsid =").append(goodsid).toString();
			List goodsUnitList = getDao().executeHqlSelect(hql);

			String goodsunitname = "";
			if (goodsUnitList != null && goodsUnitList.size() > 0 && goodsUnitList.get(0) != null) {
				GoodsUnit goodsUnit = (GoodsUnit) goodsUnitList.get(0);
				goodsunitname = goodsUnit.getGoodsunit();
			}

			StMvoutOrderDtl stMvoutOrderDtl = new StMvoutOrderDtl();
			stMvoutOrderDtl.setMoveid(stCheck.getMoveid());
			stMvoutOrderDtl.setGoodsid(goodsid);
			stMvoutOrderDtl.setGoodsdtlid(saRetRequestDtl.getGoodsdtlid());
			stMvoutOrderDtl.setBatchid(batchid);
			stMvoutOrderDtl.setLotid(saRetRequestDtl.getLotid());
			stMvoutOrderDtl.setPosid(defposid);
			stMvoutOrderDtl.setGoodsstatusid(saRetRequestDtl.getGoodsstatusid());
			stMvoutOrderDtl.setSupplyid(companyid);
			stMvoutOrderDtl.setAgentid(deputyid);
			stMvoutOrderDtl.setBuyerid(buyerid);
			stMvoutOrderDtl.setUndertakedeptid(undertakedeptid);
			stMvoutOrderDtl.setGoodsqty(goodsqty);
			stMvoutOrderDtl.setSpotcheckmoney(costingmoney);
			stMvoutOrderDtl.setSpotcheckprice(costingprice);
			stMvoutOrderDtl.setCostingprice(batchprice);
			stMvoutOrderDtl.setCostingmoney(costingmoney);
			stMvoutOrderDtl.setReservestatus(1L);
			stMvoutOrderDtl.setCostcalcflag(1L);

			//装箱数量（单位装量）
			stMvoutOrderDtl.setGoodsuseunit(goodsunitname);
			stMvoutOrderDtl.setUsepacksize(BigDecimal.ONE);
			stMvoutOrderDtl.setGoodsuseqty(goodsqty);

			getDao().save(stMvoutOrderDtl);
			return stMvoutOrderDtl;

		} catch (Exception e) {
			throw new EOTException("生成在库药品抽(送)检细单失败！");
		}
	}

	/**
	 * Creates and saves a move-out header in initial status from the given storage and storer,
	 * using fixed direction, reason, delivery and source codes. Any failure becomes a fixed
	 * EOTException.
	 */
	private StMvoutOrder genStCheck(Long storageid, Long storerid) {
		try {
			StMvoutOrder stcheck = new StMvoutOrder();
			stcheck.setCredate(getDao().getServerSysDate());
			stcheck.setFromstorageid(storageid);
			stcheck.setInputmanid(getErpServerUser().getEmployeeId());
			stcheck.setFromcompanyid(storerid);
			stcheck.setUsestatus(StMoveOrderConstant.USESTATUS_INITIAL);

			stcheck.setMvdir(1L);
			stcheck.setInoutreason(3L);

			stcheck.setMemo("");
			stcheck.setDelivermethod(0L);
			stcheck.setComefrom(2L);

			getDao().save(stcheck);

			return stcheck;
		} catch (Exception e) {
			throw new EOTException("生成在库药品抽(送)检单失败");
		}
	}

	public LicenseCheckResult newcheckLicense(Long companyid, Long entryid) throws Exception{
		try{
			// A null company id is rejected before the GSP check is called, and the message then
			// shows "null" as the id.
			if (companyid == null) {
				throw new EOTException(new StringBuilder("未找到ID为").append(companyid).append("的单位!").toString());
			}

			// Uses the sales-return license type and the customer company type. The caller decides
			// pass or fail from isPassflag.
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicense(entryid, companyid, IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN, GSPCompanyType.COMPANY_TYPE_CUSTOMER);

			return checkResult;
		} catch(Exception e) {
			e.printStackTrace();
			// EOTException from the check passes through unchanged. Other errors are printed and
			// replaced with a generic "license check failed".
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("证照检查失败");
			}
		}
	}

	public LicenseCheckResult newcheckLicenseWithGoods(Long companyid,Long goodsid,Long entryid) throws Exception{
		try{
			// Per-goods variant of the check. It has no null guard, so argument handling is left
			// to the GSP implementation.
			LicenseCheckResult checkResult =  eRPGSPCheckImpl.newcheckLicenseWithGoods(entryid, companyid, goodsid, IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN);
			return checkResult;

		} catch(Exception e){
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("证照检查失败");
			}
		}
	}

	/**
	 * 取得客户对应货品的销售价格信息
	 */
	public Map getPriceInfo(Company company, Goods goods, Entry entry) throws Exception {
		// The Customer is looked up with the company's id as customid. A company with no customer
		// row is reported as an error instead of returning empty prices.
		Customer customer = (Customer)getDao().findByPK(Customer.class, "customid", company.getCompanyid());

		if (customer == null) {
			throw new EOTException(new StringBuilder("没有找到ID为").append(company.getCompanyid()).append("的客户信息！").toString());
		}

		Map map = getSaGoodsPrice(customer, goods, entry);
		return map;
	}

	/**
	 * Reverses confirm. It locks the header and all its details, checks every detail, resets WMS
	 * and cancel fields, and returns the header to temporary status with its workflow status and
	 * process instance cleared.
	 */
	public SaRetRequest unConfirm(SaRetRequest sareqdoc) throws Exception {

		try {

			Long reqFetchid = sareqdoc.getFetchid();
			sareqdoc = (SaRetRequest) getDao().findByPKWithLock(SaRetRequest.class, "fetchid", reqFetchid);

			if (sareqdoc == null) {
				throw new EOTException(new StringBuilder("没有找到ID为").append(reqFetchid).append("销退申请单!").toString());
			}

			Long usestatus = sareqdoc.getUsestatus();

			// Only formal documents can be un-confirmed.
			if (!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_FORMAL)) {
				throw new EOTException(new StringBuilder("总单ID为").append(sareqdoc.getFetchid()).append("的销退申请单不是正式状态，不能回退确定！").toString());
			}

			List list = getDao().findByPropertyWithLock(SaRetRequestDtl.class, "fetchid", sareqdoc.getFetchid());

			for (int i = 0; i < list.size(); i++) {
				SaRetRequestDtl sareqdtl = (SaRetRequestDtl) list.get(i);
				Long fetchid = sareqdtl.getFetchid();
				Long dtlusestatus = sareqdtl.getUsestatus();
				Long fetchdtlid = sareqdtl.getFetchdtlid();

				// A detail with DTL_USESTATUS_FINISHED has received goods, which blocks the
				// rollback.
				if (dtlusestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_FINISHED)) {
					throw new EOTException(new StringBuilder("细单ID为").append(fetchdtlid).append("的销退申请细单已有收货，不能回退确定！").toString());
				}

				// Null sendflag and cancelstatus count as 0. Examples: sendflag 1 with cancel
				// SUCCESSED passes, sendflag 1 with any other cancel status is rejected, and
				// sendflag null passes.
				Long sendflag = sareqdtl.getSendflag() == null ? 0L : sareqdtl.getSendflag();
				Long cancelstatus = sareqdtl.getCancelstatus() == null ? 0L : sareqdtl.getCancelstatus();

				//已下发WMS的细单须取消成功后才能回退确定
				if(sendflag.equals(new Long(1)) && !(cancelstatus.equals(CancelStatus.SUCCESSED))) {
					throw new EOTException(new StringBuilder("总单ID为").append(fetchid).append("的销退申请单已经下发至WMS且不是取消成功状态，不允许回退确定！").toString());
				}
				// After a successful WMS cancel, the cancel status goes back to INITAL and the
				// memo is cleared, so docCancelToWms can later cancel this detail again.
				if(cancelstatus.equals(CancelStatus.SUCCESSED)) {
					sareqdtl.setDtlmemo(null);
					sareqdtl.setCancelstatus(CancelStatus.INITAL);
					dao.update(sareqdtl);
				}

				// Any ReceiveDtl row that references this detail blocks the rollback, even when
				// the detail's own status is not finished.
				String hql = "from ReceiveDtl as receiveDtl where receiveDtl.fetchdtlid=:fetchdtlid";
				Map params = new HashMap();
				params.put("fetchdtlid", fetchdtlid);
				List receiveDtlList = getDao().executeHqlSelect(hql, params);
				if (receiveDtlList != null && receiveDtlList.size() > 0) {
					throw new EOTException(new StringBuilder("收货管理中已经存在为").append(fetchdtlid).append("的销退申请细单，不允许回退确定！").toString());
				}

				// Details are updated inside the loop. A later detail that fails a check throws
				// after earlier ones were changed, so undoing them depends on the transaction
				// rolling back.
				sareqdtl.setSendflag(null);
				sareqdtl.setWmsstatus(null);
				getDao().update(sareqdtl);
			}

			sareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
			sareqdoc.setWf_status(null);
			sareqdoc.setProcessInstanceId(null);
			getDao().update(sareqdoc);

			return sareqdoc;
		} catch(EOTException e) {
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("回退确定失败");
			}
		}
	}

	/**
	 * Cancels a whole document in WMS. It needs logistics service enabled for the storage, a
	 * formal header (usestatus 1) and towmsflag 1. Every detail must have usestatus 1 and cancel
	 * status INITAL.
	 */
	public EOTEntity docCancelToWms(EOTEntity oldEntity) throws Exception {

		try {
			SaRetRequest saRetRequest = (SaRetRequest) oldEntity;

			Long fetchid = saRetRequest.getFetchid();
			saRetRequest = (SaRetRequest) dao.findByPKWithLock(SaRetRequest.class, "fetchid", fetchid);

			//保管账是否启用物流服务
			Long storageid = saRetRequest.getStorageid();
			Long entryid = saRetRequest.getEntryid();

			if (!checkCanSend(storageid, entryid)) {
				throw new EOTException(new StringBuilder("保管账（storageid=").append(storageid).append("）没有启用物流服务，不允许按总单取消！").toString());
			}

			Long usestatus = saRetRequest.getUsestatus() == null ? 0L : saRetRequest.getUsestatus();

			if (!usestatus.equals(1L)) {
				throw new EOTException("非正式状态，不允许按总单取消！");
			}

			Long towmsflag = saRetRequest.getTowmsflag() == null ? 0L : saRetRequest.getTowmsflag();

			if (!towmsflag.equals(1L)) {
				throw new EOTException("此前没有下发至WMS，不允许按总单取消！");
			}

			List<SaRetRequestDtl> saRetRequestDtlList = dao.findByProperty(SaRetRequestDtl.class, "fetchid", fetchid);

			if (!ObjectHelper.isNULL(saRetRequestDtlList)) {
				for (SaRetRequestDtl saRetRequestDtl : saRetRequestDtlList) {

					Long dtlusestatus = saRetRequestDtl.getUsestatus() == null ? 0L : saRetRequestDtl.getUsestatus();

					Long fetchdtlid = saRetRequestDtl.getFetchdtlid();

					if (!dtlusestatus.equals(1L)) {
						throw new EOTException(new StringBuilder("存在非未到货状态的细单（fetchdtlid=").append(fetchdtlid).append("），不允许按总单取消！").toString());
					}

					Long cancelstatus = saRetRequestDtl.getCancelstatus() == null ? 0L : saRetRequestDtl.getCancelstatus();

					if (!cancelstatus.equals(CancelStatus.INITAL)) {
						throw new EOTException(new StringBuilder("存在非可发送状态的细单（fetchdtlid=").append(fetchdtlid).append("），不允许按总单取消！").toString());
					}

					// Each valid detail is marked SENDING as the loop goes, before the cancel
					// request is sent with code 7 for the whole fetchid.
					saRetRequestDtl.setCancelstatus(CancelStatus.SENDING);
					getDao().update(saRetRequestDtl);
				}
			}

			sendCancelOrderToWmsByDocid(fetchid, 7L);

			// towmsflag is cleared on the returned header. Null reads as 0, which is exactly the
			// state againSendToWms requires.
			saRetRequest.setTowmsflag(null);

			return saRetRequest;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("按总单取消发送至WMS失败", e);
			// EOTException keeps its message. Anything else is logged and replaced with a fixed
			// cancel-failed message.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("按总单取消发送至WMS失败！");
			}
		}
	}

	/**
	 * Resends a document after a whole-document cancel. It needs logistics service enabled, a
	 * formal header and towmsflag 0 or null, and every detail must have usestatus 1 and sendflag 0
	 * or null.
	 */
	public EOTEntity againSendToWms(EOTEntity oldEntity) throws Exception {

		try {
			SaRetRequest saRetRequest = (SaRetRequest) oldEntity;

			Long fetchid = saRetRequest.getFetchid();
			saRetRequest = (SaRetRequest) dao.findByPKWithLock(SaRetRequest.class, "fetchid", fetchid);

			//保管账是否启用物流服务
			Long storageid = saRetRequest.getStorageid();
			Long entryid = saRetRequest.getEntryid();

			if (!checkCanSend(storageid, entryid)) {
				throw new EOTException(new StringBuilder("保管账（storageid=").append(storageid).append("）没有启用物流服务，不允许重新下发WMS！").toString());
			}

			Long usestatus = saRetRequest.getUsestatus() == null ? 0L : saRetRequest.getUsestatus();

			if (!usestatus.equals(1L)) {
				throw new EOTException("非正式状态，不允重新下发WMS！");
			}

			Long towmsflag = saRetRequest.getTowmsflag() == null ? 0L : saRetRequest.getTowmsflag();	//取消标志towms状态

			if (!towmsflag.equals(0L)) {
				throw new EOTException("没有执行过取消操作，不允许重新下发WMS！");
			}

			List<SaRetRequestDtl> saRetRequestDtlList = dao.findByProperty(SaRetRequestDtl.class, "fetchid", fetchid);

			if (!ObjectHelper.isNULL(saRetRequestDtlList)) {
				for (SaRetRequestDtl saRetRequestDtl : saRetRequestDtlList) {

					Long dtlusestatus = saRetRequestDtl.getUsestatus() == null ? 0L : saRetRequestDtl.getUsestatus();

					Long fetchdtlid = saRetRequestDtl.getFetchdtlid();

					if (!dtlusestatus.equals(1L)) {
						throw new EOTException(new StringBuilder("存在非未到货状态的细单（fetchdtlid=").append(fetchdtlid).append("），不允许重新下发WMS！").toString());
					}

					Long sendflag = saRetRequestDtl.getSendflag() == null ? 0L : saRetRequestDtl.getSendflag();

					if (!sendflag.equals(0L)) {
						throw new EOTException(new StringBuilder("存在没有执行过取消操作的细单（fetchdtlid=").append(fetchdtlid).append("），不允许重新下发WMS！").toString());
					}
				}
			}

			// The same send used by confirm. The header is not changed here before sending.
			sendSaBackToWms(saRetRequest);

			return saRetRequest;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("重新下发WMS失败", e);
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("重新下发WMS失败！");
			}
		}
	}

	//测试用：按ID下发销退申请单至WMS
	public void sendSaBackToWmsTest(Long fetchid) throws Exception{
		// Reads the header without a lock and runs no status or logistics checks. An id with no
		// header does nothing.
		SaRetRequest saRetRequest = (SaRetRequest) dao.findByPK(SaRetRequest.class, "fetchid", fetchid);

		if(!ObjectHelper.isNULL(saRetRequest)){
			sendSaBackToWms(saRetRequest);
		}
	}

}
