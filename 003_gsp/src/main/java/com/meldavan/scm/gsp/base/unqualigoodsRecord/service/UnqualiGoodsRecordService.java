/*
 * Confirms a record of the gsp_goods_unqualified table on the server side. The confirm method runs
 * inside the class-level Spring transaction. It reads and locks the stored row through the
 * inherited selectForObject, stamps the row with the current server user, and writes it back
 * through the DAO that setDao injects.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 
 * @CLASS: UnqualiGoodsRecordService 
 * @DESCRIPTION: 不合格订单管理_实现类
 */
@Service("unqualiGoodsRecordService")
@Transactional
public class UnqualiGoodsRecordService extends PubService {
    Logger logger = Logger.getLogger(UnqualiGoodsRecordService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("unqualiGoodsRecordDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Only the id of the argument is used. Every other field comes from the row read under FOR
     * UPDATE, so client edits made before confirming are not saved here. The lock is held until
     * the transaction ends, so two confirms of the same id run one after the other.
     */
    public UnqualiGoodsRecord confirm(UnqualiGoodsRecord unqualiGoods) throws Exception {
        String sql = "select * from gsp_goods_unqualified t where t.unqualifyid=:unqualifyid for update";
        Map paramsMap = new HashMap();
        paramsMap.put("unqualifyid", unqualiGoods.getUnqualifyid());
        UnqualiGoodsRecord selectForObject = (UnqualiGoodsRecord) selectForObject(sql, paramsMap,
                UnqualiGoodsRecord.class);
        selectForObject.setConfirmid(getErpServerUser().getEmployeeId());
        selectForObject.setConfirmman(getErpServerUser());
        // Value 2 is the status that UnqualiGoodsRecordTableForm.canModify treats as no longer
        // editable.
        selectForObject.setUsestatus(2l);
        getDao().update(selectForObject);
        return selectForObject;
    }
}
