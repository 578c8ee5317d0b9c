/*
 * Transactional Spring service for the detail lines of sales-stop notices, registered as
 * medSalestopRequDtlService and wired to the medSalestopRequDtlDao bean; all its behaviour is
 * inherited from GspService, and it only supplies the DAO.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medSalestopRequDtlService")
@Transactional
public class MedSalestopRequDtlService extends GspService{
	Logger logger = Logger.getLogger(MedSalestopRequDtlService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("medSalestopRequDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
