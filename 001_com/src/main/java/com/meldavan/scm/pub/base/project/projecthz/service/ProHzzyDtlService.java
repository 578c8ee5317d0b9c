/*
 * Spring service that adds no logic of its own. It gives AbstractEOTService the dao registered as
 * proHzzyDtlDao, injected through setDao and exposed through getDao, and every public method runs
 * in a transaction.
 */
package com.meldavan.scm.pub.base.project.projecthz.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 代表处理逻辑类 
*/
@Service("proHzzyDtlService")
@Transactional
public class ProHzzyDtlService extends AbstractEOTService {
    Logger logger = Logger.getLogger(ProHzzyDtlService.class);
    
    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }
    
    /**
     * The qualifier picks this bean by name; if no bean is registered under proHzzyDtlDao, the
     * service cannot be wired.
     */
    @Autowired
    @Qualifier("proHzzyDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
