/*
 * Frees a check-desk position inside a transaction. releasePos reloads the row by its deskposid,
 * sets its use status to 0, and updates it through the injected checkPosDtlDao. It returns the
 * updated entity.
 */
package com.meldavan.scm.tr.base.checkdeskpos.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("checkPosDtlService")
@Transactional
public class CheckPosDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(CheckPosDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("checkPosDtlDao")
	public void setDao(EOTDao checkPosDtlDao) {
		this.dao = checkPosDtlDao;
	}

	public CheckPosDtl releasePos(CheckPosDtl checkPosDtl) throws Exception {
		Long id = checkPosDtl.getDeskposid();
		String sql = new StringBuilder(" select * from BMS_CHECK_DESK_POS t where t.deskposid = ").append(id).toString();
		dao.executeSelect(sql);

		// The row is reloaded by primary key, so the update starts from the stored values rather
		// than the caller's copy, and only usestatus is changed.
		checkPosDtl = (CheckPosDtl) dao.findByPK(CheckPosDtl.class, "deskposid", id);
		checkPosDtl.setUsestatus(Long.valueOf(0L));
		dao.update(checkPosDtl);
		return checkPosDtl;
	}
}
