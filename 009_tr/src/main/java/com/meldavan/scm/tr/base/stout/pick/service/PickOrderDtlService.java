/*
 * Service bean pickOrderDtlService that PickOrderDtlAction asks for by name: it adds no operations of its own, the
 * inherited ones (TrService) work on IORecordDetailTmp through pickOrderDtlDao.
 */
package com.meldavan.scm.tr.base.stout.pick.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pickOrderDtlService")
@Transactional
public class PickOrderDtlService extends TrService {
	Logger logger = Logger.getLogger(PickOrderDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("pickOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
