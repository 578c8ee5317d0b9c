/*
 * Spring service bean named skSumService whose public methods run in transactions. It gets data
 * access only through the EOTDao bean skSumDao, injected by setter, and every other behaviour
 * comes from AbstractEOTService.
 */
package com.meldavan.scm.zw.sksum.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("skSumService")
@Transactional
public class SkSumService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SkSumService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("skSumDao")
	public void setDao(EOTDao dao) {

		this.dao = dao;
	}

}
