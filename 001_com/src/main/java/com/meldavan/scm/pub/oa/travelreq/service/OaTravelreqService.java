/*
 * Confirms or voids a travel request on the server and checks a travel date against its project's
 * dates. The class is transactional, so the row lock taken by each state change is held until the
 * transaction ends. Both state changes lock the row, reread it from the database and decide from
 * the stored usestatus: 1 is the temporary state that can be changed, 2 is formal or approved, and
 * 3 is voided.
 */
package com.meldavan.scm.pub.oa.travelreq.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaTravelreqService")
@Transactional
public class OaTravelreqService extends AbstractEOTService{
	Logger logger = Logger.getLogger(OaTravelreqService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("oaTravelreqDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * This is the generic entry point. It casts the entity, runs the typed confirm, ignores the
	 * record that comes back and returns params unchanged.
	 */
	public Map confirm(EOTEntity entity,Map params) throws Exception{
		OaTravelreq oaTravelreq = (OaTravelreq)entity;
		this.confirm(oaTravelreq);
		return params;
	}
	public OaTravelreq confirm(OaTravelreq oaTravelreq) throws Exception{
		Long id = oaTravelreq.getTravelreqid();
		// The FOR UPDATE select locks the row first, so a second confirm or invalid on the same
		// record waits until this transaction ends.
		String sql = "select * from oa_travelreq where travelreqid="+id+" for update ";
		this.getDao().executeSelect(sql);
		// The record is reread after the lock, so the status check uses the stored value rather
		// than the caller's copy.
		oaTravelreq=(OaTravelreq)this.getDao().findByPK(OaTravelreq.class, "travelreqid", id);
		Long dbstate = oaTravelreq.getUsestatus();
		// For example, two confirms run at once on a status-1 record. The first moves it to 2. The
		// second waits for the lock, then reads 2 and throws.
		if(dbstate==1){
			oaTravelreq.setUsestatus(2L);
		}else if(dbstate==2){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate==3){
			throw new EOTException("此条数据已作废");
		}
		// The update runs for every status that did not throw above.
		this.getDao().update(oaTravelreq);
		return oaTravelreq;
		
	}
	public Map invalid(EOTEntity entity,Map params) throws Exception{
		OaTravelreq oaTravelreq = (OaTravelreq)entity;
		this.invalid(oaTravelreq);
		return params;
	}
	/**
	 * This follows the same lock-and-reread steps as confirm, but moves status 1 to 3 (voided),
	 * and refuses status 2 or 3.
	 */
	public OaTravelreq invalid(OaTravelreq oaTravelreq) throws Exception{
		Long id = oaTravelreq.getTravelreqid();
		String sql = "select * from OA_TRAVELREQ where travelreqid="+id+" for update ";
		this.getDao().executeSelect(sql);
		oaTravelreq=(OaTravelreq)this.getDao().findByPK(OaTravelreq.class, "travelreqid", id);
		Long dbstate = oaTravelreq.getUsestatus();
		if(dbstate==1){
			oaTravelreq.setUsestatus(3L);
		}else if(dbstate==2){
			throw new EOTException("该条记录已经审批完成");
		}else if(dbstate==3){
			throw new EOTException("该条记录已经作废");
		}
		this.getDao().update(oaTravelreq);
		return oaTravelreq;
	}
	/**
	 * Returns true when no project is given. Otherwise the date must fall strictly between the
	 * project's start and end dates. A travel date equal to the start date returns false.
	 */
	public boolean checktravelreqdat(Long pjmageid, Date travelreqdat) throws Exception {
		boolean checktravelreqdat = true;
		if(pjmageid != null){
			OaPjmage oaPjmage = (OaPjmage) this.getDao().findByPK(OaPjmage.class, "pjmageid",pjmageid);
			//项目的启动时间
			Date startdate = oaPjmage.getPjmstartdate();
			// 项目的结束时间
			Date enddate = oaPjmage.getPjmenddate();
			if(travelreqdat.getTime() > startdate.getTime() && travelreqdat.getTime() < enddate.getTime()){
				checktravelreqdat = true;
			}else{
				checktravelreqdat = false;
			}
		}
		return checktravelreqdat;
	}
	

}
