/*
 * Spring service bean for license control headers. It is registered under the name the header
 * action's qualifier asks for and is marked for Spring transaction handling; its only state is the
 * injected header DAO.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsLicenseControlService")
@Transactional
public class GoodsLicenseControlService extends GspService {
	Logger logger = Logger.getLogger(GoodsLicenseControlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Must name the header DAO, not the detail DAO that the sibling detail service uses.
	 */
	@Autowired
	@Qualifier("goodsLicenseControlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
