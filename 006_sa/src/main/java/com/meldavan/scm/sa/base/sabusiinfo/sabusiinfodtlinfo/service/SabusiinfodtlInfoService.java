/*
 * A Spring service bean named sabusiinfodtlInfoService. The class-level @Transactional makes its
 * public methods transactional through Spring's proxy. Its own code only receives the DAO bean
 * named sabusiinfodtlInfoDao by setter injection and returns it from getDao.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* 业务流程建立主数据--供应链主数据--子表SabusiinfodtlInfoService表，调用Dao上面的方法对数据操作
*/
@Service("sabusiinfodtlInfoService")
@Transactional
public class SabusiinfodtlInfoService extends AbstractEOTService {
    Logger logger = Logger.getLogger(SabusiinfodtlInfoService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The qualifier selects the DAO bean by name, so renaming that bean breaks injection at
     * startup.
     */
    @Autowired
    @Qualifier("sabusiinfodtlInfoDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
