/*
 * Records an approval decision on a pending company-license change request, and when the decision
 * passes, copies the requested change onto the live license detail and rebuilds the rows that hang
 * off it. The map-based approve turns workflow parameters into a result code and a memo, then
 * calls the typed approve. That method locks the approval record, refuses anything not pending,
 * stamps result, memo, approver and server date, and pushes the result flag to the change and
 * history records. On a pass, updateCompanyLicenseBaseData overwrites the license detail, then
 * deletes and re-inserts the company scope rows for function codes 3 and 2 and the entrusted goods
 * and employee rows. All of this runs inside the class-level Spring transaction.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotifyHis;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings({"rawtypes"})
@Service("companyLicenseApproveService")
@Transactional
public class CompanyLicenseApproveService extends GspService{
	// Injected by setDao under the companyLicenseApproveDao qualifier. Every lookup, lock, save
	// and delete in this class goes through it, whether read from the field directly or through
	// getDao().
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("companyLicenseApproveDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	// Adapts a workflow call to the typed approve. Explicit approveResult and approveMemo entries
	// take priority, and the wf_appresult and wf_appmemo entries are used only when those are
	// absent.
	public void approve(EOTEntity plan, Map params) throws Exception{
		String approveType=(String)params.get("approveType");
		Long approveResult=(Long)params.get("approveResult");
		String approveMemo=(String)params.get("approveMemo");
		if(approveResult==null){
			Object obj = params.get("wf_appresult");

			if(!ObjectHelper.isNULL(obj)){
				Long wfAppresult = Long.valueOf(obj.toString());
				// The workflow flag maps to a result code: "1" gives 2 (pass) and any other value,
				// such as "0", gives 4. Because the typed approve treats every code except 2 as a
				// rejection, 4 only has to differ from 2.
				approveResult = wfAppresult.equals(Long.valueOf(1L))?2L:4L;
			}else{
				// With no result in either entry, the call counts as a pass.
				approveResult = 2L;
			}
		}
		if(approveType==null){
			approveType="2";
		}
		if(approveMemo==null){
			Object obj = params.get("wf_appmemo");
			if(!ObjectHelper.isNULL(obj)){
				approveMemo = obj.toString();
			}else{
				approveMemo = "";
			}
		}
		// The plan entity must be a CompanyLicenseApprove or this cast fails.
		approve(approveResult,approveMemo,(CompanyLicenseApprove)plan);

	}
	
	/**
	 * 审批方法
	 * 
	 * @param approveResult 审批结果 (2:通过,其他:不通过)
	 * @param approveMemo 审批意见
	 * @param companyLicenseApprove 需要审批的单据
	 * @return 已更新的审批单据
	 */
	public CompanyLicenseApprove approve(Long approveResult, String approveMemo,CompanyLicenseApprove companyLicenseApprove) throws Exception{
		// Only the id of the passed record is used. The record is reread below, so stale field
		// values on the caller's copy have no effect.
		if(ObjectHelper.isNULL(companyLicenseApprove)){ //若所选单据为空,则跳过返回
			return null;
		}else{
			// Reloading with a lock means two concurrent approvals of the same id run one after
			// the other, so the second one sees the status the first one wrote and is rejected by
			// the pending check.
			Long approveid = companyLicenseApprove.getApproveid();
			
			// 查询单据审批单据编号是否为待审批状态
			companyLicenseApprove = (CompanyLicenseApprove)dao.findByPKWithLock(CompanyLicenseApprove.class, "approveid", approveid);

			if(ObjectHelper.isNULL(companyLicenseApprove)){
				throw new EOTException( "没有找到ID为" + approveid + "的待审批单据！");
			}
			
			// A missing status becomes 0 before it is compared with the pending constant.
			Long approvestatus = (companyLicenseApprove.getApprovestatus() ==null?0L:companyLicenseApprove.getApprovestatus().longValue());
			
			// Any status other than pending aborts the call, so a request is never applied twice.
			if(!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)){
				throw new EOTException( "ID为（"+approveid+ "）的单据已经审批，不能再次进行审批");
			}
			// 更新审批结果,审批意见等字段
			
			if(approveResult.equals(Long.valueOf(2L))){
				// From here approveResult holds a status constant rather than the input code, and
				// that constant is what gets written to the approval, change and history records.
				// Only the input code 2 counts as a pass.
				approveResult = IGspConsts.APPROVE_STATUS_PASS;	
			} else {
				approveResult = IGspConsts.APPROVE_STATUS_NO_PASS;	
			}
			companyLicenseApprove.setApprovestatus(approveResult);
			companyLicenseApprove.setApprovememo(approveMemo);
			
			// The approver is the server-side current user; both the id and the user object are
			// set.
			companyLicenseApprove.setApprovemanid(this.getErpServerUser().getEmployeeId());
			companyLicenseApprove.setApproveMan(getErpServerUser());
			
			// The approval date comes from the database server clock through the DAO, not from the
			// JVM.
			companyLicenseApprove.setApprovedate(dao.getServerSysDate());
			dao.update(companyLicenseApprove);
			
			
			String modifyobj = "";
			Long licenceid = companyLicenseApprove.getLicenseid();
			Long motifyid = companyLicenseApprove.getMotifyid();
			Long motifyhisid = companyLicenseApprove.getMotifyhisid();
			// The change record may be missing. In that case the base-data update returns early
			// and the change flag is skipped, but the approval itself is still saved.
			CompanyLicenseMotify companyLicenseMotify = (CompanyLicenseMotify) this.getDao().findByPK(CompanyLicenseMotify.class, "pkid", motifyid);
			// The base data is rewritten before the change record is flagged, so a failure while
			// rebuilding the scope or entrust rows aborts the call before any flag is set.
			if(IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)){
				//如果审批通过，则修改相应的变更信息到基础数据
				updateCompanyLicenseBaseData(companyLicenseMotify,companyLicenseApprove);
			}
			if(!ObjectHelper.isNULL(companyLicenseMotify)){
				companyLicenseMotify.setApproveflag(approveResult);
				dao.update(companyLicenseMotify);
			}
			// The history record is touched only when the approval carries a history id.
			if(motifyhisid!=null){
				CompanyLicenseMotifyHis companyLicenseMotifyHis = (CompanyLicenseMotifyHis) this.getDao().findByPK(CompanyLicenseMotifyHis.class, "pkid", motifyhisid);
				companyLicenseMotifyHis.setApproveflag(approveResult);
				dao.update(companyLicenseMotifyHis);
			}
			return companyLicenseApprove;// 返回已更新的审批对象
		}
	}
	
	
	// Returns without doing anything if either record is null. Otherwise it locks the license
	// detail named by the approval's licenseid, copies the change record onto it, and then
	// rebuilds the derived rows for that license.
	public void updateCompanyLicenseBaseData(CompanyLicenseMotify companyLicenseMotify,CompanyLicenseApprove companyLicenseApprove)throws Exception{
		if(companyLicenseMotify==null || companyLicenseApprove == null){
			return;
		}else{
			Long licenseid = companyLicenseApprove.getLicenseid();
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this.getDao().findByPKWithLock(CompanyLicenseDtl.class, "licenseid", licenseid);

			// These id strings are captured first because they drive both the copied fields and
			// the row rebuilds below.
			String goodsbusiscopeids = companyLicenseMotify.getGoodsbusiscopeids();//产品能力ids
			String goodsclasscopeids = companyLicenseMotify.getGoodsclasscopeids();//剂型的Ids
			String etGoodsids = companyLicenseMotify.getGoodsentrustids() ;//委托生产
			String etEmployeeids = companyLicenseMotify.getEmployeeentrustids();//技术人员
			////记录委托变化
			
			
			companyLicenseDtl.setEntrusttype(companyLicenseMotify.getEntrusttype());
			// Each field is taken from the change record as it stands, so the change record must
			// carry the whole intended state of the license, not only the fields that differ.
			companyLicenseDtl.setGoodsentrustids(etGoodsids);
			companyLicenseDtl.setEmployeeentrustids(etEmployeeids);
			companyLicenseDtl.setGoodsentrust(companyLicenseMotify.getGoodsentrust());
			companyLicenseDtl.setEmployeeentrust(companyLicenseMotify.getEmployeeentrust());
			
			companyLicenseDtl.setFilegroupid(companyLicenseMotify.getFilegroupid());
			companyLicenseDtl.setFilesopcode(companyLicenseMotify.getFilesopcode());
			companyLicenseDtl.setInputmanid(companyLicenseMotify.getInputmanid());
			companyLicenseDtl.setLicensecode(companyLicenseMotify.getLicensecode());
			companyLicenseDtl.setLicensetypeid(companyLicenseMotify.getLicensetypeid());
			companyLicenseDtl.setMaincontent(companyLicenseMotify.getMaincontent());
			companyLicenseDtl.setMemo(companyLicenseMotify.getMemo());
			companyLicenseDtl.setGoodsbusiscope(companyLicenseMotify.getGoodsbusiscope());
			companyLicenseDtl.setGoodsbusiscopeids(goodsbusiscopeids);
			companyLicenseDtl.setGoodsclasscope(companyLicenseMotify.getGoodsclasscope());
			companyLicenseDtl.setGoodsclasscopeids(goodsclasscopeids);
			companyLicenseDtl.setSigndate(companyLicenseMotify.getSigndate());
			companyLicenseDtl.setValidondate(companyLicenseMotify.getValidondate());
			companyLicenseDtl.setValidenddate(companyLicenseMotify.getValidenddate());
			companyLicenseDtl.setUsestatus(companyLicenseMotify.getUsestatus());
			companyLicenseDtl.setStopreason(companyLicenseMotify.getStopreason());
			companyLicenseDtl.setSigndepartment(companyLicenseMotify.getSigndepartment());
			// The modify time and modifier come from the server date and the current user, not
			// from the change record.
			companyLicenseDtl.setLastmodifytime(this.getServerDate());
			companyLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
			companyLicenseDtl.setNoincludecode(companyLicenseMotify.getNoincludecode());
			companyLicenseDtl.setYear(companyLicenseMotify.getYear());
			
			this.getDao().update(companyLicenseDtl);
			
			
			//当变更的上面数据审批处理通过的情况下，对经营范围，剂型范围的生产修改
			Long companyid = companyLicenseDtl.getCompanyid();
			// The company owning the license is loaded so that each new scope row can reference
			// it.
			Company company = (Company)getDao().findByPK(Company.class, "companyid", companyid);
			//先到原来的产品处理能力里面对当前的变更的数据进行删除
			deleteManageOrMedicinetypeRange(company,3L,companyLicenseDtl);
			
			//产品处理能力添加
			if(goodsbusiscopeids!=null&&goodsbusiscopeids.length()>0){
				// toIdList reparses the ids as numbers before they enter the HQL, so "12, 7"
				// becomes "12,7". The old rows for function 3 are deleted beforehand in every
				// case, so an empty id string leaves the license with none.
				String hql = " from BusiScope as a where a.classid in ("+toIdList(goodsbusiscopeids)+")";
				List<BusiScope> goodsbusiscopeList = this.getDao().executeHqlSelect(hql);
				// If the classids match no BusiScope rows, nothing is inserted and the deletion
				// above still stands.
				if(goodsbusiscopeList!=null&&goodsbusiscopeList.size()>0){
					this.insertManageOrMedicinetypeRange(company,3L,companyLicenseDtl,goodsbusiscopeList);
				}
			}
			
			//先到原来的剂型范围里面对当前的变更的数据范围进行删除
			deleteManageOrMedicinetypeRange(company,2L,companyLicenseDtl);
			//剂型范围处理
			if(goodsclasscopeids!=null&&goodsclasscopeids.length()>0){
				// This applies the same delete-then-insert rule to function code 2, using the
				// goodsclasscopeids string.
				String hql = " from BusiScope as a where a.classid in ("+toIdList(goodsclasscopeids)+")";
				List<BusiScope> goodsclasscopeList = this.getDao().executeHqlSelect(hql);
				if(goodsclasscopeList!=null&&goodsclasscopeList.size()>0){
					this.insertManageOrMedicinetypeRange(company,2L,companyLicenseDtl,goodsclasscopeList);
				}
			}
			
			//////修改委托
			Map param = new HashMap();
			// This one parameter map serves both the goods query and the employee query, since
			// both filter only by licenseid.
			param.put("licenseid", licenseid);
			String hql = " From Etgoods e where e.licenseid =:licenseid";
			// Every entrusted-goods row of the license is removed and then rebuilt from the id
			// string, so the string is the complete new list.
			List<Etgoods> executeGoodsSelect = dao.executeHqlSelect(hql, param);
			if(!ObjectHelper.isNULL(executeGoodsSelect)&&executeGoodsSelect.size()>0){
				for(Etgoods etgoods : executeGoodsSelect){
					this.getDao().delete(etgoods);
				}
			}
			if(!ObjectHelper.isNULL(etGoodsids)){
				// Segments are passed to Long.valueOf without trimming, so the string must be
				// plain digits separated by commas, for example "3,8".
				String[] etGoodsidArr = etGoodsids.split(",");
				for (String string : etGoodsidArr) {
					Long goodsid = Long.valueOf(string);
					// The goods name is copied onto the new row at this moment, as a snapshot of
					// the current name.
					Goods goods = (Goods)this.getDao().findByPK(Goods.class,"goodsid", goodsid);
					Etgoods etgoods = new Etgoods();
					etgoods.setGoodsid(goodsid);
					etgoods.setGoodsname(goods.getGoodsname());
					etgoods.setCompanyid(companyid);
					etgoods.setLicenseid(licenseid);
					this.getDao().save(etgoods);
				}
			}
			
			// Employees follow the same rule as the goods above: delete every row for the license,
			// then recreate one row per id.
			hql = " From Etemployee e where e.licenseid =:licenseid";
			List<Etemployee> executeHqlSelect = dao.executeHqlSelect(hql, param);
			if(!ObjectHelper.isNULL(executeHqlSelect)&&executeHqlSelect.size()>0){
				for(Etemployee etemployee : executeHqlSelect){
					this.getDao().delete(etemployee);
				}
			}
			if(!ObjectHelper.isNULL(etEmployeeids)){
				String[] emplyeeidArr = etEmployeeids.split(",");
				for (String string : emplyeeidArr) {
					Long employeeid = Long.valueOf(string);
					// Employees are looked up by the employeeId property, and the employee name is
					// copied onto the new row.
					Employee employee = (Employee)this.getDao().findByPK(Employee.class,"employeeId", employeeid);
					Etemployee etemployee = new Etemployee();
					etemployee.setEmployeeid(employeeid);
					etemployee.setEmployeename(employee.getEmployeeName());
					etemployee.setCompanyid(companyid);
					etemployee.setLicenseid(licenseid);
					this.getDao().save(etemployee);
				}
			}
			
		}
		
	}
	
	//将逗号分隔的ID串解析为数字后重新拼接，避免拼接到HQL中的内容被注入
	private String toIdList(String ids) {
		// Skips blank segments and trims each remaining one before parsing it, so " 5,,12 "
		// becomes "5,12". A non-numeric segment throws NumberFormatException before any query
		// runs.
		StringBuilder sb = new StringBuilder();
		for (String id : ids.split(",")) {
			if (id.trim().length() == 0) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(Long.valueOf(id.trim()));
		}
		return sb.toString();
	}
	
	// Saves one CompanyScope per BusiScope, with saved status, scopedefid taken from classid,
	// scopename from classname, and the given function code. The company and license detail are
	// reread by id so each row references the loaded entities.
	private void insertManageOrMedicinetypeRange(Company company,
			Long companyfunction, CompanyLicenseDtl companyLicenseDtl,
			List<BusiScope> busiScopes) throws Exception {
		try {
			company = (Company) dao.findByPK(Company.class,"companyid",company.getCompanyid());
			CompanyScope companyScope= null;
			for (BusiScope busiScope : busiScopes){
				companyScope = new CompanyScope();
				companyScope.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				companyScope.setCompanyid(company.getCompanyid());
				companyScope.setCompany(company);
				companyScope.setScopedefid(busiScope.getClassid());
				companyScope.setScopename(busiScope.getClassname());
				companyScope.setCompanyfunction(companyfunction);
				companyLicenseDtl = (CompanyLicenseDtl) dao.findByPK(CompanyLicenseDtl.class, "licenseid", companyLicenseDtl.getLicenseid());
				companyScope.setLicenseid(companyLicenseDtl.getLicenseid());
				companyScope.setCompanyLicenseDtl(companyLicenseDtl);
				dao.save(companyScope);
			}
		} catch (Exception e) {
			// An EOTException is rethrown unchanged so its message survives. Any other exception
			// is printed and replaced by a message chosen by function code: 2 names the
			// dosage-form range, 3 names the business range, and any other code names both.
			if(e instanceof EOTException){
				throw ((EOTException)e);
			}
			e.printStackTrace();
			if (companyfunction.equals(2L)){
				throw new EOTException("添加剂型范围失败！");
			} else if (companyfunction.equals(3L)) {
				throw new EOTException("添加经营范围失败！");
			} else {
				throw new EOTException("添加剂型或经营范围失败！");
			}
		}
	}
	
	/**
	 * 
	 * 删除原有的经营范围或是剂型范围
	 * 
	 * @param company
	 * @param companyfunction
	 * @param companyLicenseDtl
	 * @throws Exception
	 */
	private void deleteManageOrMedicinetypeRange(Company company, Long companyfunction, CompanyLicenseDtl companyLicenseDtl) throws Exception {
		try {
			// Filtering on company, function and licenseid together removes only the rows this
			// license produced for that function. Rows belonging to other licenses of the same
			// company are kept.
			String hql = " from " + CompanyScope.class.getName() + " as o "
					+ "   where o.companyid =:companyid "
					+ "     and o.companyfunction =:companyfunction "
					+ "     and o.licenseid=:licenseid";
			Map params = new HashMap();
			params.put("companyid", company.getCompanyid());
			params.put("companyfunction",companyfunction);
			params.put("licenseid",companyLicenseDtl.getLicenseid());
			List<CompanyScope> companyScopes=dao.executeHqlSelect(hql,params);
			// A null result is skipped, and an empty list simply deletes nothing.
			if(!ObjectHelper.isNULL(companyScopes)){
				for(CompanyScope comanyScope : companyScopes ){
					dao.delete(comanyScope);
				}
			}
		} catch (Exception e) {
			// Error handling here matches the insert method: EOTException passes through, and
			// other failures become a message chosen by function code.
			if(e instanceof EOTException){
				throw ((EOTException)e);
			}
			e.printStackTrace();
			if (companyfunction.equals(2L)){
				throw new EOTException("删除原有剂型范围失败！");
			} else if (companyfunction.equals(3L)) {
				throw new EOTException("删除原有经营范围失败！");
			} else {
				throw new EOTException("删除原有剂型或经营范围失败！");
			}
		}
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseApproveService.class);
}
