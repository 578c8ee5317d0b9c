/*
 * Transactional service behind the quality file action, published as medicQuaFileService. It holds
 * the DAO bean medicQuaFileDao, which Spring sets through setDao.
 */
package com.meldavan.scm.gsp.base.medicquafile.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medicQuaFileService")
@Transactional
public class MedicQuaFileService extends GspService{
	
	Logger logger = Logger.getLogger(MedicQuaFileService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier picks this DAO from the other EOTDao beans, such as medicQuaFileDtlDao and
	 * medicineRejectDao.
	 */
	@Autowired
	@Qualifier("medicQuaFileDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
