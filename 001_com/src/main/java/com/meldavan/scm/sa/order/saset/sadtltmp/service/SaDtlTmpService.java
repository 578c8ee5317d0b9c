/*
 * Spring service bean named saDtlTmpService whose methods run inside transactions; it gives the
 * base service the DAO bean saDtlTmpDao, injected through setDao, and the base class uses that DAO
 * for its data access.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("saDtlTmpService")
public class SaDtlTmpService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SaDtlTmpService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		// Returns null until Spring has called setDao.
		return dao;
	}

	@Autowired
    @Qualifier("saDtlTmpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
