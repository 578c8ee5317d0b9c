/*
 * Applies a status change sent for one receiving (purchase or sales-return) detail line, keyed by
 * sucondtlid and operationtype. Type 1 locks and updates the SuConDtl usestatus, then records a
 * BusiStatusQuery with busitype 1. Type 7 only records a BusiStatusQuery with busitype 7. Any
 * other type, or a missing id or type, does nothing. Failures inside the try reach the caller as
 * EOTInfException.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 更新入库(采购/销退)单据信息
 *
 */
@Service("updateSuConWebService")
public class UpdateSuConWebService extends PubService{

    Logger logger = LoggerFactory.getLogger(UpdateSuConWebService.class);
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * This DAO is injected with the stAdjInfDao qualifier and serves every load, update and save
     * here.
     */
    @Autowired
    @Qualifier("stAdjInfDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * 更新入库(采购/销退)单据信息
     */
    @SuppressWarnings("rawtypes")
    public void insertOrUpdate(Map allMap) throws Exception {
        // An empty map is rejected before the try, so this EOTException reaches the caller
        // unwrapped.
        if (allMap.size() < 1) {
            throw new EOTException("更新入库(采购/销退)单据信息失败！没有传入相关数据！");
        }
        try {
            // Values must be Strings; any other type throws ClassCastException, which is wrapped
            // below.
            String sucondtlid = (String)allMap.get("sucondtlid");
            String memo = (String)allMap.get("memo");
            String operationtype = (String)allMap.get("operationtype");
            if(null != sucondtlid && !"".equals(sucondtlid) && null != operationtype && !"".equals(operationtype)){
                Long dtlid = Long.parseLong(sucondtlid);
                Long type = Long.parseLong(operationtype);
                // Read for both types; a missing or non-numeric dtlusestatus makes Long.parseLong
                // throw, which aborts the update.
                String dtlusestatus = (String)allMap.get("dtlusestatus");
                if(type.equals(1L)){ //更新细单状态并记录业务状态
                    // Loaded with findByPKWithLock before the status is changed; a missing detail
                    // aborts with an EOTException.
                    SuConDtl sucondtl = (SuConDtl) getDao().findByPKWithLock(SuConDtl.class, "sucondtlid", dtlid);
                    if (ObjectHelper.isNULL(sucondtl)) {
                        throw new EOTException("未找到ID为："+dtlid+"的原单数据");
                    }
                    sucondtl.setUsestatus(Long.parseLong(dtlusestatus));
                    getDao().update(sucondtl);
                    BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
                    busiStatusQuery.setDocid(dtlid);
                    busiStatusQuery.setBusitstatus(Long.parseLong(dtlusestatus));
                    busiStatusQuery.setCredate(getServerDate());
                    busiStatusQuery.setMemo(memo);
                    busiStatusQuery.setBusitype(1L);
                    getDao().save(busiStatusQuery);
                }else if(type.equals(7L)){ //只记录业务状态
                    BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
                    busiStatusQuery.setDocid(dtlid);
                    busiStatusQuery.setBusitstatus(Long.parseLong(dtlusestatus));
                    busiStatusQuery.setCredate(getServerDate());
                    busiStatusQuery.setMemo(memo);
                    busiStatusQuery.setBusitype(7L);
                    getDao().save(busiStatusQuery);
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new EOTInfException("更新入库(采购/销退)单据信息失败！" + e.getMessage());
        }
    }
}
