/*
 * Confirms a purchase on one detail row. suconfirm locks the row in bms_st_rg_dtl with a SELECT
 * ... FOR UPDATE and reloads it through the injected DAO. It then sets the confirm flag to 1 and
 * writes the row back. The class-level transaction keeps the row lock until commit, so two callers
 * confirming the same row run one after the other.
 */
package com.meldavan.scm.su.order.suhandle.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleDtl;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suHandleDtlService")
@Transactional
public class SuHandleDtlService extends PubService {
	Logger logger = Logger.getLogger(SuHandleDtlService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("suHandleDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	
    /**
     * 采购确认：锁定明细行并设置确认标志，已确认过则抛出异常
     * @param suHandleDtl
     * @return
     * @throws Exception
     */
    public SuHandleDtl suconfirm(SuHandleDtl suHandleDtl) throws Exception{
    	Long id = suHandleDtl.getRgdtlid();
        String sql = "select * from bms_st_rg_dtl where rgdtlid="+id+" for update ";
        getDao().executeSelect(sql);
        // The row is reloaded after the lock is taken, so the flag check sees the committed value.
        // A second caller waits on the lock and then finds the flag already set. Any non-null
        // flag, including 0, makes the method throw.
        suHandleDtl = (SuHandleDtl)this.getDao().findByPK(SuHandleDtl.class, "rgdtlid", id);
		Long suconfirmflag = suHandleDtl.getSuconfirmflag();
		if(suconfirmflag == null){
			suHandleDtl.setSuconfirmflag(1l);
		}else if(suconfirmflag != null){
			throw new EOTException("已选项已经采购确认");
		}
		this.getDao().update(suHandleDtl);
		return suHandleDtl;
    }
    
}
