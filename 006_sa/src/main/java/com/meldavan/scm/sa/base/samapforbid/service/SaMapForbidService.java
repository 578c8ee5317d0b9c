/*
 * Spring service registered as saMapForbidService, the name the action's qualifier asks for, with
 * its public methods run in transactions. It adds nothing to the inherited sales service except
 * holding the DAO bean saMapForbidDao, which is injected through setDao and returned from getDao.
 */
package com.meldavan.scm.sa.base.samapforbid.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saMapForbidService")
@Transactional
public class SaMapForbidService extends SaService {

	public SaMapForbidService() {
		super();
	}

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("saMapForbidDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private EOTDao dao;

	private Logger logger = LoggerFactory.getLogger(SaMapForbidService.class);

}
