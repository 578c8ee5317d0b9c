/*
 * Spring transactional service bean named emHealthyService; it inherits its operations from
 * GspService and reaches data through the injected emHealthyDao.
 */
package com.meldavan.scm.gsp.base.emhealthy.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("emHealthyService")
public class EmHealthyService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Injection is by qualifier, so a bean named emHealthyDao must exist in the context.
	 */
	@Autowired @Qualifier("emHealthyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
}
