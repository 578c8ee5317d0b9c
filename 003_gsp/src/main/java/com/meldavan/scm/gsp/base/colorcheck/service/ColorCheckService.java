/*
 * Spring service bean for color check records that adds no operations of its own. It only hands
 * the DAO, injected under the bean name colorCheckDao, to the inherited GspService behaviour.
 */
package com.meldavan.scm.gsp.base.colorcheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class-level annotation runs the public methods declared in this class inside Spring
 * transactions.
 */
@Service("colorCheckService")
@Transactional
public class ColorCheckService extends GspService {

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("colorCheckDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
