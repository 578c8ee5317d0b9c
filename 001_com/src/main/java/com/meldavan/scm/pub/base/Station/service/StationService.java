/*
 * Confirms a station inside a Spring transaction, using the stationDao bean. confirm locks the
 * row, rereads it and promotes its user state from 1 to 2, rejecting rows that are already at 2.
 */
package com.meldavan.scm.pub.base.Station.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.base.Station.domain.Station;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stationService")
@Transactional
public class StationService extends AbstractEOTService {
	Logger logger = Logger.getLogger(StationService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stationDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public Station confirm(Station e) throws Exception{
		long dbstate=e.getUserstate();
		long id= e.getStationid();
		// lock the row before reading its current state
		String sql = "select * from pub_station where stationid=" + id + " for update ";
		getDao().excuteSelect(sql);
		long state = 0;
		// The state is reread after the lock rather than taken from e, so two concurrent confirms
		// cannot both see 1; the lock lasts until the class-level transaction ends.
		Station station = (Station) getDao().findByPK(Station.class, "stationid", id);
		state = station.getUserstate();
		if (state == 1) {
			station.setUserstate(2L);
		} else if (state == 2) {
			throw new EOTException("此条数据已经是正式状态");			
		}
		// Runs for any state other than 2: state 1 is saved as 2, while state 0 is saved
		// unchanged.
		getDao().update(station);
		return station;
	}
}
