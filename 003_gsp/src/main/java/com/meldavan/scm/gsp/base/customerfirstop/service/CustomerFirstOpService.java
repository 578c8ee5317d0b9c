/*
 * Drives a customer's first-operation approval for one entry. synchronizeCustomerLicense fills the
 * record's detail rows from the customer's in-use licences, and CustomerFirstOpDtlService then
 * checks those rows one by one. qualityManApprove records the control-post or quality-manager
 * decision. A passed manager decision marks the customer's EntryCustomer row qualified, saves a
 * bid-group row and calls sendCompanyToWms and sendAddressToWms; a rejection marks that row not
 * passed. The workflow hooks doActionAfterApp and wf_stoped update the Customer and its
 * EntryCustomer rows when the process is sent back or stopped.
 */
package com.meldavan.scm.gsp.base.customerfirstop.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroupDtl;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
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

@SuppressWarnings({ "unchecked", "rawtypes" })
@Service("customerFirstOpService")
@Transactional
public class CustomerFirstOpService extends GspService {
	Logger logger = Logger.getLogger(CustomerFirstOpService.class);
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("customerFirstOpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	// Both approval branches call checkCustomerFirstOpLicense on the locked record before any
	// field is written.
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper ;
	
	/**
	 * 同步客户证照
	 */
	public EOTEntity synchronizeCustomerLicense(EOTEntity entity) throws Exception{
		CustomerFirstOp customerFirstOp = (CustomerFirstOp) entity;
		Long operationid = customerFirstOp.getOperationid() ;
		Entry entry = customerFirstOp.getEntry() ;
		Customer customer = customerFirstOp.getCustomer() ;
		
		//查找到独立单元下的客户已启动的证照信息
		Long entryid = entry.getEntryid() ;
		Long customid = customer.getCustomid() ;
		
		// 查找到该客户的生效状态的证照
		String hql = new StringBuilder(" from ").append(CompanyLicenseDtl.class.getName())
									   .append(" as o where o.entryid=:entryid and o.companyid=:customid and o.usestatus=1").append("\n")
									   .append(" and nvl(o.comefrom,0) in (:comefrom)").toString() ; 
		// A licence matches only if it belongs to this entry and customer, is in use (usestatus 1)
		// and comes from COMPANY or CUSTOM; nvl turns a null comefrom into 0, so such a row
		// matches only if 0 is one of those values.
		Map params = new HashMap() ; 
		params.put("entryid", entryid) ; 
		params.put("customid", customid) ; 
		List list  = new ArrayList() ; 
		list.add(LicenseComefrom.COMPANY) ; 
		list.add(LicenseComefrom.CUSTOM) ; 
		params.put("comefrom", list) ; 
		List<CompanyLicenseDtl> companyLicenseDtls = dao.executeHqlSelect(hql, params) ;

		
		// With no matching licence, nothing is saved and the call ends with this exception.
		if (ObjectHelper.isNULL(companyLicenseDtls)) {
			throw new EOTException("没有找到独立单元ID：" + entryid + "，客户ID：" + customid + "对应的已启动的客户证照信息！");
		}
		
		// Locks the existing detail rows of this record, so a second synchronisation waits until
		// this one commits and then sees the rows saved here.
		List<CustomerFirstOpDtl> customerFirstOpDtls = (List<CustomerFirstOpDtl>) dao.findByPropertyWithLock(CustomerFirstOpDtl.class, "operationid" , operationid) ;
		
		CustomerFirstOpDtl customerFirstOpDtl = null ;
		
		List<CustomerFirstOpDtl> newCustomerFirDtls =  new ArrayList<CustomerFirstOpDtl>() ;
		
		//如果目前还不存在明细记录，则将证照直接进行添加
		if(ObjectHelper.isNULL(customerFirstOpDtls)){
			// Each licence becomes a new detail with initial use status and new eotstatus, linked
			// to the record only by operationid and licenseid.
			for(CompanyLicenseDtl companyLicenseDtl :companyLicenseDtls)
			{
				customerFirstOpDtl = new CustomerFirstOpDtl() ;
				customerFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
				customerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				customerFirstOpDtl.setOperationid(operationid);
				customerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
				dao.save(customerFirstOpDtl) ;
				newCustomerFirDtls.add(customerFirstOpDtl)	;
			}
		}else{//如果已经存在明细记录，则先明细表中的证照信息列表，再进行证照信息的添加
			//临时明细证照ID集合，用于判断是否包含当前的证照
			List<Long> firstOpDtlIds = new ArrayList<Long>() ;
			// Collects the licence ids already present; details whose licenseid is null are left
			// out and never block a licence.
			for(CustomerFirstOpDtl customerFirstOpDtl2 :customerFirstOpDtls)
			{
				Long Licenseid = customerFirstOpDtl2.getLicenseid();
				if(ObjectHelper.isNULL(Licenseid) == false){
					firstOpDtlIds.add(Licenseid);
				}
			}
		
			// Example: licences 10, 11 and 12, with details already present for 10 and 12, produce
			// one new detail, for 11.
			for(CompanyLicenseDtl companyLicenseDtl : companyLicenseDtls){
				Long licenseid = companyLicenseDtl.getLicenseid();
				if (firstOpDtlIds.contains(licenseid)) {
					continue ;
				}
				customerFirstOpDtl = new CustomerFirstOpDtl() ;
				customerFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
				customerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				customerFirstOpDtl.setOperationid(operationid);
				customerFirstOpDtl.setLicenseid(licenseid);
				dao.save(customerFirstOpDtl) ;
				newCustomerFirDtls.add(customerFirstOpDtl) ;
			}
		}
		// The returned record carries only the details created by this call, not those that
		// already existed; an empty list means every licence already had a detail.
		customerFirstOp.setCustomerFirstOpDtls(newCustomerFirDtls);		
		return customerFirstOp ;
	}
	
	//控制岗审批/质量经理审批
	public EOTEntity qualityManApprove(EOTEntity entity, Map params) throws Exception{
		
		// The options are read from the caller's map before the local params is pointed at a new
		// map below, so the caller's map is never written.
		String approveType = (String)params.get("approveType") ;
		Long approveResult = (Long)params.get("approveResult") ;
		String approveMemo = (String)params.get("approveMemo") ;
		
		// Missing options default to a passed result, the quality-manager step (type 2) and an
		// empty memo, so a call with no options approves as quality manager.
		if (approveResult == null) {
			approveResult = EOTConstant.APPSTATUS_PASSED;
		}
		if (approveType == null) {
			approveType = "2";
		}
		if (approveMemo == null) {
			approveMemo = "";
		}
		
		CustomerFirstOp customerFirstOp = (CustomerFirstOp) entity;
		
		Long operationid = customerFirstOp.getOperationid() ;
		// Reloads and locks the record by id, so only operationid is taken from the argument and
		// concurrent approvals of one record run one after another.
		customerFirstOp = (CustomerFirstOp)dao.findByPKWithLock(CustomerFirstOp.class, "operationid" , operationid);
		if (ObjectHelper.isNULL(customerFirstOp)) {
			throw new EOTException("没有找到首营记录ID=" + operationid + "的数据!") ; 
		}
		
		Long entryid = customerFirstOp.getEntryid() ; 
		Long customid = customerFirstOp.getCustomid() ; 
		
		String hql = new StringBuilder(" from ").append(EntryCustomer.class.getName())
								   .append(" as o where o.entryid=:entryid and o.customid=:customid").toString() ;
		 params = new HashMap() ;
		
		params.put("entryid", entryid) ;
		params.put("customid", customid) ;
		
		List<EntryCustomer> entryCustomerList = (List)dao.executeHqlSelect(hql, params) ;
		
		EntryCustomer entryCustomer = null ;
		if (ObjectHelper.isNULL(entryCustomerList)) {
			throw new EOTException("没有找到独立单元ID=" + entryid + "，客户ID=" +customid + "对应的客户运营参数!");
		}else {
			// Only the first EntryCustomer row for this entry and customer is used; any further
			// rows are left alone.
			entryCustomer = entryCustomerList.get(0) ;
		}
		
		
		// Types 1 and 2 are tested separately; any other type skips both branches, and the record
		// is returned without writes.
		if("1".equals(approveType)){ // 控制岗审批
			Long qualitycontrolstatus = customerFirstOp.getQualitycontrolstatus() ;
			
			if(ObjectHelper.isNULL(qualitycontrolstatus)){
				qualitycontrolstatus = EOTConstant.APPSTATUS_INITIAL ;
			}
			
			licenseClassHelper.checkCustomerFirstOpLicense(customerFirstOp) ;
			
			// The control post stores whatever result is given, passed or not, and leaves
			// EntryCustomer untouched.
			customerFirstOp.setQualitycontrolstatus(approveResult) ;
			customerFirstOp.setQualitycontrolmemo(approveMemo) ;
			customerFirstOp.setQualitycontrolmanid(getErpServerUser().getEmployeeId()) ;
			customerFirstOp.setQualitycontroldate(dao.getServerSysDate()) ;
			dao.update(customerFirstOp) ;
		}
		
		if("2".equals(approveType)){ // 质量经理审批
			Long qualitycontrolstatus = customerFirstOp.getQualitycontrolstatus() ;
			
			if(ObjectHelper.isNULL(qualitycontrolstatus)){
				qualitycontrolstatus = EOTConstant.APPSTATUS_INITIAL ;
			}
			
			licenseClassHelper.checkCustomerFirstOpLicense(customerFirstOp) ;
			
			/*
			 * 审批结果是通过，则进行质量经理审批的处理
			 */
			if (approveResult.equals(EOTConstant.APPSTATUS_PASSED)) {
				// A passed decision stamps firstapprovedate on both the record and the
				// EntryCustomer, each taken from its own server-date read.
				customerFirstOp.setQualitymanagerstatus(approveResult);
				customerFirstOp.setQualitymanagerdate(dao.getServerSysDate());
				customerFirstOp.setQualitycontrolmanid(getErpServerUser().getEmployeeId()) ;
				customerFirstOp.setQualitymanagermemo(approveMemo);
				customerFirstOp.setFirstapprovedate(dao.getServerSysDate());
				dao.update(customerFirstOp); 
				
				// The steps after these updates run in order. genBigGroup throws when no default
				// bid group is configured, so the approval then ends with an exception after the
				// updates above.
				entryCustomer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED) ;
				entryCustomer.setFirstapprovedate(dao.getServerSysDate());
				dao.update(entryCustomer) ;
				//生成客户资质提示调整警告的首营发生事件的GSP属性状态调整记录
				insertGspCustomStatusAlterRecord(entryCustomer,approveResult.equals(Long.valueOf(3))?1L:2L,approveMemo);
				//标组单据。
				genBigGroup(entryCustomer.getCustomid(),entryid);
				//资质调整和证照调整提交wms
				sendCompanyToWms(customid, 1l);
				
				List list = dao.findByPropertyWithLock(CustomerTrPos.class, "companyid", customid);
				// Only the first CustomerTrPos row of the customer is sent; with none, no address
				// is sent.
				if (list != null && list.size() > 0) {
					CustomerTrPos customerTrPos = (CustomerTrPos) list.get(0);
					Long tranposid = customerTrPos.getTranposid();
					sendAddressToWms(tranposid, customid, 1l);
				}
			}else{
				// Any result other than passed is a rejection. It stores the user object as
				// manager and marks the EntryCustomer not passed with its first approval date
				// cleared; no bid-group or WMS step runs.
				customerFirstOp.setQualitymanagerstatus(approveResult);
				customerFirstOp.setQualitymanagerdate(dao.getServerSysDate());
				customerFirstOp.setQualityManagerMan(getErpServerUser());
				customerFirstOp.setQualitymanagermemo(approveMemo);
				dao.update(customerFirstOp) ;
				
				entryCustomer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS) ;
				entryCustomer.setFirstapprovedate(null);
				dao.update(entryCustomer) ;
			}
		}

