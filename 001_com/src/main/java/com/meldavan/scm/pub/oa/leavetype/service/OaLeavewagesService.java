/*
 * Server-side confirmation of leave wage rows, each tied to a leave type through leavetypeid.
 * confirm locks and reloads the wage row, then loads its parent OaLeavetype and refuses to go on
 * when that type is already in status 2. The DAO is injected under the qualifier oaLeavewagesDao
 * and is also used to read the parent leave type.
 */
package com.meldavan.scm.pub.oa.leavetype.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavewages;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaLeavewagesService")
@Transactional
public class OaLeavewagesService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaLeavewagesService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaLeavewagesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Only the id is taken from the incoming object; all later checks and the update use the
	 * locked, reloaded row.
	 */
	public OaLeavewages confirm(OaLeavewages oaLeavewages) throws Exception {
		oaLeavewages.getUsestatus();
		Long id = oaLeavewages.getLeavewagesid();
		String sql = "select * from oa_le_leavewages where leavewagesid="+ id + " for update ";
		getDao().executeSelect(sql);
		oaLeavewages = (OaLeavewages) getDao().findByPK(OaLeavewages.class, "leavewagesid", id);

		Long leavetypeid = oaLeavewages.getLeavetypeid();
		// 判断前面请假类型是否为正式状态，是抛异常 不是继续
		OaLeavetype oaLeavetype = (OaLeavetype) dao.findByPK(OaLeavetype.class,"leavetypeid", leavetypeid);
		long dbtypeusestatus = oaLeavetype.getUsestatus();
		if (dbtypeusestatus == 2L) {
			throw new EOTException("该请假类型已经为正式状态，不能操作");
		}

		// Status 1 becomes 2, and status 2 throws. The update below runs for every status that
		// does not throw, so any other status is saved unchanged.
		long dbstate = oaLeavewages.getUsestatus();
		if (dbstate == 1L) {
			oaLeavewages.setUsestatus(2L);
		} else if (dbstate == 2L) {
			throw new EOTException("此条数据已经是正式状态");
		}

		getDao().update(oaLeavewages);
		return oaLeavewages;
	}

}
