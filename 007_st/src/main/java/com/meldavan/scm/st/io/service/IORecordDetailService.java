/*
 * Spring-managed service bean named iORecordDetailService whose methods run in transactions. It
 * adds no operations of its own and only supplies the shared AbstractEOTService base with the
 * EOTDao bean qualified as iORecordDetailDao, exposed through getDao.
 */
package com.meldavan.scm.st.io.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("iORecordDetailService")
@Transactional
public class IORecordDetailService extends AbstractEOTService{
	Logger logger = Logger.getLogger(IORecordDetailService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the DAO through this setter. The qualifier picks the bean by name, so if no
	 * iORecordDetailDao bean exists, the context fails to start.
	 */
	@Autowired
	@Qualifier("iORecordDetailDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
