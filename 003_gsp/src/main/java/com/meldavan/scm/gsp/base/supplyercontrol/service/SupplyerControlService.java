/*
 * Changes a supplier control record's quality use status and logs each change as a supplier alter
 * record. updateGspUsestatus uses the given entity only for its supplier and entry ids. It loads
 * the stored row with a lock and rejects a change to the status the row already has. It then saves
 * the alter record and updates the row within one transaction, so a runtime exception from any
 * step rolls back both writes.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord;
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

/**
 * 供应商质量状态管控业务类
 */

@Service("supplyerControlService")
@Transactional
public class SupplyerControlService extends GspService {
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
		@Autowired
    @Qualifier("supplyerControlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public EOTEntity updateGspUsestatus(EOTEntity entity, String changeMemo,
			Long toUsestatus) throws Exception {
		// The entity must be a SupplyerControl; any other type fails at the cast before the null
		// check.
		SupplyerControl supplyerControl = (SupplyerControl) entity;
		if (ObjectHelper.isNULL(supplyerControl)) {
			throw new RuntimeException("没有找到对应的供应商数据！");
		}

		Long entrysupplyerid = supplyerControl.getEntrysupplyerid();
		Long entryid = supplyerControl.getEntryid();

		String hql = " from "
				+ SupplyerControl.class.getName()
				+ " as o where o.entrysupplyerid=:entrysupplyerid and o.entryid=:entryid";

		Map params = new HashMap();
		params.put("entrysupplyerid", entrysupplyerid);
		params.put("entryid", entryid);

		List<SupplyerControl> supplyerControlList = dao
				.executeHqlSelectWithLock(hql, params, "o");

		// 锁定差错，以免造成幻读，脏读等。
		if (ObjectHelper.isNULL(supplyerControlList)) {
			throw new RuntimeException("变更质量控制状态,没有找到管控ID="
					+ entrysupplyerid + "的数据!");
		}

		// Only the first matching row is used; every other field of the incoming entity is
		// ignored.
		supplyerControl = supplyerControlList.get(0);

		// A null stored status counts as 0, so asking for 0 on a record with no status is rejected
		// as no change; the target must be non-null because it is compared and used below.
		Long gspusestatus = (supplyerControl.getGspusestatus() == null) ? 0L
				: supplyerControl.getGspusestatus().longValue();
		if (gspusestatus.equals(toUsestatus)) {
			throw new RuntimeException("变更质量控制状态失败,管控ID=" + entrysupplyerid);
		}

		// 插入供应商限制
		insertGspSupplyStatusAlterRecord(supplyerControl,
				toUsestatus.equals(3L) ? 1L : 2L, changeMemo);

		// The alter record was saved with operation 1 when the target status is 3 and 2 for any
		// other target, and only then is the row's status changed.
		supplyerControl.setGspusestatus(toUsestatus);
		dao.update(supplyerControl);

		return supplyerControl;
	}

	// 插入供应商质量限制记录
	private void insertGspSupplyStatusAlterRecord(
			SupplyerControl supplyerControl, Long operation, String changeMemo)
			throws Exception {
		// Only the three listed operation codes produce a record; any other value throws and
		// aborts the whole status change, so the 1 or 2 passed in must equal one of these
		// constants.
		if (IGspConsts.GSPSTATUS_ALTER_OPERATION_FIRST_PASS.equals(operation)
				|| IGspConsts.GSPSTATUS_ALTER_OPERATION_BLOCK_TO_PASS
						.equals(operation)
				|| IGspConsts.GSPSTATUS_ALTER_OPERATION_PASS_TO_BLOCK
						.equals(operation)) {
			EntrySupplyerAlterRecord entrySupplyerAlterRecord = new EntrySupplyerAlterRecord();
			entrySupplyerAlterRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			entrySupplyerAlterRecord.setEntry(supplyerControl.getEntry());
			entrySupplyerAlterRecord
					.setSupplyer(supplyerControl.getSupplyer());
			// The record takes its entry and supplier from the locked row, the current server user
			// as the person making the change, and the date from the DAO's server clock.
			entrySupplyerAlterRecord.setAlterMan(this.getErpServerUser());
			entrySupplyerAlterRecord.setAlterdate(dao.getServerSysDate());

			entrySupplyerAlterRecord.setOperation(operation);
			entrySupplyerAlterRecord.setAlterlog(changeMemo);

			dao.save(entrySupplyerAlterRecord);

		} else {
			throw new RuntimeException("生成质量状态变更记录时，未知类型的操作！");
		}
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerControlService.class);
}
