/*
 * Service bean wmsCheckDtlService that adds no operations to TrService. It only holds the
 * data-access bean wmsCheckDtlDao, injected through setDao and returned by getDao. The class-level
 * @Transactional makes Spring run its public methods inside a transaction.
 */
package com.meldavan.scm.tr.order.wmscheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 库存盘点表子 标实体服务类
 */
@Service("wmsCheckDtlService")
@Transactional
public class WmsCheckDtlService extends TrService
{

    Logger logger = Logger.getLogger(WmsCheckDtlService.class);
    /**
     * Declared as EOTDao, so the injected wmsCheckDtlDao bean is used only through that type.
     */
    private EOTDao dao;

    public EOTDao getDao()
    {
        return dao;
    }

    @Autowired
    @Qualifier("wmsCheckDtlDao")
    public void setDao(EOTDao dao)
    {
        this.dao = dao;
    }
    
    
}
