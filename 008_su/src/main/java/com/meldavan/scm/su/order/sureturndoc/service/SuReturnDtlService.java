/*
 * Spring-managed, transactional service for return detail rows that only holds its DAO. The DAO is
 * injected through the setter under the qualifier suReturnDtlDao and handed out by getDao; all
 * behaviour comes from SuService.
 */
package com.meldavan.scm.su.order.sureturndoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suReturnDtlService")
@Transactional
public class SuReturnDtlService extends SuService {
	Logger logger = Logger.getLogger(SuReturnDtlService.class);

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suReturnDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;

	
}
