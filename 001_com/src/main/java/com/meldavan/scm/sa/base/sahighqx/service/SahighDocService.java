/*
 * Manages SahighDoc documents through the sahighDocDao bean. It guards saves against documents
 * already sent for approval, and it moves a document's usestatus between 0 and 1 through confirm
 * and unconfirm. Both state changes reload the row by docid before checking its status, so the
 * caller's copy is used only for its key.
 */
package com.meldavan.scm.sa.base.sahighqx.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "sahighDocService")
@Transactional
public class SahighDocService extends PubService {
	Logger logger = Logger.getLogger(SahighDocService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "sahighDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Runs as the save guard from the base service. Only SahighDoc entities are checked, and a
	 * non-null wf_status other than 3 blocks the edit.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof SahighDoc){
			SahighDoc sahighDoc = (SahighDoc)dbEntity;
			Long usestatus = sahighDoc.getUsestatus();
			Long inputmanid = sahighDoc.getInputmanid();
			if(!usestatus.equals(0L)){
			}
			Long wf_status = sahighDoc.getWf_status();
			// 3 = rejected workflow, which may be edited again
			if(!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}

	/**
	 * Example: a stored usestatus of 0 becomes 1, with the server date and current employee
	 * recorded as confirmer. A stored 1 throws, and any other value is written back unchanged.
	 */
	public SahighDoc confirm(SahighDoc sahighDoc) throws Exception {
		Long id = sahighDoc.getDocid();
		String sql = "select * from bms_sa_high_doc where docid=" + id;
		this.getDao().executeSelect(sql);
		sahighDoc = (SahighDoc) this.getDao().findByPK(SahighDoc.class, "docid", id);
		Long dbstate = sahighDoc.getUsestatus();
		if (dbstate.longValue() == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		}
		if (dbstate.longValue() == 0) {
			sahighDoc.setUsestatus(1L);
			sahighDoc.setConfirmdate(getServerDate());
			sahighDoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		this.getDao().update(sahighDoc);
		return sahighDoc;

	}

	public SahighDoc unconfirm(SahighDoc sahighDoc) throws Exception {
		Long id = sahighDoc.getDocid();
		// The for update clause locks the row for the rest of the transaction before it is
		// reloaded and changed.
		String sql = "select * from bms_sa_high_doc where docid=" + id + " for update ";
		this.getDao().executeSelect(sql);
		sahighDoc = (SahighDoc) this.getDao().findByPK(SahighDoc.class, "docid", id);
		Long dbstate = sahighDoc.getUsestatus();
		// Only documents at 1 can go back to 0. Confirmer and confirm date are cleared, so a later
		// confirm records fresh values.
		if (dbstate.longValue() != 1L) {
			throw new EOTException("非正式状态不允许回退");
		}

		sahighDoc.setUsestatus(0L);
		sahighDoc.setConfirmmanid(null);
		sahighDoc.setConfirmdate(null);
		this.getDao().update(sahighDoc);
		return sahighDoc;
	
}



}
