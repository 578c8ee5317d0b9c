/*
 * Maintains customer licence records: enabling or disabling a licence, refreshing its
 * entrusted-employee and entrusted-goods summaries, listing a customer's licences, and changing
 * its dosage-form scope (type 2) or business scope (type 3). A scope change either rewrites the
 * CompanyScope rows and the licence's summary strings at once, or, when isToApp says approval is
 * needed, stores a CompanyLicenseMotify with the proposed values, a CompanyLicenseMotifyHis with
 * the old ones and a CompanyLicenseApprove that is sent into a workflow. The workflow's end event
 * is approve, which on a pass copies the proposed scopes onto the licence through
 * updateCompanyLicenseBaseData and rebuilds the scope rows from BusiScope. Public methods reload
 * the licence or approve record with a lock before changing it. Failures other than EOTException
 * are turned into an EOTException whose message is chosen from the requested action.
 */
package com.meldavan.scm.pub.base.customer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotifyHis;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * @ClassName: CustomerLicenseDtlService
 * @Description: 客商证照Service类
 */
@Service("customerLicenseDtlService")
@Transactional
public class CustomerLicenseDtlService extends PubService{
	
	/**
	 * DAO bound to the customerLicenseDtlDao bean through setDao and returned by getDao, which
	 * overrides the base class's accessor.
	 */
	private EOTDao dao;
	
	/**
	 * Runs the licence-class check in genLicense for GSP customers that are not being initialised.
	 */
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("customerLicenseDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 启用或停用证照
	 * @param tousestatus 0.停用，1.启用
	 * @param stopreason
	 * @return
	 * @throws Exception
	 */
	public  CustomerLicenseDtl startOrStop(EOTEntity entity,Long tousestatus,Long stopreason) throws Exception {
		try {
			// Reloads the licence by key with a lock, so the checks and update below act on the
			// stored row; only the licenseid of entity is read.
			CustomerLicenseDtl customerLicenseDtl = (CustomerLicenseDtl) this.dao.findByPKWithLock(CustomerLicenseDtl.class, "licenseid", ((CustomerLicenseDtl) entity).getLicenseid());
			
			Long customid = customerLicenseDtl.getCompanyid();
			Long licenseid = customerLicenseDtl.getLicenseid();
			//若待启用，检查多证照问题
			if (tousestatus.equals(1L)) {
				Long licensetypeid = customerLicenseDtl.getLicensetypeid();
				// A licence without a type cannot be checked for the single-licence rule; this
				// RuntimeException is not an EOTException, so the catch below replaces it with the
				// generic enable-failed message.
				if (ObjectHelper.isNULL(licensetypeid)) {
					throw new RuntimeException("没有找到ID为" + licenseid + "的证照所对应的证照类型！");
				}
				LicenseType licenseType = (LicenseType) this.findByPKWithLock(LicenseType.class,"licensetypeid",licensetypeid);
				// A null mutilflag counts as 0; only value 1 lets several licences of this type be
				// enabled together, so every other value runs the duplicate check.
				Long mutilflag=licenseType.getMutilflag()==null?0L:licenseType.getMutilflag();
				if (!mutilflag.equals(1L)) {
					Long entryflag = licenseType.getEntryflag()==null?0L:licenseType.getEntryflag();
					String hql="";
					Map params=null;
					// Looks for licences already enabled with the same type for the same customer
					// and entry. The licence being enabled is not excluded, so if it is itself
					// already enabled (usestatus 1) it matches and enabling it again fails.
					hql = new StringBuilder()
							.append("  from ")
							.append(CustomerLicenseDtl.class.getName())
							.append(" as o ")
							.append(" where o.usestatus=1 and o.licensetypeid=:licensetypeid ")
							.append("   and o.companyid=:customid and o.entryid=:entryid").toString();
					params = new HashMap();
					params.put("licensetypeid",licensetypeid);
					params.put("customid",customid);
					params.put("entryid",customerLicenseDtl.getEntryid());
				
					List<CustomerLicenseDtl> companyLicenseDtls = this.dao.executeHqlSelect(hql,params);
					// Any non-null first row means an enabled licence of this type exists; being
					// an EOTException, it passes through the catch with this message.
					if (!ObjectHelper.isNULL(companyLicenseDtls) && companyLicenseDtls.size() > 0 && companyLicenseDtls.get(0) != null) {
							throw new EOTException("证照类型为："+licensetypeid+"已经启用，且此证照类型不允许多证照启用");
					}
				}
			}
			
			if (tousestatus.equals(0L)) {
				//停用时，判断是否拥有委托人或委托品种，存在委托不容许停用
				//目前不作要求
			}
			
			// The stop reason is written on both enable and disable, so whatever stopreason is
			// passed replaces the stored one.
			customerLicenseDtl.setUsestatus(tousestatus);
			customerLicenseDtl.setStopreason(stopreason);
			addModifyInfo( customerLicenseDtl);
			this.update(customerLicenseDtl);
			//通知Wms更新客户信息
			this.sendCompanyToWms(customid, 1L);	
			return  customerLicenseDtl;
		}
		catch (Exception e) {
			// EOTException keeps its own message; anything else is printed and replaced by a
			// message picked from tousestatus: 1 enable failed, 0 disable failed, any other value
			// a combined message.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(tousestatus.equals(1L)){
				throw new EOTException("启用失败");
			}
			else if(tousestatus.equals(0L)){
				throw new EOTException("停用失败");
			}else{
				throw new EOTException("启用或停用失败");
			}
		}
	}
	
