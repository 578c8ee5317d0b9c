/*
 * Service bean registered as "suProPaycorrectService", the name under which the matching action
 * receives it; it adds no methods and exposes the DAO injected under the "suProPaycorrectDao"
 * qualifier through getDao, while class-level @Transactional runs each public method in a Spring
 * transaction.
 */
package com.meldavan.scm.su.base.supropaycorrect.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProPaycorrectService")
@Transactional
public class SuProPaycorrectService extends SuService {
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suProPaycorrectDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;
	private Logger logger = LoggerFactory.getLogger(SuProPaycorrectService.class);
}
