/*
 * Guards and changes the state of XjSales records on the server. checkCanSave rejects edits unless
 * usestatus is 0 and the workflow status is empty or 3. confirm and unconfirm each lock the row by
 * id, reload it and switch usestatus between 0 and 1, recording or clearing who confirmed it and
 * when. Spring transactions wrap the whole class, so the row lock taken at the start holds until
 * the final update.
 */
package com.meldavan.scm.sa.base.xjsales.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.xjsales.domain.XjSales;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("xjSalesService")
@Transactional
public class XjSalesService extends PubService {

	Logger logger = Logger.getLogger(XjSalesService.class);

	/**
	 * Injected by setDao with the xjSalesDao bean and returned by getDao, which every database
	 * call here goes through.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("xjSalesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof XjSales) {
			XjSales xjSales = (XjSales) dbEntity;
			Long usestatus = xjSales.getUsestatus();
			Long inputmanid = xjSales.getInputmanid();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = xjSales.getWf_status();
			// A null wf_status means the record never entered workflow and passes; otherwise 3 is
			// the only value that still allows saving, so wf_status 1 is rejected.
			if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
				throw new EOTException("已经送审，不能对其修改");
			}
		}

	}

	public com.meldavan.scm.sa.base.xjsales.domain.XjSales confirm(com.meldavan.scm.sa.base.xjsales.domain.XjSales xjSales) throws Exception {
		Long id = xjSales.getRecordid();
		// Locks the row before reloading, so a concurrent confirm or unconfirm on the same id
		// waits rather than reading the same state.
		String sql = "select * from bms_sa_dtl_xjrecord where recordid=" + id + " for update ";
		getDao().executeSelect(sql);
		// The caller's object is replaced by the database copy, so only the stored state and unit
		// price decide the outcome.
		xjSales = (XjSales) getDao().findByPK(XjSales.class, "recordid", id);
		Long dbstate = xjSales.getUsestatus();
		if (dbstate.longValue() == 1) {
			throw new EOTException("此条数据已经是正式状态");
		}
		if (xjSales.getUnitprice() == null) {
			throw new EOTException("单价必填");
		}
		// Example: a stored row with usestatus 0 and unitprice 12.5 becomes usestatus 1 with
		// today's server date and the current employee as confirmer.
		if (dbstate.longValue() == 0 && xjSales.getUnitprice() != null) {
			xjSales.setUsestatus(1L);
			xjSales.setConfirmdate(getServerDate());
			xjSales.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(xjSales);
		return xjSales;
	}

	public com.meldavan.scm.sa.base.xjsales.domain.XjSales unconfirm(com.meldavan.scm.sa.base.xjsales.domain.XjSales xjSales) throws Exception {
		Long id = xjSales.getRecordid();
		String sql = "select * from bms_sa_dtl_xjrecord where recordid=" + id + " for update ";
		getDao().executeSelect(sql);
		xjSales = (XjSales) getDao().findByPK(XjSales.class, "recordid", id);
		Long dbstate = xjSales.getUsestatus();
		xjSales.setUsestatus(0L);
		xjSales.setConfirmmanid(null);
		xjSales.setConfirmdate(null);
		getDao().update(xjSales);
		return xjSales;
	}
}
