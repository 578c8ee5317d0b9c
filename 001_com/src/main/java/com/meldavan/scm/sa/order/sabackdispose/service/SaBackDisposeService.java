/*
 * Spring service bean named saBackDisposeService that supplies PubService with the
 * saBackDisposeDao DAO. It also holds an injected SalesBackService, and the class-level
 * @Transactional wraps its public methods in transactions.
 */
package com.meldavan.scm.sa.order.sabackdispose.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.salesback.service.SalesBackService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saBackDisposeService")
@Transactional
public class SaBackDisposeService extends PubService {
	Logger logger = Logger.getLogger(SaBackDisposeService.class);    
	
	private EOTDao dao;
    /**
     * The comment between the annotations and the field does not detach them. Spring still injects
     * the bean named salesBackService straight into this private field, with no setter.
     */
    @Autowired
    @Qualifier("salesBackService")
    /*销售退货*/
    private SalesBackService salesBackService;
    /**
     * Returns null until setDao has been called during bean wiring.
     */
    @Override
	public EOTDao getDao() {
		return dao;
	}
    
	@Autowired
    @Qualifier("saBackDisposeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
