/*
 * Spring transactional service bean for the management module; all of its data access goes through
 * the EOTDao returned by getDao, so any behavior beyond the inherited base comes from that
 * injected DAO.
 */
package com.meldavan.scm.sa.base.Management.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("managementService")
@Transactional
public class ManagementService extends AbstractEOTService {

	Logger logger = Logger.getLogger(ManagementService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO is injected by bean name, so a bean called managementDao must exist.
	 */
	@Autowired
	@Qualifier("managementDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
