/*
 * Spring service bean, transactional by class annotation, that adds nothing beyond TrService
 * except holding the EOTDao injected under the qualifier trQtyCutOrderDtlDao.
 */
package com.meldavan.scm.tr.order.trqtycutorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trQtyCutOrderDtlService")
@Transactional
public class TrQtyCutOrderDtlService extends TrService {

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection is the only place the dao field is assigned, so getDao returns null until
	 * Spring wires this bean.
	 */
	@Autowired
	@Qualifier("trQtyCutOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;

	private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderDtlService.class);

}