		return customerFirstOp;
	}
	
	
	
	
	@Override
	protected void doActionAfterApp(EOTEntity entity, Task task, Map<String, Object> variables,String wf_method) {
		CustomerFirstOp customerFirstOp = (CustomerFirstOp)entity ;
		Long operationid = customerFirstOp.getOperationid();
		EOTMap variablesMap = new EOTMap(variables) ;
		// A missing wf_appresult is treated as 0, which takes no action here; only the value 4
		// triggers the send-back updates.
		Long result = variablesMap.getLong("wf_appresult");
		if (result == null) result = 0L;
		if (result.equals(Long.valueOf(4))){//审批退回
			// On send-back, the record and the Customer are reloaded and locked by id. The
			// Customer gets the rejected workflow status and the record gets wf_status 5.
			CustomerFirstOp newcustomerFirstOp = (CustomerFirstOp)dao.findByPKWithLock(CustomerFirstOp.class, "operationid", operationid) ;
			Long customid = newcustomerFirstOp.getCustomid() ;
			Customer customer = (Customer)dao.findByPKWithLock(Customer.class, "customid", customid) ;
			customer.setWf_status(EOTConstant.WF_STATUS_REJECTED);
			dao.update(customer);
			newcustomerFirstOp.setWf_status(Long.valueOf(5)) ;
			dao.update(newcustomerFirstOp);
			//获取客户运行参数信息
			Long entryid = newcustomerFirstOp.getEntryid() ; 
			String hql = new StringBuilder(" from ").append(EntryCustomer.class.getName())
									   .append(" as o where o.entryid=:entryid and o.customid=:customid").toString() ;
			Map params = new HashMap() ;
			params.put("entryid", entryid) ;
			params.put("customid", customid) ;
			// The EOTException thrown inside this try is caught just below, so a missing
			// EntryCustomer only prints a stack trace and the method still reaches the parent
			// call.
			try {
				List<EntryCustomer> entryCustomerList = (List)dao.executeHqlSelect(hql, params) ;
				EntryCustomer entryCustomer = null ;
				if (ObjectHelper.isNULL(entryCustomerList)) {
					throw new EOTException("没有找到独立单元ID=" + entryid + "，客户ID=" +customid + "对应的客户运营参数!");
				}else{
					entryCustomer = entryCustomerList.get(0);
					entryCustomer.setGspusestatus(GSPConstant.GSP_GSPUSESTATUS_NOPASS);
					entryCustomer.setFirstapprovedate(null);
					dao.update(entryCustomer);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		// The parent hook always runs, after any send-back updates.
		super.doActionAfterApp(entity, task, variables,wf_method);
	}
	
	//标组单据设置
	private void genBigGroup(Long customid, Long entryid) throws Exception {
		//自动生成标组。
		String sql = "select nvl(value,-1) value from sys_npbusi_config t where t.keyword ='BidGroupId' and t.entryid = "+entryid;
		// The query maps a null config value to -1, so a null value and a missing row end in the
		// same exception. For example, value "12" saves a BidGroupDtl with setid 12 for the
		// customer.
		List<Map> list = this.getDao().executeSelect(sql);
		BidGroupDtl dtl = new BidGroupDtl();
		if (list != null && list.size() > 0){
			String val = list.get(0).get("value").toString();
			if (val.equals("-1")){
				throw new EOTException("请在业务系统参数设置中设置默认中标组(核算账套ID为"+entryid+")");
			}
			Long setid = Long.valueOf(val);
			dtl.setSetid(setid);
			dtl.setCustomid(customid);
			dtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			this.dao.save(dtl);
		}else {
			throw new EOTException("请在业务系统参数设置中设置默认中标组(核算账套ID为"+entryid+")");
		}
		
	}
	
	@Override
	protected void  wf_stoped(EOTEntity eotentity){
		// The parent handling runs before the customer is touched.
		super.wf_stoped(eotentity);
		CustomerFirstOp customerFirstOp = (CustomerFirstOp)eotentity ;
		Long customid = customerFirstOp.getCustomid();
		Customer customer = (Customer)this.getDao().findByPKWithLock(Customer.class, "customid", customid) ;
		String hql = new StringBuilder(" from ").append(EntryCustomer.class.getName())
				   .append(" as o where o.gspusestatus!=:gspusestatus and o.customid=:customid").toString() ;
		// Looks for any EntryCustomer of this customer, in any entry, whose GSP status is not
		// NOPASS; only when none exists is the customer set back to TEMPORARY use status.
		Map params = new HashMap() ;
		params.put("gspusestatus", GSPConstant.GSP_GSPUSESTATUS_NOPASS) ;
		params.put("customid", customid) ;
		// A query failure is printed and ignored, leaving usestatus as it was, while the workflow
		// fields below are still cleared.
		try {
			List<EntryCustomer> entryCustomerList = (List)dao.executeHqlSelect(hql, params) ;
			if (!(entryCustomerList != null && entryCustomerList.size() > 0)){
				customer.setUsestatus(ErpBaseUsestatus.TEMPORARY);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		// Clearing wf_status and processInstanceId unlinks the customer from the stopped process;
		// the update runs whether or not usestatus changed.
		customer.setWf_status(null);
		customer.setProcessInstanceId(null);
		this.getDao().update(customer);
	}
}
