/*
 * Transactional service for the supply outbound order, registered as proxiesOutOrderService. Its
 * save hooks act only when the entity is a ProxiesOutOrderDtl. Before the row is written, the
 * linked custody inbound detail in bms_st_era_dtl gets its outbound total raised and may be marked
 * finished. After a new row is saved, stock is confirmed out through aotufix, a transfer order is
 * generated for the header, and keepOutTr is run on each of its detail lines.
 */
package com.meldavan.scm.st.order.proxiesoutorder.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderDtl;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ClassName ProxiesOutOrder
 * <p>
 * Description 供货出库单
 */

@Service("proxiesOutOrderService")
@Transactional
public class ProxiesOutOrderService extends StService {

    Logger logger = Logger.getLogger(ProxiesOutOrderService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("proxiesOutOrderDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {
        if (entity instanceof ProxiesOutOrderDtl) {

            ProxiesOutOrderDtl proxiesOutOrderDtl = (ProxiesOutOrderDtl) entity;

            // eradtlinid points at the source custody inbound detail, not at this outbound line;
            // afterSaveEntity uses eradtlid, the line's own id, instead.
            Long eradtlinid = proxiesOutOrderDtl.getEradtlinid(); // 代管入库明细ID
            BigDecimal goodsqty = proxiesOutOrderDtl.getGoodsqty(); // 出库数量

            //更新代管入库明细的已出库数量
            String sql;
            // nvl treats a missing running total as 0. For example, a null total plus goodsqty 5
            // gives 5.
            sql = new StringBuilder("UPDATE bms_st_era_dtl a SET a.totaleraoutqty=nvl(a.totaleraoutqty,0)+").append(

                    goodsqty).append("  WHERE a.eradtlid=").append(eradtlinid).toString();

            dao.executeUpdate(sql);

            //如果已出库数量大于等于代管数量，设入库单明细的完成标志为真
            sql = new StringBuilder("UPDATE bms_st_era_dtl a SET a.finishflag=1 WHERE nvl(a.totaleraoutqty,0)>=a.goodsqty AND " +
                    " a.eradtlid=").append(eradtlinid).toString();
            dao.executeUpdate(sql);

        }

        // The base hook always runs, whether or not the entity was a detail line.
        super.beforeSaveEntity(entity);
    }

    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {

        if (entity instanceof ProxiesOutOrderDtl) {

            ProxiesOutOrderDtl proxiesOutOrderDtl = (ProxiesOutOrderDtl) entity;
            Long eradtlid = proxiesOutOrderDtl.getEradtlid();
            int dbStatus = proxiesOutOrderDtl.getDbStatus();
            
            // Stock and transfer-order work happens only for rows whose status is new, so
            // re-saving an existing line does not post stock again.
            if (dbStatus == EOTConstant.EOTSTATUS_NEW.longValue()) {

                // If stock is insufficient, aotufix throws, so the transfer order below is not
                // generated and the base afterSaveEntity is not reached.
                aotufix(eradtlid, proxiesOutOrderDtl); //直接修改库存
                
                // The transfer order is built from the header id (eraid), so every detail line
                // saved as new triggers a gentr call for the same header.
                TrOrder trOrder = gentr (12L,proxiesOutOrderDtl.getEraid(),getErpServerUser());
                // The transfer details are read with a lock and found by their trid, so they
                // cannot change while keepOutTr processes each one.
                List trdtllist=dao.findByPropertyWithLock(TrOrderDetail.class, "trid", trOrder.getTrid());
                if(trdtllist!=null&&trdtllist.size()>0){
                    for(int i=0;i<trdtllist.size();i++){
                        TrOrderDetail trDtl=(TrOrderDetail)trdtllist.get(i);
                        keepOutTr(trDtl,getErpServerUser());
                    }
                }
            }

        }

        super.afterSaveEntity(entity);
    }

    /**
     * 自动确认出库【库存】
     * @param eradtlid
     * @param proxiesOutOrderDtl
     */
    public void aotufix(Long eradtlid, ProxiesOutOrderDtl proxiesOutOrderDtl) throws Exception {

        // Builds the temporary in/out record for this detail with the same type code 12 passed to
        // gentr, then posts it with fix as the ERP server user.
        IORecordTmp iodoctmp = genstout(12L, eradtlid);
        Employee employee=getErpServerUser();
        boolean flag = fix(iodoctmp, employee, "");
        // fix reports failure by returning false, and that is turned into an exception whose
        // message says stock is insufficient.
        if (flag == false) {

            throw new EOTException("失败原因：库存不足，请修改数量");
        }
    }


}
