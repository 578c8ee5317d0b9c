package com.meldavan.scm.tr.base.stout.recstout.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("recstoutService")
@Transactional
public class RecstoutService extends TrService {

	Logger logger = Logger.getLogger(RecstoutService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("recstoutDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * trDtlids is pasted into both IN lists as a comma-separated id list. For example, "101,102"
	 * gives "c.trdtlid in (101,102)". The action calls this only with a non-blank string.
	 */
	public void afterOutUpdate(String trDtlids) throws Exception{
		try{
			// 急波：更新相关拣货单及配货时自动生成的调整单
 			String sql  = "update bms_tr_pick_doc a set a.usestatus = 2, a.memo = a.memo || '|急波处理' where a.pickdocid in (select b.pickdocid from bms_st_io_dtl b, bms_st_io_doc c where c.trdtlid in ("+trDtlids+")"
 						  +" and c.inoutid = b.iodtlid)";
			this.getDao().executeUpdate(sql);
 			// Adjustments are matched by memo text built from a fixed prefix, the io detail id and
 			// a fixed suffix. They must have been created with exactly that memo to be found.
 			sql = "update bms_st_adjust a set a.usestatus = 1, a.memo = a.memo || '|急波处理' where a.memo in (select '保管帐出入库单细单:'" 
				  +" || b.iodtlid || '配货时自动生成' from bms_st_io_dtl b, bms_st_io_doc c where c.trdtlid in ("+trDtlids+")" 
				  +" and b.iodtlid = c.inoutid)";
 			this.getDao().executeUpdate(sql);
		}catch(Exception e){
			throw e;
		}
	}
	
}
