/*
 * Server-side service for store rule headers, built like the detail service. A DAO is injected by
 * bean name, and a dictionary-item lookup is passed straight through to it, with a null or empty
 * result returned as null.
 */
package com.meldavan.scm.tr.base.storerule.service;

import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.base.storerule.dao.StoreRuleDao;
import com.meldavan.scm.tr.service.TrService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * 功能说明：tr_st_storerule-货主规则 Service
 */
@Service("storeRuleService")
@Transactional
public class StoreRuleService extends TrService{

    Logger logger = Logger.getLogger(StoreRuleService.class);

    private EOTDao dao;

    /**
     *
     * 功    能:获取数据操访问对象
     */
    public EOTDao getDao() {
        return dao;
    }

    /**
     *
     * 功    能:设置数据操访问对象
     */
    @Autowired
    @Qualifier("storeRuleDao")
    public void setDao(EOTDao dao) {
        // Bound to the storeRuleDao bean. findSysDdlAll casts this field to StoreRuleDao and
        // throws ClassCastException if another DAO is set.
        this.dao = dao;
    }

    //按关键字和ddlid列表查询数据字典项，无结果时返回null
    public List<SysDdlAll> findSysDdlAll(String keyword, String ddlids, boolean notIn) throws Exception
    {
        try {
            List<SysDdlAll> list=((StoreRuleDao) dao).findSysDdlAll(keyword,ddlids,notIn);
            // Both null and an empty list become null, so callers need only a null check.
            if(list==null || list.size()<1)
                return null;
            return list;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
