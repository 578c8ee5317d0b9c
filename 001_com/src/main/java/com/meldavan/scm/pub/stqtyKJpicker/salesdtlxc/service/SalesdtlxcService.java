/*
 * Spring-managed, transactional service bean for the salesdtlxc module. It adds nothing to the
 * inherited service behaviour except supplying its data-access object, which Spring injects under
 * the bean name salesdtlxcDao and getDao hands back to the base class.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesdtlxcService")
@Transactional
public class SalesdtlxcService extends AbstractEOTService {
Logger logger=Logger.getLogger(SalesdtlxcService.class);
    /**
     * Null until Spring calls setDao after construction.
     */
    private EOTDao dao;

    /**
     * @return the EOTDao
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * @param dao the EOTDao to set
     */
    @Autowired
    @Qualifier("salesdtlxcDao")
    public void setDao(EOTDao dao){
        this.dao = dao;
    }

     }
