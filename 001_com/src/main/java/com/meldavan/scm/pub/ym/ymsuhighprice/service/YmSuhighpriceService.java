/*
 * Server-side transactional service for YmSuhighprice records. It turns away saves of stored
 * records that are not in temporary state 0, or whose workflow status is set and is not 3, and it
 * moves records between usestatus 0 and 1. confirm and unconfirm each lock the row with SELECT ...
 * FOR UPDATE, reload the entity by primary key and then update it, so they act on the stored state
 * and not on the client's copy. The DAO is injected by bean name and handed to the PubService base
 * class through getDao.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ymSuhighpriceService")
@Transactional
public class YmSuhighpriceService extends PubService {

	Logger logger = Logger.getLogger(YmSuhighpriceService.class);

    private EOTDao dao;


    @Override
    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("ymSuhighpriceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Receives the stored entity; types other than YmSuhighprice pass unchecked. A save needs
     * usestatus 0, and a null wf_status skips the second check, so only a set value other than 3
     * blocks the save.
     */
    @Override
    protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {

        if(dbEntity instanceof YmSuhighprice){
            YmSuhighprice ymSuhighprice=(YmSuhighprice)dbEntity;
            Long usestatus=ymSuhighprice.getUsestatus();
            Long inputmanid=ymSuhighprice.getInputmanid();
            if(!usestatus.equals(0L)){
                throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
            }

            Long wf_status=ymSuhighprice.getWf_status();
            if(! ObjectHelper.isNULL(wf_status)){
                if(!wf_status.equals(3L)){
                    throw new EOTException("已经送审，不能对其修改");
                }

            }

        }
        
    }

    /**
     * Only the primary key is read from the argument, and the returned object is the reloaded
     * database copy. Status 1 raises an error. Status 0 becomes 1 and records the server date and
     * the current server user's employee id as confirmer. Any other status is written back
     * unchanged.
     */
    public YmSuhighprice confirm(YmSuhighprice ymSuhighprice) throws Exception{
        Long id = ymSuhighprice.getSuhighpriceid();
		String sql = "select * from ym_su_high_price where suhighpriceid=" + id
				+ " for update ";
		// Locks the row before it is read, so a concurrent confirm or unconfirm of the same id
		// waits instead of reading a stale status.
		getDao().executeSelect(sql);
        ymSuhighprice=(YmSuhighprice)getDao().findByPK(YmSuhighprice.class,"suhighpriceid",id);
        Long dbstate=ymSuhighprice.getUsestatus();
        if(dbstate==1){
            throw new EOTException("此条数据已经是正式状态");
        }else if(dbstate==0){
            ymSuhighprice.setUsestatus(1L);
            ymSuhighprice.setConfirmdate(getServerDate());
            ymSuhighprice.setConfirmmanid(getErpServerUser().getEmployeeId());
        }

        getDao().update(ymSuhighprice);

        return ymSuhighprice;
    }

    /**
     * Uses the same lock-and-reload steps as confirm, then sets status 0 and clears confirmer and
     * confirm date whatever status was stored.
     */
    public YmSuhighprice unconfirm(YmSuhighprice ymSuhighprice) throws Exception{
        Long id = ymSuhighprice.getSuhighpriceid();
		String sql = "select * from ym_su_high_price where suhighpriceid=" + id
				+ " for update ";
		getDao().executeSelect(sql);
        ymSuhighprice=(YmSuhighprice)getDao().findByPK(YmSuhighprice.class,"suhighpriceid",id);
        Long dbstate=ymSuhighprice.getUsestatus();
        
        	ymSuhighprice.setUsestatus(0L);
			ymSuhighprice.setConfirmmanid(null);
			ymSuhighprice.setConfirmdate(null);
		
		getDao().update(ymSuhighprice);
		return ymSuhighprice;
    }
}
