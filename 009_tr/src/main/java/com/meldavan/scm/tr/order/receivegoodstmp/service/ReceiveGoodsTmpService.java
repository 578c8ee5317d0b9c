/*
 * Spring service registered as "receiveGoodsTmpService", built on TrService. Class-level
 * @Transactional runs its public methods in transactions. It holds the DAO injected under the
 * qualifier "receiveGoodsTmpDao".
 */
package com.meldavan.scm.tr.order.receivegoodstmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("receiveGoodsTmpService")
@Transactional
public class ReceiveGoodsTmpService extends TrService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
    /**
     * The qualifier must match a DAO bean with that name, or injection fails at startup.
     */
    @Autowired
	@Qualifier("receiveGoodsTmpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
    
    private Logger logger = LoggerFactory.getLogger(ReceiveGoodsTmpService.class);
}
