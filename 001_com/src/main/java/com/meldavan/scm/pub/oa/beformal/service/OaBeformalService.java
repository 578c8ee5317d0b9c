/*
 * Moves an oa_beformal record between use states on the server: going by the messages, 1 is
 * temporary, 2 is formal and 3 is voided. Confirm and invalid take the same path. The Map overload
 * casts the entity and delegates. The typed overload locks the row, reloads it by beformalid,
 * checks the stored state and writes the new one. The class-level transaction holds the row lock
 * until the update commits.
 */
package com.meldavan.scm.pub.oa.beformal.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.beformal.domain.OaBeformal;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaBeformalService")
@Transactional
public class OaBeformalService extends AbstractEOTService {
	
	//调试
	Logger logger = Logger.getLogger(OaBeformalService.class);		
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		
			return dao ;
		
	}
	@Autowired
	@Qualifier("oaBeformalDao")
	public void setDao(EOTDao dao) {
	
			this.dao = dao;
		
	}
	
	/**
	 * 说明:确认正式状态
	 */
	public Map confirm(EOTEntity entity, Map params)throws Exception
	{
		OaBeformal oaBeformal=(OaBeformal)entity;
		confirm(oaBeformal);
		return params;
	}
	/**
	 * 说明:确认正式状态
	 */
	public OaBeformal confirm(OaBeformal oaBeformal)throws Exception
	{
		Long id = oaBeformal.getBeformalid();
        // The lock makes a concurrent confirm or invalid on the same row wait, so the state check
        // below reads the committed value.
        String sql = "select * from oa_beformal where beformalid=" + id + " for update ";
        getDao().executeSelect(sql);
        // The record is reloaded from the database, so only the id the client sent is used and its
        // state is ignored.
        oaBeformal = (OaBeformal) getDao().findByPK(OaBeformal.class, "beformalid", id);
        Long dbstate = oaBeformal.getUsestatus();
		// State 1 becomes 2 and state 2 throws; any other state, such as 3, is returned unchanged
		// without an update.
		if(dbstate==1L){
			oaBeformal.setUsestatus(2L);
			getDao().update(oaBeformal);
		}
		else if (dbstate==2) {
			throw new EOTException("此条数据已经是正式状态");
		}
		return oaBeformal;
	}
	
	/**
	 * 说明:作废数据表修改使用状态
	 */
	public Map invalid(EOTEntity entity, Map params)throws Exception
	{
		OaBeformal oaBeformal=(OaBeformal)entity;
		invalid(oaBeformal);
		return params;
	}
	/**
	 * 说明:作废数据表修改使用状态
	 */
	public OaBeformal invalid(OaBeformal oaBeformal)throws Exception
	{
		Long id = oaBeformal.getBeformalid();
        String sql = "select * from oa_beformal where beformalid=" + id + " for update ";
        getDao().executeSelect(sql);
        oaBeformal = (OaBeformal) getDao().findByPK(OaBeformal.class, "beformalid", id);
        Long dbstate = oaBeformal.getUsestatus();
		if(dbstate==1L){
			oaBeformal.setUsestatus(3L);
		}
		else if (dbstate==2) {
			throw new EOTException("该条记录已经审批完成");
		}
		else if (dbstate==3) {
			throw new EOTException("该条记录已经作废");
		}
		// Unlike confirm, this update runs for every state that does not throw, including ones
		// left unchanged.
		getDao().update(oaBeformal);
		return oaBeformal;
	}
	
	
}
