/*
 * Transactional Spring service registered as "quaCheckService", the name QuaCheckAction's
 * qualifier asks for. It adds no logic of its own and supplies the DAO bean "quaCheckDao" to the
 * inherited GspService code through getDao.
 */
package com.meldavan.scm.gsp.base.quacheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("quaCheckService")
@Transactional
public class QuaCheckService extends GspService {
	Logger logger =Logger.getLogger(QuaCheckService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired 
	@Qualifier("quaCheckDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


}
