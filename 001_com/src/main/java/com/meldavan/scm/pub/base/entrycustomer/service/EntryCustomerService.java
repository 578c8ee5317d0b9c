/*
 * Manages the rows that link the current entry to platform customers: manual subscription,
 * first-approval applications (CustomerFirstOp) and their workflow, and changes to usage status,
 * quality status and first-approval date. handSubscribe creates an EntryCustomer marked either
 * qualified or waiting for approval. genFirstApprove accepts only rows in the waiting state, then
 * saves a CustomerFirstOp with its detail lines and starts its workflow. Each method that changes
 * an existing EntryCustomer loads it with findByPKWithLock first, so its checks and its update run
 * against a locked row inside the class-level transaction.
 */
package com.meldavan.scm.pub.base.entrycustomer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entryCustomerService")
@Transactional
public class EntryCustomerService extends PubService {

	/**
	 * Log4j logger; in this class only genFirstApprove writes to it, when the customer row is
	 * missing.
	 */
	Logger logger = Logger.getLogger(EntryCustomerService.class);

	/**
	 * Used for the license checks in handSubscribe and genFirstApprove, and to add detail lines to
	 * a new CustomerFirstOp.
	 */
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	private EOTDao dao;

	/**
	 * Required injection of the entryCustomerDao bean; every query, lock, save and update here
	 * goes through it, including those on Customer and CustomerFirstOp entities.
	 */
	@Autowired(required = true)
	@Qualifier("entryCustomerDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 手工订阅客户
	 * 
	 * @param entity
	 * @return
	 * @throws Exception
	 */
	public EntryCustomer handSubscribe(EOTEntity entity) throws Exception {
		String hql = "";
		// 判断该核算单元是否存在该客户，存在不再订阅
		Entry entry = this.getErpServerEntry();
		// entity must be a Customer; any other EOTEntity fails here with a ClassCastException.
		Customer customer = (Customer) entity;
		hql = " from " + EntryCustomer.class.getName() + " as o where o.entryid=:entryid and o.customid=:customid";
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("customid", customer.getCustomid());
		List<EntryCustomer> entryCustomerList = (List<EntryCustomer>) this.dao.executeHqlSelect(hql, params);
		// A non-empty result means this customer already has a row for the entry, so the method
		// throws EOTException before anything is saved.
		if (!ObjectHelper.isNULL(entryCustomerList)) {
			throw new EOTException("没有找到独立单元ID（" + entry.getEntryid() + "），客户ID为（" + customer.getCustomid() + "）对应的运营参数！");
		} else {

			// 判断是否能够一步到位
			boolean isgsp = false;
			Long gspflag = customer.getGspflag();
			// Null flags count as 0, so a customer with no gspflag takes the else branch and is
			// qualified at once.
			gspflag = gspflag == null ? 0l : gspflag;
			Long initflag = customer.getInitflag();
			initflag = initflag == null ? 0l : initflag;
			Date firstapprovedate = null;
			Long qualitycontrolstatus = null;
			Long qualitymanagerstatus = null;
			// Only gspflag 1 with initflag other than 1 needs the approval check. For example,
			// gspflag 1 with initflag null becomes 1 and 0 and enters this branch, while gspflag 0
			// or initflag 1 goes straight to qualified.
			if (gspflag.equals(1l) && !initflag.equals(1l)) {
				// 如果存在审核通过且质量经理与质量管理说干预的申请，也认为可以直接进行首营
				hql = new StringBuilder().append("  from ").append(CustomerFirstOp.class.getName()).append(" as o ")
						.append(" where o.entryid=:entryid ").append("   and o.customid=:customid ")
						.append("   and (nvl(o.qualitycontrolstatus,0) = 0 or nvl(o.qualitycontrolstatus,0) = 1)")
						.append("   and (nvl(o.qualitymanagerstatus,0) = 0 or nvl(o.qualitymanagerstatus,0) = 1)")
						.toString();
				// The same params map is reused because this query binds the same entryid and
				// customid names.
				List<CustomerFirstOp> customerFirstOpList = (List<CustomerFirstOp>) this.dao.executeHqlSelect(hql, params);
				// When there is no matching application, the license check runs instead and isgsp
				// stays false, so the row is saved as waiting for approval.
				if (ObjectHelper.isNULL(customerFirstOpList)) {
					this.licenseClassHelper.checkCustomerLicenseClassForHand(customer, entry);
				} else {
					// Only the first application returned is read, and its date is copied whatever
					// its statuses are. For example, statuses 1 and 1 give qualified, while 1 and
					// 0 give waiting but still carry that record's firstapprovedate.
					firstapprovedate = customerFirstOpList.get(0).getFirstapprovedate();
					qualitycontrolstatus = customerFirstOpList.get(0).getQualitycontrolstatus();
					qualitymanagerstatus = customerFirstOpList.get(0).getQualitymanagerstatus();
					if (qualitycontrolstatus.equals(1l) && qualitymanagerstatus.equals(1l)) {
						isgsp = true;
					}
				}
			} else {
				isgsp = true;
			}

			// 订阅客户
			EntryCustomer entryCustomer = new EntryCustomer();
			entryCustomer.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			entryCustomer.setEntryid(entry.getEntryid());
			entryCustomer.setCustomid(customer.getCustomid());
			if (!isgsp) {
				entryCustomer.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE);
			} else {
				entryCustomer.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_QUALIFIED);
			}
			entryCustomer.setFirstapprovedate(firstapprovedate);
			// Stores the defaulted initflag, so a null on the customer is saved as 0.
			entryCustomer.setInitflag(initflag);
			// sausestatus starts at 1, the stored value that updateUsestatus later compares
			// against. comefrom is always 1 for rows created here.
			entryCustomer.setSausestatus(1L);
			entryCustomer.setComefrom(1L);
			entryCustomer.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			this.dao.save(entryCustomer);

			// 将平台客户状态改为启用
			customer.setUsestatus(1L);
			// The customer update runs in the same transaction as the save above.
			this.dao.update(customer);

			return entryCustomer;
		}
	}

	/**
	 * 生成客户首营审批记录
	 * 
	 * @return
	 */
	private CustomerFirstOp genGspCustomerFirstOperation(Entry entry, Customer customer) {
		// Copies the customer's identifying and address fields into the new application. Both
		// quality statuses start at 0, which matches the (0, 0) case of the open-application query
		// in genFirstApprove.
		CustomerFirstOp customerFirstOp = new CustomerFirstOp();
		customerFirstOp.setEntry(entry);// 核算单元
		customerFirstOp.setEntryid(entry.getEntryid());
		customerFirstOp.setCustomer(customer);// 客户
		customerFirstOp.setCustomid(customer.getCustomid());
		customerFirstOp.setCustomname(customer.getCustomname());
		customerFirstOp.setCustomno(customer.getCustomno());
		customerFirstOp.setTaxnumber(customer.getTaxnumber());
		customerFirstOp.setLegalperson(customer.getLegalperson());
		customerFirstOp.setZone(customer.getZone());
		customerFirstOp.setRegistadd(customer.getRegistadd());
		customerFirstOp.setAddress(customer.getAddress());
		customerFirstOp.setInputMan(getErpServerUser());
		customerFirstOp.setInputmanid(getErpServerUser().getEmployeeId());
		// The creation date comes from the DAO's server date, not from the JVM clock.
		customerFirstOp.setCredate(this.dao.getServerSysDate());
		customerFirstOp.setQualitycontrolstatus(0L);
		customerFirstOp.setQualitymanagerstatus(0L);
		customerFirstOp.setInitflag(0L);
		customerFirstOp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		// The application is saved here, before genFirstApprove adds its detail lines and starts
		// its workflow.
		this.dao.save(customerFirstOp);

		return customerFirstOp;
	}

	/**
	 * 首营申请
	 * 
	 * @param entity
	 * @throws Exception
	 */
	public void genFirstApprove(EOTEntity entity) throws Exception {
		EntryCustomer entryCustomer = (EntryCustomer) entity;
		// Locking the row serializes concurrent requests for the same EntryCustomer through the
		// checks and the insert below.
		EntryCustomer entryCustomerInfo = (EntryCustomer) this.dao.findByPKWithLock(EntryCustomer.class, "entrycustomerid", entryCustomer.getEntrycustomerid());
		if (ObjectHelper.isNULL(entryCustomerInfo)) {
			throw new EOTException("没有找到核算单元客户ID:" + entryCustomer.getEntrycustomerid() + "的数据！");
		}
		Long initflag = entryCustomerInfo.getInitflag() == null ? 0l : entryCustomerInfo.getInitflag();
		Long gspusestatus = entryCustomerInfo.getGspusestatus() == null ? 0l : entryCustomerInfo.getGspusestatus();
		Entry entry = (Entry) this.dao.findByPK(Entry.class, "entryid", entryCustomerInfo.getEntryid());
		Customer customer = (Customer) this.dao.findByPK(Customer.class, "customid", entryCustomerInfo.getCustomid());
		// A missing customer is only logged, and the method returns without an exception, unlike
		// every other failed check here.
		if (ObjectHelper.isNULL(customer)) {
			logger.error("genFirstApprove:没有找到客户数据~！");
			return;
		}
		Long gspflag = customer.getGspflag() == null ? 0l : customer.getGspflag();
		// The checks run in order: GSP flag, then initial flag, then status, with nulls counted as
		// 0. For example, gspflag 1, initflag 0 and gspusestatus WAITAPPROVE pass all three.
		if (!gspflag.equals(1L)) {
			throw new EOTException("不是医药行业客户，不需要首营！");
		}
		if (initflag.equals(1l)) {
			throw new EOTException("期初客户，不需要首营！");
		}
		if (!gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE)) {
			throw new EOTException("不是待审批状态，不能首营申请！");
		}

		// 验证资质有效期
		this.licenseClassHelper.checkCompanyLicense(customer.getCustomid(), entryCustomerInfo.getEntryid(), "客户");

		// 插入客户首营运营
		String hql = new StringBuilder().append("  from ").append(CustomerFirstOp.class.getName()).append(" as o ")
				.append(" where o.entryid=:entryid ").append("   and customid=:customid ")
				.append("   and ((nvl(o.qualitycontrolstatus,0)= 0 and nvl(o.qualitymanagerstatus, 0) = 0) ")
				.append("   or (nvl(o.qualitycontrolstatus,0)= 1 and nvl(o.qualitymanagerstatus, 0) = 0))").toString();

		// The query matches applications that are still open: (0, 0) or (1, 0) for quality control
		// and quality manager status. Any other combination, such as (1, 1), does not block a new
		// application.
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("customid", customer.getCustomid());
		List<CustomerFirstOp> customerFirstOpList = (List<CustomerFirstOp>) this.dao.executeHqlSelect(hql, params);
		// The header is saved first, then its detail lines are added, then the workflow is started
		// on it. Only after that is its process instance id copied to the customer.
		if (ObjectHelper.isNULL(customerFirstOpList)) {
			CustomerFirstOp customerFirstOp = this.genGspCustomerFirstOperation(entry, customer);
			// 生成客户首营运营明细
			this.licenseClassHelper.genCustomFirstOpDtl(customer, entry, customerFirstOp);

			Map propertyMap = new HashMap();
			propertyMap.put("wf_view", "customerFirstOpView");
			propertyMap.put("wf_appview", "customerFirstOpView");

			EntityProperty property = new EntityProperty(CustomerFirstOp.class, "operationid", "客户首营审批流");
			boolean startWorkflow = this.startWorkflow(customerFirstOp, property, propertyMap);
			// A true return from startWorkflow raises EOTException and skips the customer update
			// below.
			if (startWorkflow) {
				throw new EOTException("自动送审失败");
			}
			// The workflow instance id and the executing status are stored on the Customer, not on
			// the EntryCustomer.
			customer.setProcessInstanceId(customerFirstOp.getProcessInstanceId());
			customer.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
			this.getDao().update(customer);
		} else {
			throw new EOTException("已经存在待首营申请记录，不需要重新首营申请！");
		}

	}

	/***
	 * 医药企业销售、采购状态改变
	 * 
	 * @param entryCustomer
	 * @param toUsestatus
	 * @return
	 * @throws Exception
	 */
	public EntryCustomer updateUsestatus(EntryCustomer entryCustomer, Long toUsestatus) throws Exception {
		Long entrycustomerid = entryCustomer.getEntrycustomerid();
		EntryCustomer entryCustomerInfo = (EntryCustomer) this.dao.findByPKWithLock(EntryCustomer.class, "entrycustomerid", entrycustomerid);
		if (ObjectHelper.isNULL(entryCustomerInfo)) {
			throw new EOTException("没有找到独立单元客户ID=" + entrycustomerid + "的客户数据!");
		}
		Long sausestatus = entryCustomerInfo.getSausestatus() == null ? 0l : entryCustomerInfo.getSausestatus();
		// toUsestatus must not be null, because equals is called on it. For example, a stored
		// value of 1 and a target of 1 mean another user already made the change, so the method
		// throws, while a target of 0 is saved.
		if (toUsestatus.equals(sausestatus)) {
			throw new EOTException("该操作已被他人执行,请刷新界面!");
		}

		entryCustomerInfo.setSausestatus(toUsestatus);
		this.dao.update(entryCustomerInfo);

		return entryCustomerInfo;
	}

	/***
	 * 医药企业质量变更状态
	 * 
	 * @param entryCustomer
	 * @param toUsestatus
	 * @return
	 * @throws Exception
	 */
	public EntryCustomer updateGspUsestatus(EntryCustomer entryCustomer, String changeMemo, Long toUsestatus)
			throws Exception {
		Long entrycustomerid = entryCustomer.getEntrycustomerid();
		EntryCustomer entryCustomerInfo = (EntryCustomer) this.dao.findByPKWithLock(EntryCustomer.class, "entrycustomerid", entrycustomerid);
		if (ObjectHelper.isNULL(entryCustomerInfo)) {
			throw new EOTException("没有找到独立单元客户ID=" + entrycustomerid + "的客户数据!");
		}

		Long gspusestatus = entryCustomerInfo.getGspusestatus() == null ? 0l : entryCustomerInfo.getGspusestatus();
		if (gspusestatus.equals(toUsestatus)) {
			throw new EOTException("变更质量控制状态失败,独立单元客户ID=" + entrycustomerid + "的状态已经被改变,请刷新!");
		}
		// A stored status of 0, including a null counted as 0, marks a row still waiting for first
		// approval, and it is rejected here.
		if (gspusestatus.equals(0l)) {
			throw new EOTException("待首营状态的数据不能质量状态变更!");
		}

		// 变更记录
		this.insertGspCustomStatusAlterRecord(entryCustomerInfo, (toUsestatus.equals(3L) ? 1L : 2L), changeMemo);

		// The alteration record above is written while the entity still holds the old status. Its
		// type is 1L when toUsestatus is 3 and 2L for any other value; for example, a target of 2
		// gives 2L.
		entryCustomerInfo.setGspusestatus(toUsestatus);
		this.dao.update(entryCustomerInfo);

		return entryCustomerInfo;
	}

	/**
	 * 修改首营日期
	 * 
	 * @param entity
	 * @param firstdate
	 * @throws Exception
	 */
	public void modifyFirstAppDate(EOTEntity entity, Date firstdate) throws Exception {
		EntryCustomer entryCustomer = (EntryCustomer) entity;
		// A null entity returns silently, whereas an unknown id throws below.
		if (ObjectHelper.isNULL(entryCustomer)) {
			return;
		}
		Long entrycustomerid = entryCustomer.getEntrycustomerid();
		EntryCustomer entryCustomerInfo = (EntryCustomer) this.dao.findByPKWithLock(EntryCustomer.class, "entrycustomerid", entrycustomerid);
		if (ObjectHelper.isNULL(entryCustomerInfo)) {
			throw new EOTException("没有找到独立单元客户ID=" + entrycustomerid + "的客户数据!");
		}
		// firstdate is stored as given, so null clears the date. No status check limits which rows
		// can be changed.
		entryCustomerInfo.setFirstapprovedate(firstdate);
		this.dao.update(entryCustomerInfo);
	}

}
