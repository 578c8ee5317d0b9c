/*
 * Spring service that runs supplier first-operation (first-op) records through quality review.
 * synchronizeCustomerLicense links the supplier's enabled licenses to the record as detail rows.
 * qualityApprove and qualityManApprove write a two-stage approval onto the record and mirror the
 * outcome on the supplier's EntrySupplyer operating row. Both methods reload the record with a
 * lock before changing it. qualityManApprove also pushes the supplier and its address outward when
 * approval passes. The doActionAfterApp and wf_stoped hooks update Supplyer, the record and
 * EntrySupplyer when a workflow step returns 4 or the process is stopped.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.LicenseComefrom;
import com.meldavan.scm.pub.service.LicenseClassHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.task.Task;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in one transaction, so the record, EntrySupplyer and Supplyer updates
 * in a call succeed or fail together.
 */
@Service("supplyerFirstOpService")
@Transactional
public class SupplyerFirstOpService extends GspService{
	Logger logger = Logger.getLogger(SupplyerFirstOpService.class);
	/**
	 * DAO injected through setDao under the "supplyerFirstOpDao" qualifier; every query and update
	 * in this class goes through it.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("supplyerFirstOpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Used by qualityApprove only, to validate the record's licenses before any approval status is
	 * written.
	 */
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;
	
	/**
	 * 同步企业/供应商证照信息
	 */
	public EOTEntity synchronizeCustomerLicense(EOTEntity entity) throws Exception {
		// The incoming entity is used only for its ids and as the return value; it is not reloaded
		// first.
		SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp)entity;
		Long operationid = supplyerFirstOp.getOperationid();
		Long entryid = supplyerFirstOp.getEntryid();
		Long supplyid = supplyerFirstOp.getSupplyid();
		
		// Selects enabled licenses (usestatus=1) for this entry and supplier. nvl maps a null
		// comefrom to 0, so such rows match only if 0 is one of the listed sources.
		String hql = new StringBuilder(" from ").append(CompanyLicenseDtl.class.getName())
				.append(" as o where o.entryid=:entryid and o.companyid=:supplyid and o.usestatus=1")
				.append(" and nvl(o.comefrom,0) in (:comefrom)")
				.toString();
		Map params = new HashMap<>();
		params.put("entryid", entryid);
		params.put("supplyid", supplyid);
		List list = new ArrayList<>();
		// Only licenses whose source is COMPANY or SUPPLY are linked; any other source is skipped
		// by the IN clause.
		list.add(LicenseComefrom.COMPANY);
		list.add(LicenseComefrom.SUPPLY);
		params.put("comefrom", list);
		List<CompanyLicenseDtl> companyLicenseDtls = dao.executeHqlSelect(hql,
				params);
		// With no enabled license the method fails before any detail row is written.
		if(ObjectHelper.isNULL(companyLicenseDtls)){
			throw new EOTException("没有找到独立单元ID："+entryid+"，供应商ID："+supplyid+"对应的已启用的供应商证照信息！");
		}
		
		// Existing detail rows are read with a lock so that concurrent syncs of the same record
		// wait for each other.
		List<SupplyerFirstOpDtl> supplyerFirstOpDtls = dao.findByPropertyWithLock(SupplyerFirstOpDtl.class, "operationid", operationid);
		
		SupplyerFirstOpDtl supplyerFirstOpDtl = null;
		List<SupplyerFirstOpDtl> newSupplyerFirDtls = new ArrayList<>();
		
		// First sync: every matching license gets a new detail row in initial/new status.
		if(ObjectHelper.isNULL(supplyerFirstOpDtls)){
			for(CompanyLicenseDtl companyLicenseDtl:companyLicenseDtls){
				supplyerFirstOpDtl = new SupplyerFirstOpDtl();
				supplyerFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
				supplyerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				supplyerFirstOpDtl.setOperationid(operationid);
				supplyerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
				dao.save(supplyerFirstOpDtl);
				newSupplyerFirDtls.add(supplyerFirstOpDtl);
			}
		}else{
			// Later syncs: collect license ids already linked, ignoring detail rows with no
			// licenseid, so each license is added only once.
			List<Long> firstOpDtlIds = new ArrayList<>();
			
			for(SupplyerFirstOpDtl supplyerFirstOpDtl2:supplyerFirstOpDtls ){
				Long licenseid = supplyerFirstOpDtl2.getLicenseid();
				if(!ObjectHelper.isNULL(licenseid)){
					firstOpDtlIds.add(licenseid);
				}
			}
			
			// Example: existing details hold licenses {10, 11} and the query returns {10, 11, 12};
			// only 12 gets a new row.
			for(CompanyLicenseDtl companyLicenseDtl:companyLicenseDtls){
				Long licenseid = companyLicenseDtl.getLicenseid();
				if(firstOpDtlIds.contains(licenseid)){
					continue;
				}else{
					supplyerFirstOpDtl = new SupplyerFirstOpDtl();
					supplyerFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
					supplyerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					supplyerFirstOpDtl.setOperationid(operationid);
					supplyerFirstOpDtl.setLicenseid(licenseid);
					dao.save(supplyerFirstOpDtl);
					newSupplyerFirDtls.add(supplyerFirstOpDtl);
				}
			}
		}
		
