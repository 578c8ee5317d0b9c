/*
 * Confirms an OaPjmdelay record on the server side. confirm locks the row and reloads it. If its
 * usestatus is 1, it moves it to 2 and copies its delaydate onto the linked OaPjmage as
 * pjmenddate. The class-level @Transactional keeps the row lock, the OaPjmage update and the
 * OaPjmdelay update in one transaction. getDao hands the oaPjmdelay-qualified EOTDao to both
 * confirm and the AbstractEOTService base.
 */
package com.meldavan.scm.pub.oa.pjmdelay.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 项目延期申请
 */
@Service("oaPjmdelayService")
@Transactional
public class OaPjmdelayService extends AbstractEOTService {
	
	Logger logger = Logger.getLogger(OaPjmdelayService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired()
	@Qualifier("oaPjmdelayDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Casts the entity and runs the typed confirm; the params map is returned as received and does
	 * not carry the updated entity.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OaPjmdelay oaPjmdelay = (OaPjmdelay) entity;
		oaPjmdelay = confirm(oaPjmdelay);
		return params; 
	}

	public OaPjmdelay confirm(OaPjmdelay oaPjmdelay) throws Exception{
		Long id =oaPjmdelay.getPjmdelayid();
		// The select ... for update locks the row until the transaction ends, so a second
		// concurrent confirm waits and then reads status 2 and gets the EOTException.
		String sql = "select * from OA_PJM_DELAY where pjmdelayid="+id+" for update ";
		getDao().executeSelect(sql);

		// Reloads from the database so the status check uses the stored value, not the one sent by
		// the client.
		oaPjmdelay = (OaPjmdelay)getDao().findByPK(OaPjmdelay.class, "pjmdelayid", id);

		Long dbstate = oaPjmdelay.getUsestatus();
		// Status 1 becomes 2 and status 2 is rejected; any other status leaves both records
		// unchanged, but the final update still runs.
		if(dbstate.longValue()==1L){
			oaPjmdelay.setUsestatus(2L);
			Long pjmageid = oaPjmdelay.getPjmageid();
			OaPjmage oaPjmage = (OaPjmage)dao.findByPK(OaPjmage.class,"pjmageid",pjmageid);
			oaPjmage.setPjmenddate(oaPjmdelay.getDelaydate());
			dao.update(oaPjmage);
		}else if(dbstate.longValue()==2L){
			throw new EOTException("此条数据已经是正式状态");
		}

		getDao().update(oaPjmdelay);
		return oaPjmdelay;
	}
}
