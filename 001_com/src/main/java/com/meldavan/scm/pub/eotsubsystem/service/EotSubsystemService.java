/*
 * Gives EOT_SUBSYSTEM_PARAM data the platform's generic service behaviour by handing the
 * Spring-injected eotSubsystemDao to the base class through getDao. Every public method runs
 * inside a Spring transaction.
 */
package com.meldavan.scm.pub.eotsubsystem.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("eotSubsystemService")
@Transactional
public class EotSubsystemService extends AbstractEOTService{
	Logger logger = Logger.getLogger(EotSubsystemService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("eotSubsystemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
