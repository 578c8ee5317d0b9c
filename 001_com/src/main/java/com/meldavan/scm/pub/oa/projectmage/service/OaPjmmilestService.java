/*
 * Marks one milestone as completed by moving its usestatus from 1 to 2 while the row is locked.
 */
package com.meldavan.scm.pub.oa.projectmage.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaPjmmilestService")
@Transactional
public class OaPjmmilestService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaPjmmilestService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaPjmmilestDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public OaPjmmilest tobefinished(OaPjmmilest oaPjmmilest) throws Exception {
		// Both unboxings throw NullPointerException when usestatus or milestoneid is null on the
		// passed entity; the usestatus value itself is not used.
		oaPjmmilest.getUsestatus().longValue();
		long id = oaPjmmilest.getMilestoneid();
		String sql = "select * from oa_pjm_milestone where milestoneid="
				+ id + " for update ";
		// Locks the milestone row, then reloads it by primary key so the status check uses the
		// stored value rather than the caller's copy.
		getDao().executeSelect(sql);
		oaPjmmilest = (OaPjmmilest) getDao().findByPK(OaPjmmilest.class, "milestoneid",
				id);
		long dbstate = (long) oaPjmmilest.getUsestatus();
		// Status 1 is promoted and status 2 is refused; any other value is written back unchanged.
		if (dbstate == 1) {
			oaPjmmilest.setUsestatus(2l);
		} else if (dbstate == 2) {
			throw new EOTException("此条数据已经是完成状态");
		} 
		getDao().update(oaPjmmilest);
		return oaPjmmilest;
	}


}
