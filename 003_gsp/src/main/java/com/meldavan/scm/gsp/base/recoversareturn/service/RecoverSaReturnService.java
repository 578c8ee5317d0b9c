/*
 * Spring service bean registered as recoverSaReturnService and transactional on its public
 * methods; it adds no logic to GspService and only holds the DAO injected below.
 */
package com.meldavan.scm.gsp.base.recoversareturn.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("recoverSaReturnService")
@Transactional
public class RecoverSaReturnService extends GspService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean qualified as recoverSaReturnDao here, and getDao hands it out.
	 */
	@Autowired
	@Qualifier("recoverSaReturnDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(RecoverSaReturnService.class);
}
