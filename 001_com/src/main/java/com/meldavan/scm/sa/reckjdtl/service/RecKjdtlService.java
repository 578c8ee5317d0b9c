/*
 * Spring transactional service for RecKjdtl records. All data access goes through the DAO that is
 * injected under the "recKjdtlDao" qualifier and handed to the inherited AbstractEOTService
 * operations by getDao().
 */
package com.meldavan.scm.sa.reckjdtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("recKjdtlService")
@Transactional
public class RecKjdtlService extends AbstractEOTService
{
    Logger logger = Logger.getLogger(RecKjdtlService.class);

    private EOTDao dao;

    /**
     * 返回Dao层数据访问对象
     *
     * @return EOTDao
     */
    @Override
    public EOTDao getDao()
    {
        return dao;
    }

    /**
     * 自动注入Spring对象，设置Dao层数据访问对象
     *
     * @param dao
     *            Spring Bean IOC
     */
    @Autowired
    @Qualifier("recKjdtlDao")
    public void setDao(EOTDao dao)
    {
        // Spring must call this setter before any inherited service method runs, because getDao()
        // returns this field and the field stays null until then.
        this.dao = dao;
    }

}
