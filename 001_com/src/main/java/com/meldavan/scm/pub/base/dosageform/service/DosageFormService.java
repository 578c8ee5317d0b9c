/*
 * Spring-managed, transactional service for dosage-form records. It defines no operations of its
 * own and only holds the EOTDao injected under the qualifier dosageFormDao, which it exposes
 * through getDao.
 */
package com.meldavan.scm.pub.base.dosageform.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("dosageFormService")
@Transactional
public class DosageFormService extends AbstractEOTService {
	Logger logger = Logger.getLogger(DosageFormService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection selects the bean named dosageFormDao, and the field stays null until Spring
	 * calls this setter.
	 */
	@Autowired
	@Qualifier("dosageFormDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;

	}
}