		// The returned entity carries only the rows created in this call, not every detail row of
		// the record.
		supplyerFirstOp.setSupplyerFirstOpDtls(newSupplyerFirDtls);
		
		return supplyerFirstOp;
	}
	
	/**
	 * 质量受权人审批物流权限
	 * @param entity
	 * @param params
	 * @return
	 * @throws Exception 
	 */
	public EOTEntity qualityApprove(EOTEntity entity, Map params) throws Exception{
		// approveResult is cast to Long and later has equals called on it, so a missing value
		// fails with NullPointerException; qualityManApprove applies defaults instead.
		String approveType = (String)params.get("approveType");
		Long approveResult=(Long)params.get("approveResult");
		String approveMemo=(String)params.get("approveMemo");
		SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp) entity;
		Long operationid = supplyerFirstOp.getOperationid();
		// The record is reloaded by primary key with a lock, replacing the caller's copy; the
		// caller supplies only operationid.
		supplyerFirstOp = (SupplyerFirstOp)dao.findByPKWithLock(SupplyerFirstOp.class, "operationid", operationid);
		if(ObjectHelper.isNULL(supplyerFirstOp)){
			throw new EOTException("没有找到首营记录ID="+operationid+"的数据!");
		}
		
		Long entryid = supplyerFirstOp.getEntryid();
		Long supplyid = supplyerFirstOp.getSupplyid();
		
		// Finds the supplier's operating parameters for the record's entry; only the first row
		// returned is used.
		String hql = new StringBuilder(" from ").append(EntrySupplyer.class.getName())
				.append(" as o where o.entryid=:entryid and o.supplyid=:supplyid")
				.toString();
		// params is reassigned here, so the caller's map is not changed by the query parameters.
		params = new HashMap<>();
		params.put("entryid", entryid);
		params.put("supplyid", supplyid);
		List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql,
				params);
		EntrySupplyer entrySupplyer = null;
		if(ObjectHelper.isNULL(entrySupplyerList)){
			throw new EOTException("没有找到核算账套ID="+entryid+"，供应商ID="+supplyid+"对应的供应商运营参数!");
		}else{
			entrySupplyer = entrySupplyerList.get(0);
			
			//质量管理审批
			if("1".equals(approveType)){
				Long qualitycontrolstatus = supplyerFirstOp.getQualitycontrolstatus();
				if(ObjectHelper.isNULL(qualitycontrolstatus)){
					qualitycontrolstatus = EOTConstant.APPSTATUS_INITIAL;
				}
				
				//检查供应商证照信息的有效性
				licenseClassHelper.checkSupplyerFirstOpLicense(supplyerFirstOp);
				// Stage "1" (quality control) records result, memo, approver employee id and
				// server date. The license check above throws first if the licenses are not valid.
				supplyerFirstOp.setQualitycontrolstatus(approveResult);
				supplyerFirstOp.setQualitycontrolmemo(approveMemo);
				supplyerFirstOp.setQualitycontrolmanid(this.getErpServerUser().getEmployeeId());
				supplyerFirstOp.setQualitycontroldate(dao.getServerSysDate());
				this.dao.update(supplyerFirstOp);
				
				// Only a not-passed result touches EntrySupplyer; a pass at this stage leaves its
				// status unchanged until stage "2".
				if(approveResult.equals(EOTConstant.APPSTATUS_NOPASSED)){
					entrySupplyer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
					entrySupplyer.setFirstapprovedate(null);
					this.dao.update(entrySupplyer);
				}
			}
			
			//质量受权人审批
			if("2".equals(approveType)){
				Long qualitycontrolstatus = supplyerFirstOp.getQualitycontrolstatus();
				if(ObjectHelper.isNULL(qualitycontrolstatus)){
					qualitycontrolstatus = EOTConstant.APPSTATUS_INITIAL;
				}
				
				//检查供应商证照信息的有效性
				licenseClassHelper.checkSupplyerFirstOpLicense(supplyerFirstOp);
				
				//如果是审批通过的话
				if(approveResult.equals(EOTConstant.APPSTATUS_PASSED)){
					// Stage "2" pass: stamps the manager fields and the first-approval date on the
					// record, then marks EntrySupplyer qualified with the same kind of date.
					supplyerFirstOp.setQualitymanagerstatus(approveResult);
					supplyerFirstOp.setQualitymanagerdate(dao.getServerSysDate());
					supplyerFirstOp.setQualityManagerMan(this.getErpServerUser());
					supplyerFirstOp.setQualitymanagermemo(approveMemo);
					supplyerFirstOp.setFirstapprovedate(dao.getServerSysDate());
					this.dao.update(supplyerFirstOp);
					
					entrySupplyer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED);
					entrySupplyer.setFirstapprovedate(dao.getServerSysDate());
					this.dao.update(entrySupplyer);
					
					//产生供应商首营/年检数据
					insertGspSupplyStatusAlterRecord(entrySupplyer,approveResult.equals(3L)?1l:2l,approveMemo);
				}else{
					//不通过
					supplyerFirstOp.setQualitymanagerstatus(approveResult);
					// Stage "2" with any result other than passed: the record keeps the result,
					// and EntrySupplyer becomes not-passed with its approval date cleared.
					supplyerFirstOp.setQualitymanagerdate(dao.getServerSysDate());
					supplyerFirstOp.setQualityManagerMan(this.getErpServerUser());
					supplyerFirstOp.setQualitymanagermemo(approveMemo);
					this.dao.update(supplyerFirstOp);

					entrySupplyer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
					entrySupplyer.setFirstapprovedate(null);
					this.dao.update(entrySupplyer);
				}
			}
		}
		return supplyerFirstOp;
	}
	
	/**
	 * 质量受权人审批物流权限
	 * @param entity
	 * @param params
	 * @return
	 * @throws Exception 
	 */
	public EOTEntity qualityManApprove(EOTEntity entity, Map params) throws Exception{
		String approveType = (String)params.get("approveType");
		Long approveResult=(Long)params.get("approveResult");
		String approveMemo=(String)params.get("approveMemo");
		
		// Missing inputs fall back to passed, stage "2" and an empty memo, so a call with an empty
		// map approves at the authorised-person stage.
		if(approveResult==null){
			approveResult=EOTConstant.APPSTATUS_PASSED;
		}
		if(approveType==null){
			approveType="2";   //默认是受权人审核
		}
		if(approveMemo==null){
			approveMemo="";
		}
		
		// Same lock-and-reload of the record as in qualityApprove; a missing record stops the call
		// before EntrySupplyer is read.
		SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp) entity;
		Long operationid = supplyerFirstOp.getOperationid();
		supplyerFirstOp = (SupplyerFirstOp)dao.findByPKWithLock(SupplyerFirstOp.class, "operationid", operationid);
		if(ObjectHelper.isNULL(supplyerFirstOp)){
			throw new EOTException("没有找到首营记录ID="+operationid+"的数据!");
		}
		
		Long entryid = supplyerFirstOp.getEntryid();
		Long supplyid = supplyerFirstOp.getSupplyid();
		
		String hql = new StringBuilder(" from ").append(EntrySupplyer.class.getName())
				.append(" as o where o.entryid=:entryid and o.supplyid=:supplyid")
				.toString();
		params = new HashMap<>();
		params.put("entryid", entryid);
		params.put("supplyid", supplyid);
		List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql,
				params);
		EntrySupplyer entrySupplyer = null;
		if(ObjectHelper.isNULL(entrySupplyerList)){
			throw new EOTException("没有找到核算账套ID="+entryid+"，供应商ID="+supplyid+"对应的供应商运营参数!");
		}else{
			entrySupplyer = entrySupplyerList.get(0);
			
			//质量管理审批
			if("1".equals(approveType)){
				Long qualitycontrolstatus = supplyerFirstOp.getQualitycontrolstatus();
				if(ObjectHelper.isNULL(qualitycontrolstatus)){
					qualitycontrolstatus = EOTConstant.APPSTATUS_INITIAL;
				}

				// Unlike qualityApprove, this stage does not call the license check and stores the
				// user object through setQualityControlMan rather than an employee id.
				supplyerFirstOp.setQualitycontrolstatus(approveResult);
				supplyerFirstOp.setQualitycontrolmemo(approveMemo);
				supplyerFirstOp.setQualityControlMan(this.getErpServerUser());
				supplyerFirstOp.setQualitycontroldate(dao.getServerSysDate());
				this.dao.update(supplyerFirstOp);
				
				if(approveResult.equals(EOTConstant.APPSTATUS_NOPASSED)){
					entrySupplyer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
					entrySupplyer.setFirstapprovedate(null);
					this.dao.update(entrySupplyer);
				}
			}
			
			//质量受权人审批
			if("2".equals(approveType)){
				Long qualitycontrolstatus = supplyerFirstOp.getQualitycontrolstatus();
				if(ObjectHelper.isNULL(qualitycontrolstatus)){
					qualitycontrolstatus = EOTConstant.APPSTATUS_INITIAL;
				}
				
				//如果是审批通过的话
				if(approveResult.equals(EOTConstant.APPSTATUS_PASSED)){
					// Same pass handling as qualityApprove stage "2" with no license check. When
					// approveResult equals 3L the status-alter record gets 1, otherwise 2.
					supplyerFirstOp.setQualitymanagerstatus(approveResult);
					supplyerFirstOp.setQualitymanagerdate(dao.getServerSysDate());
					supplyerFirstOp.setQualityManagerMan(this.getErpServerUser());
					supplyerFirstOp.setQualitymanagermemo(approveMemo);
					supplyerFirstOp.setFirstapprovedate(dao.getServerSysDate());
					this.dao.update(supplyerFirstOp);
					
					entrySupplyer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED);
					entrySupplyer.setFirstapprovedate(dao.getServerSysDate());
					this.dao.update(entrySupplyer);
					
					//产生供应商首营/年检数据
					insertGspSupplyStatusAlterRecord(entrySupplyer,approveResult.equals(3L)?1l:2l,approveMemo);
					
					//回传供应商到物流,推送物流商审核状态
					sendCompanyToWms(supplyid, 2L);
					
					// Uses the first transport-position row for this supplier, if one exists, to
					// send an address; without one only the company is sent.
					List list = this.dao.findByPropertyWithLock(SupplyerTrPos.class, "companyid", supplyid);
					if(list != null && list.size() > 0){
						SupplyerTrPos supplyerTrPos = (SupplyerTrPos) list.get(0);
						Long tranposid = supplyerTrPos.getTranposid();
						//回传地址到物流
						sendAddressToWms(tranposid, supplyid, 2L);
					}
					
				}else{
					//不通过
					supplyerFirstOp.setQualitymanagerstatus(approveResult);
					// Rejection leaves the outward sends untouched and only marks both rows as not
					// passed.
					supplyerFirstOp.setQualitymanagerdate(dao.getServerSysDate());
					supplyerFirstOp.setQualityManagerMan(this.getErpServerUser());
					supplyerFirstOp.setQualitymanagermemo(approveMemo);
					this.dao.update(supplyerFirstOp);

					entrySupplyer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
					entrySupplyer.setFirstapprovedate(null);
					this.dao.update(entrySupplyer);
				}
			}
		}
		return supplyerFirstOp;
	}
	
	/**
	 * 以受权人审批方式审批首营记录，这个方法用于测试
	 * @param approveResult
	 * @param approveMemo
	 * @param operationid
	 * @throws Exception 
	 */
	public  void approveTest(Long approveResult,String approveMemo,Long operationid) throws Exception{
		// The record is read without a lock here; qualityApprove reloads it with a lock anyway, so
		// only its operationid matters.
		SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp) this.dao.findByPK(SupplyerFirstOp.class,"operationid",operationid);
		Map map = new HashMap<>();
		// Runs stage "2" with an empty memo, whatever approveMemo is passed in.
		map.put("approveType","2");
		map.put("approveResult",approveResult);
		map.put("approveMemo", "");
		this.qualityApprove(supplyerFirstOp,map);
	}
	
	@Override
	protected void doActionAfterApp(EOTEntity entity, Task task,
			Map<String, Object> variables,String wf_method) {
		// Workflow callback after an approval step; the result comes from the "wf_appresult"
		// variable.
		SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp)entity;
		Long operationid = supplyerFirstOp.getOperationid();
		Object results = variables.get("wf_appresult");
		Long result = null;
		// Accepts either a numeric String or a Long. Anything else, or a missing value, becomes 0,
		// which skips the rejection branch. A non-numeric String throws NumberFormatException.
		if(results!=null&&!results.equals("")&&results instanceof String){
			result=Long.parseLong((String)results);
		}
		else if(results!=null&&results instanceof Long)
			result=(Long)results;
		if(result==null)
			result=Long.valueOf(0L);
		//审核不通过时，将供应商和首营记录置为驳回，运营参数置为不通过
		if(result.equals(4L)){
			// Result 4: the record and its Supplyer are reloaded with locks. Supplyer gets the
			// rejected workflow status and the record gets wf_status 5.
			SupplyerFirstOp newsupplyerFirstOp =(SupplyerFirstOp) dao.findByPKWithLock(SupplyerFirstOp.class, "operationid", operationid);
			Long supplyid = newsupplyerFirstOp.getSupplyid();
			Supplyer supplyer = (Supplyer)dao.findByPKWithLock(Supplyer.class, "supplyid", supplyid);
			supplyer.setWf_status(EOTConstant.WF_STATUS_REJECTED);
			dao.update(supplyer);
			newsupplyerFirstOp.setWf_status(5l);
			dao.update(newsupplyerFirstOp);
			// entryid comes from the incoming entity, not the reloaded record, while supplyid
			// comes from the reloaded one.
			Long entryid = supplyerFirstOp.getEntryid();
			String hql = new StringBuilder(" from ").append(EntrySupplyer.class.getName())
					.append(" as o where o.entryid=:entryid and o.supplyid=:supplyid")
					.toString();
			Map params = new HashMap<>();
			params.put("entryid", entryid);
			params.put("supplyid", supplyid);
			// Any failure while updating EntrySupplyer, including the missing-row exception thrown
			// just below, is printed and not rethrown, so the parent hook still runs.
			try{
				List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql,
						params);
				EntrySupplyer entrySupplyer = null;
				if(ObjectHelper.isNULL(entrySupplyerList)){
					throw new EOTException("没有找到核算账套ID="+entryid+"，供应商ID="+supplyid+"对应的供应商运营参数!");
				}else{
					entrySupplyer = entrySupplyerList.get(0);
					entrySupplyer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
					entrySupplyer.setFirstapprovedate(null);
					this.dao.update(entrySupplyer);
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}
		// The parent handling runs after this class's changes for every result, not only for 4.
		super.doActionAfterApp(entity, task, variables, wf_method);
	}
	
	@Override
	protected void wf_stoped(EOTEntity eotentity) {
		// The parent stop handling runs first; the supplier is then reloaded with a lock and its
		// workflow status cleared.
		super.wf_stoped(eotentity);
		Long supplyid = ((SupplyerFirstOp)eotentity).getSupplyid();
		Supplyer supplyer = (Supplyer)getDao().findByPKWithLock(Supplyer.class, "supplyid", supplyid);
		supplyer.setWf_status(null);
		// Looks across all entries for this supplier's operating rows whose status is not
		// not-passed.
		String hql = new StringBuilder(" from ").append(EntrySupplyer.class.getName())
				.append(" as o where o.gspusestatus!=:gspusestatus and o.supplyid=:supplyid")
				.toString();
		Map params = new HashMap<>();
		params.put("gspusestatus", GSPConstant.GSP_GSPUSESTATUS_NOPASS);
		params.put("supplyid", supplyid);
		try{
			List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql,params);
			//没有任何未被拒绝的运营参数时，供应商退回临时状态
			if(entrySupplyerList == null || entrySupplyerList.size() <= 0){
				// Example: a supplier with two entry rows, both not-passed, returns no rows and
				// goes back to TEMPORARY; one qualified row keeps the current usestatus.
				supplyer.setUsestatus(ErpBaseUsestatus.TEMPORARY);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// The process instance link is always cleared and the supplier saved, even when the query
		// above failed and was only printed.
		supplyer.setProcessInstanceId(null);
		getDao().update(supplyer);
	}
}
