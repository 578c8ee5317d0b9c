/*
 * Server-side transactional service for sales-area records (SaArea, table pub_saarea), working
 * through the DAO injected as saAreaDao. Saving is guarded by checkCanSave. confirm and invalid
 * move a record's usestatus from 0 or -1 to 1, and from 1 to -1. Both first reload the record by
 * saareaid, then stamp the server date and the current employee before calling update.
 */
package com.meldavan.scm.sa.base.saarea.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saAreaService")
@Transactional
public class SaAreaService extends PubService {

	Logger logger = Logger.getLogger(SaAreaService.class);

	/**
	 * Set only by the autowired setDao below and handed out through the overridden getDao, which
	 * every DAO call here goes through.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof SaArea) {
			SaArea saCustomerinfodoc = (SaArea) dbEntity;
			// 只有临时状态(0)的数据允许修改
			Long usestatus = saCustomerinfodoc.getUsestatus();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			// 已送审(审批状态不为3)的数据不允许修改
			Long wf_status = saCustomerinfodoc.getWf_status();
			if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}

	/**
	 * The argument only supplies saareaid; the record is reloaded so the status check sees the
	 * stored value. Status 1 throws, and 0 or -1 becomes 1 with a fresh moddate and modmanid. Any
	 * other value is written back unchanged, and the reloaded entity is returned.
	 */
	public SaArea confirm(SaArea saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getSaareaid();
		String sql = "select * from pub_saarea where saareaid=" + id;
		getDao().executeSelect(sql);
		saCustomerinfodoc = (SaArea) getDao().findByPK(SaArea.class, "saareaid", id);

		Long dbstate = saCustomerinfodoc.getUsestatus();
		if (dbstate.longValue() == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		} else if (dbstate.longValue() == 0L || dbstate.longValue() == -1L) {
			saCustomerinfodoc.setUsestatus(1L);
			saCustomerinfodoc.setModdate(getServerDate());
			saCustomerinfodoc.setModmanid(getErpServerUser().getEmployeeId());

		}
		getDao().update(saCustomerinfodoc);

		return saCustomerinfodoc;
	}

	public SaArea invalid(SaArea saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getSaareaid();
		// The trailing for update asks the database to lock the row before it is read and changed.
		String sql = "select * from pub_saarea where saareaid=" + id + " for update ";
		getDao().executeSelect(sql);
		saCustomerinfodoc = (SaArea) getDao().findByPK(SaArea.class, "saareaid", id);

		Long dbstate = saCustomerinfodoc.getUsestatus();
		// Only a confirmed record (1) can be voided: 0 or -1 throws, and 1 becomes -1.
		if (dbstate.longValue() != 1L) {
			throw new EOTException("非正式状态不允许作废");
		} else {
			saCustomerinfodoc.setUsestatus(-1L);
			saCustomerinfodoc.setModdate(getServerDate());
			saCustomerinfodoc.setModmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

	/**
	 * Spring injects the bean named saAreaDao here.
	 */
	@Autowired
	@Qualifier("saAreaDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
