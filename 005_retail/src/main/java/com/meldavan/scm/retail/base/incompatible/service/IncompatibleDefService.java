/*
 * Spring-managed, transactional service bean for 不相容定义 that adds no logic of its own. It only
 * holds the EOTDao injected under the qualifier incompatibleDefDao and exposes it through getDao
 * to the AbstractEOTService it extends.
 */
package com.meldavan.scm.retail.base.incompatible.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* Service--->不相容定义
*/
@Service("incompatibleDefService")
@Transactional
public class IncompatibleDefService extends AbstractEOTService {

    Logger logger = Logger.getLogger(IncompatibleDefService.class);

    private EOTDao dao;
    
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Setter injection picks the bean named incompatibleDefDao, so other EOTDao beans in the
     * context do not make the autowiring ambiguous.
     */
    @Autowired
    @Qualifier("incompatibleDefDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
