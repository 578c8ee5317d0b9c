/*
 * Transactional Spring service for the sampling register, registered under the name the action's
 * qualifier asks for. It extends GspService and holds only the DAO bean named samCheckRegistDao,
 * which the setter injects.
 */
package com.meldavan.scm.gsp.base.samcheckregist.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Renaming this bean breaks SamCheckRegistAction, whose qualifier looks the service up by this
 * exact string.
 */
@Service("samCheckRegistService")
@Transactional
public class SamCheckRegistService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("samCheckRegistDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SamCheckRegistService.class);

}
