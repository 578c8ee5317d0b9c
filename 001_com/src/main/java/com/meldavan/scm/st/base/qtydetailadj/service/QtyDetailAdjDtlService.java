/*
 * Transactional service for adjustment detail rows that only wires its data access: the DAO
 * injected under the qualifier qtyDetailAdjDtlDao is returned by getDao, so all inherited
 * StService operations run through it.
 */
package com.meldavan.scm.st.base.qtydetailadj.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("qtyDetailAdjDtlService")
@Transactional
public class QtyDetailAdjDtlService extends StService {
	Logger logger = Logger.getLogger(QtyDetailAdjDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Until this setter has run, getDao returns null.
	 */
	@Autowired
	@Qualifier("qtyDetailAdjDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
