/*
 * Service bean iORecordDetailTmpService that IORecordDetailTmpAction asks for by name: it adds no operations of its own, the
 * inherited ones (StService) work on IORecordDetailTmp through iORecordDetailTmpDao.
 */
package com.meldavan.scm.st.iotmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("iORecordDetailTmpService")
@Transactional
public class IORecordDetailTmpService extends StService {
	Logger logger = Logger.getLogger(IORecordDetailTmpService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("iORecordDetailTmpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
