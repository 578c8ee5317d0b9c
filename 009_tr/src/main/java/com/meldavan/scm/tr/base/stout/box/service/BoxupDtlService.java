/*
 * Service bean boxupDtlService that BoxupDtlAction asks for by name: it adds no operations of its own, the
 * inherited ones (TrService) work on BoxupDtl through boxupDtlDao.
 */
package com.meldavan.scm.tr.base.stout.box.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("boxupDtlService")
@Transactional
public class BoxupDtlService extends TrService {
	Logger logger = Logger.getLogger(BoxupDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("boxupDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
