/*
 * Server-side handling of FR_NOSALER_GOODS records: confirm turns a temporary record (usestatus 0)
 * into a formal one (1) and marks the matching customer-info detail row; invalid sets a non-formal
 * record to -1. Both methods reload the record by seqid and decide on the stored status, not the
 * client copy. The class-level transaction means each call's updates commit or roll back together.
 * dao must be injected before any call.
 */
package com.meldavan.scm.pub.fr.nosagoods.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("nosaGoodsService")
@Transactional
public class NosaGoodsService extends PubService {
    Logger logger = Logger.getLogger(NosaGoodsService.class);

    /**
     * Injected with the nosaGoodsDao bean; getDao overrides the PubService accessor so inherited
     * logic uses the same DAO.
     */
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("nosaGoodsDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * 判断是否可以保存,（1）只允许保存新增单据
     * @param dbEntity
     * @param tmpTarget
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        if (dbEntity instanceof NosaGoods) {
            NosaGoods nosaGoods = (NosaGoods) dbEntity;
            Long usestatus = nosaGoods.getUsestatus();
            if (!usestatus.equals(0L)) {
                throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
            }

            Long wf_status = nosaGoods.getWf_status();
            // 如果已经送审
            if (!ObjectHelper.isNULL(wf_status) &&
                    !wf_status.equals(3L)) {
                throw new EOTException("已经送审，不能对其修改");
            }
        }
    }


    /**
     * Status 1 is refused and status 0 is confirmed. Any other status, such as -1 after invalid,
     * skips both branches, and the reloaded record is written back unchanged.
     */
    public NosaGoods confirm(NosaGoods nosaGoods) throws Exception {
        Long id = nosaGoods.getSeqid();
        String sql = "select * from FR_NOSALER_GOODS where seqid="
                + id;
        getDao().executeSelect(sql);
        nosaGoods = (NosaGoods) getDao().findByPK(NosaGoods.class,
                "seqid", id);
        Long dbstate = nosaGoods.getUsestatus();
        // The Long is unboxed for the comparison with an int literal, so a null usestatus throws
        // NullPointerException here.
        if (dbstate == 1) {
            throw new EOTException(
                    "此条数据已经是正式状态");

        }
        if (dbstate == 0) {
            nosaGoods.setUsestatus(1L);
            nosaGoods.setConfirmdate(getServerDate());
            nosaGoods.setConfirmmanid(getErpServerUser().getEmployeeId());
            
            /**
             * 找到对应的基期信息，将状态改为使用中
             */
             Long goodsid=nosaGoods.getGoodsid();
             Long customid=nosaGoods.getCustomid();
             
             // Finds customer-info detail rows for the same goods and customer under entry 181.
             // Only the first row returned is updated. When nothing matches, the confirm still
             // succeeds.
             String sql2= " " +
             		" SELECT dtl.customerinfodtlid FROM bms_sacustomerinfo_doc doc,bms_sacustomerinfo_dtl dtl"
            		+ " WHERE doc.customerinfoid=dtl.customerinfoid "
            		+ " AND dtl.goodsid="+goodsid
            		+ "  AND doc.entryid=181"
            		+"  AND doc.customid="+customid ;
            List<Map> excuteSelect3 = getDao().executeSelect(sql2);
            
            if(excuteSelect3.size()>0){
            	EOTMap map=(EOTMap)excuteSelect3.get(0);
            	
            	Long customerinfodtlid = map.getLong("customerinfodtlid");
            	SaCustomerinfodtl saCu=(SaCustomerinfodtl)dao.findByPK(SaCustomerinfodtl.class,"customerinfodtlid",customerinfodtlid);
            	saCu.setZx_usestatus((long) 2);
            	dao.update(saCu);
            	
            }
            
        }
        // Shares the transaction with the detail-row update above, so a failure in either rolls
        // back both.
        getDao().update(nosaGoods);
        return nosaGoods;
    }

    public NosaGoods invalid(NosaGoods nosaGoods) throws Exception {
        Long id = nosaGoods.getSeqid();
        // The for update clause locks this row until the transaction ends, before the record is
        // reloaded and changed.
        String sql = "select * from FR_NOSALER_GOODS where seqid="
                + id + " for update ";
        getDao().executeSelect(sql);
        nosaGoods = (NosaGoods) getDao().findByPK(NosaGoods.class,
                "seqid", id);
        Long dbstate = nosaGoods.getUsestatus();
        // Only formal records are refused. Both 0 and an already voided -1 end as -1, and the
        // confirm date and employee fields are overwritten with the time and user of the void.
        if (dbstate == 1) {
            throw new EOTException(
                    "正式状态不允许作废");
        }

        nosaGoods.setUsestatus(-1L);
        nosaGoods.setConfirmdate(getServerDate());
        nosaGoods.setConfirmmanid(getErpServerUser().getEmployeeId());
        getDao().update(nosaGoods);
        return nosaGoods;
    }

}
