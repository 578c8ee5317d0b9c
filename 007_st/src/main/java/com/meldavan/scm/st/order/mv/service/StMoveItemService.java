/*
 * Spring service bean named stMoveItemService that runs transactionally and inherits its behaviour
 * from AbstractEOTService. Its only own state is the item DAO, which Spring injects through the
 * setter and getDao hands back.
 */
package com.meldavan.scm.st.order.mv.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stMoveItemService")
@Transactional
public class StMoveItemService extends AbstractEOTService {
	Logger logger = Logger.getLogger(StMoveItemService.class);
	
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean qualified as stMoveItemDao here, and getDao returns null until this
	 * has run.
	 */
	@Autowired
	@Qualifier("stMoveItemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;


}
