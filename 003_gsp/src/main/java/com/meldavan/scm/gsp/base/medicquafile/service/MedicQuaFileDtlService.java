/*
 * Transactional service for quality file detail rows, registered as medicQuaFileDtlService for the
 * detail action. Spring gives it the medicQuaFileDtlDao bean by setter injection.
 */
package com.meldavan.scm.gsp.base.medicquafile.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medicQuaFileDtlService")
@Transactional
public class MedicQuaFileDtlService extends GspService{
	
	Logger logger = Logger.getLogger(MedicQuaFileDtlService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * getDao returns null until Spring calls this setter with the qualified DAO.
	 */
	@Autowired
	@Qualifier("medicQuaFileDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
