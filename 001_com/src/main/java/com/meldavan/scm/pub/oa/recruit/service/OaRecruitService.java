/*
 * Moves recruitment records through their status codes on the server, inside a Spring transaction:
 * confirm takes a record from 1 to 2, and invalid takes it from 1 to 3. Each operation first locks
 * the row with SELECT ... FOR UPDATE. It then reloads the record by recruitid, so the decision
 * uses the stored status and not the caller's copy. Finally it writes the record back through the
 * dao injected under the qualifier "oaRecruitDao".
 */
package com.meldavan.scm.pub.oa.recruit.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.recruit.domain.OaRecruit;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaRecruitService")
@Transactional
public class OaRecruitService extends AbstractEOTService  {

	Logger logger = Logger.getLogger(OaRecruitService.class);

	@Override
	public EOTDao getDao() {
		return dao;
	}

	private EOTDao dao;
	@Autowired
	@Qualifier("oaRecruitDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Map-based overload: it casts the entity, runs the typed confirm, and returns params
	 * unchanged, so the reloaded record is not handed back.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OaRecruit oaRecruit = (OaRecruit) entity;
		confirm(oaRecruit);
		return params;
	}


	public OaRecruit confirm(OaRecruit oaRecruit) throws Exception {
		Long id = oaRecruit.getRecruitid();
		String sql = " select * from oa_recruit where recruitid=" + id
				+ " for update ";
		// Locking before the read makes a concurrent confirm or invalid on the same row wait until
		// this transaction ends.
		getDao().executeSelect(sql);
		oaRecruit = (OaRecruit) getDao().findByPK(OaRecruit.class, "recruitid",
				id);

		// usestatus must be non-null here. For example, a stored status of 1 becomes 2 and is
		// saved, while a stored 2 throws EOTException before the update is reached.
		Long dbstate = oaRecruit.getUsestatus();
		if (dbstate.longValue() == 1L) {
			oaRecruit.setUsestatus(2L);
		} else if (dbstate.longValue() == 2L) {
			throw new EOTException("此条数据已经是正式状态");

		}

		getDao().update(oaRecruit);

		return oaRecruit;
	}

	public Map invalid(EOTEntity entity, Map params) throws Exception {
		OaRecruit oaRecruit = (OaRecruit) entity;
		invalid(oaRecruit);
		return params;
	}

	public OaRecruit invalid(OaRecruit oaRecruit) throws Exception {
		Long id = oaRecruit.getRecruitid();
		String sql = " select * from oa_recruit where recruitid=" + id + " for update ";
		getDao().executeSelect(sql);
		oaRecruit = (OaRecruit) getDao().findByPK(OaRecruit.class, "recruitid",
				id);

		// A stored 1 becomes 3; a stored 2 (confirmed) or 3 (already voided) throws EOTException,
		// so update is never reached for those rows.
		Long dbstate = oaRecruit.getUsestatus();
		if (dbstate.longValue() == 1L) {
			oaRecruit.setUsestatus(3L);
		} else if (dbstate.longValue() == 2L) {
			throw new EOTException("该条记录已经审批完成");
		} else if (dbstate.longValue() == 3L) {
			throw new EOTException("该条记录已经作废");
		}

		getDao().update(oaRecruit);

		return oaRecruit;
	}

}
