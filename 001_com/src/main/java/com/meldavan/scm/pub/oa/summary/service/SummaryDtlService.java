/*
 * Toggles one work item's completion flag (isfinish, 1 = open, 2 = finished) inside a Spring
 * transaction, guarded by the parent summary's userstate. Both operations first lock the detail
 * row with SELECT ... FOR UPDATE, then read the current flag from the database rather than
 * trusting the caller's object. A summary whose userstate is 2 freezes its items, and both methods
 * reject the change with an EOTException.
 */
package com.meldavan.scm.pub.oa.summary.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.summary.domain.Summary;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("summaryDtlService")
@Transactional
public class SummaryDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SummaryDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("summaryDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Marks an open item finished. An item already at 2 is rejected, and any other flag value is
	 * returned unchanged.
	 */
	public SummaryDtl tobefinished(SummaryDtl summaryDtl) throws Exception{
		
		// lock the detail row for the rest of the transaction
		String sql =  "select * from oa_summaryDtl where concreplanid=:concreplanid for update ";
		Map paramsMap = new HashMap();
		paramsMap.put("concreplanid", summaryDtl.getConcreplanid());
		// The caller's object is replaced by the locked database row, so only concreplanid from
		// the input matters.
		summaryDtl =(SummaryDtl)selectForObject(sql, paramsMap, SummaryDtl.class);
		
		Long isfinish = summaryDtl.getIsfinish();
		// The Long is unboxed here, so a null flag throws NullPointerException.
		if(isfinish==1){
			Long summaryid = summaryDtl.getSummaryid();
			Summary summary=(Summary) dao.findByPK(Summary.class, "summaryid", summaryid);
			Long usestatus = summary.getUserstate();
			if(usestatus==2){
				throw new EOTException("当前周工作汇报已提交，不能完成");
			}else{
				// The returned object and the row are both set to 2, and only the flag column is
				// written.
				summaryDtl.setIsfinish((long)2);
				 sql= "update oa_summaryDtl t set t.isfinish=2 where t.concreplanid=:concreplanid";
				 Map map = new HashMap();
				 map.put("concreplanid", summaryDtl.getConcreplanid());
				 this.getDao().executeUpdate(sql,map);
				 }
		}else if(isfinish==2){
			throw new EOTException("当前工作已经完成");
		}
		return summaryDtl;
		
	}
	/**
	 * Reverses tobefinished, moving flag 2 back to 1.
	 */
	public SummaryDtl canclefinished(SummaryDtl summaryDtl)throws Exception{
		Long id = summaryDtl.getConcreplanid();
		// lock the detail row for the rest of the transaction
		String sql = "select * from oa_summaryDtl where concreplanid="+id+" for update ";
		getDao().executeSelect(sql);
		// The row is reloaded by primary key after the lock, and the select's result is not used.
		summaryDtl = (SummaryDtl)getDao().findByPK(SummaryDtl.class, "concreplanid", id);
		Long dbisfinish = summaryDtl.getIsfinish();
		if(dbisfinish == 2){
			Long summaryid = summaryDtl.getSummaryid();
			Summary summary=(Summary) dao.findByPK(Summary.class, "summaryid", summaryid);
			Long usestatus = summary.getUserstate();
			if(usestatus==2){
				throw new EOTException("当前周工作汇报已提交，不能更改");
			}else{
				summaryDtl.setIsfinish((long)1);
			}
			
		}else if(dbisfinish == 1){
			throw new EOTException("当前工作还未完成");
		}
		// The whole entity is saved even when the flag is neither 1 nor 2, which writes it back
		// unchanged.
		getDao().update(summaryDtl);
		return summaryDtl;
	}
}
