/*
 * Carries out the two status changes on file-send records: confirm takes a record from status 1 to
 * 2, and invalid takes it from 1 to 3. Each method locks the row with a select for update, rereads
 * it by primary key, and decides from the stored status rather than the caller's copy before
 * writing it back. The class is transactional, so the row lock lasts until the calling method
 * returns. The Map overloads cast the entity, delegate, and return params untouched.
 */
package com.meldavan.scm.pub.oa.filesend.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.filesend.domain.OaFilesend;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaFilesendService")
@Transactional
public class OaFilesendService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaFilesendService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaFilesendDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	@SuppressWarnings("rawtypes")
	public Map confirm(EOTEntity entity, Map params) throws Exception{
		OaFilesend oaFilesend = (OaFilesend)entity;
		confirm(oaFilesend);
		return params;
	}
	
	public OaFilesend confirm(OaFilesend oaFilesend) throws Exception{
		Long id = oaFilesend.getFilesendid();//ID
        // The row lock makes a second confirm or invalid on the same id wait, so two calls cannot
        // both act on status 1.
        String sql = "select * from oa_filesend where filesendid="+id+" for update ";// 锁定该记录
        this.getDao().executeSelect(sql);// 执行
        // The caller's object is replaced by the locked database row, so field edits on the
        // passed-in object are not written by this method.
        oaFilesend = (OaFilesend) this.getDao().findByPK(OaFilesend.class, "filesendid", id);// 根据ID在数据库中查询对应类型的类（主类）
        Long dbstate = oaFilesend.getUsestatus();
        
        // Status 1 becomes 2 and status 2 is rejected; any other status passes through and is
        // written back unchanged.
        if(dbstate==1){
        	oaFilesend.setUsestatus(2L);
        }else if(dbstate==2){
        	throw new EOTException("此条数据已经是正式状态");
        }
		this.getDao().update(oaFilesend);
		return oaFilesend;
	}
	
	@SuppressWarnings("rawtypes")
	public Map invalid(EOTEntity entity, Map params) throws Exception{
		OaFilesend oaFilesend = (OaFilesend)entity;
		invalid(oaFilesend);
		return params;		
	}
	public OaFilesend invalid(OaFilesend oaFilesend) throws Exception{
		Long id = oaFilesend.getFilesendid();//ID
        String sql = "select * from oa_filesend where filesendid="+id+" for update ";// 锁定该记录
        this.getDao().executeSelect(sql);// 执行
        oaFilesend = (OaFilesend) this.getDao().findByPK(OaFilesend.class, "filesendid", id);// 根据ID在数据库中查询对应类型的类（主类）
        Long dbstate = oaFilesend.getUsestatus();
        
        // Only status 1 is voided; statuses 2 and 3 are rejected, and other values are written
        // back unchanged.
        if(dbstate==1){
        	oaFilesend.setUsestatus(3L);
        }else if(dbstate==2){
        	throw new EOTException("该条记录已经审批完成");
        }else if(dbstate==3){
        	throw new EOTException("该条记录已经作废");
        }
		this.getDao().update(oaFilesend);
		return oaFilesend;
	}
}
