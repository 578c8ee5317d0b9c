/*
 * Spring service that adds no logic of its own. It gives AbstractEOTService the dao registered as
 * proHzsyDtlDao, injected through setDao and exposed through getDao, and every public method runs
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
@Service("proHzsyDtlService")
@Transactional
public class ProHzsyDtlService extends AbstractEOTService {
    Logger logger = Logger.getLogger(ProHzsyDtlService.class);
    
    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }
    
    /**
     * The qualifier picks the bean by name, so other EOTDao beans do not make the injection
     * ambiguous.
     */
    @Autowired
    @Qualifier("proHzsyDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
