/*
 * Transactional service for message-setting records that guards saves and moves a record between
 * use status 0, which the save check calls temporary, and the formal status 1. Confirm and
 * unconfirm follow one order: run a select on the row by seqid, reload the entity through the DAO,
 * check usestatus, then update it.
 */
package com.meldavan.scm.pub.message.autosendset.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendset;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoSendsetService")
@Transactional
public class AutoSendsetService extends AbstractEOTService {
	Logger logger = Logger.getLogger(AutoSendsetService.class);
	private EOTDao dao;

	/**
	 * Dao
	 *
	 * @return EOTDao
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO is injected by the bean name autoSendsetDao and returned by getDao to the base class
	 * and to the methods below.
	 */
	@Autowired
	@Qualifier("autoSendsetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * A save passes only while the stored usestatus is null or 0 and wf_status is null or 3;
	 * otherwise an EOTException aborts it. Example: usestatus 1 fails at once, whatever the
	 * workflow status.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof AutoSendset) {
			AutoSendset sadata = (AutoSendset) dbEntity;
			Long state = sadata.getUsestatus();
			sadata.getInputmanid();
			if (state == null || state.equals(0L)) {

			} else {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}

			Long flowStatus = sadata.getWf_status();
			if (!ObjectHelper.isNULL(flowStatus)) {
				// Among non-null workflow values, only 3 passes; any other counts as already
				// submitted for review.
				if (!flowStatus.equals(3L)) {
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
	}

	/**
	 * Only the argument's seqid is used; the row is reloaded, so other values held in the argument
	 * are not saved.
	 */
	public AutoSendset confirm(AutoSendset sadata) throws Exception {
		Long id = sadata.getSeqid();
		String sql = "select * from PUB_MESSAGE_SET where seqid=" + id;
		getDao().executeSelect(sql);
		sadata = (AutoSendset) getDao().findByPK(AutoSendset.class, "seqid", id);
		Long dbstate = sadata.getUsestatus();
		// Status 1 is rejected and 0 becomes 1; any other value is written back unchanged.
		if (dbstate.longValue() == 1) {
			throw new EOTException("此条数据已经是正式状态");
		} else if (dbstate.longValue() == 0) {
			sadata.setUsestatus(1L);
		}
		getDao().update(sadata);

		return sadata;
	}

	/**
	 * 将正式状态的数据回退为临时状态，记录先加行锁再读取。
	 */
	public AutoSendset unconfirm(AutoSendset sadata) throws Exception {
		Long id = sadata.getSeqid();
		// Within the transaction, the for update clause locks the row, so two callers cannot both
		// pass the status check before the update.
		String sql = "select * from PUB_MESSAGE_SET where seqid=" + id + " for update ";
		getDao().executeSelect(sql);
		sadata = (AutoSendset) getDao().findByPK(AutoSendset.class, "seqid", id);
		Long dbstate = sadata.getUsestatus();
		// Any value but 1, including 0, is rejected; only a formal record is reset to 0.
		if (dbstate.longValue() != 1) {
			throw new EOTException("非正式状态不允许回退");
		}
		sadata.setUsestatus(0L);
		getDao().update(sadata);

		return sadata;
	}
}
