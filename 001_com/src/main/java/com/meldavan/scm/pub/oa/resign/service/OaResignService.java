/*
 * Server-side status changes for resignation records, where status 1 is temporary, 2 is formal and
 * 3 is voided. confirm moves a record from 1 to 2 and invalid moves it from 1 to 3. Each
 * entity-and-params method casts the entity, calls the typed overload and returns the params map
 * unchanged. The typed overloads lock the row, reload it by primary key so the check uses the
 * stored status rather than the client copy, and then write it back. The class-level transaction
 * keeps the lock, the check and the update together.
 */
package com.meldavan.scm.pub.oa.resign.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.oa.resign.domain.OaResign;
import com.meldavan.scm.pub.service.PubService;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaResignService")
@Transactional
public class OaResignService extends PubService {
	Logger logger=Logger.getLogger(OaResignService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * 注入指定名称的Dao
	 * 
	 * @param dao
	 */
	@Autowired
	@Qualifier("oaResignDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/*
	 * 转正
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OaResign oaResign=(OaResign) entity;
		confirm(oaResign);
		return params;
	}
	
	public OaResign confirm(OaResign oaResign) throws Exception{
		Long id=oaResign.getResignid();
		// The row lock comes before the reload, so a second concurrent confirm or invalid waits
		// and then sees the status already written.
		String sql="select * from oa_resign where resignid="+id+" for update ";
		getDao().executeSelect(sql);
		oaResign=(OaResign) getDao().findByPK(OaResign.class, "resignid", id);
		Long dbstate=oaResign.getUsestatus();
		// Any other stored status, such as 0 or 3, is left as it is and is still written back by
		// the update below.
		if(dbstate==1L){
			oaResign.setUsestatus(2L);
		}else if(dbstate==2L){
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(oaResign);
		return oaResign;
	}
	/*
	 * 作废
	 */
	public Map invalid(EOTEntity entity, Map params) throws Exception {
		OaResign oaResign=(OaResign) entity;
		invalid(oaResign);
		return params;
	}
	
	public OaResign invalid(OaResign oaResign) throws Exception{
		Long id=oaResign.getResignid();
		String sql="select * from oa_resign where resignid="+id+" for update ";
		getDao().executeSelect(sql);
		oaResign=(OaResign) getDao().findByPK(OaResign.class, "resignid", id);
		Long dbstate=oaResign.getUsestatus();
		// Only status 1 changes, to 3. Statuses 2 and 3 abort with their own messages, and a
		// status outside 1 to 3 is written back unchanged.
		if(dbstate==1L){
			oaResign.setUsestatus(3L);
		}else if(dbstate==2L){
			throw new EOTException("该条记录已经审批完成");
		}else if(dbstate==3L){
			throw new EOTException("该条记录已经作废");
		}
		getDao().update(oaResign);
		return oaResign;
	}

	
	
}
