/*
 * Applies a quality status change to one customer control row and logs it. updateGspUsestatus
 * reloads the row by customer and entry ids and rejects a change to the status it already has. It
 * then writes an EntryCustomerAlterRecord before storing the new status.
 */
package com.meldavan.scm.gsp.base.customercontrol.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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

@Service("customerControlService")
@Transactional
public class CustomerControlService extends GspService {

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("customerControlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public EOTEntity updateGspUsestatus(EOTEntity entity,String changeMemo, Long toUsestatus)
			throws Exception {

		/* 表体 */
		CustomerControl customerControl = (CustomerControl) entity;
		
		if (ObjectHelper.isNULL(customerControl)) {
			throw new RuntimeException("不存在对应的客户数据！");
		}
		// The entity must carry an entry, since its id is read directly from getEntry().
		Long entrycustomerid = customerControl.getEntrycustomerid();
		Entry entry = customerControl.getEntry();
		Long entryid = entry.getEntryid();
		
		String hql = new StringBuilder(" from ").append(CustomerControl.class.getName()).append(" as o where o.entrycustomerid=:entrycustomerid and o.entryid=:entryid").toString();
		Map params = new HashMap();
		params.put("entrycustomerid", entrycustomerid);
		params.put("entryid", entryid);
		// Reads the current row through the locking select on alias "o", so the check below uses
		// the stored status rather than the one sent in the request.
		List<CustomerControl> customerControlList = (List<CustomerControl>) this.dao.executeHqlSelectWithLock(hql,params,"o");
		// When several rows match, only the first is read and changed.
		if (ObjectHelper.isNULL(customerControlList))
			throw new RuntimeException(new StringBuilder("变更质量控制状态,没有找到管控ID=").append(entrycustomerid)
					.append("的数据!").toString());
		customerControl = (CustomerControl)customerControlList.get(0);
		// A missing status counts as 0, so a null stored status with a target of 0 is treated as
		// no change and rejected.
		Long gspusestatus = (customerControl.getGspusestatus() == null) ? Long.valueOf(0L) : customerControl.getGspusestatus();

		if (gspusestatus.equals(toUsestatus)) {
			throw new RuntimeException(new StringBuilder("变更质量控制状态失败,").append("管控ID=")
					.append(entrycustomerid).toString());
		}
		// A target status of 3 is logged as operation 1 and any other target as operation 2; a
		// null target throws here.
		insertGspCustomStatusAlterRecord(customerControl,
				Long.valueOf(toUsestatus.equals(Long.valueOf(3L)) ? 1 : 2),changeMemo);
		customerControl.setGspusestatus(toUsestatus);
		this.dao.update(customerControl);
		return customerControl;
	}
	

	/**
	 * 写入质控客户状态变更记录表
	 */
	private void insertGspCustomStatusAlterRecord(
			CustomerControl customerControl, Long operation, String changeMemo)
			throws Exception {
		// Only the three operation codes from IGspConsts are accepted; anything else aborts before
		// a record is built.
		if(!(IGspConsts.GSPSTATUS_ALTER_OPERATION_FIRST_PASS.equals(operation)||IGspConsts.GSPSTATUS_ALTER_OPERATION_BLOCK_TO_PASS.equals(operation)||IGspConsts.GSPSTATUS_ALTER_OPERATION_PASS_TO_BLOCK.equals(operation))){
			throw new RuntimeException("生成质量状态变更记录时，未知类型的操作！");
		}
		EntryCustomerAlterRecord entryCustomerAlterRecord = new EntryCustomerAlterRecord();
		entryCustomerAlterRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entryCustomerAlterRecord.setEntry(customerControl.getEntry());
		entryCustomerAlterRecord.setCustomer(customerControl.getCustomer());
		// The record names the current server user, takes its date from the server through the
		// DAO, and keeps the change memo as its log text.
		entryCustomerAlterRecord.setAlterMan(getErpServerUser());
		entryCustomerAlterRecord.setAlterdate(this.dao.getServerSysDate());
		entryCustomerAlterRecord.setOperation(operation);
		entryCustomerAlterRecord.setAlterlog(changeMemo);
		this.dao.save(entryCustomerAlterRecord);
	}
	
	private Logger logger = LoggerFactory
			.getLogger(CustomerControlService.class);
}
