/*
 * Moves SuconDriver records between the temporary state (usestatus 0) and the formal state
 * (usestatus 1) on the server, and refuses saves of records that can no longer be edited. confirm
 * and unconfirm both reload the row by seqid through the injected suconDriverDao, so only the
 * seqid of the passed-in object matters. They then change the status fields and write the row back
 * inside the class-wide transaction.
 */
package com.meldavan.scm.su.order.sucondriver.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriver;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suconDriverService")
@Transactional
public class SuconDriverService extends PubService {

    Logger logger = Logger.getLogger(SuconDriverService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("suconDriverDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
        if(dbEntity instanceof SuconDriver) {
            SuconDriver saCustomerinfodoc = (SuconDriver) dbEntity;
            Long usestatus = saCustomerinfodoc.getUsestatus();//状态
			saCustomerinfodoc.getInputmanid();//录入人
			// Only usestatus 0 may be saved; any other value, formal or not, stops the save before
			// the workflow check.
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
            // A null workflow status passes; any set value other than 3 stops the save.
            Long wf_status=saCustomerinfodoc.getWf_status();//工作流状态
            if(!ObjectHelper.isNULL(wf_status)){
            	if(!wf_status.equals(3L)){
            		throw new EOTException("已经送审，不能对其修改");
            	}
            }
        }
    }

    /**
     * 正式
     */
    public SuconDriver confirm(SuconDriver suconDriver) throws Exception {
        Long id = suconDriver.getSeqid();
        String sql = "select * from bms_sucon_driver where seqid="+id;
        getDao().executeSelect(sql);
        // The caller's object is replaced by the freshly loaded row, so the state checks below use
        // the stored values, not what the client sent.
        suconDriver =   (SuconDriver) getDao().findByPK(SuconDriver.class,"seqid",id);
        Long dbstate = suconDriver.getUsestatus();
        // 如果是正式的则报错,是临时的则改成正式的
        if (dbstate.longValue() == 1L) {
            throw new EOTException("此条数据已经是正式状态");
        } else if (dbstate.longValue() == 0L) {
            String marrival_companyname = suconDriver.getArrival_companyname();//提货公司
            String address = suconDriver.getAddress();//地址
            String phone = suconDriver.getPhone();//电话
            // A missing th_status counts as 0, so a null value is also raised to 1 on confirm,
            // while any other value is kept.
            Long th_status = (suconDriver.getTh_status() == null) ? 0L : suconDriver.getTh_status();


            // Company, address and phone must all be filled before a record can become formal; the
            // status is not touched when one is missing.
            if(ObjectHelper.isNULL(marrival_companyname) || ObjectHelper.isNULL(address) || ObjectHelper.isNULL(phone)){
                throw new EOTException("提货公司/地址/电话为空");
            }

            suconDriver.setUsestatus(1L);
            suconDriver.setConfirmdate(getServerDate());
            suconDriver.setConfirmmanid(getErpServerUser().getEmployeeId());
            if(th_status.equals(0L)){
                suconDriver.setTh_status(1L);
            }
        }
        // Reached after a change from 0 to 1; for a usestatus other than 0 or 1 the row is written
        // back unchanged.
        getDao().update(suconDriver);
        return suconDriver;
    }

    /**
     * 取消正式
     */
    public SuconDriver unconfirm(SuconDriver suconDriver) throws Exception {
        Long id = suconDriver.getSeqid();
        // The for update select locks the row for the rest of the transaction before it is
        // reloaded and checked.
        String sql = "select * from bms_sucon_driver where seqid="+id+" for update ";
        getDao().executeSelect(sql);
        suconDriver =   (SuconDriver) getDao().findByPK(SuconDriver.class,"seqid",id);
        Long dbstate = suconDriver.getUsestatus();
        // 如果是正式的则做取消正式暂存
        if (dbstate.longValue() == 1L) {
            // Clearing the confirmer and the date returns the record to temporary; th_status keeps
            // whatever confirm set.
            suconDriver.setUsestatus(0L);
            suconDriver.setConfirmmanid(null);
            suconDriver.setConfirmdate(null);
            getDao().update(suconDriver);
        } else{
            throw new EOTException("非正式状态不允许回退");
        }
        return suconDriver;
    }



}
