/*
 * Transactional Spring service registered as resaClassService. It holds the resaClassDao bean
 * injected through the setter and declares no methods of its own, so every operation it offers is
 * inherited from AbstractEOTService.
 */
package com.meldavan.scm.retail.base.resaclass.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "resaClassService")
@Transactional
public class ResaClassService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ResaClassService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier(value = "resaClassDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
