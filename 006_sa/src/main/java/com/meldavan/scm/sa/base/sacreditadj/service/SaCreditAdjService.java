/*
 * Spring service bean for the credit-adjustment header. It holds a dao injected under the
 * saCreditAdjDao qualifier and adds no operations of its own beyond exposing that dao through
 * getDao.
 */
package com.meldavan.scm.sa.base.sacreditadj.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCreditAdjService")
@Transactional
public class SaCreditAdjService extends SaService {

	Logger logger = Logger.getLogger(SaCreditAdjService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saCreditAdjDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
