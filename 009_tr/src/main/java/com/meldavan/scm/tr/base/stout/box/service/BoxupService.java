/*
 * Service bean boxupService that BoxupAction asks for by name: it adds no operations of its own, the
 * inherited ones (TrService) work on Boxup through boxupDao.
 */
package com.meldavan.scm.tr.base.stout.box.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("boxupService")
@Transactional
public class BoxupService extends TrService {
	Logger logger = Logger.getLogger(BoxupService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("boxupDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
