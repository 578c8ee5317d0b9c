/*
 * Gives detail-line records the standard service behaviour of AbstractEOTService, which reaches
 * the database only through the dao handed back by getDao.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 货物外包装模板明细模块的Service实现类
 */
@Service("packageTemplateDtlService")
@Transactional
public class PackageTemplateDtlService extends AbstractEOTService {
    Logger logger = Logger.getLogger(PackageTemplateDtlService.class);
        
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }
    
    /**
     * Spring injects the bean named packageTemplateDtlDao here; until then getDao returns null.
     */
    @Autowired
    @Qualifier("packageTemplateDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
     
}