	/**
	 * 设置委托人或委托品种
	 * @param type 设置类型 2：委托人，3：委托品种
	 * @return
	 */
	public CustomerLicenseDtl setEntrust(EOTEntity entity,Long type) {
		try {
			// Only the licenseid of entity is used; the summaries are rebuilt from the stored
			// entrust rows, not from values sent by the caller.
			CustomerLicenseDtl customerLicenseDtl = (CustomerLicenseDtl) this.dao.findByPKWithLock(CustomerLicenseDtl.class, "licenseid", ((CustomerLicenseDtl) entity).getLicenseid());
			if (type.equals(2L)) {
				String hql =  "from Etemployee as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid",customerLicenseDtl.getLicenseid());
				List<Etemployee> etemployeeList = new ArrayList<Etemployee>();
				// A failed query is printed and swallowed, leaving the list empty, so the summary
				// fields are then set to empty strings instead of the call failing.
				try {
					etemployeeList = this.getDao().executeHqlSelect(hql,param);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				//为了该字段的显示，不用超界,这里设置只显示前五个委托人名称
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				for (int i = 0; i < etemployeeList.size(); i++) {
					Etemployee etemployee = etemployeeList.get(i);
					if(i!=0 && i < SHOW_RANGENAME_NUM){
						id_set.append(",");
						name_set.append(",");
					}
					if(i < SHOW_RANGENAME_NUM){
						name_set.append(etemployee.getEmployeename());
						id_set.append(etemployee.getEmployeeid());
					}
				}
				if(etemployeeList.size()>SHOW_RANGENAME_NUM){
					name_set.append("...");
					id_set.append("...");
				}
				customerLicenseDtl.setEmployeeentrust(name_set.toString());
				customerLicenseDtl.setEmployeeentrustids(id_set.toString());
				// These two values are set again by addModifyInfo just before the update, which
				// also records the modifier's name.
				customerLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
				customerLicenseDtl.setLastmodifytime(this.getDao().getServerSysDate());
				customerLicenseDtl.setEot_message("设置委托人成功");
			}
			else if(type.equals(3L)){
				
				// Same building as the employee branch, over the Etgoods rows of this licence,
				// storing goods names and goods ids.
				String hql =  "from Etgoods as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid",customerLicenseDtl.getLicenseid());
				List<Etgoods> etgoodsList = new ArrayList<Etgoods>();
				try {
					etgoodsList = this.getDao().executeHqlSelect(hql,param);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				//为了该字段的显示，不用超界,这里设置只显示前五个委托品种名称
				StringBuilder id_set = new StringBuilder();
				StringBuilder name_set = new StringBuilder();
				for (int i = 0; i < etgoodsList.size(); i++) {
					Etgoods etgoods = etgoodsList.get(i);
					if(i!=0 && i < SHOW_RANGENAME_NUM){
						id_set.append(",");
						name_set.append(",");
					}
					if(i < SHOW_RANGENAME_NUM){
						name_set.append(etgoods.getGoodsname());
						id_set.append(etgoods.getGoodsid());
					}
				}
				if(etgoodsList.size()>SHOW_RANGENAME_NUM){
					name_set.append("...");
					id_set.append("...");
				}
				customerLicenseDtl.setGoodsentrust(name_set.toString());
				customerLicenseDtl.setGoodsentrustids(id_set.toString());
				customerLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
				customerLicenseDtl.setLastmodifytime(this.getDao().getServerSysDate());
				customerLicenseDtl.setEot_message("设置委托品种成功");
			}
			// Reached for any type; a type other than 2 or 3 only refreshes the modify info and
			// saves the row.
			this.addModifyInfo(customerLicenseDtl);
			this.dao.update(customerLicenseDtl);	
			return customerLicenseDtl;
		}catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(type.equals(2L)){
				throw new EOTException("设置委托人失败！");
			}
			else if(type.equals(3L)){
				throw new EOTException("设置委托品种失败！");
			}else{
				throw new EOTException("设置失败！");
			}
		}	
	}
	
	/**
	 * 设置经营或剂型范围
	 * @param manageRangeList
	 * @param type 2：剂型范围，3：经营范围
	 * @throws Exception
	 */
	public CustomerLicenseDtl setManageOrMedicinetypeRange( EOTEntity entity,List<CompanyManageRange> manageRangeList,
			Long type) throws Exception {
		try {
			// The licence is locked and only its licenseid is taken from entity; the customer
			// whose customid equals the licence's companyid decides through isToApp whether the
			// change needs approval.
			CustomerLicenseDtl customerLicenseDtl = (CustomerLicenseDtl) this.dao.findByPKWithLock(CustomerLicenseDtl.class, "licenseid", ((CustomerLicenseDtl) entity).getLicenseid());
			Long companyid = customerLicenseDtl.getCompanyid();
			//************检查********************
			Customer customer = (Customer) this.dao.findByPK(Customer.class, "customid", companyid);
			Boolean isNeedApp = isToApp(customer);
			//************检查********************
		
			//ids
			StringBuilder id_set = new StringBuilder();
			//名称
			StringBuilder name_set = new StringBuilder();
			//************拼串*********************
			for (int i = 0; i < manageRangeList.size(); i++) {
				CompanyManageRange manageRange = manageRangeList.get(i);
				if (i > 0) {
					id_set.append(",");
					name_set.append(",");
				}
				id_set.append(manageRange.getScopedefid());
				name_set.append(manageRange.getScopename());
			}
			String rangeids = id_set.toString();
			String rangenames = name_set.toString();
			
			String[] rangeidArr = null;
			String[] rangenameArr = null;

			//************分情况处理********************
			//不需要审批且不为空的，直接执行删除的操作，然后再写入
			if (!isNeedApp && !ObjectHelper.isNULL(manageRangeList)) {
				//(1)先删除原有范围
				this.deleteManageOrMedicinetypeRange(companyid, type, customerLicenseDtl.getLicenseid());
				//(2)再添加范围
				if (!ObjectHelper.isNULL(id_set) && !ObjectHelper.isNULL(name_set)) {
					//返回空时，分割时会异常的
					rangeidArr = rangeids.split(",");
					rangenameArr = rangenames.split(",");
					
					insertManageOrMedicinetypeRange(companyid, type, ((CustomerLicenseDtl) entity).getLicenseid(), manageRangeList);				
				}
			}
			
			//**************数据显示处理**********************
			if (rangeidArr != null) {
				StringBuffer rangeIDsBuffer = new StringBuffer();
				StringBuffer rangeNamesBuffer = new StringBuffer();
				for (int i = 0; i < rangeidArr.length; i++) {
					rangeIDsBuffer.append(rangeidArr[i]);
					rangeNamesBuffer.append(rangenameArr[i]);
					if (i != rangeidArr.length - 1) {
						rangeIDsBuffer.append(",");
						rangeNamesBuffer.append(",");
						if(rangeNamesBuffer.length() > 40) {
							rangeNamesBuffer.append("\n");
						}
					}
				}
				rangeids = rangeIDsBuffer.toString();
				rangenames = rangeNamesBuffer.toString();
			}
			//**************数据显示处理**********************
			//以下是处理需要审批的情况
			//********************需要审批*********************

			if (isNeedApp) {
				// Holds the proposed values: the edited scope takes the new strings and the other
				// scope is copied from the licence, so approval can apply both pairs together. The
				// other licence fields are copied unchanged.
				CompanyLicenseMotify companyLicenseMotify = new CompanyLicenseMotify();
				if (type.equals(2L)) {
					companyLicenseMotify.setGoodsclasscope(rangenames);
					companyLicenseMotify.setGoodsclasscopeids(rangeids);
					
					companyLicenseMotify.setGoodsbusiscope(customerLicenseDtl.getGoodsbusiscope());
					companyLicenseMotify.setGoodsbusiscopeids(customerLicenseDtl.getGoodsbusiscopeids());
				} else {
					companyLicenseMotify.setGoodsbusiscope(rangenames);
					companyLicenseMotify.setGoodsbusiscopeids(rangeids);
					
					companyLicenseMotify.setGoodsclasscope(customerLicenseDtl.getGoodsclasscope());
					companyLicenseMotify.setGoodsclasscopeids(customerLicenseDtl.getGoodsclasscopeids());
				}
				companyLicenseMotify.setLicenseid(customerLicenseDtl.getLicenseid());
				companyLicenseMotify.setLicensetypeid(customerLicenseDtl.getLicensetypeid());
				companyLicenseMotify.setCompanyid(companyid);
				companyLicenseMotify.setLicensecode(customerLicenseDtl.getLicensecode());
				companyLicenseMotify.setCredate(customerLicenseDtl.getCredate());
				companyLicenseMotify.setLicenseType(customerLicenseDtl.getLicenseType());
				companyLicenseMotify.setValidondate(customerLicenseDtl.getValidondate());
				companyLicenseMotify.setValidenddate(customerLicenseDtl.getValidenddate());
				companyLicenseMotify.setUsestatus(customerLicenseDtl.getUsestatus());
				companyLicenseMotify.setStopreason(customerLicenseDtl.getStopreason());
				companyLicenseMotify.setSigndepartment(customerLicenseDtl.getSigndepartment());
				companyLicenseMotify.setSigndate(customerLicenseDtl.getSigndate());
				companyLicenseMotify.setMemo(customerLicenseDtl.getMemo());
				companyLicenseMotify.setMaincontent(customerLicenseDtl.getMaincontent());
				companyLicenseMotify.setInputmanid(customerLicenseDtl.getInputmanid());
				companyLicenseMotify.setEntryid(customerLicenseDtl.getEntryid());
				// Saved first so that its pkid can be stored as motifyid on the approve record
				// below.
				this.getDao().save(companyLicenseMotify);

				// Keeps the current value of only the edited scope, as the state before the
				// change.
				CompanyLicenseMotifyHis companyLicenseMotifyHis = new CompanyLicenseMotifyHis();
				if (type.equals(2L)) {
					companyLicenseMotifyHis.setGoodsclasscope(customerLicenseDtl.getGoodsclasscope());
					companyLicenseMotifyHis.setGoodsclasscopeids(customerLicenseDtl.getGoodsclasscopeids());
				} else {
					companyLicenseMotifyHis.setGoodsbusiscope(customerLicenseDtl.getGoodsbusiscope());
					companyLicenseMotifyHis.setGoodsbusiscopeids(customerLicenseDtl.getGoodsbusiscopeids());
				}
				companyLicenseMotifyHis.setCompanyid(companyid);
				companyLicenseMotifyHis.setLicenseid(customerLicenseDtl.getLicenseid());
				companyLicenseMotifyHis.setLicensetypeid(customerLicenseDtl.getLicensetypeid());
				companyLicenseMotifyHis.setLicensecode(customerLicenseDtl.getLicensecode());
				companyLicenseMotifyHis.setCredate(customerLicenseDtl.getCredate());
				companyLicenseMotifyHis.setLicenseType(customerLicenseDtl.getLicenseType());
				companyLicenseMotifyHis.setValidondate(customerLicenseDtl.getValidondate());
				companyLicenseMotifyHis.setValidenddate(customerLicenseDtl.getValidenddate());
				companyLicenseMotifyHis.setUsestatus(customerLicenseDtl.getUsestatus());
				companyLicenseMotifyHis.setStopreason(customerLicenseDtl.getStopreason());
				companyLicenseMotifyHis.setSigndepartment(customerLicenseDtl.getSigndepartment());
				companyLicenseMotifyHis.setSigndate(customerLicenseDtl.getSigndate());
				companyLicenseMotifyHis.setMemo(customerLicenseDtl.getMemo());
				companyLicenseMotifyHis.setMaincontent(customerLicenseDtl.getMaincontent());
				companyLicenseMotifyHis.setInputmanid(customerLicenseDtl.getInputmanid());
				companyLicenseMotifyHis.setEntryid(customerLicenseDtl.getEntryid());
				this.getDao().save(companyLicenseMotifyHis);

				// **********在临时表添加待审批信息********
				CompanyLicenseApprove companyLicenseApprove = new CompanyLicenseApprove();
				companyLicenseApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				companyLicenseApprove.setInputmanid(this.getErpServerUser().getEmployeeId());
				companyLicenseApprove.setCredate(this.dao.getServerSysDate());
				companyLicenseApprove.setLicenseid(customerLicenseDtl.getLicenseid());
				companyLicenseApprove.setMotifyid(companyLicenseMotify.getPkid());
				companyLicenseApprove.setMotifyhisid(companyLicenseMotifyHis.getPkid());
				companyLicenseApprove.setCompanyid(companyid);
				companyLicenseApprove.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);

				// *****************把待处理条目保存到数据库中********************
				this.dao.save(companyLicenseApprove);

				//**************自动送审工作流****************
				// 获得当前用户的审批工作流名称
				List wflist = this.getFinalRoleOpParams(
						this.getUser().getEmployeeId() + "",
						this.getUser().getSubsystemid() + "",
						"companyLicenseApprove", "wf_name");
				boolean needAppMessage = false;
				if (wflist != null && wflist.size() > 0) {
					Map map = (Map) wflist.get(0);
					String wf_name = (String) map.get("VALUE");

					Map propertyMap = new HashMap();
					propertyMap.put("wf_view", "companyLicenseApproveView");
					propertyMap.put("wf_endevent", "approve");

					EntityProperty property = new EntityProperty(
							CompanyLicenseApprove.class, "approveid", wf_name);

					// Starts the workflow on the approve record keyed by approveid, with
					// companyLicenseApproveView as view and approve as end event; the boolean
					// result only chooses the message below.
					boolean startWorkflow = this.startWorkflow(companyLicenseApprove,
							property, propertyMap);
					if (startWorkflow) {
						needAppMessage = true;
					}
				} else {
					throw new EOTException("自动送审失败,该人员没有审批流授权");
				}
				// Marked as executing whatever startWorkflow returned; setProcessInstanceId writes
				// back the value already on the object.
				companyLicenseApprove.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
				companyLicenseApprove.setProcessInstanceId(companyLicenseApprove
						.getProcessInstanceId());
				this.dao.update(companyLicenseApprove);
				//**************自动送审工作流****************

				companyLicenseMotify.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
				companyLicenseMotify.setApproveid(companyLicenseApprove.getApproveid());
				this.dao.update(companyLicenseMotify);

				companyLicenseMotifyHis.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
				companyLicenseMotifyHis.setApproveid(companyLicenseApprove.getApproveid());
				this.dao.update(companyLicenseMotifyHis);			
				// When startWorkflow returned true the message reports success, otherwise it says
				// the change was sent for approval and takes effect after it. A type other than 2
				// or 3 leaves the message unset.
				if (needAppMessage) {
					if (type.equals(2L)) {
						customerLicenseDtl.setEot_message("修改证照剂型范围成功");
					} else if(type.equals(3L)){
						customerLicenseDtl.setEot_message("修改证照经营范围成功");
					}
				} else {
					if (type.equals(2L)) {
						customerLicenseDtl.setEot_message("修改证照剂型范围已经送审！！！审批后生效");
					} else if(type.equals(3L)){
						customerLicenseDtl.setEot_message("修改证照经营范围已经送审！！！审批后生效");
					}
				}
			} else {
				//****************不需要审批以下操作****************	
				if (type.equals(2L)) {
					customerLicenseDtl.setGoodsclasscopeids(rangeids);
					customerLicenseDtl.setGoodsclasscope(rangenames);
					customerLicenseDtl.setEot_message("设置范围成功");
				} else if (type.equals(3L)) {
					customerLicenseDtl.setGoodsbusiscopeids(rangeids);
					customerLicenseDtl.setGoodsbusiscope(rangenames);
					customerLicenseDtl.setEot_message("设置经营范围成功");
				}
				addModifyInfo(customerLicenseDtl);
				this.dao.update(customerLicenseDtl);
			}
		
			return customerLicenseDtl;
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();

			if(type.equals(2L)){
				throw new EOTException("设置剂型范围失败！");
			}
			else if(type.equals(3L)){
				throw new EOTException("设置经营范围失败！");
			}else{
				throw new EOTException("设置剂型或经营范围失败！");
			}
		}
	}
	
	/**
	 * Adds one saved CompanyScope row per selected range, tagged with companyfunction (2 dosage
	 * form, 3 business) and the licence id; the caller deletes the previous rows first so they are
	 * not duplicated.
	 */
	private void insertManageOrMedicinetypeRange(Long companyid,Long companyfunction,Long licenseid,List<CompanyManageRange> manageRangeList) throws Exception{
		try {
			Company company=(Company)this.dao.findByPK(Company.class, "companyid", companyid);
			
			CompanyScope companyScope = null;
			for (CompanyManageRange companyManageRange : manageRangeList) {
					companyScope = new CompanyScope();
					
					companyScope.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					companyScope.setCompanyid(companyid);
				
					companyScope.setScopedefid(companyManageRange.getScopedefid());
					companyScope.setScopename(companyManageRange.getScopename());
					companyScope.setCompanyfunction(companyfunction);
					companyScope.setLicenseid(licenseid);
					
					this.dao.save(companyScope);
			}
		
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L)){
				throw new EOTException("添加剂型范围失败！");
			}
			else if(companyfunction.equals(3L)){
				throw new EOTException("添加经营范围失败！");
			}else{
				throw new EOTException("添加剂型或经营范围失败！");
			}
			
		}
	}
	
	/**
	 * Bulk HQL delete of the scope rows for one company, function and licence, without loading the
	 * entities.
	 */
	private void deleteManageOrMedicinetypeRange(Long companyid,Long companyfunction,Long licenseid) throws Exception{
		try {
			String hql = new StringBuilder()
					.append("delete from ")
					.append(CompanyScope.class.getName())
					.append(" as o ")
					.append("   where o.companyid =:companyid ")
					.append("     and companyfunction =:companyfunction ")
					.append("     and licenseid=:licenseid").toString();
		    Map params = new HashMap();
			params.put("companyid", companyid);
			params.put("companyfunction", companyfunction);
			params.put("licenseid", licenseid);
			this.dao.executeHqlUpdate(hql,params);
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L)){
				throw new EOTException("删除原有剂型范围失败！");
			}
			else if(companyfunction.equals(3L)){
				throw new EOTException("删除原有经营范围失败！");
			}else{
				throw new EOTException("删除原有剂型或经营范围失败！");
			}
		}
	}
	
	/**
	 * Stamps the current server user's id and name and the server time as last modifier on the
	 * given licence and returns the same object; it does not save it.
	 */
	public CustomerLicenseDtl addModifyInfo(CustomerLicenseDtl EOTEntity){
		EOTEntity.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
		EOTEntity.setLastmodifytime(this.getDao().getServerSysDate());
		EOTEntity.setModifymanname(this.getErpServerUser().getEmployeeName());
		return EOTEntity;
	}
	
	/**
	 * Plain lookup by key; any failure that is not an EOTException becomes one with a generic
	 * query-failed message.
	 */
	public LicenseType findLicenseType(Long licensetypeid){
		LicenseType licenseType = null;
		try {
			licenseType = (LicenseType) dao.findByPK(LicenseType.class, "licensetypeid", licensetypeid);
			return licenseType;
		}catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("查询证照信息失败");
		}
	}
	
	/**
	 * 判断是否需要送审
	 * 1.判断当前客商是否停用;
	 * 2.拿到单据中的企业ID
	 * 3.查找pub_entry_customer表中的gspusestatus，若为1(0:停用，1：启用 )则需要送审，否则不需要
	 * @param customer 客商
	 */
	public  boolean isToApp(Customer customer) throws Exception {
		// Stays false unless a matching pub_entry_customer row has gspusestatus 1.
		boolean need = false;
		try {
			//判断当前客商是否停用
			Long usestatus = customer.getUsestatus();
			//若当前客商不是启用状态，返回假
			if (!usestatus.equals(1L))
				return false;
			
			Long customid = customer.getCustomid();

			// The entry is the one of the current server session, not one stored on the customer.
			Long entryid = getErpServerEntry().getEntryid();
			
			String sql = "select s.gspusestatus  from  pub_entry_customer s where s.customid=:customid and s.entryid=:entryid ";
			
			Map params = new HashMap();
			params.put("customid", customid);
			params.put("entryid", entryid);
			
			// Native SQL whose first row is read as a map with the upper-case key GSPUSESTATUS and
			// a BigDecimal value; any further rows are ignored.
			List entrySupplyList = this.dao.executeSelect(sql, params);
			
			if(entrySupplyList!=null&&entrySupplyList.size()>0){
			    Map entryMap=(Map)entrySupplyList.get(0);
			    BigDecimal gspusestatus = ((BigDecimal)entryMap.get("GSPUSESTATUS"));
			    if(gspusestatus!=null){
			       Long gspstatus=gspusestatus.longValue();
			       if(gspstatus.equals(1L)){
			    	   need=true;
			       }
			    }
			}
			
			return need;
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("判断是否需要送审失败");
		}

	}
	/**
	 *  经营/剂型范围审执行方法-工作流
	 * @param companyLicenseApprove
	 * @param params
	 * @throws Exception
	 */
	public void approve(EOTEntity companyLicenseApprove,Map params) throws Exception{
		// Workflow entry point: reads the result and memo from params, defaulting a missing result
		// to EOTConstant.APPSTATUS_PASSED and a missing memo to an empty string, then hands over
		// to the typed overload.
		String approveType =(String)params.get("approveType");
		Long approveResult =(Long)params.get("approveResult");//审批结果  2:通过
		String approveMemo = (String)params.get("approveMemo"); //审批说明
		if(approveResult==null)approveResult=EOTConstant.APPSTATUS_PASSED;
		if(approveType==null)approveType="2";
		if(approveMemo==null)approveMemo="";
		this.approve( approveResult, approveMemo, (CompanyLicenseApprove) companyLicenseApprove);
	}
	/**
	 * 经营/剂型范围审批过程单据处理过程
	 * @param approveResult 审批结果
	 * @param approveMemo 审批说明
	 * @param companyLicenseApprove 待审批单据
	 * @throws Exception
	 */
	public  CompanyLicenseApprove approve(Long approveResult,String approveMemo,CompanyLicenseApprove companyLicenseApprove ) throws Exception {
		// A null record returns null without any change.
		if (ObjectHelper.isNULL(companyLicenseApprove)) {
			return null;
		}
		Long approveid=companyLicenseApprove.getApproveid();
		// Reloads the approve record by approveid with a lock, so the pending check below reads
		// the stored status.
		companyLicenseApprove = (CompanyLicenseApprove) this.dao.findByPKWithLock(CompanyLicenseApprove.class, "approveid", approveid);
		
		if (ObjectHelper.isNULL(companyLicenseApprove)) {
			throw new EOTException("没有找到ID为" + approveid + "的待审批单据！");
		}
		// A null status counts as 0; any value other than the pending one means the record was
		// already decided, which blocks a second approval.
		Long approvestatus=(companyLicenseApprove.getApprovestatus()==null?0L:companyLicenseApprove.getApprovestatus());
		
		//如果已经审批，则不能再次审批
		if (!(IGspConsts.APPROVE_STATUS_PENDING).equals(approvestatus)) {
			throw new EOTException("ID为（" + approveid + "）的单据已经审批，不能再次进行审批");
		}
		// 取审批结果
		approveResult = approveResult.equals(2L) ? IGspConsts.APPROVE_STATUS_PASS
				: IGspConsts.APPROVE_STATUS_NO_PASS;
		
		// 设置审批人信息
		companyLicenseApprove.setApprovestatus(approveResult);
		companyLicenseApprove.setApprovememo(approveMemo);
		companyLicenseApprove.setApprovemanid(this
				.getErpServerUser().getEmployeeId());
		companyLicenseApprove.setApproveMan(this.getErpServerUser());
		companyLicenseApprove.setApprovedate(this.dao.getServerSysDate());
		this.dao.update(companyLicenseApprove);
		String modifyobj = "";
		Long licenseid=companyLicenseApprove.getLicenseid();
		Long motifyid = companyLicenseApprove.getMotifyid();
		Long motifyhisid = companyLicenseApprove.getMotifyhisid();
		
		// Loads the proposed values by motifyid; a null result makes updateCompanyLicenseBaseData
		// return without change.
		CompanyLicenseMotify companyLicenseMotify = (CompanyLicenseMotify) this
		.getDao().findByPK(
				CompanyLicenseMotify.class,
				"pkid", motifyid);
		//***********************数据处理***************************
		//(1)审批通过
		if(IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)){
			// (1)更新证照的范围信息
			this.updateCompanyLicenseBaseData(companyLicenseMotify,companyLicenseApprove);
		}
		
		// The snapshots get the final result, pass or not, so they no longer show as pending.
		if(!ObjectHelper.isNULL(companyLicenseMotify)){
			companyLicenseMotify.setApproveflag(approveResult);
			this.dao.update(companyLicenseMotify);
		}
		//设置旧值的审批结果
		if (motifyhisid != null) {
			CompanyLicenseMotifyHis companyLicenseMotifyHis = (CompanyLicenseMotifyHis) this
					.getDao().findByPK(
							CompanyLicenseMotifyHis.class,
							"pkid", motifyhisid);
			
			companyLicenseMotifyHis.setApproveflag(approveResult);

			this.dao.update(companyLicenseMotifyHis);
		}
		return companyLicenseApprove;
	}

	/**
	 * 经营/剂型范围审批通过后更新证照及范围记录
	 * @throws Exception
	 */
    public void updateCompanyLicenseBaseData( CompanyLicenseMotify companyLicenseMotify, CompanyLicenseApprove companyLicenseApprove) throws Exception{
    	// Does nothing if either argument is null.
    	if(companyLicenseMotify==null||companyLicenseApprove==null){
    		return;
    	}
    	
    	    Long licenseid= companyLicenseApprove.getLicenseid();
    	   
			// Locks the licence named by the approve record and overwrites both scope pairs with
			// the proposed ones; since the snapshot carries both, the scope that was not edited is
			// written back with the value it had at submission.
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this.getDao()
					.findByPKWithLock(CompanyLicenseDtl.class, "licenseid",licenseid);
			String goodsbusiscopeids=companyLicenseMotify.getGoodsbusiscopeids();
			String goodsclasscopeids=companyLicenseMotify.getGoodsclasscopeids();
			// 修改新的经营及剂型范围
			companyLicenseDtl.setGoodsbusiscope(companyLicenseMotify.getGoodsbusiscope());
			companyLicenseDtl.setGoodsbusiscopeids(goodsbusiscopeids);
			companyLicenseDtl.setGoodsclasscope(companyLicenseMotify.getGoodsclasscope());
			companyLicenseDtl.setGoodsclasscopeids(goodsclasscopeids);
			companyLicenseDtl.setLastmodifytime(this.getServerDate());
			companyLicenseDtl.setLastmodifyuid(this.getErpServerUser()
					.getEmployeeId());
			this.getDao().update(companyLicenseDtl);
			
			//经营/剂型范围单据
			Long companyid=companyLicenseDtl.getCompanyid();

			// Company of the licence, whose id is used to delete and rebuild its scope rows.
			Company  company= (Company) this.getDao().findByPK(Company.class, "companyid", companyid);
			
			// (1)修改新的经营范围
			if (goodsbusiscopeids!= null
					&& goodsbusiscopeids.length() > 0) {
				// The id string is reduced to integer tokens before it is placed in the IN clause,
				// so non-numeric text is dropped. Rows are matched on BusiScope.classid, and only
				// if some are found are the old business rows (function 3) replaced; otherwise the
				// existing rows stay.
				String busiIdList = toIdList(goodsbusiscopeids);
				List<BusiScope> goodsbusiscopeList = null;
				if (busiIdList.length() > 0) {
					String hql = " from BusiScope as a where a.classid in (" + busiIdList + ")";
					goodsbusiscopeList = this.getDao().executeHqlSelect(hql);
				}
				if (goodsbusiscopeList != null && goodsbusiscopeList.size() > 0) {
					// 删除客商过去的经营范围
					this.deleteManageOrMedicinetypeRange(company, 3L,
							companyLicenseDtl);
					// 批量插入经营范围（添加范围记录）
					this.insertManageOrMedicinetypeRange(company, 3L,
							companyLicenseDtl, goodsbusiscopeList);
				}
			}
			// (2)修改剂型范围
			if (goodsclasscopeids != null
					&& goodsclasscopeids.length() > 0) {
				// Same rebuild for the dosage-form scope, function 2, also matched on
				// BusiScope.classid.
				String classIdList = toIdList(goodsclasscopeids);
				List<BusiScope> goodsclasscopeList = null;
				if (classIdList.length() > 0) {
					String hql = " from BusiScope as a where a.classid in (" + classIdList + ")";
					goodsclasscopeList = this.getDao().executeHqlSelect(hql);
				}
				if (goodsclasscopeList != null && goodsclasscopeList.size() > 0) {
					// 删除客商过去的剂型范围
					this.deleteManageOrMedicinetypeRange(company, 2L,
							companyLicenseDtl);
					// 批量插入客商剂型范围（添加范围记录）
					this.insertManageOrMedicinetypeRange(company, 2L,
							companyLicenseDtl, goodsclasscopeList);
				}
			}
    	}   
	/**
	 * 添加剂型、经营范围
	 *
	 */
	private void insertManageOrMedicinetypeRange(Company company,  Long companyfunction,
							CompanyLicenseDtl companyLicenseDtl,List<BusiScope> busiScopes) throws Exception{
		// Rebuild overload used after approval: one CompanyScope per BusiScope, taking classid and
		// classname as scope id and name, and linking the reloaded company and licence entities as
		// well as their ids.
		try {
			company= (Company) dao.findByPK(Company.class, "companyid", company.getCompanyid());
			CompanyScope companyScope = null;
			for (BusiScope busiScope : busiScopes) {
					companyScope = new CompanyScope();
					companyScope.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					companyScope.setCompanyid(company.getCompanyid());
					companyScope.setCompany(company);
					companyScope.setScopedefid(busiScope.getClassid());
					companyScope.setScopename(busiScope.getClassname());
					companyScope.setCompanyfunction(companyfunction);
					// The licence is reloaded by key on each iteration, so every row links the
					// stored entity.
					companyLicenseDtl=(CompanyLicenseDtl) dao.findByPK(CompanyLicenseDtl.class, "licenseid", companyLicenseDtl.getLicenseid());
					companyScope.setLicenseid(companyLicenseDtl.getLicenseid());
					companyScope.setCompanyLicenseDtl(companyLicenseDtl);
					dao.save(companyScope);
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L)){
				throw new EOTException("添加剂型范围失败！");
			}
			else if(companyfunction.equals(3L)){
				throw new EOTException("添加经营范围失败！");
			}else{
				throw new EOTException("添加剂型或经营范围失败！");
			}
			
		}
	}
	/**
	 * 删除剂型、经营范围
	 *
	 */
	private void deleteManageOrMedicinetypeRange( Company company,Long companyfunction,CompanyLicenseDtl companyLicenseDtl) throws Exception{
		// Loads the matching rows and deletes them one by one through the DAO, unlike the bulk HQL
		// overload used on the immediate path.
		try {
			String hql = new StringBuilder()
					.append(" from ")
					.append(CompanyScope.class.getName())
					.append(" as o ")
					.append("   where o.companyid =:companyid ")
					.append("     and o.companyfunction =:companyfunction ")
					.append("     and o.licenseid=:licenseid").toString();
		    Map params = new HashMap();
		    params.put("companyid", company.getCompanyid());
			params.put("companyfunction", companyfunction);
			params.put("licenseid", companyLicenseDtl.getLicenseid());
			List<CompanyScope> companyScopes=this.dao.executeHqlSelect(hql, params);
			if(!ObjectHelper.isNULL(companyScopes)){
				for(CompanyScope comanyScope :companyScopes){
					dao.delete(comanyScope);
				}
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L)){
				throw new EOTException("删除原有剂型范围失败！");
			}
			else if(companyfunction.equals(3L)){
				throw new EOTException("删除原有经营范围失败！");
			}else{
				throw new EOTException("删除原有剂型或经营范围失败！");
			}
		}
	}
	
	/**
	 * Returns the licences of a customer for the current entry, ordered by the licence type's
	 * order number.
	 */
	public List genLicense(Long customid) throws Exception{
		
		//判断一下当前，客商是否是新建档常规客商
        Customer customer =(Customer)this.getDao().findByPK(Customer.class, "customid",customid);
        // Null flags count as 0; the class check runs only for a GSP customer (gspflag 1) that is
        // not marked as initialising (initflag 1).
        Long gspflag = customer.getGspflag()==null?0L:customer.getGspflag();
        Long initflag = customer.getInitflag()==null?0L:customer.getInitflag();
        
        //GSP客商且非初始化时，检查证照分类
        Long entryid=this.getErpServerEntry().getEntryid();
		if(gspflag.equals(1L)&&!initflag.equals(1L)){
			licenseClassHelper.checkCustomerLicenseClass(customer, this.getErpServerEntry());
		}
		
		List<HighQuery> list = new ArrayList<HighQuery>();
		// Filters on companyid equal to the customer id and entryid equal to the current entry; h3
		// carries no value and only adds an order-by on licenseType.ordernum.
		HighQuery h1 = HighQuery.createHighQuery("companyid",customid);
		HighQuery h2 = HighQuery.createHighQuery("entryid",entryid);
		HighQuery h3 = new HighQuery();
		h3.setProperties("licenseType.ordernum");
    	h3.setType("sql_orderByClause");
	    list.add(h1);
	    list.add(h2);
	    list.add(h3);
    	List comelist =new ArrayList();
    	comelist.add(PubConstant.licenseComefrom.CUSTOM);
    	comelist.add(PubConstant.licenseComefrom.COMPANY);
    	// Keeps licences whose origin is CUSTOM or COMPANY; nvl turns a null comefrom into 0
    	// before the IN test, so rows with no origin are kept only if one of those constants
    	// equals 0.
    	HighQuery h4 = HighQuery.createHighQuery("nvl(model.comefrom,0)","in",comelist);
    	list.add(h4);
		// Delegates to the MyBatis statement selectCustomerLicenseDtlByExample in PubMapper with
		// these conditions.
		return this.selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectCustomerLicenseDtlByExample", list);
	}
	
	/**
	 * Keeps only the comma-separated tokens that, once trimmed, are optionally signed integers,
	 * and rejoins them with commas. Example: "12, x ,7," gives 12,7; a string with no numbers
	 * gives an empty string, which callers check before querying.
	 */
	private static String toIdList(String ids) {
		StringBuilder sb = new StringBuilder();
		for (String s : ids.split(",")) {
			String id = s.trim();
			if (id.matches("-?\\d+")) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(id);
			}
		}
		return sb.toString();
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerLicenseDtlService.class);
	

	/**
	 * Maximum number of names and ids shown in the entrust summaries before ... is appended.
	 */
	private static final int SHOW_RANGENAME_NUM = 5;
}
