/*
 * Confirms a meeting room on the server. The room row is locked with SELECT ... FOR UPDATE,
 * reloaded by primary key, moved from status 1 to status 2, and written back through the DAO wired
 * as "oaRoomDao". The class-level @Transactional puts each call inside a transaction.
 */
package com.meldavan.scm.pub.oa.oaRoom.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaRoomService")
@Transactional
public class OaRoomService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaRoomService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaRoomDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Entry point that takes a generic entity. The params map comes back unchanged. The caller's
	 * entity is not the object that gets updated, because confirm reloads the room by its id.
	 */
	public Map confirm(EOTEntity entity, Map params)throws Exception {
		OaRoom oaRoom = (OaRoom)entity;
		confirm(oaRoom);
		return params;
	}

	public OaRoom confirm(OaRoom oaRoom)throws Exception{
		long id = oaRoom.getRoomid();
		String sql = "select * from oa_room where roomid="+id+" for update ";
		getDao().executeSelect(sql);
		oaRoom = (OaRoom)getDao().findByPK(OaRoom.class, "roomid", id);
		
		// Example: a stored status of 1 becomes 2 and is saved. A status of 2 throws before any
		// update. Any other value is written back unchanged.
		long dbstate = oaRoom.getUsestatus();
		if (dbstate==1L) {
			oaRoom.setUsestatus(2L);
		} else if (dbstate==2L) {
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(oaRoom);
		return oaRoom;
	}
}
