/*
 * Records a change to a company license and applies it either at once or through an approval step.
 * After the base save, afterSave stops if the same license already has a pending approval. It then
 * reads the entry-level customer or supplier record to decide whether approval is needed. If it
 * is, it snapshots the current license into a history row, saves a pending approval record, tries
 * to start a workflow and rebuilds the entrusted employee and goods rows; if not, it copies the
 * change onto the supplier license detail and deletes the change record. The public approve fills
 * in defaults and hands off to the private approve, which locks the approval, records the result
 * and, on a pass, copies the change onto the company license detail and rebuilds its scope rows
 * through the delete-then-insert helpers, all inside the class-level Spring transaction.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotifyHis;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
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

@Service(value = "companyLicenseMotifyService")
@Transactional
public class CompanyLicenseMotifyService extends GspService {

	/**
	 * DAO injected through setDao under the companyLicenseMotifyDao qualifier; getDao exposes it
	 * so the inherited GspService save and this class's own queries use the same DAO.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "companyLicenseMotifyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * The one-argument save passes a null origin, so afterSave falls back to the company's own
	 * customflag to choose between the customer and supplier checks.
	 */
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		return afterSave(retEntity, null);
	}

	/**
	 * Lets the caller force the origin: 1 takes the customer branch and any other non-null value
	 * takes the supplier branch, whatever the company's customflag holds.
	 */
	public EOTEntity saveAndRetEntity(EOTEntity entity, Long comefrom) throws Exception {
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		return afterSave(retEntity, comefrom);
	}

	/**
	 * Runs after the base save has stored the change record and returns that same entity.
	 * eot_message, eot_result and approveid are set on it only on the approval path; on the direct
	 * path it is deleted first and then returned.
	 */
	private EOTEntity afterSave(EOTEntity retEntity, Long comefrom) throws Exception {
		CompanyLicenseMotify companyLicenseMotify = (CompanyLicenseMotify) retEntity;
		String hql = new StringBuilder().append("from ").append(CompanyLicenseApprove.class.getName()).append(" as o ")
				.append(" where o.licenseid=:licenseid ").append(" and o.approvestatus=:approvestatus ").toString();
		Map params = new HashMap();
		params.put("licenseid", companyLicenseMotify.getLicenseid());
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		try {
			// Any approval for this licenseid still in APPROVE_STATUS_PENDING blocks a second
			// change. The catch rethrows only that EOTException; any other query failure is
			// printed and the save goes on.
			List<CompanyLicenseApprove> companyLicenseApproveList = dao.executeHqlSelect(hql, params);
			if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
				throw new EOTException("\u5df2\u7ecf\u5b58\u5728\u4f01\u4e1a\u8bc1\u7167\u5ba1\u6279\u8bb0\u5f55\uff01");
			}

		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
		}

		Company company = companyLicenseMotify.getCompany();
		Long licenseid = companyLicenseMotify.getLicenseid();
		Long companyid = company.getCompanyid(); // 对应企业id
		Long entryid = getErpServerEntry().getEntryid();
		// Origin resolution: an explicit comefrom wins; otherwise the company's customflag is
		// used, and a null customflag becomes 0L. For example, comefrom null and customflag null
		// give 0L, which takes the supplier query.
		Long customflag = comefrom; // 1 客户 0 供应商 默认为供应商
		if(ObjectHelper.isNULL(comefrom)){
			customflag = company.getCustomflag();
			if (customflag==null) {
				customflag = 0L ;
			}
		}else{
			customflag = comefrom ;
		}

		
		// Stays false unless the first matching entry record has gspusestatus equal to
		// GSP_GSPUSESTATUS_QUALIFIED. No match, another status or an exception in the lookup all
		// lead to the direct-update branch.
		boolean needapprove = false  ;//是否需要走审批
		// equals(1L) on a Long, so only exactly 1 chooses the customer lookup; 0, 2 or any other
		// value query EntrySupplyer.
		if (customflag.equals(1L)) {
			hql = "From  EntryCustomer as ec where ec.customid=:customid and ec.entryid=:entryid" ;
			Map entycustomMap = new HashMap() ;
			entycustomMap.put("customid", companyid) ;
			entycustomMap.put("entryid", entryid) ;
			try {
				// The customer side is matched on customid = companyid within the current server
				// entry; only the first row returned is looked at.
				List entrycustomlist = dao.executeHqlSelect(hql,entycustomMap) ;
				if (entrycustomlist ==null || entrycustomlist.size()<1) {
					needapprove = false ;
				}
				if (entrycustomlist.size()>0) {
					EntryCustomer entrycustomer = (EntryCustomer) entrycustomlist.get(0) ;
					Long gspusestatus = entrycustomer.getGspusestatus() ;
					if (gspusestatus.equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)) {
						needapprove = true ;
					}else {
						needapprove = false ;
					}
				}
			} catch (Exception e) {
			}
		}else {
			hql = "From EntrySupplyer as eg where eg.supplyid=:supplyid and eg.entryid=:entryid" ;
			Map entysupplyMap = new HashMap() ;
			entysupplyMap.put("supplyid", companyid) ;
			entysupplyMap.put("entryid", entryid) ;
			try {
				// The supplier side is matched on supplyid = companyid within the current server
				// entry; again only the first row decides.
				List entrysupplylist = dao.executeHqlSelect(hql,entysupplyMap) ;
				if (entrysupplylist ==null || entrysupplylist.size()<1) {
					needapprove = false ;
				}
				if (entrysupplylist.size()>0) {
					EntrySupplyer entrysupplyer = (EntrySupplyer) entrysupplylist.get(0) ;
					Long gspusestatus = entrysupplyer.getGspusestatus() ;
					if (gspusestatus.equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)) {
						needapprove = true ;
					}else {
						needapprove = false ;
					}
				}
			} catch (Exception e) {
			}
			
		}
		
		// Approval path. The history row must exist before the approval record, because the
		// approval stores its pkid as motifyhisid.
		if(needapprove){//需要走审批
			// Snapshots the license detail as it stands before the change. It throws if no
			// CompanyLicenseDtl exists for the licenseid, which ends the save before any approval
			// is written.
			CompanyLicenseMotifyHis companyLicenseMotifyHis = this.genModifyhis(companyLicenseMotify);

			CompanyLicenseApprove companyLicenseApprove = new CompanyLicenseApprove();

			Long licensetypeid = companyLicenseMotify.getLicensetypeid();
			// The license type is only read for its name; if the lookup finds nothing, licensename
			// stays unset and the approval is still saved.
			LicenseType licensetype = (LicenseType) dao.findByPK(LicenseType.class, "licensetypeid", licensetypeid);
			companyLicenseApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			companyLicenseApprove.setInputmanid(getErpServerUser().getEmployeeId());
			companyLicenseApprove.setCredate(dao.getServerSysDate());

			if (licensetype != null) {
				companyLicenseApprove.setLicensename(licensetype.getLicensename());
			}
			companyLicenseApprove.setLicenseid(companyLicenseMotify.getLicenseid());
			companyLicenseApprove.setMotifyid(companyLicenseMotify.getPkid());
			companyLicenseApprove.setMotifyhisid(companyLicenseMotifyHis.getPkid());
			companyLicenseApprove.setCompanyid(companyid);
			companyLicenseApprove.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);
			companyLicenseApprove.setEntryid(entryid);
			companyLicenseApprove.setModreason(companyLicenseMotify.getModreason());
			
			// Saved before the workflow starts and before its approveid is copied onto the change
			// and history rows further down.
			dao.save(companyLicenseApprove);
			
			// 启动工作流审批  
			List wflist = getFinalRoleOpParams(getUser().getEmployeeId() + "", getUser().getSubsystemid() + "",
					"companyLicenseApprove", "wf_name");
			// Becomes true only when a wf_name option is configured for this user and subsystem
			// and startWorkflow returns true. A missing option or a thrown workflow error leaves
			// it false.
			boolean isNoNeedApp = false;
			if (wflist != null && wflist.size() > 0) {
				Map map = (Map) wflist.get(0);
				String wf_name = (String) map.get("VALUE");
				Map propertyMap = new HashMap();
				propertyMap.put("wf_view", "companyLicenseApproveView");
				propertyMap.put("wf_endevent", "approve");
				EntityProperty property = new EntityProperty(CompanyLicenseApprove.class, "approveid", wf_name);
				try {
					boolean startWorkflow = startWorkflow(companyLicenseApprove, property, propertyMap);
					if (startWorkflow) {
						isNoNeedApp = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// Result code 2 is set when the workflow started and code 1 otherwise, each with its
			// own fixed message; callers tell the two outcomes apart by eot_result.
			if (isNoNeedApp) {
				companyLicenseMotify.setEot_message("\u4f01\u4e1a\u8bc1\u7167\u4fee\u6539\u6210\u529f");
				companyLicenseMotify.setEot_result(2);
			} else {
				companyLicenseMotify.setEot_message("\u4f01\u4e1a\u8bc1\u7167\u4fee\u6539\u5df2\u9001\u5ba1,\u5ba1\u6279\u540e\u751f\u6548");
				companyLicenseMotify.setEot_result(1);
			}
			// Both the change and its history get the pending flag and the approveid whatever the
			// workflow outcome, which links them to the approval that the private approve later
			// resolves.
			companyLicenseMotify.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
			
			companyLicenseMotify.setApproveid(companyLicenseApprove.getApproveid());  //存储approveid
			dao.update(companyLicenseMotify);
			
			companyLicenseMotifyHis.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
			companyLicenseMotifyHis.setApproveid(companyLicenseApprove.getApproveid());  //存储approveid
			dao.update(companyLicenseMotifyHis);
			
		
			// Every Etemployee row for this license is deleted first, so the rebuild below
			// replaces the set rather than adding to it.
			hql = " From Etemployee e where e.licenseid ="+licenseid;
			List<Etemployee> executeHqlSelect = dao.executeHqlSelect(hql, null);
			
			if (!ObjectHelper.isNULL(executeHqlSelect) && executeHqlSelect.size()>0) {
				for (Etemployee etemployee : executeHqlSelect) {
					getDao().delete(etemployee);
				}
			}
			
			// The rebuild reads employeeentrustids from the history snapshot, which genModifyhis
			// copied from the current license detail, so the rows follow the license's existing
			// entrust ids.
			String etEmployeeids = companyLicenseMotifyHis.getEmployeeentrustids();
			if (!ObjectHelper.isNULL(etEmployeeids)) {
				// A comma-separated id string such as "12,15" yields two Etemployee rows. Each
				// piece goes through Long.valueOf, so a blank or non-numeric piece throws
				// NumberFormatException; each employee is looked up only to copy its name.
				String[] emplyeeidArr = etEmployeeids.split(",");
				for (String string : emplyeeidArr) {
					Long employeeid = Long.valueOf(string);
					Employee	employee= (Employee) getDao().findByPK(Employee.class,"employeeId", employeeid);	
				 
					Etemployee etemployee = new Etemployee() ;
					etemployee.setEmployeeid(employeeid);
					etemployee.setEmployeename(employee.getEmployeeName());
					etemployee.setCompanyid(companyid);
					etemployee.setLicenseid(licenseid);
					getDao().save(etemployee) ;
				}
			}
		
			// Same replace pattern for Etgoods: delete every row for the license, then recreate
			// rows from the snapshot's goodsentrustids.
			hql = " From Etgoods e where e.licenseid ="+licenseid;
			List<Etgoods> executeGoodsSelect = dao.executeHqlSelect(hql, null);
			if (!ObjectHelper.isNULL(executeGoodsSelect) && executeGoodsSelect.size()>0) {
				for (Etgoods etgoods : executeGoodsSelect) {
					getDao().delete(etgoods);
				}
			}
		
			String etGoodsids = companyLicenseMotifyHis.getGoodsentrustids();
			if (!ObjectHelper.isNULL(etGoodsids)) {
				String[] etGoodsidArr = etGoodsids.split(",");
				// Each comma-separated goods id is parsed and looked up for its goodsname; for
				// example "7,9" saves two Etgoods rows tied to this company and license.
				for (String string : etGoodsidArr) {
					Long goodsid = Long.valueOf(string);
					Goods goods = (Goods) getDao().findByPK(Goods.class,"goodsid", goodsid);	
					
					Etgoods etgoods = new Etgoods() ;
					etgoods.setGoodsid(goodsid);
					etgoods.setGoodsname(goods.getGoodsname());
					etgoods.setCompanyid(companyid);
					etgoods.setLicenseid(licenseid);
					getDao().save(etgoods) ;
				}
			}
		}else {//不需要走审批，直接修改证照
			
			// Direct path: the supplier license detail with the same licenseid is loaded through
			// findByPKWithLock and overwritten field by field from the change.
			SupplyerLicenseDtl supplyerLicenseDtl = (SupplyerLicenseDtl) dao.findByPKWithLock(SupplyerLicenseDtl.class,"licenseid", licenseid);
			//数据更新
			supplyerLicenseDtl.setLicensecode(companyLicenseMotify.getLicensecode());
			supplyerLicenseDtl.setLicensetypeid(companyLicenseMotify.getLicensetypeid());
			supplyerLicenseDtl.setValidondate(companyLicenseMotify.getValidondate());
			supplyerLicenseDtl.setValidenddate(companyLicenseMotify.getValidenddate());
			supplyerLicenseDtl.setUsestatus(companyLicenseMotify.getUsestatus());
			supplyerLicenseDtl.setStopreason(companyLicenseMotify.getStopreason());
			supplyerLicenseDtl.setSigndepartment(companyLicenseMotify.getSigndepartment());
			supplyerLicenseDtl.setSigndate(companyLicenseMotify.getSigndate());
			supplyerLicenseDtl.setMemo(companyLicenseMotify.getMemo());
			supplyerLicenseDtl.setMaincontent(companyLicenseMotify.getMaincontent());
			supplyerLicenseDtl.setInputmanid(companyLicenseMotify.getInputmanid());
			supplyerLicenseDtl.setEntryid(companyLicenseMotify.getEntryid());
			supplyerLicenseDtl.setGoodsbusiscope(companyLicenseMotify.getGoodsbusiscope());
			supplyerLicenseDtl.setGoodsbusiscopeids(companyLicenseMotify.getGoodsbusiscopeids());
			supplyerLicenseDtl.setGoodsclasscope(companyLicenseMotify.getGoodsclasscope());
			supplyerLicenseDtl.setGoodsclasscopeids(companyLicenseMotify.getGoodsclasscopeids());
			// The last-modify stamp takes the server time and the current ERP user, not values
			// carried on the change record.
			supplyerLicenseDtl.setLastmodifytime(getServerDate());
			supplyerLicenseDtl.setLastmodifyuid(getErpServerUser().getEmployeeId());
			supplyerLicenseDtl.setGoodsentrust(companyLicenseMotify.getGoodsentrust());
			supplyerLicenseDtl.setGoodsentrustids(companyLicenseMotify.getGoodsentrustids());
			supplyerLicenseDtl.setEmployeeentrust(companyLicenseMotify.getEmployeeentrust());
			supplyerLicenseDtl.setEmployeeentrustids(companyLicenseMotify.getEmployeeentrustids());
			supplyerLicenseDtl.setEntrusttype(companyLicenseMotify.getEntrusttype());
			supplyerLicenseDtl.setYear(companyLicenseMotify.getYear());
			supplyerLicenseDtl.setAccno(companyLicenseMotify.getAccno());
			supplyerLicenseDtl.setBankname(companyLicenseMotify.getBankname());
			supplyerLicenseDtl.setLicenseflag(companyLicenseMotify.getLicenseflag());
			supplyerLicenseDtl.setNoincludecode(companyLicenseMotify.getNoincludecode());
			dao.update(supplyerLicenseDtl);
			// The change record is removed once applied, because no approval will ever refer to
			// it.
			dao.delete(companyLicenseMotify);

		}
		
		 
		return companyLicenseMotify;
	}

	/**
	 * 审批，并修改审批状态
	 *
	 * @param approveResult
	 *            1，不通过 2，通过
	 * @param approveMemo
	 *            审批意见
	 * @param companyLicenseApprove
	 *            审批单
	 * @return 审批后的审批单
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private CompanyLicenseApprove approve(Long approveResult, String approveMemo,
			CompanyLicenseApprove companyLicenseApprove) throws Exception {
		// A null approval returns null with no effect. The public approve does not use the return
		// value.
		if (ObjectHelper.isNULL(companyLicenseApprove)) {
			return null;
		}
		Long approveid = companyLicenseApprove.getApproveid();
		// The caller's object is only used for its id. The row is re-read through
		// findByPKWithLock, so the status check below sees the stored state and not a stale copy.
		companyLicenseApprove = (CompanyLicenseApprove) dao.findByPKWithLock(CompanyLicenseApprove.class, "approveid",
				approveid);

		if (ObjectHelper.isNULL(companyLicenseApprove)) {
			throw new EOTException("\u6ca1\u6709\u627e\u5230ID\u4e3a" + approveid
					+ "\u7684\u5f85\u5ba1\u6279\u5355\u636e\uff01");
		}
		// A null stored status is read as 0L. Anything other than APPROVE_STATUS_PENDING throws,
		// so each approval can be decided only once.
		Long approvestatus = 0L;
		approvestatus = (companyLicenseApprove.getApprovestatus() == null ? 0L
				: companyLicenseApprove.getApprovestatus().longValue());

		if (!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)) {
			throw new EOTException("ID\u4e3a\uff08" + approveid
					+ "\uff09\u7684\u5355\u636e\u5df2\u7ecf\u5ba1\u6279\uff0c\u4e0d\u80fd\u518d\u6b21\u8fdb\u884c\u5ba1\u6279");
		}

		// Only 2L maps to APPROVE_STATUS_PASS; 1L and every other value map to
		// APPROVE_STATUS_NO_PASS.
		if (approveResult.equals(2L)) {
			approveResult = IGspConsts.APPROVE_STATUS_PASS;
		} else {
			approveResult = IGspConsts.APPROVE_STATUS_NO_PASS;
		}

		companyLicenseApprove.setApprovestatus(approveResult);
		companyLicenseApprove.setApprovememo(approveMemo);
		companyLicenseApprove.setApprovemanid(getErpServerUser().getEmployeeId());
		companyLicenseApprove.setApprovedate(dao.getServerSysDate());
		dao.update(companyLicenseApprove);

		Long motifyid = companyLicenseApprove.getMotifyid();
		Long motifyhisid = companyLicenseApprove.getMotifyhisid();

		// The change record is found through the motifyid stored on the approval when it was
		// created in afterSave.
		CompanyLicenseMotify companyLicenseMotify = (CompanyLicenseMotify) this.getDao()
				.findByPK(CompanyLicenseMotify.class, "pkid", motifyid);

		// 做审批通过操作
		if (IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)) {
			// The license detail and scopes are overwritten only on a pass. A rejection just marks
			// the flags below and leaves the license as it was.
			this.updateCompanyLicenseBaseData(companyLicenseMotify, companyLicenseApprove);
		}
		// The change record may be missing, so its flag update is guarded. The history row is
		// found through motifyhisid and given the same result flag.
		if (!ObjectHelper.isNULL(companyLicenseMotify)) {
			companyLicenseMotify.setApproveflag(approveResult);
			dao.update(companyLicenseMotify);
		}
		if (motifyhisid != null) {
			CompanyLicenseMotifyHis companyLicenseMotifyHis = (CompanyLicenseMotifyHis) this.getDao()
					.findByPK(CompanyLicenseMotifyHis.class, "pkid", motifyhisid);
			companyLicenseMotifyHis.setApproveflag(approveResult);
			dao.update(companyLicenseMotifyHis);
		}

		return companyLicenseApprove;
	}

	/**
	 * 用证照修改单覆盖原有企业证照，并更新商品经营范围和经营类别
	 *
	 * @param companyLicenseMotify
	 *            证照修改后实体
	 * @param companyLicenseApprove
	 *            审批单
	 * @throws Exception
	 */
	private void updateCompanyLicenseBaseData(CompanyLicenseMotify companyLicenseMotify,
			CompanyLicenseApprove companyLicenseApprove) throws Exception {
		// Either argument being null makes this a no-op, so a pass with a missing change record
		// changes no license data.
		if (companyLicenseMotify == null || companyLicenseApprove == null) {
			return;
		}

		Long licenseid = companyLicenseApprove.getLicenseid();
		// The company license detail is loaded through findByPKWithLock by the approval's
		// licenseid and overwritten field by field from the change.
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this.getDao().findByPKWithLock(CompanyLicenseDtl.class,
				"licenseid", licenseid);

		// The scope id strings are kept in locals because they also drive the scope rebuild after
		// the update.
		String goodsbusiscopeids = companyLicenseMotify.getGoodsbusiscopeids();
		String goodsclasscopeids = companyLicenseMotify.getGoodsclasscopeids();
		
		// 用修改单覆盖原有证照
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
		companyLicenseDtl.setGoodsentrust(companyLicenseMotify.getGoodsentrust());
		companyLicenseDtl.setGoodsentrustids(companyLicenseMotify.getGoodsentrustids());
		companyLicenseDtl.setEmployeeentrust(companyLicenseMotify.getEmployeeentrust());
		companyLicenseDtl.setEmployeeentrustids(companyLicenseMotify.getEmployeeentrustids());
		companyLicenseDtl.setEntrusttype(companyLicenseMotify.getEntrusttype());
		companyLicenseDtl.setYear(companyLicenseMotify.getYear());
		companyLicenseDtl.setAccno(companyLicenseMotify.getAccno());
		companyLicenseDtl.setBankname(companyLicenseMotify.getBankname());
		companyLicenseDtl.setLicenseflag(companyLicenseMotify.getLicenseflag());   //有效证件标志
		companyLicenseDtl.setNoincludecode(companyLicenseMotify.getNoincludecode());   //无需包含证件标志
		companyLicenseDtl.setLastmodifytime(this.getServerDate());
		companyLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());

		this.getDao().update(companyLicenseDtl);

		// 经营范围的更新
		Long companyid = companyLicenseDtl.getCompanyid();
		// The company is loaded from the detail's companyid and passed to the scope helpers, which
		// match existing rows by that id.
		Company company = (Company) this.getDao().findByPK(Company.class, "companyid", companyid);
		// 更新商品经营范围
		if (goodsbusiscopeids != null && goodsbusiscopeids.length() > 0) {
			String hql = " from BusiScope as a where a.classid in (" + toIdList(goodsbusiscopeids) + ")";
			List<BusiScope> goodsbusiscopeList = this.getDao().executeHqlSelect(hql);
			if (goodsbusiscopeList != null && goodsbusiscopeList.size() > 0) {
				// The delete runs before the insert so the function-3 rows for this company and
				// license are replaced, not duplicated.
				this.deleteManageOrMedicinetypeRange(company, 3L, companyLicenseDtl);
				this.insertManageOrMedicinetypeRange(company, 3L, companyLicenseDtl, goodsbusiscopeList);
			}
		}
		// 更新商品经营类别
		if (goodsclasscopeids != null && goodsclasscopeids.length() > 0) {
			String hql = " from BusiScope as a where a.classid in (" + toIdList(goodsclasscopeids) + ")";
			List<BusiScope> goodsclasscopeList = this.getDao().executeHqlSelect(hql);
			if (goodsclasscopeList != null && goodsclasscopeList.size() > 0) {
				// Same replace step for the class scope, using companyfunction 2.
				this.deleteManageOrMedicinetypeRange(company, 2L, companyLicenseDtl);
				this.insertManageOrMedicinetypeRange(company, 2L, companyLicenseDtl, goodsclasscopeList);
			}
		}

	}

	// 将逗号分隔的id串规范为只含数字id的列表，防止拼入HQL时被注入
	private String toIdList(String ids) {
		// For example, " 5, ,07" becomes "5,7". A non-numeric piece throws NumberFormatException,
		// and an input made only of blanks and commas returns an empty string.
		StringBuilder idList = new StringBuilder();
		for (String id : ids.split(",")) {
			String trimmed = id.trim();
			if (trimmed.length() == 0) {
				continue;
			}
			if (idList.length() > 0) {
				idList.append(",");
			}
			idList.append(Long.valueOf(trimmed));
		}
		return idList.toString();
	}

	/**
	 * @param company
	 * @param companyfunction           2 经营类别 3 经营范围
	 * @param companyLicenseDtl
	 * @param busiScopes
	 * @throws Exception
	 */
	private void insertManageOrMedicinetypeRange(Company company, Long companyfunction,
			CompanyLicenseDtl companyLicenseDtl, List<BusiScope> busiScopes) throws Exception {
		// The company is reloaded once. The license detail is reloaded on every pass of the loop.
		// Each BusiScope becomes one saved CompanyScope whose scopedefid and scopename come from
		// the BusiScope's classid and classname.
		try {
			company = (Company) this.dao.findByPK(Company.class, "companyid", company.getCompanyid());
			CompanyScope companyScope = null;
			for (BusiScope busiScope : busiScopes) {
				companyScope = new CompanyScope();
				companyScope.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				companyScope.setCompanyid(company.getCompanyid());// 企业ID
				companyScope.setCompany(company);
				companyScope.setScopedefid(busiScope.getClassid());// 商品大类分类id
				companyScope.setScopename(busiScope.getClassname());// 商品大类分类名
				companyScope.setCompanyfunction(companyfunction);// 经营类型 或经营范围
				// 将证照信息的对象和id复制到经营范围中
				companyLicenseDtl = (CompanyLicenseDtl) this.dao.findByPK(CompanyLicenseDtl.class, "licenseid",
						companyLicenseDtl.getLicenseid());
				companyScope.setLicenseid(companyLicenseDtl.getLicenseid());
				companyScope.setCompanyLicenseDtl(companyLicenseDtl);

				dao.save(companyScope);
			}

		} catch (Exception e) {
			// An EOTException passes through unchanged. Any other error is printed and replaced by
			// an EOTException whose fixed message depends on companyfunction being 2, 3 or
			// something else.
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				if (companyfunction.equals(2L)) {
					throw new EOTException("\u6dfb\u52a0\u5242\u578b\u8303\u56f4\u5931\u8d25\uff01");
				} else if (companyfunction.equals(3L)) {
					throw new EOTException("\u6dfb\u52a0\u7ecf\u8425\u8303\u56f4\u5931\u8d25\uff01");
				} else {
					throw new EOTException("\u6dfb\u52a0\u5242\u578b\u6216\u7ecf\u8425\u8303\u56f4\u5931\u8d25\uff01");
				}
			}
		}

	}

	/**
	 * @param company
	 * @param companyfunction
	 *            2 经营类别 3 经营范围
	 * @param companyLicenseDtl
	 * @throws Exception
	 */
	private void deleteManageOrMedicinetypeRange(Company company, Long companyfunction,
			CompanyLicenseDtl companyLicenseDtl) throws Exception {
		// Only rows matching all three keys are removed (company, function and license), so scope
		// rows that other licenses of the same company own are left in place.
		try {
			String hql = new StringBuilder().append(" from ").append(CompanyScope.class.getName()).append(" as o ")
					.append("   where o.companyid =:companyid ")
					.append("     and o.companyfunction =:companyfunction ")
					.append("     and o.licenseid=:licenseid").toString();
			Map params = new HashMap();
			params.put("companyid", company.getCompanyid());
			params.put("companyfunction", companyfunction);
			params.put("licenseid", companyLicenseDtl.getLicenseid());

			List<CompanyScope> companyScopes = this.dao.executeHqlSelect(hql, params);
			if (!ObjectHelper.isNULL(companyScopes)) {
				for (CompanyScope comanyScope : companyScopes) {
					dao.delete(comanyScope);
				}
			}

		} catch (Exception e) {
			// Error mapping mirrors the insert helper: an EOTException is rethrown and other
			// errors become a function-specific EOTException.
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				if (companyfunction.equals(2L)) {
					throw new EOTException("\u5220\u9664\u539f\u6709\u5242\u578b\u8303\u56f4\u5931\u8d25\uff01");
				} else if (companyfunction.equals(3L)) {
					throw new EOTException("\u5220\u9664\u539f\u6709\u7ecf\u8425\u8303\u56f4\u5931\u8d25\uff01");
				} else {
					throw new EOTException("\u5220\u9664\u539f\u6709\u5242\u578b\u6216\u7ecf\u8425\u8303\u56f4\u5931\u8d25\uff01");
				}
			}
		}
 
	}

	// 生成修改前的证照历史记录
	private CompanyLicenseMotifyHis genModifyhis(CompanyLicenseMotify companyLicenseMotify) {
		// Copies the current license detail field by field into a new history row. A missing
		// detail throws an EOTException that carries the licenseid.
		Long licenseid = companyLicenseMotify.getLicenseid();
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this.getDao()
				.findByPK(CompanyLicenseDtl.class, "licenseid", licenseid);
		if (companyLicenseDtl == null) {
			throw new EOTException("\u6ca1\u6709\u627e\u5230\u4f01\u4e1a\u8bc1\u7167\uff0cID:" + licenseid);
		}
		CompanyLicenseMotifyHis companyLicenseMotifyHis = new CompanyLicenseMotifyHis();

		companyLicenseMotifyHis.setLicensecode(companyLicenseDtl.getLicensecode());
		companyLicenseMotifyHis.setLicenseid(companyLicenseDtl.getLicenseid());
		companyLicenseMotifyHis.setLicensetypeid(companyLicenseDtl.getLicensetypeid());
		companyLicenseMotifyHis.setLicenseType(companyLicenseDtl.getLicenseType());
		companyLicenseMotifyHis.setValidondate(companyLicenseDtl.getValidondate());
		companyLicenseMotifyHis.setValidenddate(companyLicenseDtl.getValidenddate());
		companyLicenseMotifyHis.setUsestatus(companyLicenseDtl.getUsestatus());
		companyLicenseMotifyHis.setStopreason(companyLicenseDtl.getStopreason());
		companyLicenseMotifyHis.setSigndepartment(companyLicenseDtl.getSigndepartment());
		companyLicenseMotifyHis.setSigndate(companyLicenseDtl.getSigndate());
		companyLicenseMotifyHis.setMemo(companyLicenseDtl.getMemo());
		companyLicenseMotifyHis.setMaincontent(companyLicenseDtl.getMaincontent());
		companyLicenseMotifyHis.setInputmanid(companyLicenseDtl.getInputmanid());
		companyLicenseMotifyHis.setEntryid(companyLicenseDtl.getEntryid());
		companyLicenseMotifyHis.setGoodsbusiscope(companyLicenseDtl.getGoodsbusiscope());
		companyLicenseMotifyHis.setGoodsbusiscopeids(companyLicenseDtl.getGoodsbusiscopeids());
		companyLicenseMotifyHis.setGoodsclasscope(companyLicenseDtl.getGoodsclasscope());
		companyLicenseMotifyHis.setGoodsclasscopeids(companyLicenseDtl.getGoodsclasscopeids());
		companyLicenseMotifyHis.setGoodsentrust(companyLicenseDtl.getGoodsentrust());
		companyLicenseMotifyHis.setGoodsentrustids(companyLicenseDtl.getGoodsentrustids());
		companyLicenseMotifyHis.setEmployeeentrust(companyLicenseDtl.getEmployeeentrust());
		companyLicenseMotifyHis.setEmployeeentrustids(companyLicenseDtl.getEmployeeentrustids());
		companyLicenseMotifyHis.setEntrusttype(companyLicenseDtl.getEntrusttype());
		companyLicenseMotifyHis.setYear(companyLicenseDtl.getYear());
		companyLicenseMotifyHis.setAccno(companyLicenseDtl.getAccno());
		companyLicenseMotifyHis.setBankname(companyLicenseDtl.getBankname());
		companyLicenseMotifyHis.setLicenseflag(companyLicenseDtl.getLicenseflag());
		companyLicenseMotifyHis.setNoincludecode(companyLicenseDtl.getNoincludecode());
		// The company id comes from the detail's parent CompanyLicense, and the company entity is
		// loaded by that id for the history row.
		CompanyLicense companyLicense = companyLicenseDtl.getCompanyLicense();
		Long companyid = companyLicense.getCompanyid();
		Company company = (Company) this.getDao().findByPK(Company.class, "companyid", companyid);
		companyLicenseMotifyHis.setCompanyid(companyid);
		companyLicenseMotifyHis.setCompany(company);

		// Saved here so its pkid is available to afterSave for the approval record and the later
		// flag updates.
		this.getDao().save(companyLicenseMotifyHis);
		return companyLicenseMotifyHis;
	}

	/**
	 * Reads approveType, approveResult and approveMemo from params. approveResult must be a Long
	 * or the cast throws. A missing result defaults to EOTConstant.APPSTATUS_PASSED and a missing
	 * memo to an empty string. Only a result equal to 2L counts as a pass in the private approve.
	 */
	public void approve(EOTEntity companyLicenseApprove, @SuppressWarnings("rawtypes") Map params) throws Exception {
		String approveType = (String) params.get("approveType");
		Long approveResult = (Long) params.get("approveResult");
		String approveMemo = (String) params.get("approveMemo");
		if (approveResult == null) {
			approveResult = EOTConstant.APPSTATUS_PASSED;
		}
		if (approveType == null) {
			approveType = "2";
		}
		if (approveMemo == null) {
			approveMemo = "";
		}
		this.approve(approveResult, approveMemo, (CompanyLicenseApprove) companyLicenseApprove);
	}

	private Logger logger = LoggerFactory.getLogger(CompanyLicenseMotifyService.class);
}
