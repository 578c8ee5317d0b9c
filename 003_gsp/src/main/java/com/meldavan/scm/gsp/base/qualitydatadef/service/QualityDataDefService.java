/*
 * Transactional Spring service registered as qualityDataDefService, the name the action's
 * qualifier looks up; it holds the EOTDao named qualityDataDefDao and adds nothing to GspService
 * beyond that wiring.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务逻辑类
 * 
 */
@Service("qualityDataDefService")
@Transactional
public class QualityDataDefService extends GspService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injected by bean name, so a DAO must be registered as qualityDataDefDao or the Spring
	 * context fails to start.
	 */
	@Autowired
	@Qualifier("qualityDataDefDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(QualityDataDefService.class);

}
