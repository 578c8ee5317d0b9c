/*
 * Transactional Spring service registered as relieveSalestopRequDtlService; it adds nothing to
 * GspService except holding the DAO that Spring injects under the qualifier
 * relieveSalestopRequDtlDao, exposed through getDao.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("relieveSalestopRequDtlService")
@Transactional
public class RelieveSalestopRequDtlService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("relieveSalestopRequDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	Logger logger= Logger.getLogger(RelieveSalestopRequDtlService.class);
}
