/*
 * Transactional service for rows of oa_wages_item, whose usestatus is 1 for a temporary record and
 * 2 for a formal one. confirm promotes one record from 1 to 2, and getonlydept reports whether an
 * itemname already has records in either state.
 */
package com.meldavan.scm.pub.oa.wagesitem.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaWagesitem;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaWagesitemService")
@Transactional
public class OaWagesitemService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaWagesitemService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("oaWagesitemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * Generic entry point: casts the entity, confirms it, and returns the caller's params
	 * unchanged.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		OaWagesitem oaWagesitem = (OaWagesitem) entity;
		confirm(oaWagesitem);
		return params;
	}
	
	/**
	 * Only the wagesitemid of the argument is used, because the record is reloaded, so unsaved
	 * edits on the passed object are not written.
	 */
	public OaWagesitem confirm(OaWagesitem oaWagesitem)throws Exception {
		oaWagesitem.getUsestatus();
		Long id= oaWagesitem.getWagesitemid();
		// lock the row before reading its current state
		String sql="select * from oa_wages_item where wagesitemid="+id+" for update ";
		getDao().executeSelect(sql);
		oaWagesitem=(OaWagesitem)getDao().findByPK(OaWagesitem.class, "wagesitemid", id);//查处此条数据
		// Status 1 becomes 2, status 2 throws, and any other value is written back unchanged.
		long dbstate=oaWagesitem.getUsestatus();
		if(dbstate==1) {
			oaWagesitem.setUsestatus(2L);
		}else if(dbstate==2) {
			
			throw new EOTException("此条数据已经是正式状态");
		}
		
		getDao().update(oaWagesitem);
		return oaWagesitem;
	}
	
	public String getonlydept(Long itemname) throws Exception {
		String onlyitemname="";
		// An empty result string means the itemname has neither a formal nor a temporary record.
		String zssql="select * from oa_wages_item where itemname="+itemname+""+" and usestatus="+2L;
		String lssql="select * from oa_wages_item where itemname="+itemname+""+" and usestatus="+1L;
		List zsList=dao.executeSelect(zssql);
		List lsList=dao.executeSelect(lssql);
		if(zsList!=null&&zsList.size()!=0) {
			onlyitemname="该基本工资项已经存在正式记录";
		}if(lsList!=null&&lsList.size()!=0) {
			onlyitemname="该基本工资项已经存在临时记录";
		}
		return onlyitemname;
	}

}
