/*
 * Service bean iORecordTmpService that IORecordTmpAction asks for by name: it adds no operations of its own, the
 * inherited ones (StService) work on IORecordTmp through iORecordTmpDao.
 */
package com.meldavan.scm.st.iotmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("iORecordTmpService")
@Transactional
public class IORecordTmpService extends StService {
	Logger logger = Logger.getLogger(IORecordTmpService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("iORecordTmpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
