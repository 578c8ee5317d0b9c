/*
 * Saves a customer modification request and opens an approval for it. saveAndRetEntity stores the
 * request through the parent service, then genApproveInfo reads the customer row, saves a
 * CustomerHis snapshot of it and refuses to continue if the customer already has a pending
 * approval. It then saves a CustomerApprove record and either approves it at once or starts a
 * workflow, depending on a subsystem parameter. Last, it writes the approval id back onto both the
 * snapshot and the request. Everything runs in one class-level Spring transaction, so the
 * RuntimeException for a duplicate pending approval undoes the saves made earlier in the same
 * call.
 */
package com.meldavan.scm.pub.base.customermodify.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.customerapprove.service.CustomerApproveService;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerModifyService")
@Transactional
public class CustomerModifyService extends PubService {
	Logger logger = Logger.getLogger(CustomerModifyService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("customerModifyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Autowired
	private CustomerApproveService customerApproveService;

	/**
	 * 保存创建修改记录
	 *
	 * @param entity
	 * @return
	 * @throws Exception
	 */
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		// The request is persisted first so that genApproveInfo works on the stored entity, whose
		// pkid is copied into the approval as modifycustompkid.
		CustomerModify customerModify = (CustomerModify) super.saveAndRetEntity(entity);// 修改基本客户档案
		customerModify = (CustomerModify) genApproveInfo(customerModify);
		return customerModify;
	}

	/**
	 * 生成客户主档审批记录
	 *
	 * @param customerModify
	 * @return
	 */
	public EOTEntity genApproveInfo(CustomerModify customerModify) {
		Long customid = customerModify.getCustomid();
		// The customer is read through the lock variant of the primary-key lookup, inside the
		// surrounding transaction, before the snapshot copies its current values.
		Customer customer = (Customer) dao.findByPKWithLock(Customer.class, "customid", customid);
		CustomerHis customerHis = genCustomerHisInfo(customer);
		// nvl treats a null approvestatus as 0, so a row counts as pending only when its status
		// equals APPROVE_STATUS_PENDING after that mapping.
		String sql = "select t.approveid from gsp_customer_alter_approve t  where t.customid= :customid and nvl(t.approvestatus,0) = :approvestatus";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<Map> customerApproveList = null;
		try {
			customerApproveList = dao.executeSelect(sql, params);
			// Any returned row aborts the save. It becomes a RuntimeException, which Spring's
			// default rollback rule turns into a rollback of the request and the snapshot.
			if (!ObjectHelper.isNULL(customerApproveList)) {
				throw new EOTException("已经存在客户审批记录！");
			}
		} catch (EOTException e) {
			logger.error(e.getMessage());
			throw new RuntimeException(e.getMessage(), e);
		} catch (Exception e) {
			logger.error(e.getMessage());
			e.printStackTrace();
		}

		CustomerApprove customerApprove = new CustomerApprove();
		customerApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		customerApprove.setInputMan(getErpServerUser());
		customerApprove.setInputmanid(getErpServerUser().getEmployeeId());
		customerApprove.setEntryid(this.getSubsystemid());
		customerApprove.setCredate(dao.getServerSysDate());
		customerApprove.setCustomer(customer.changeToCustomer());
		customerApprove.setCustomid(customid);
		customerApprove.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);
		// The approval carries the list of changed columns and the reason from the request, and
		// links to both the snapshot and the request by their pkids.
		customerApprove.setContent(customerModify.getModifycolumns());
		customerApprove.setModreason(customerModify.getModreason());
		customerApprove.setHiscustompkid(customerHis.getPkid());
		customerApprove.setModifycustompkid(customerModify.getPkid());
		dao.save(customerApprove);

		try {
			// 判断是否启用工作流
			String subSysParam = getSubSysParam(this.getErpServerEntry().getEntryid(), "modifysendWFFlag");
			// A missing parameter or any value other than "1" takes the direct path: the approval
			// is passed immediately with approveType "2" and an empty memo.
			if (ObjectHelper.isNULL(subSysParam) || !"1".equals(subSysParam)) {
				try {
					Map tempParams = new HashMap();
					tempParams.put("approveType", "2");
					tempParams.put("approveResult", EOTConstant.APPSTATUS_PASSED);
					tempParams.put("approveMemo", "");
					customerApproveService.approve(customerApprove, tempParams);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// In the workflow path the process is keyed on CustomerApprove.approveid and
				// opened with the customerApproveView view.
				Map propertyMap = new HashMap();
				propertyMap.put("wf_view", "customerApproveView");

				Map params_map = new HashMap();
				EntityProperty property = new EntityProperty(CustomerApprove.class, "approveid", "客户主档修改审批流");
				try {
					startWorkflow(customerApprove, property, propertyMap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// The approval id is read only after dao.save(customerApprove), so these updates must stay
		// after that save.
		customerHis.setApproveflag(1L);
		customerHis.setApproveid(customerApprove.getApproveid());
		dao.update(customerHis);

		customerModify.setApproveflag(1L);
		customerModify.setApproveid(customerApprove.getApproveid());
		dao.update(customerModify);

		return customerModify;
	}

	/**
	 * 生成初始化历史"快照"
	 *
	 * @return
	 */
	private CustomerHis genCustomerHisInfo(Customer customer) {
		// A field-by-field copy of the customer is saved as the history snapshot. When the
		// customer is null, an empty and unsaved CustomerHis is returned, and its getPkid() feeds
		// the approval.
		CustomerHis customerHis = new CustomerHis();
		if (!ObjectHelper.isNULL(customer)) {
			customerHis.setCustomid(customer.getCustomid());
			customerHis.setCustomer(customer);
			customerHis.setCustomid(customer.getCustomid());
			customerHis.setCustomname(customer.getCustomname());
			customerHis.setCustomertype(customer.getCustomertype());
			customerHis.setCustomno(customer.getCustomno());
			customerHis.setCustomopcode(customer.getCustomopcode());
			customerHis.setCustompinyin(customer.getCustompinyin());
			customerHis.setUsestatus(customer.getUsestatus());
			customerHis.setGspflag(customer.getGspflag());
			customerHis.setLicenseclassid(customer.getLicenseclassid());
			customerHis.setLicenseClass(customer.getLicenseClass());
			customerHis.setLicenseclassid(customer.getLicenseclassid());
			customerHis.setZone(customer.getZone());
			customerHis.setTaxnumber(customer.getTaxnumber());
			customerHis.setCorpcode(customer.getCorpcode());
			customerHis.setLegalperson(customer.getLegalperson());
			customerHis.setMedicode(customer.getMedicode());
			customerHis.setRegistadd(customer.getRegistadd());
			customerHis.setAddress(customer.getAddress());
			customerHis.setInitflag(customer.getInitflag());
			customerHis.setComperson(customer.getComperson());
			customerHis.setQuaperson(customer.getQuaperson());
			dao.save(customerHis);
		}
		return customerHis;
	}

}
