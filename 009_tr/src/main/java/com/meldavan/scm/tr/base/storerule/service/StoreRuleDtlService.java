/*
 * Server-side service for rule detail records. It holds a DAO injected by bean name and offers a
 * dictionary-item lookup that passes keyword, ddlids and the notIn flag straight to that DAO,
 * turning an empty result into null.
 */
package com.meldavan.scm.tr.base.storerule.service;

import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.base.storerule.dao.StoreRuleDtlDao;
import com.meldavan.scm.tr.service.TrService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * 功能说明：tr_st_storerule_dtl-货主规则细单 Service
 */
@Service("storeRuleDtlService")
@Transactional
public class StoreRuleDtlService extends TrService{

    Logger logger = Logger.getLogger(StoreRuleDtlService.class);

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
    @Qualifier("storeRuleDtlDao")
    public void setDao(EOTDao dao) {
        // The qualifier binds the storeRuleDtlDao bean. findSysDdlAll casts this field to
        // StoreRuleDtlDao, so setting any other DAO fails there with a ClassCastException.
        this.dao = dao;
    }

    //按关键字和ddlid列表查询数据字典项，无结果时返回null
    public List<SysDdlAll> findSysDdlAll(String keyword, String ddlids, boolean notIn) throws Exception
    {
        try {
            List<SysDdlAll> list=((StoreRuleDtlDao) dao).findSysDdlAll(keyword,ddlids,notIn);
            if(list==null || list.size()<1)
                return null;
            return list;
        }catch (Exception e) {
            // The stack trace is printed and the same exception is rethrown, so callers still see
            // the failure.
            e.printStackTrace();
            throw e;
        }
    }
}
